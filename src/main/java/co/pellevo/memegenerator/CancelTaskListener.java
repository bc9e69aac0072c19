package co.pellevo.memegenerator;

import android.content.DialogInterface;

/**
 * Back on the progress dialog cancels the running download.
 */
class CancelTaskListener implements DialogInterface.OnCancelListener {
    final MemeListFragment2 fragment;

    CancelTaskListener(MemeListFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        MemeListFragment2.downloadTask.cancel(true);
    }
}
