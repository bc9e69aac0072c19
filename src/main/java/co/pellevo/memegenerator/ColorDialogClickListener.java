/*
 * Handles a dialog button press by setting the color button's icon back to R.mipmap.color and then
 * closing the dialog.
 */
package co.pellevo.memegenerator;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;

class ColorDialogClickListener implements DialogInterface.OnClickListener {

    final ActivityMaker maker;

    ColorDialogClickListener(ActivityMaker maker) {
        this.maker = maker;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Drawable newImg = maker.getResources().getDrawable(R.mipmap.color);
        maker.btnColor.setImageDrawable(newImg);
        // Dismissing comes last, so the icon has already been reset when the dialog closes.
        dialog.dismiss();
    }
}
