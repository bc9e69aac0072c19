/*
 * Adds the same bottom offset to every item of a RecyclerView, sized once from the display density
 * when the decoration is built.
 */
package co.pellevo.memegenerator.custom;

import android.content.res.Resources;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Leaves a small gap below every row of a list.
 */
public class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public ItemSpacingDecoration(Resources resources) {
        // 4 dp in pixels, truncated toward zero: at density 2.625 this is 10.5, which becomes 10.
        space = (int) (4 * resources.getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent) {
        // Only the bottom is set, so items get no extra space at the sides or top, and the last
        // item also gets the gap.
        outRect.bottom = space;
    }
}
