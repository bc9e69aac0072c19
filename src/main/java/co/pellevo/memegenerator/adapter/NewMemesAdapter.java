/*
 * Backs a RecyclerView of memes. createHolder inflates row_list into a NewMemesHolder, and
 * bindHolder fills its name, thumbnail and star from the meme at a position in filteredItems.
 * getFilter hands out a NewMemesFilter that swaps filteredItems and redraws. The holders reach
 * back into this adapter for the activity, the FavoriteStore and filteredItems. The star's tag
 * records which icon bindHolder drew, and the holder reads it to decide whether a tap adds or
 * removes the favorite.
 */
package co.pellevo.memegenerator.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import co.pellevo.memegenerator.R;
import co.pellevo.memegenerator.data.FavoriteStore;
import co.pellevo.memegenerator.model.Meme;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Shows memes from filteredItems. The filter replaces that list, while items stays the full source
 * list that every filter pass reads.
 */
public class NewMemesAdapter extends RecyclerView.Adapter implements Filterable {

    /**
     * Serves as the Glide context and the FavoriteStore context, and is the activity that holders
     * use to start ActivityMaker.
     */
    Activity activity;
    /**
     * Raw lists: every element is cast to Meme when read, so any other element type fails with
     * ClassCastException at bind or filter time.
     */
    ArrayList items, filteredItems;
    FavoriteStore favorites;

    public NewMemesAdapter(Activity activity, ArrayList items) {
        this.activity = activity;
        this.items = items;
        // Both fields start as the same list object, so with no filter applied the shown list is
        // the source list itself.
        this.filteredItems = items;
        favorites = new FavoriteStore();

    }

    /**
     * Matches on file name, not object identity, so a stored favorite still matches a separately
     * loaded Meme. A null list counts as no favorites. The store is read again for every bound
     * row.
     */
    private boolean isFavorite(Meme meme) {
        // Each call deserializes the whole favorites file, so binding 10 rows against 5 favorites
        // means 10 file reads and up to 50 name comparisons.
        List favs = favorites.getFavorites(activity);
        if(favs != null) {
            for (Iterator it = favs.iterator(); it.hasNext(); ) {
                if (meme.getFileName().equals(((Meme) (it.next())).getFileName())) {
                    return true;
                }
            }
        }
        return false;
    }

    // number of items currently shown
    @Override
    public int getItemCount() {
        // Counts the filtered list, so a query that matches nothing gives an empty list while
        // items is unchanged.
        return filteredItems.size();
    }

    // creates a view holder
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is not used; every row has the same layout.
        return createHolder(parent, viewType);
    }

    // binds a view holder
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder only ever creates NewMemesHolder.
            bindHolder((NewMemesHolder) holder, position);
    }

    public void bindHolder(NewMemesHolder holder, int position) {

        // Positions index filteredItems, the same list getItemCount measures.
        Meme item = (Meme) filteredItems.get(position);

        // drop the four-character file extension
        String tmpName = item.getFileName().replace("_"," ");
        // The name must be at least four characters, or substring throws. For example,
        // "grumpy_cat.jpg" becomes "grumpy cat".
        tmpName = tmpName.substring(0, tmpName.length() - 4);
        // Only extensions of exactly four characters, dot included, come off cleanly:
        // "grumpy_cat.jpeg" would show as "grumpy cat.".
        holder.nameView.setText(tmpName);


        // Uses the raw file name, with underscores kept.
        String url = "https://memes.example/thumbs/" + item.getFileName();

        // Memory caching is skipped, so every bind loads from the disk cache or the network.
        // DiskCacheStrategy.ALL keeps both the source and the resized image on disk.
        Glide.with(activity)
                .load(url)
                .centerCrop().crossFade()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.thumbnailView);

        // Looked up on every bind, so a star changed on another screen shows correctly once the
        // row is bound again.
        if(isFavorite(item)) {
            holder.starView.setImageResource(R.drawable.ic_star_checked);
            // The tag must always change together with the icon, because NewMemesHolder.onClick
            // reads it to choose between add and remove.
            holder.starView.setTag("checked");
        } else {
            holder.starView.setImageResource(R.drawable.ic_star);
            holder.starView.setTag("unchecked");
        }
    }

    public NewMemesHolder createHolder(ViewGroup parent, int viewType) {
        // inflate
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // With no parent given to inflate, layout_ attributes on the row's root element are not
        // applied.
        View v = inflater.inflate(R.layout.row_list, null);
        final NewMemesHolder holder = new NewMemesHolder(this, v);
        return holder;
    }

    //custom filter
    @Override
    public Filter getFilter() {
        // A fresh filter on each call. Filter runs performFiltering on a worker thread and
        // publishResults on the UI thread.
        return new NewMemesFilter(this);
    }
}
