package com.b.a.a;

import android.content.DialogInterface;

/**
 * Stand-in for the colour picker's button listener (obfuscated "a"): a(dialog, selected colour,
 * the picked colours) when the positive button is pressed.
 */
public interface a {
    void a(DialogInterface dialog, int selectedColor, Integer[] colors);
}
