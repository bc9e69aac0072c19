/*
 * Sends every search-box query, typed or submitted, to the filter of the static
 * CatalogFragment.memeAdapter, so the catalog list narrows as the user types.
 */
package co.pellevo.memegenerator;

import android.widget.SearchView;

/**
 * Submitted and changed text both filter the catalog adapter, once it exists.
 */
class SearchQueryListener implements SearchView.OnQueryTextListener {
    final CatalogFragment fragment;

    SearchQueryListener(CatalogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // While the adapter is still null the query is dropped, and returning true still reports
        // it as handled.
        if (CatalogFragment.memeAdapter != null)
            CatalogFragment.memeAdapter.getFilter().filter(query);
        return true;
    }

    @Override
    public boolean onQueryTextChange(String query) {
        // Each keystroke starts a new filter pass over the adapter's full source list, not over
        // the previous result.
        if (CatalogFragment.memeAdapter != null)
            CatalogFragment.memeAdapter.getFilter().filter(query);
        return true;
    }
}
