/*
 * Unattached, getItemCount throws here; the library's returns 0.
 */
package android.support.v7.widget;

import android.content.Context;

/** Stand-in for the support library's LinearLayoutManager: the list it is set on lays rows out. */
public class LinearLayoutManager {
    RecyclerView recyclerView;

    public LinearLayoutManager(Context context) {
    }

    public int getItemCount() {
        return recyclerView.getAdapter() == null ? 0 : recyclerView.getAdapter().getCount();
    }

    public int findFirstVisibleItemPosition() {
        return recyclerView.getFirstVisiblePosition();
    }
}
