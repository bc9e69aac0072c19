/*
 * Holds one favorites row and sends both star and row taps to one handler. Starring adds the meme
 * to FavoriteStore; unstarring removes it from the store and from both of the adapter's lists, so
 * the row leaves the screen. Tapping the row opens ActivityMaker with the meme under "meme".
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

public class MemeListHolder extends RecyclerView.ViewHolder implements
		View.OnClickListener {

	public ImageView thumbnail;
	public TextView nameText;
	public ImageView starIcon;
	final MemeListAdapter adapter;
	
	public MemeListHolder(MemeListAdapter mllAdapter,View itemView) {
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
			String tag = view.getTag().toString();
			if (tag.equalsIgnoreCase("unchecked")) {
				// The position indexes visibleMemes, the list on screen.
				adapter.storage.addFavorite(adapter.activity, (Meme)adapter.visibleMemes.get(getAdapterPosition()));
				view.setTag("checked");
				((ImageView) view).setImageResource(R.drawable.ic_star_checked);
			} else {
				// The store is updated before the lists, while the position still points at this
				// meme.
				adapter.storage.removeFavorite(adapter.activity, (Meme)adapter.visibleMemes.get(getAdapterPosition()));
				view.setTag("unchecked");
				((ImageView) view).setImageResource(R.drawable.ic_star);
				// Unstarring also removes the row, from the shown list and from allMemes, so
				// clearing a filter does not bring it back.
				adapter.allMemes.remove(adapter.visibleMemes.remove(getAdapterPosition()));
				// The list shrank, so every row is rebound to match the new positions.
				adapter.notifyDataSetChanged();
			}
		} else {
			Meme displayedMeme = (Meme)adapter.visibleMemes.get(getAdapterPosition());
			Intent intent = new Intent(adapter.activity, ActivityMaker.class);
			intent.putExtra("meme",displayedMeme);
			// The adapter's activity launches the editor.
			adapter.activity.startActivity(intent);
		}
	}

}
