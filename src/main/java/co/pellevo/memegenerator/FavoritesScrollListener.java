/*
 * When EndlessScrollListener asks for more rows, it passes the page number and a fresh read of the
 * favorites from the fragment's dataSource to fragment.loadMore.
 */
package co.pellevo.memegenerator;

import android.support.v7.widget.LinearLayoutManager;

import co.pellevo.memegenerator.adapter.EndlessScrollListener;

class FavoritesScrollListener extends EndlessScrollListener {

	final MemeFragment fragment;

	FavoritesScrollListener(MemeFragment fragment,
			LinearLayoutManager layoutManager) {
		super(layoutManager);
		this.fragment = fragment;
	}

	@Override
	public void onLoadMore(int pageNumber) {
		fragment.loadMore(pageNumber,
				fragment.dataSource.getFavorites(fragment.activity));
	}

}
