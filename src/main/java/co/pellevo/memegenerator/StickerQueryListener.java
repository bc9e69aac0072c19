package co.pellevo.memegenerator;

import android.widget.SearchView;

/**
 * Submitted and changed text both filter the adapter. The adapter is null until setupList assigns
 * it, so both calls are guarded.
 */
class StickerQueryListener implements SearchView.OnQueryTextListener {
    final StickerListFragment fragment;
    StickerQueryListener(StickerListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        if(StickerListFragment.adapter != null)
            StickerListFragment.adapter.getFilter().filter(query.toString());
        return true;
    }

    @Override
    public boolean onQueryTextChange(String query) {
        if(StickerListFragment.adapter != null)
            StickerListFragment.adapter.getFilter().filter(query.toString());
        return true;
    }
}
