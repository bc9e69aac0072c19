/*
 * Filters the catalog by a case-insensitive substring of each meme's file name, taken from
 * allMemes, so "brian" matches "Bad_Luck_Brian.jpg"; a null or empty query brings back allMemes.
 * Matching runs in performFiltering off the UI thread, and publishResults swaps the adapter's
 * visibleMemes and redraws.
 */
package co.pellevo.memegenerator.adapter;

import android.widget.Filter;

import co.pellevo.memegenerator.model.Meme;

import java.util.ArrayList;

class MemeCatalogFilter extends Filter {
	private final MemeCatalogAdapter adapter;
	
	MemeCatalogFilter(MemeCatalogAdapter adapter){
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
