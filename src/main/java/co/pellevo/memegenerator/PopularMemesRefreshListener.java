/*
 * Ends the pull-to-refresh gesture on the popular-memes screen through the owning fragment's
 * swipeRefresh view, which the fragment must set before any refresh can arrive.
 */
package co.pellevo.memegenerator;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh only stops the indicator at once and reloads no popular memes.
 */
class PopularMemesRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final PopularMemesFragment fragment;
    PopularMemesRefreshListener(PopularMemesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        // Read at refresh time rather than captured in the constructor, so the listener still
        // works if the fragment assigns swipeRefresh after creating it.
        fragment.swipeRefresh.setRefreshing(false);
    }
}
