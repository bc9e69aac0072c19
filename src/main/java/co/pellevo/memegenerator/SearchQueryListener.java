package co.pellevo.memegenerator;

import android.widget.SearchView;

/**
 * Submitted and changed text both filter the catalog adapter, once it exists.
 */
class SearchQueryListener implements SearchView.OnQueryTextListener {
    final MemeListFragment2 fragment;

    SearchQueryListener(MemeListFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        if (MemeListFragment2.memeAdapter != null)
            MemeListFragment2.memeAdapter.getFilter().filter(query);
        return true;
    }

    @Override
    public boolean onQueryTextChange(String query) {
        if (MemeListFragment2.memeAdapter != null)
            MemeListFragment2.memeAdapter.getFilter().filter(query);
        return true;
    }
}
