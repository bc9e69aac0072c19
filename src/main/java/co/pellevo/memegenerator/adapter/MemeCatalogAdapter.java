/*
 * Shows memes in row_list rows of a RecyclerView: a name made from the file name, a thumbnail
 * fetched with Glide from the thumbs URL, and a star marking whether FavoriteStore holds the meme.
 * allMemes and visibleMemes start as the same list, and MemeCatalogFilter later replaces
 * visibleMemes with a filtered list or with allMemes. MemeCatalogHolder reads storage, activity
 * and visibleMemes directly to handle taps.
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
import java.util.List;

public class MemeCatalogAdapter extends RecyclerView.Adapter implements
		Filterable {

	FavoriteStore storage;
	Activity activity;
	ArrayList allMemes;
	ArrayList visibleMemes;
	
	@Override
	public int getItemCount() {
		// The count follows visibleMemes, so after a filter it is the filtered size.
		int numItems = visibleMemes.size();
		return numItems;
	}
	
	public MemeCatalogAdapter(Activity activity, ArrayList list) {
		this.activity = activity;
		this.allMemes = list;
		// Both fields point to the caller's list, so items the caller adds later are shown after a
		// notify.
		this.visibleMemes = list;
		storage = new FavoriteStore();
	}

	private boolean isFavorite(Meme meme) {
		// The full favorites list is read from storage on every bind, and memes are matched by
		// file name; a null list means nothing is starred.
		List<Meme> favList = storage.getFavorites(activity);
		if (favList != null) {
			for (Meme m : favList) {
				if (meme.getFileName().equals(m.getFileName())) {
					return true;
				}
			}
		}
		return false;

	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return createHolder(parent, viewType);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		bindHolder((MemeCatalogHolder)holder,position);
	}

	public void bindHolder(MemeCatalogHolder holder, int position) {
		Meme displayedMeme = (Meme) visibleMemes.get(position);
		String str = displayedMeme.getFileName().replace("_", " ");
		// The last four characters are dropped, so "Bad_Luck_Brian.jpg" shows as "Bad Luck Brian";
		// a file name shorter than four characters would throw here.
		String name = str.substring(0, str.length() - 4);
		holder.nameText.setText(name);

		String path = "https://files.example/mememaker/thumbs/"
				+ displayedMeme.getFileName();

		 // The memory cache is skipped while DiskCacheStrategy.ALL keeps images on disk.
		 Glide.with(activity).load(path).centerCrop()
		 .crossFade().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.thumbnail);

		if (isFavorite(displayedMeme)) {
			holder.starIcon.setImageResource(R.drawable.ic_star_checked);
			// The tag is what MemeCatalogHolder checks on a star tap to decide between adding and
			// removing the favorite.
			holder.starIcon.setTag("checked");
		} else {
			holder.starIcon.setImageResource(R.drawable.ic_star);
			holder.starIcon.setTag("unchecked");
		}

	}

	public MemeCatalogHolder createHolder(ViewGroup parent, int viewType) {
		// With a null parent, the layout params on the row's root are not applied.
		View row = LayoutInflater.from(parent.getContext()).inflate(
				R.layout.row_list, null);

		return new MemeCatalogHolder(this, row);
	}
	
	@Override
	public Filter getFilter() {
		// A new filter is made on each call, and it reads allMemes when it runs.
		return new MemeCatalogFilter(this);
	}

}
