/*
 * Sends each search query, on submit and on every keystroke, to the filter of
 * PopularMemesFragment's static adapter, and skips it while that adapter is null.
 */
package co.pellevo.memegenerator;

import android.widget.SearchView;

class StickerQueryListener implements SearchView.OnQueryTextListener {
    final PopularMemesFragment fragment;
    StickerQueryListener(PopularMemesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        if(PopularMemesFragment.adapter != null)
            PopularMemesFragment.adapter.getFilter().filter(query.toString());
        // Returning true tells SearchView the query was handled, so it takes no default action of
        // its own.
        return true;
    }

    @Override
    public boolean onQueryTextChange(String query) {
        if(PopularMemesFragment.adapter != null)
            PopularMemesFragment.adapter.getFilter().filter(query.toString());
        return true;
    }
}
