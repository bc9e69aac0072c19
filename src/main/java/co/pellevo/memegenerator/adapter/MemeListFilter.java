/*
 * Matches the query against every file name in allMemes, ignoring case, so "kid" matches
 * "Success_Kid.png"; a null or empty query restores allMemes. performFiltering runs off the UI
 * thread, and publishResults replaces visibleMemes and calls notifyDataSetChanged.
 */
package co.pellevo.memegenerator.adapter;

import android.widget.Filter;

import co.pellevo.memegenerator.model.Meme;

import java.util.ArrayList;

class MemeListFilter extends Filter {
	private final MemeListAdapter adapter;
	
	MemeListFilter(MemeListAdapter adapter){
		super();
		this.adapter = adapter;
	}
	
	@Override
	protected FilterResults performFiltering(CharSequence constraint) {
		final FilterResults oReturn = new FilterResults();
		final ArrayList results = new ArrayList();

		if (constraint != null && constraint.length() != 0) {

			for (final Meme m : (ArrayList<Meme>) adapter.allMemes) {
				if (m.getFileName().toLowerCase()
						.contains(constraint.toString().toLowerCase())) {
					results.add(m);
				}
			}
			oReturn.values = results;
			oReturn.count = results.size();
		} else {
			oReturn.values = adapter.allMemes;
			oReturn.count = adapter.allMemes.size();
		}

		return oReturn;
	}

	@Override
	protected void publishResults(CharSequence constraint, FilterResults results) {
		adapter.visibleMemes = ((ArrayList) results.values);
		adapter.notifyDataSetChanged();
	}
}
