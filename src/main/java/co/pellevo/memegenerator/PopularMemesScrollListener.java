/*
 * Turns the endless-scroll callback into a page load on the popular-memes fragment. It hands the
 * page number and the static CatalogFragment.popularMemes list to the fragment's loadMore, and
 * gives the layout manager to the base class.
 */
package co.pellevo.memegenerator;

import android.support.v7.widget.LinearLayoutManager;

import co.pellevo.memegenerator.adapter.EndlessScrollListener;

/**
 * Passes popularMemes, the same list used for the first page, so loadedCount offsets match.
 */
class PopularMemesScrollListener extends EndlessScrollListener {
    final PopularMemesFragment fragment;
    PopularMemesScrollListener(PopularMemesFragment fragment, LinearLayoutManager layoutManager) {
        super(layoutManager);
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(int page) {
        fragment.loadMore(page, CatalogFragment.popularMemes);
    }
}
