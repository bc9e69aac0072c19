/*
 * Receives each live color change from the picker through OnColorChangedListener and ignores it,
 * leaving the activity untouched.
 */
package co.pellevo.memegenerator;

class ColorPickerChangeListener implements com.flask.colorpicker.OnColorChangedListener {
    final ActivityMaker maker;

    ColorPickerChangeListener(ActivityMaker maker) {
        this.maker = maker;
    }

    @Override
    public void onColorChanged(int i) {
    }
}
