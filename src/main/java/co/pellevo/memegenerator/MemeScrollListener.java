package co.pellevo.memegenerator;

import android.support.v7.widget.LinearLayoutManager;

import co.pellevo.memegenerator.adapter.EndlessScrollListener;

/**
 * Shows the next ten "other" memes of the catalog each time the list nears its end.
 */
class MemeScrollListener extends EndlessScrollListener {
    final CatalogFragment fragment;

    MemeScrollListener(CatalogFragment fragment, LinearLayoutManager layoutManager) {
        super(layoutManager);
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(int page) {
        fragment.showNextPage(page, CatalogFragment.otherMemes);
    }
}
