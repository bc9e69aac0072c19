/*
 * Holds one catalog row's views and uses a single click handler for both the star and the row. A
 * star tap adds or removes the meme in FavoriteStore, choosing by the tag bindHolder set, and
 * updates the icon and tag in place. A row tap opens ActivityMaker with the meme under the extra
 * "meme".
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

public class MemeCatalogHolder extends RecyclerView.ViewHolder implements
		View.OnClickListener {

	public ImageView thumbnail;
	public TextView nameText;
	public ImageView starIcon;
	final MemeCatalogAdapter adapter;
	
	public MemeCatalogHolder(MemeCatalogAdapter mllAdapter,View itemView) {
		super(itemView);
		this.adapter = mllAdapter;
		nameText = (TextView) itemView.findViewById(R.id.name);
		thumbnail = (ImageView) itemView.findViewById(R.id.list_thumbnail);
		starIcon = (ImageView) itemView.findViewById(R.id.imgstar);
		starIcon.setOnClickListener(this);
		itemView.setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.imgstar) {
			// The tag comes from bindHolder, so it is present once the row has been bound.
			String tag = view.getTag().toString();
			if (tag.equalsIgnoreCase("unchecked")) {
				// getAdapterPosition indexes visibleMemes, the current filtered list, not
				// allMemes.
				adapter.storage.addFavorite(adapter.activity, (Meme)adapter.visibleMemes.get(getAdapterPosition()));
				// The tag and icon change on the spot, so a second tap reverses the first without
				// a rebind.
				view.setTag("checked");
				((ImageView) view).setImageResource(R.drawable.ic_star_checked);
			} else {
				adapter.storage.removeFavorite(adapter.activity, (Meme)adapter.visibleMemes.get(getAdapterPosition()));
				view.setTag("unchecked");
				((ImageView) view).setImageResource(R.drawable.ic_star);
			}
		} else {
			Meme displayedMeme = (Meme)adapter.visibleMemes.get(getAdapterPosition());
			Intent intent = new Intent(adapter.activity, ActivityMaker.class);
			intent.putExtra("meme",displayedMeme);
			// The adapter's activity starts the editor, so the holder needs no context of its own.
			adapter.activity.startActivity(intent);
		}
	}

}
