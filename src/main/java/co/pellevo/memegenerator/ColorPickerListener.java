/*
 * Takes the colors chosen in the picker dialog and joins each non-null one as an uppercase hex
 * string prefixed with '#'. It writes the result into the text color or outline color field,
 * depending on the current tab's title. Whatever was picked, it then restores the color button
 * icon and closes the dialog.
 */
package co.pellevo.memegenerator;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.flask.colorpicker.builder.ColorPickerClickListener;

class ColorPickerListener implements ColorPickerClickListener {

    final ActivityMaker maker;

    ColorPickerListener(ActivityMaker maker) {
        this.maker = maker;
    }

    @Override
    public void onClick(DialogInterface dialog, int select, Integer[] colors) {
        if (colors != null) {

            StringBuilder builder = null;
            for (Integer color : colors) {
                if (color != null) {
                    if (builder == null) {
                        builder = new StringBuilder("");
                    }
                    // Integer.toHexString keeps the alpha byte and drops leading zeros, so opaque
                    // red 0xFFFF0000 becomes #FFFF0000, while 0x000000FF becomes only #FF.
                    String hexColor = "#" + Integer.toHexString(color.intValue()).toUpperCase();
                    builder.append(hexColor);
                }
            }
            if (builder != null) {
                TextView tv = (TextView) maker.tabHost.getCurrentTabView().findViewById(android.R.id.title);
                // Compares against the exact tab title text; under any other title the joined
                // colors are built but written nowhere.
                if(tv.getText().equals("TEXT COLOR")){
                    maker.textColorEdit.setText(builder.toString());
                }else if(tv.getText().equals("OUTLINE COLOR")){
                    maker.outlineColorEdit.setText(builder.toString());
                }
            }
        }
        Drawable newImg = maker.getResources().getDrawable(R.mipmap.color);
        maker.btnColor.setImageDrawable(newImg);
        dialog.dismiss();
    }
}
