/*
 * Closes the dialog when its button is pressed; SaveImageCallback uses it as the OK button of the
 * save dialog.
 */
package co.pellevo.memegenerator;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {
    final SaveImageCallback owner;

    DismissClickListener(SaveImageCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
