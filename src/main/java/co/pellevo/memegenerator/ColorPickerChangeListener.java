package co.pellevo.memegenerator;

/**
 * This callback does nothing, so colours are applied only through ColorPickerListener.
 */
class ColorPickerChangeListener implements com.b.a.g {
    final ActivityMaker maker;

    ColorPickerChangeListener(ActivityMaker maker) {
        this.maker = maker;
    }

    @Override
    public void a(int i) {
    }
}
