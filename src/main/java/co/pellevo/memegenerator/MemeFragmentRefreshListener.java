package co.pellevo.memegenerator;

import android.support.v4.widget.cb;

/**
 * Pull-to-refresh only stops the indicator at once and reloads no favourites.
 */
class MemeFragmentRefreshListener implements cb {
    final MemeFragment fragment;
    MemeFragmentRefreshListener(MemeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a() {
        fragment.swipeRefresh.setRefreshing(false);
    }
}
