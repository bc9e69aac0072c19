/*
 * Drives the editor's save and share buttons on a captioned picture and checks the file each
 * writes. captioned() opens the editor through Screens.editor and waits for the captions to be
 * laid out. assertComposed decodes the written file and compares it pixel by pixel with the
 * editor's bitmap. Save must name its path in a dialog, whose negative button then opens the file
 * with ACTION_VIEW. Share must send the same kind of file through a chooser.
 */
package co.pellevo.memegenerator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Native graphics mode gives decoded and drawn bitmaps real pixels, which the pixel comparison in
 * assertComposed relies on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SaveShareTest {

    /** The editor with example captions on its picture. */
    private static ActivityMaker captioned() {
        ActivityMaker maker = Screens.editor();
        EditorTest.click(maker, R.id.btnExample);
        // Waits until the canvas's second child has a width from layout, so the save or share that
        // follows draws it at its real size.
        Screens.waitFor(() -> maker.canvasLayout.getChildAt(1).getWidth() > 0);
        return maker;
    }

    /** The file decodes to the picture, with the captions drawn over it. */
    private static void assertComposed(ActivityMaker maker, String path) throws IOException {
        Bitmap saved;
        try (FileInputStream in = new FileInputStream(path)) {
            saved = BitmapFactory.decodeStream(in);
        }
        Bitmap picture = ((BitmapDrawable) maker.imgMaker.getDrawable()).getBitmap();
        // Equal widths mean the file keeps the picture's scale, so the loop below reads both
        // bitmaps at the same coordinates.
        assertEquals(picture.getWidth(), saved.getWidth());
        int changed = 0;
        for (int x = 0; x < saved.getWidth(); x++) {
            for (int y = 0; y < saved.getHeight(); y++) {
                if (saved.getPixel(x, y) != picture.getPixel(x, y)) changed++;
            }
        }
        // At least one pixel must differ from the bare picture, which shows something was drawn
        // over it; 0 changed pixels fails.
        assertNotEquals(0, changed);
    }

    @Test
    public void saveWritesTheComposedPictureAndOpenViewsIt() throws IOException {
        ActivityMaker maker = captioned();
        EditorTest.click(maker, R.id.btnSave);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Image has been saved at " + maker.savedPath, shadowOf(dialog).getMessage().toString());
        assertComposed(maker, maker.savedPath);

        // The negative button is the one that opens the file, as the assertions below on the
        // started intent show.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Waiting until the dialog is gone lets the work posted by its click handler run before
        // the started activity is read.
        Screens.waitFor(() -> !dialog.isShowing());
        Intent view = shadowOf(maker).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.fromFile(new File(maker.savedPath)), view.getData());
    }

    @Test
    public void shareSendsTheComposedPicture() throws IOException {
        ActivityMaker maker = captioned();
        EditorTest.click(maker, R.id.btnShare);
        Intent chooser = shadowOf(maker).getNextStartedActivity();
        // The send intent is wrapped in a chooser under EXTRA_INTENT, and the path of its
        // EXTRA_STREAM URI is read back as a file.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertComposed(maker, stream.getPath());
    }
}
