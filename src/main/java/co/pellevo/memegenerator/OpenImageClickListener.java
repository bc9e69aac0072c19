/*
 * Handles the OPEN button of the save dialog by passing the RemoteImage that holds the saved path
 * to ActivityMaker.openRemoteImage, then closing the dialog.
 */
package co.pellevo.memegenerator;

import android.content.DialogInterface;

import co.pellevo.memegenerator.adapter.RemoteImage;

class OpenImageClickListener implements DialogInterface.OnClickListener {
    final SaveImageCallback owner;
    final RemoteImage store;

    OpenImageClickListener(SaveImageCallback owner, RemoteImage store) {
        this.owner = owner;
        this.store = store;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.maker.openRemoteImage(store);
        dialog.dismiss();
    }
}
