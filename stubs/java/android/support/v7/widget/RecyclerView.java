/*
 * Unlike the library, onScrolled gets dy as the change in the first visible row's index rather
 * than in pixels, and dx is always 0. Decoration offsets replace the row's own padding instead of
 * spacing rows apart.
 */
package android.support.v7.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the support library's RecyclerView, over the framework ListView: the adapter is a
 * ListAdapter, scroll listeners hear every scroll and layout, and item decorations pad each row by
 * their offsets.
 */
public class RecyclerView extends ListView {
    private final List<OnScrollListener> scrollListeners = new ArrayList<>();
    private final List<ItemDecoration> decorations = new ArrayList<>();
    private int lastFirst;

    /**
     * The list's adapter, as the ListView's ListAdapter: getItemCount counts, onCreateViewHolder
     * makes a holder, onBindViewHolder binds it.
     */
    public abstract static class Adapter extends BaseAdapter {

        public abstract int getItemCount();

        public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(ViewHolder holder, int position);

        @Override
        public int getCount() {
            return getItemCount();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // viewType is always 0 here, whatever getItemViewType returns; the library passes each
            // row's type on.
            ViewHolder holder = convertView == null
                    ? onCreateViewHolder(parent, 0) : (ViewHolder) convertView.getTag();
            holder.position = position;
            onBindViewHolder(holder, position);
            if (parent instanceof RecyclerView) {
                ((RecyclerView) parent).decorate(holder.itemView);
            }
            return holder.itemView;
        }
    }

    /** A row's views; getAdapterPosition() is the position it was last bound to. */
    public abstract static class ViewHolder {
        public final View itemView;
        int position = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
            itemView.setTag(this);
        }

        public final int getAdapterPosition() {
            return position;
        }
    }

    /** Hears onScrolled after each scroll and layout. */
    public abstract static class OnScrollListener {
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }

    /** Offsets that a decoration asks for around each item. */
    public abstract static class ItemDecoration {
        public abstract void getItemOffsets(Rect outRect, View view, RecyclerView parent);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
                int dy = first - lastFirst;
                lastFirst = first;
                for (OnScrollListener listener : new ArrayList<>(scrollListeners)) {
                    listener.onScrolled(RecyclerView.this, 0, dy);
                }
            }
        });
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        layoutManager.recyclerView = this;
    }

    /** The stand-in lays rows out without animation. */
    public void setItemAnimator(DefaultItemAnimator animator) {
    }

    public void addOnScrollListener(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    public void addItemDecoration(ItemDecoration decoration) {
        decorations.add(decoration);
    }

    void decorate(View item) {
        Rect offsets = new Rect();
        for (ItemDecoration decoration : decorations) {
            decoration.getItemOffsets(offsets, item, this);
        }
        item.setPadding(offsets.left, offsets.top, offsets.right, offsets.bottom);
    }
}
