/*
 * Sets the color button's icon back to R.mipmap.color whenever the dialog it is attached to is
 * dismissed.
 */
package co.pellevo.memegenerator;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;

class ColorDialogDismissListener implements DialogInterface.OnDismissListener {
    final ActivityMaker maker;

    ColorDialogDismissListener(ActivityMaker maker) {
        this.maker = maker;
    }

    /**
     * Runs on every dismissal path, whether back press, outside tap or a click handler calling
     * dismiss, so the icon always resets.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        Drawable newImg = maker.getResources().getDrawable(R.mipmap.color);
        maker.btnColor.setImageDrawable(newImg);
    }
}
