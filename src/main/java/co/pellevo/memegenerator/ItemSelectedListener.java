/*
 * Records the chosen item's text in ActivityMaker.fontName whenever the adapter view's selection
 * changes.
 */
package co.pellevo.memegenerator;

import android.view.View;
import android.widget.AdapterView;

class ItemSelectedListener implements AdapterView.OnItemSelectedListener {
    final ActivityMaker maker;

    ItemSelectedListener(ActivityMaker maker) {
        this.maker = maker;
    }

    @Override
    public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
        // The stored value is the toString() of the adapter item at the selected position.
        maker.fontName = parentView.getItemAtPosition(position).toString();
    }

    /**
     * When the selection is cleared, fontName keeps its last value.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parentView) {

    }
}
