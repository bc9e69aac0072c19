/*
 * Ends the pull-to-refresh gesture on the catalog screen by switching off the indicator of
 * CatalogFragment.refreshLayout, which must be set before the first refresh.
 */
package co.pellevo.memegenerator;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh only stops the indicator at once and reloads no catalog.
 */
class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final CatalogFragment fragment;

    SwipeRefreshListener(CatalogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.refreshLayout.setRefreshing(false);
    }
}
