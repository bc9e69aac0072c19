package co.pellevo.memegenerator;

import android.support.v7.widget.fu;

/**
 * Submitted and changed text both filter the catalog adapter, once it exists.
 */
class SearchQueryListener implements fu {
    final MemeListFragment2 fragment;

    SearchQueryListener(MemeListFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean a(String query) {
        if (MemeListFragment2.memeAdapter != null)
            MemeListFragment2.memeAdapter.getFilter().filter(query);
        return true;
    }

    @Override
    public boolean b(String query) {
        if (MemeListFragment2.memeAdapter != null)
            MemeListFragment2.memeAdapter.getFilter().filter(query);
        return true;
    }
}
