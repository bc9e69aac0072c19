/*
 * Unlike the library's colour wheel, this offers a fixed row of eight colours, and no colour is
 * picked until a swatch is tapped.
 */
package com.flask.colorpicker.builder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import com.flask.colorpicker.OnColorChangedListener;

/**
 * Stand-in for the colour picker library's dialog builder: a row of colour swatches; tapping one
 * picks it (and tells the colour-changed listener), the positive button hands the pick to the click
 * listener.
 */
public class ColorPickerDialogBuilder {
    private static final int[] COLORS = {Color.WHITE, Color.BLACK, Color.RED, Color.GREEN, Color.BLUE,
            Color.YELLOW, Color.MAGENTA, Color.CYAN};

    private final AlertDialog.Builder builder;
    private final LinearLayout swatches;
    private Integer picked;
    private OnColorChangedListener changeListener;

    private ColorPickerDialogBuilder(Context context) {
        builder = new AlertDialog.Builder(context);
        swatches = new LinearLayout(context);
        int size = (int) (32 * context.getResources().getDisplayMetrics().density);
        for (final int color : COLORS) {
            View swatch = new View(context);
            swatch.setBackgroundColor(color);
            swatch.setOnClickListener(v -> {
                picked = color;
                for (int i = 0; i < swatches.getChildCount(); i++) {
                    swatches.getChildAt(i).setAlpha(swatches.getChildAt(i) == v ? 1f : 0.4f);
                }
                if (changeListener != null) changeListener.onColorChanged(color);
            });
            swatches.addView(swatch, new LinearLayout.LayoutParams(size, size));
        }
        builder.setView(swatches);
    }

    public static ColorPickerDialogBuilder with(Context context) {
        return new ColorPickerDialogBuilder(context);
    }

    public ColorPickerDialogBuilder setTitle(String title) {
        builder.setTitle(title);
        return this;
    }

    public ColorPickerDialogBuilder setOnColorChangedListener(OnColorChangedListener listener) {
        changeListener = listener;
        return this;
    }

    public ColorPickerDialogBuilder setPositiveButton(String text, final ColorPickerClickListener listener) {
        // With no swatch tapped, the listener gets 0 and an array holding one null, where the
        // library passes its current colour.
        builder.setPositiveButton(text, (dialog, which) ->
                listener.onClick(dialog, picked == null ? 0 : picked, new Integer[] {picked}));
        return this;
    }

    public ColorPickerDialogBuilder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, listener);
        return this;
    }

    public AlertDialog build() {
        return builder.create();
    }
}
