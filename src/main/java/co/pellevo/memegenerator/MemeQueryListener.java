package co.pellevo.memegenerator;

import android.support.v7.widget.fu;

/**
 * Submitted and changed text both filter the adapter. The adapter stays null until setupList runs,
 * hence the checks.
 */
class MemeQueryListener implements fu {
    final MemeListFragment fragment;
    MemeQueryListener(MemeListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean a(String query) {
        if(MemeListFragment.adapter != null)
            MemeListFragment.adapter.getFilter().filter(query.toString());
        return true;
    }

    @Override
    public boolean b(String query) {
        if(MemeListFragment.adapter != null)
            MemeListFragment.adapter.getFilter().filter(query.toString());
        return true;
    }
}
