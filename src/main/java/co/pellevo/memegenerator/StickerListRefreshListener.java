package co.pellevo.memegenerator;

import android.support.v4.widget.cb;

/**
 * Pull-to-refresh only stops the indicator at once and reloads no stickers.
 */
class StickerListRefreshListener implements cb {
    final StickerListFragment fragment;
    StickerListRefreshListener(StickerListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a() {
        fragment.swipeRefresh.setRefreshing(false);
    }
}
