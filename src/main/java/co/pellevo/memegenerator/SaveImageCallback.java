/*
 * Saves the edited meme when its action fires. It copies the base image, makes the canvas
 * children's backgrounds transparent, passes the copy to captureCanvas, stores the result, and
 * reports the path in a dialog. The dialog's OK button only closes it, while OPEN hands a
 * RemoteImage holding the saved path to ActivityMaker.openRemoteImage.
 */
package co.pellevo.memegenerator;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import co.pellevo.memegenerator.adapter.RemoteImage;
import co.pellevo.memegenerator.callback.ActionCallback;
import co.pellevo.memegenerator.utils.BitmapUtils;

class SaveImageCallback implements ActionCallback {
    final ActivityMaker maker;

    SaveImageCallback(ActivityMaker maker) {
        this.maker = maker;
    }

    @Override
    public void onAction() {
        int count;
        // captureCanvas receives a mutable ARGB_8888 copy, separate from the bitmap imgMaker
        // displays; the cast requires the current drawable to be a BitmapDrawable.
        Bitmap bitmap1 = ((BitmapDrawable) maker.imgMaker.getDrawable().getCurrent()).getBitmap().copy(Bitmap.Config.ARGB_8888, true);
        count = maker.canvasLayout.getChildCount();
        // Done before captureCanvas, so the capture sees every child with a transparent
        // background.
        for (int i = 0; i < count; i++) {
            maker.canvasLayout.getChildAt(i).setBackgroundColor(maker.getResources().getColor(android.R.color.transparent));
        }
        bitmap1 = maker.captureCanvas(bitmap1);
        // savedPath is kept on the activity and also used for the RemoteImage and the dialog
        // message.
        maker.savedPath = BitmapUtils.share(bitmap1, maker);
        RemoteImage remoteImage = new RemoteImage(maker.getBaseContext());
        remoteImage.setPath(maker.savedPath);
        AlertDialog.Builder dialog = new AlertDialog.Builder(maker);
        dialog.setTitle("SUCCESS!").
                setMessage("Image has been saved at " + maker.savedPath).
                setPositiveButton("OK", new DismissClickListener(SaveImageCallback.this)).
                setNegativeButton("OPEN", new OpenImageClickListener(SaveImageCallback.this, remoteImage));
        dialog.create();
        dialog.show();
    }
}
