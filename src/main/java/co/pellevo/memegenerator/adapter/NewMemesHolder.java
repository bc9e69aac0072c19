/*
 * Holds one row's views and handles its taps. A star tap toggles the meme in the adapter's
 * FavoriteStore and redraws the star at once. Any other tap on the row opens ActivityMaker with
 * the meme as the "meme" extra. Both branches take the meme from the adapter's filteredItems at
 * the holder's current adapter position.
 */
package co.pellevo.memegenerator.adapter;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import co.pellevo.memegenerator.ActivityMaker;
import co.pellevo.memegenerator.R;
import co.pellevo.memegenerator.model.Meme;

/**
 * One listener serves both the star and the whole row. It tells them apart by view id.
 */
public class NewMemesHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    /**
     * Gives the holder the activity, the favorites store and the shown list, so a click can act
     * without extra arguments.
     */
    final NewMemesAdapter adapter;
    public TextView nameView;
    public ImageView thumbnailView;
    public ImageView starView;

    public NewMemesHolder(NewMemesAdapter adapter,View v) {
        super(v);
        this.adapter = adapter;
        // These ids must exist in row_list; otherwise the fields are null and the setText, Glide
        // and setOnClickListener calls that use them throw.
        nameView = (TextView) v.findViewById(R.id.name);
        thumbnailView = (ImageView) v.findViewById(R.id.list_thumbnail);
        starView=(ImageView) v.findViewById(R.id.imgstar);
        // The star has its own listener, so tapping it toggles the favorite instead of opening
        // ActivityMaker.
        starView.setOnClickListener(this);
        v.setOnClickListener(this);
    }

    @Override
    public void onClick (View v) {

        // Both the star and the row route here, and v is whichever was tapped, so its id picks the
        // branch.
        if (v.getId() == R.id.imgstar) {

            // The tag set in bindHolder holds the toggle state. Any tag other than "unchecked",
            // ignoring case, leads to removal.
            if (v.getTag().toString().equalsIgnoreCase("unchecked")) {
                // The item comes from filteredItems at index getAdapterPosition(), which is the list as shown, not
                // the full items list.
                adapter.favorites.addFavorite(this.adapter.activity, (Meme)adapter.filteredItems.get(getAdapterPosition()));
                // Tag and icon are updated in place without rebinding the row, matching what
                // bindHolder would draw for the new state.
                v.setTag("checked");
                ((ImageView)v).setImageResource(R.drawable.ic_star_checked);
            } else {
                // Removal matches by file name, so it removes the stored copy even though it is a
                // different object from this one.
                adapter.favorites.removeFavorite(this.adapter.activity, (Meme) adapter.filteredItems.get(getAdapterPosition()));
                v.setTag("unchecked");
                ((ImageView)v).setImageResource(R.drawable.ic_star);
            }
        } else {
            // Meme is Serializable, which is what lets putExtra carry it to ActivityMaker.
            Meme item = (Meme) adapter.filteredItems.get(getAdapterPosition());
            // The editor receives the meme as it appears in the filtered list, so a tap after a
            // search opens the row the user saw.
            Intent intent = new Intent(adapter.activity, ActivityMaker.class);
            // Passing the currently selected meme to the next activity
            intent.putExtra("meme", item);

            // Started from the adapter's activity, since a holder has no context of its own.
            adapter.activity.startActivity(intent);
        }
    }
}
