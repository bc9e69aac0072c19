/*
 * Sets the text style button's icon back to R.mipmap.font whenever the dialog it is attached to is
 * dismissed.
 */
package co.pellevo.memegenerator;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;

class FontDialogDismissListener implements DialogInterface.OnDismissListener {
    final ActivityMaker maker;

    FontDialogDismissListener(ActivityMaker maker) {
        this.maker = maker;
    }

    /**
     * Runs on every dismissal path, including back press, so the font icon resets however the
     * dialog closes.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        Drawable newImg = maker.getResources().getDrawable(R.mipmap.font);
        maker.btnTextStyle.setImageDrawable(newImg);
    }
}
