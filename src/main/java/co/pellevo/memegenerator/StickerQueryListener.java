package co.pellevo.memegenerator;

import android.support.v7.widget.fu;

/**
 * Submitted and changed text both filter the adapter. The adapter is null until setupList assigns
 * it, so both calls are guarded.
 */
class StickerQueryListener implements fu {
    final StickerListFragment fragment;
    StickerQueryListener(StickerListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean a(String query) {
        if(StickerListFragment.adapter != null)
            StickerListFragment.adapter.getFilter().filter(query.toString());
        return true;
    }

    @Override
    public boolean b(String query) {
        if(StickerListFragment.adapter != null)
            StickerListFragment.adapter.getFilter().filter(query.toString());
        return true;
    }
}
