/*
 * Sends each search query, on submit and on every keystroke, to the filter of MemeListFragment's
 * static adapter, and skips it while that adapter is null.
 */
package co.pellevo.memegenerator;

import android.widget.SearchView;

class MemeQueryListener implements SearchView.OnQueryTextListener {
    final MemeListFragment fragment;
    MemeQueryListener(MemeListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        if(MemeListFragment.adapter != null)
            MemeListFragment.adapter.getFilter().filter(query.toString());
        // Returning true tells SearchView the query was handled, so it takes no default action of
        // its own.
        return true;
    }

    @Override
    public boolean onQueryTextChange(String query) {
        if(MemeListFragment.adapter != null)
            MemeListFragment.adapter.getFilter().filter(query.toString());
        return true;
    }
}
