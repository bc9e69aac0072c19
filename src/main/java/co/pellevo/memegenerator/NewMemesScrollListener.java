/*
 * Asks MemeListFragment for its next batch from CatalogFragment.newMemes whenever the
 * EndlessScrollListener base reports that more should load, passing the page number through.
 */
package co.pellevo.memegenerator;

import android.support.v7.widget.LinearLayoutManager;

import co.pellevo.memegenerator.adapter.EndlessScrollListener;

class NewMemesScrollListener extends EndlessScrollListener {
    final MemeListFragment fragment;
    NewMemesScrollListener(MemeListFragment fragment, LinearLayoutManager layoutManager) {
        super(layoutManager);
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(int page) {
        fragment.loadMore(page, CatalogFragment.newMemes);
    }
}
