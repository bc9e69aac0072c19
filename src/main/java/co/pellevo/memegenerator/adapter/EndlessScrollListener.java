/*
 * Calls onLoadMore when the list has scrolled near its end. Once the item count grows past
 * previousTotal, canLoad turns false; then, when no more than five items lie past the visible
 * ones, the page number goes up and onLoadMore runs. Example: 10 items, 4 on screen, first visible
 * 1: 10 - 4 = 6 <= 1 + 5, so page 2 loads.
 */
package co.pellevo.memegenerator.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {

	public static String TAG = EndlessScrollListener.class.getSimpleName();

	private int previousTotal = 0;
	private boolean canLoad = true;
	private int visibleThreshold = 5;
	private int currentPage = 1;
	int firstVisibleItem;
	int visibleCount;
	int totalItemCount;
	private LinearLayoutManager layoutManager;

	public EndlessScrollListener(LinearLayoutManager layoutManager) {
		this.layoutManager = layoutManager;
	}

	@Override
	public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
		super.onScrolled(recyclerView, dx, dy);
		visibleCount = recyclerView.getChildCount();
		totalItemCount = layoutManager.getItemCount();
		firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
		// The count grew, so the listener now waits for the user to reach the end before loading.
		if (canLoad && totalItemCount > previousTotal) {

			canLoad = false;
			previousTotal = totalItemCount;
		}
		if (!canLoad
				&& (totalItemCount - visibleCount) <= (firstVisibleItem + visibleThreshold)) {
			currentPage++;
			onLoadMore(currentPage);
			// Re-arming here means the next load waits until the item count grows again.
			canLoad = true;
		}
	}

	public abstract void onLoadMore(int currentPage);
}
