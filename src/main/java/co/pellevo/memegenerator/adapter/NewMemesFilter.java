/*
 * Filters an adapter's memes by file name. performFiltering builds a result from adapter.items on
 * the Filter's worker thread, and publishResults, on the UI thread, installs that result as
 * adapter.filteredItems and redraws the list.
 */
package co.pellevo.memegenerator.adapter;

import android.widget.Filter;

import co.pellevo.memegenerator.model.Meme;

import java.util.ArrayList;

/**
 * Does a case-insensitive substring match of the constraint against each file name in
 * adapter.items.
 */
class NewMemesFilter extends Filter
{

    /**
     * The adapter is both the source of the data (items) and the target of the result
     * (filteredItems).
     */
    final NewMemesAdapter adapter;

    NewMemesFilter(NewMemesAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {

        FilterResults results = new FilterResults();

        //If there's nothing to filter on, return the original data for your list
        if(constraint == null || constraint.length() == 0) {
            // A null or empty constraint restores the source list object itself, not a copy, so
            // filteredItems and items become the same list again.
            results.values = adapter.items;
            // Restoring the same object means later filtering again reads the untouched source.
            results.count = adapter.items.size();
        } else {

            // A new list for each pass, so adapter.items is only read and never changed.
            ArrayList filterResultsData = new ArrayList();

            for(Object object : adapter.items) {
                // Every element must be a Meme, or this cast throws on the worker thread.
                Meme memeItem = (Meme)object;
                // The extension is part of the match. For example, "CAT" matches "grumpy_cat.jpg",
                // and "jpg" matches every .jpg file.
                if(memeItem.getFileName()
                           .toLowerCase()
                           .contains(constraint.toString().toLowerCase())) {
                    // Matching keeps source order, so the results come in the same order as items.
                    filterResultsData.add(memeItem);
                }
            }
            // The result holds the same Meme objects, not copies, so a favorite toggled on a
            // filtered row acts on the same object the full list holds.
            results.values = filterResultsData;
            results.count = filterResultsData.size();
        }

        // Only values is read when the results are published; count is filled in as Filter
        // expects.
        return results;

    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {

        // After construction, only this line replaces filteredItems. Holder positions therefore
        // index the filtered list.
        adapter.filteredItems = (ArrayList)results.values;
        // refresh the list
        adapter.notifyDataSetChanged();

    }

}
