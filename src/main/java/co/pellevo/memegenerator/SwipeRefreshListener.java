package co.pellevo.memegenerator;

import android.support.v4.widget.cb;

/**
 * Pull-to-refresh only stops the indicator at once and reloads no catalog.
 */
class SwipeRefreshListener implements cb {
    final MemeListFragment2 fragment;

    SwipeRefreshListener(MemeListFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a() {
        fragment.refreshLayout.setRefreshing(false);
    }
}
