package android.support.v7.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the support library's RecyclerView, over the framework ListView: the adapter (dv)
 * is a ListAdapter, scroll listeners (ek) hear every scroll and layout, and item decorations pad
 * each row by their offsets.
 */
public class RecyclerView extends ListView {
    private final List<ek> scrollListeners = new ArrayList<>();
    private final List<ItemDecoration> decorations = new ArrayList<>();
    private int lastFirst;

    /** Offsets that a decoration asks for around each item. */
    public abstract static class ItemDecoration {
        public abstract void getItemOffsets(Rect outRect, View view, RecyclerView parent);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
                int dy = first - lastFirst;
                lastFirst = first;
                for (ek listener : new ArrayList<>(scrollListeners)) {
                    listener.a(RecyclerView.this, 0, dy);
                }
            }
        });
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        layoutManager.recyclerView = this;
    }

    /** The stand-in lays rows out without animation. */
    public void setItemAnimator(bw animator) {
    }

    /** addOnScrollListener */
    public void a(ek listener) {
        scrollListeners.add(listener);
    }

    /** addItemDecoration */
    public void a(ItemDecoration decoration) {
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
