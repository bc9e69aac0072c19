package android.support.design.widget;

import android.widget.TextView;

/** Stand-in for TabLayout's Tab (obfuscated "bz"): c() is its position. */
public final class bz {
    final TabLayout parent;
    final TextView view;
    final int position;

    bz(TabLayout parent, TextView view, int position) {
        this.parent = parent;
        this.view = view;
        this.position = position;
    }

    public int c() {
        return position;
    }

    public void select() {
        parent.select(this);
    }
}
