package co.pellevo.memegenerator;

import android.content.DialogInterface;

/**
 * Back on the progress dialog cancels the running download.
 */
class CancelTaskListener implements DialogInterface.OnCancelListener {
    final CatalogFragment fragment;

    CancelTaskListener(CatalogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        CatalogFragment.downloadTask.cancel(true);
    }
}
