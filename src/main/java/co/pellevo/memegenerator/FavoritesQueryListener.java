/*
 * Sends the search text to the filter of the static MemeFragment.adapter on submit and on each
 * change, doing nothing while it is null, and returns true to mark the event handled.
 */
package co.pellevo.memegenerator;

import android.widget.SearchView;

class FavoritesQueryListener implements SearchView.OnQueryTextListener {
	final MemeFragment fragment;

	FavoritesQueryListener(MemeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public boolean onQueryTextSubmit(String text) {
		if (MemeFragment.adapter != null) {
			MemeFragment.adapter.getFilter().filter(text.toString());
		}
		return true;
	}

	@Override
	public boolean onQueryTextChange(String query) {
		if (MemeFragment.adapter != null) {
			MemeFragment.adapter.getFilter().filter(query.toString());
		}
		return true;
	}

}
