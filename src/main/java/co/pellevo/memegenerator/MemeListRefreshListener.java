/*
 * Ends the pull-to-refresh gesture at once by switching the fragment's indicator off; no data is
 * reloaded.
 */
package co.pellevo.memegenerator;

import android.support.v4.widget.SwipeRefreshLayout;

class MemeListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final MemeListFragment fragment;
    MemeListRefreshListener(MemeListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.swipeRefresh.setRefreshing(false);
    }
}
