package co.pellevo.memegenerator;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh only stops the indicator at once and reloads no stickers.
 */
class StickerListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final StickerListFragment fragment;
    StickerListRefreshListener(StickerListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.swipeRefresh.setRefreshing(false);
    }
}
