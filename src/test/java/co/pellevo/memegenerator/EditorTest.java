/*
 * Robolectric tests of the meme editor ActivityMaker, run with native graphics so bitmaps,
 * typefaces and colours behave as on a device. Screens.editor gives an editor opened from the
 * first catalog row. The helpers click a view by id and read caption text from canvasLayout. In
 * canvasLayout, child 0 is the picture and the captions follow it. The tests cover the picture,
 * captions with font and colours, the colour picker and its tabs, the example captions and
 * clearing them.
 */
package co.pellevo.memegenerator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import co.pellevo.memegenerator.model.MemeTemplate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorTest {

    static void click(ActivityMaker maker, int id) {
        maker.findViewById(id).performClick();
        // The condition is already true, so this call only lets queued work run before the caller
        // checks state.
        Screens.waitFor(() -> true);
    }

    static String caption(ActivityMaker maker, int child) {
        // Child 0 is the picture, so captions start at index 1.
        return ((TextView) maker.canvasLayout.getChildAt(child)).getText().toString();
    }

    private static AlertDialog latestDialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void tappedMemeOpensInTheEditorWithItsPicture() {
        ActivityMaker maker = Screens.editor();
        assertEquals("Happy_Dog.png", maker.meme.getFileName());
        // The editor shows the meme's own picture, which is 48 px wide.
        assertEquals(48, ((BitmapDrawable) maker.imgMaker.getDrawable()).getBitmap().getWidth());
        click(maker, R.id.btnBack);
        assertTrue(maker.isFinishing());
    }

    @Test
    public void captionsAreDrawnInTheChosenFontAndColours() {
        ActivityMaker maker = Screens.editor();
        // Colours are typed as hex before the style dialog opens, so the captions it adds use
        // them.
        maker.textColorEdit.setText("#FF0000");
        maker.outlineColorEdit.setText("#0000FF");
        click(maker, R.id.btnTextStyle);
        AlertDialog dialog = latestDialog();
        ((TextView) dialog.findViewById(R.id.topText)).setText("Top");
        ((TextView) dialog.findViewById(R.id.bottomText)).setText("Bottom");
        ((Spinner) dialog.findViewById(R.id.fontSpinner)).setSelection(1);
        // Spinner position 1 maps to the serif font name.
        Screens.waitFor(() -> "serif".equals(maker.fontName));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.waitFor(() -> !dialog.isShowing());

        // One picture plus the top and bottom captions.
        assertEquals(3, maker.canvasLayout.getChildCount());
        TextView top = (TextView) maker.canvasLayout.getChildAt(1);
        assertEquals("Top", top.getText().toString());
        assertEquals("Bottom", caption(maker, 2));
        assertEquals(Color.RED, top.getCurrentTextColor());
        // The outline colour is applied as the caption's shadow colour.
        assertEquals(Color.BLUE, top.getShadowColor());
        // The caption uses the chosen font in bold.
        assertEquals(Typeface.create("serif", Typeface.BOLD), top.getTypeface());
    }

    @Test
    public void pickedColourGoesIntoTheFieldOfTheCurrentTab() {
        ActivityMaker maker = Screens.editor();
        // Tab 1 is the outline tab, and the current tab's title is drawn in #1BAE44.
        maker.tabHost.setCurrentTab(1);
        TextView outlineTitle = (TextView) maker.tabHost.getCurrentTabView().findViewById(android.R.id.title);
        assertEquals(Color.parseColor("#1BAE44"), outlineTitle.getCurrentTextColor());

        click(maker, R.id.btnColor);
        AlertDialog dialog = latestDialog();
        ((ViewGroup) shadowOf(dialog).getView()).getChildAt(2).performClick();
        // The colour picked in the picker, red by the check below, goes only into the outline
        // field of the current tab; the text field keeps #FFFFFF.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.waitFor(() -> !dialog.isShowing());
        assertEquals("#FFFF0000", maker.outlineColorEdit.getText().toString());
        assertEquals("#FFFFFF", maker.textColorEdit.getText().toString());
    }

    @Test
    public void colourFieldsChangeOnlyUnderAKnownTabAndForAPickedColour() {
        ActivityMaker maker = Screens.editor();
        ColorPickerListener listener = new ColorPickerListener(maker);
        DialogInterface dialog = new AlertDialog.Builder(maker).show();
        // With no colour array the listener changes nothing.
        listener.onClick(dialog, 0, null);
        maker.tabHost.addTab(maker.tabHost.newTabSpec("other").setIndicator("OTHER").setContent(R.id.textColorEdit));
        // Under a third tab that the listener does not know, a picked colour changes neither
        // field.
        maker.tabHost.setCurrentTab(2);
        listener.onClick(dialog, Color.RED, new Integer[] {Color.RED});
        assertEquals("#FFFFFF", maker.textColorEdit.getText().toString());
        // Both fields keep their starting values, #FFFFFF for text and #000000 for the outline.
        assertEquals("#000000", maker.outlineColorEdit.getText().toString());
    }

    @Test
    public void exampleFillsTheMemesCaptionsAndClearRemovesThem() {
        ActivityMaker maker = Screens.editor();
        click(maker, R.id.btnExample);
        // The meme's first tag is a MemeTemplate; its name fills the top caption and its title the
        // bottom one.
        MemeTemplate example = (MemeTemplate) maker.meme.getTags().get(0);
        assertEquals(example.getName(), caption(maker, 1));
        assertEquals(example.getTitle(), caption(maker, 2));
        click(maker, R.id.btnClear);
        // Clear removes every caption and leaves only the picture view.
        assertEquals(1, maker.canvasLayout.getChildCount());
        assertTrue(maker.canvasLayout.getChildAt(0) == maker.imgMaker);
    }
}
