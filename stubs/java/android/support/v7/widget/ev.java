package android.support.v7.widget;

import android.view.View;

/** Stand-in for RecyclerView's ViewHolder (obfuscated "ev"): d() is the bound adapter position. */
public abstract class ev {
    public final View itemView;
    int position = -1;

    public ev(View itemView) {
        this.itemView = itemView;
        itemView.setTag(this);
    }

    public final int d() {
        return position;
    }
}
