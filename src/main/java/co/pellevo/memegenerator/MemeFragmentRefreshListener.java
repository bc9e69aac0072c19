package co.pellevo.memegenerator;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh only stops the indicator at once and reloads no favourites.
 */
class MemeFragmentRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final MemeFragment fragment;
    MemeFragmentRefreshListener(MemeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.swipeRefresh.setRefreshing(false);
    }
}
