package co.pellevo.memegenerator;

import android.support.v4.widget.cb;

/**
 * Pull-to-refresh only stops the indicator at once and reloads no items.
 */
class MemeListRefreshListener implements cb {
    final MemeListFragment fragment;
    MemeListRefreshListener(MemeListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a() {
        fragment.swipeRefresh.setRefreshing(false);
    }
}
