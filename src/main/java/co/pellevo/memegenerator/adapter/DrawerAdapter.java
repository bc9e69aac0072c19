/*
 * Turns a list of DrawerItem objects into list rows, each showing an icon, a title and an optional
 * counter. getView reuses a recycled row when the list passes one in and inflates drawer_list_item
 * only when it does not. Each row's position doubles as its item id.
 */
package co.pellevo.memegenerator.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import co.pellevo.memegenerator.R;
import co.pellevo.memegenerator.util.DrawerItem;

import java.util.ArrayList;

public class DrawerAdapter extends BaseAdapter {
    private Context context;
    /**
     * Raw list: every element must be a DrawerItem, because getView casts each one it reads.
     */
    private ArrayList drawerItems;

    public DrawerAdapter(Context context, ArrayList drawerItems){
        this.context = context;
        this.drawerItems = drawerItems;
    }

    @Override
    public int getCount() {
        return drawerItems.size();
    }

    @Override
    public Object getItem(int position) {
        return drawerItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an id names a different item once the list changes order or size.
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A non-null convertView is a recycled row, so every field below is overwritten to clear
        // the previous item's state.
        if (convertView == null) {
            LayoutInflater mInflater = (LayoutInflater)
                    context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflating with a null parent means the root's layout_* attributes are not resolved
            // against the list.
            convertView = mInflater.inflate(R.layout.drawer_list_item, null);
        }

        ImageView imgIcon     = (ImageView) convertView.findViewById(R.id.icon);
        TextView txtTitle     = (TextView) convertView.findViewById(R.id.title);
        TextView txtCounter   = (TextView) convertView.findViewById(R.id.counter);

        imgIcon.setImageResource(((DrawerItem)drawerItems.get(position)).getIcon());
        txtTitle.setText(((DrawerItem)drawerItems.get(position)).getTitle());

        // Both branches set visibility because a recycled row may still carry the other state;
        // GONE also frees the counter's space.
        if (((DrawerItem)drawerItems.get(position)).isCounterVisible()) {
            txtCounter.setText(((DrawerItem)drawerItems.get(position)).getCount());
            txtCounter.setVisibility(View.VISIBLE);
        } else {

            txtCounter.setVisibility(View.GONE);
        }

        return convertView;
    }
}
