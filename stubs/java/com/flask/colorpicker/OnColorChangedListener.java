package com.flask.colorpicker;

/** Stand-in for the colour picker's colour-changed listener: onColorChanged(color) on each pick. */
public interface OnColorChangedListener {
    void onColorChanged(int color);
}
