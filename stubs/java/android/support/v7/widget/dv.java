package android.support.v7.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * Stand-in for RecyclerView's Adapter (obfuscated "dv"), as the ListAdapter of the ListView-based
 * RecyclerView: a() counts, a(ViewGroup, int) makes a holder, a(ev, int) binds it, c() tells the
 * list that the data changed.
 */
public abstract class dv extends BaseAdapter {

    public abstract int a();

    public abstract ev a(ViewGroup parent, int viewType);

    public abstract void a(ev holder, int position);

    /** notifyDataSetChanged */
    public final void c() {
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return a();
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
        ev holder = convertView == null ? a(parent, 0) : (ev) convertView.getTag();
        holder.position = position;
        a(holder, position);
        if (parent instanceof RecyclerView) {
            ((RecyclerView) parent).decorate(holder.itemView);
        }
        return holder.itemView;
    }
}
