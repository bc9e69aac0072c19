package co.pellevo.memegenerator;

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
        // The current drawable must be a BitmapDrawable. copy(..., true) yields a mutable
        // ARGB_8888 bitmap and leaves the displayed one untouched.
        Bitmap bitmap1 = ((BitmapDrawable) maker.imgMaker.getDrawable().getCurrent()).getBitmap().copy(Bitmap.Config.ARGB_8888, true);
        count = maker.canvasLayout.getChildCount();
        // Child backgrounds are made transparent before the capture and are not restored
        // afterwards.
        for (int i = 0; i < count; i++) {
            maker.canvasLayout.getChildAt(i).setBackgroundColor(maker.getResources().getColor(android.R.color.transparent));
        }
        bitmap1 = maker.captureCanvas(bitmap1);
        // savedPath is assigned before the dialog message and the RemoteImage read it.
        maker.savedPath = BitmapUtils.share(bitmap1, maker);
        RemoteImage remoteImage = new RemoteImage(maker.getBaseContext());
        remoteImage.setPath(maker.savedPath);
        android.support.v7.a.t dialog = new android.support.v7.a.t(maker);
        dialog.a("SUCCESS!").
                b("Image has been saved at " + maker.savedPath).
                a("OK", new DismissClickListener(SaveImageCallback.this)).
                b("OPEN", new OpenImageClickListener(SaveImageCallback.this, remoteImage));
        dialog.b();
        dialog.c();
    }
}
