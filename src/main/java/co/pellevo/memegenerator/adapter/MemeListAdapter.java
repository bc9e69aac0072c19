/*
 * Shows memes in row_list rows for the favorites list: a name made from the file name, a Glide
 * thumbnail from the thumbs URL and a star set by FavoriteStore. allMemes and visibleMemes begin
 * as the same caller's list, and MemeListFilter swaps visibleMemes for a filtered list or back to
 * allMemes. MemeListHolder reads and edits both lists through package fields when a star is
 * tapped.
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

public class MemeListAdapter extends RecyclerView.Adapter implements
		Filterable {

	FavoriteStore storage;
	Activity activity;
	ArrayList allMemes;
	ArrayList visibleMemes;
	
	@Override
	public int getItemCount() {
		// Counts only visibleMemes, so a filter or an unstar changes it.
		int numItems = visibleMemes.size();
		return numItems;
	}
	
	public MemeListAdapter(Activity activity, ArrayList list) {
		this.activity = activity;
		this.allMemes = list;
		// Both fields alias the caller's list until a filter produces a new one.
		this.visibleMemes = list;
		storage = new FavoriteStore();
	}

	private boolean isFavorite(Meme meme) {
		// Reads every favorite from storage on each bind and compares by file name; a null list
		// counts as no favorites.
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
		bindHolder((MemeListHolder)holder,position);
	}

	public void bindHolder(MemeListHolder holder, int position) {
		Meme displayedMeme = (Meme) visibleMemes.get(position);
		String str = displayedMeme.getFileName().replace("_", " ");
		// Underscores become spaces and the last four characters go, so "Success_Kid.png" shows
		// "Success Kid".
		String name = str.substring(0, str.length() - 4);
		holder.nameText.setText(name);

		String path = "https://files.example/mememaker/thumbs/"
				+ displayedMeme.getFileName();

		 Glide.with(activity).load(path).centerCrop()
		 .crossFade().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.thumbnail);

		if (isFavorite(displayedMeme)) {
			holder.starIcon.setImageResource(R.drawable.ic_star_checked);
			holder.starIcon.setTag("checked");
		} else {
			holder.starIcon.setImageResource(R.drawable.ic_star);
			// MemeListHolder reads this tag to know whether a tap should add or remove.
			holder.starIcon.setTag("unchecked");
		}

	}

	public MemeListHolder createHolder(ViewGroup parent, int viewType) {
		// A null parent means the row root's layout params are ignored.
		View row = LayoutInflater.from(parent.getContext()).inflate(
				R.layout.row_list, null);

		return new MemeListHolder(this, row);
	}
	
	@Override
	public Filter getFilter() {
		// Each call builds a new filter over the adapter's current allMemes.
		return new MemeListFilter(this);
	}

}
