package co.pellevo.memegenerator;

import android.support.v7.widget.LinearLayoutManager;

import co.pellevo.memegenerator.adapter.EndlessScrollListener;

/**
 * Passes popularMemes, the same list used for the first page, so loadedCount offsets match.
 */
class StickerScrollListener extends EndlessScrollListener {
    final StickerListFragment fragment;
    StickerScrollListener(StickerListFragment fragment, LinearLayoutManager layoutManager) {
        super(layoutManager);
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(int page) {
        fragment.loadMore(page, MemeListFragment2.popularMemes);
    }
}
