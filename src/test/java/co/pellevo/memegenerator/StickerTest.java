/*
 * Checks StickerActivity's tabs and its hand-off back to the editor. shownSet tells which set the
 * grid holds by tapping its first sticker and reading the sticker_url extra of the result. The
 * first test taps tab 2, expects the tabId preference and the comic set, then rebuilds the
 * activity to see that the set is kept. The second opens the picker from the editor's sticker
 * button and feeds its result back to ActivityMaker.
 */
package co.pellevo.memegenerator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickerTest {

    @Test
    public void aTabLoadsItsStickerSetAndIsKeptForNextTime() {
        StickerActivity stickers = Robolectric.buildActivity(StickerActivity.class).setup().get();
        // With no saved tab, the set shown first is mcpe.
        assertEquals(R.raw.mcpe, shownSet(stickers));
        ((ViewGroup) stickers.findViewById(R.id.tabs)).getChildAt(2).performClick();
        // The tapped tab's index 2 is what must be stored under tabId; the -1 default makes a
        // missing key fail.
        assertEquals(2, stickers.prefs.getInt("tabId", -1));
        assertEquals(R.raw.comic, shownSet(stickers));

        // A new activity reads the same preferences, so it must open on the stored tab.
        StickerActivity reopened = Robolectric.buildActivity(StickerActivity.class).setup().get();
        assertEquals(R.raw.comic, shownSet(reopened));
    }

    /** Which set the grid shows, told by its first sticker's name. */
    private static int shownSet(StickerActivity stickers) {
        GridView grid = (GridView) stickers.findViewById(R.id.stickerGrid);
        // Every set must hold three stickers, and the grid's children are awaited because the grid
        // lays them out only as the looper is idled.
        assertEquals(3, grid.getAdapter().getCount());
        Screens.waitFor(() -> grid.getChildCount() == 3);
        grid.getChildAt(0).findViewById(R.id.list_image).performClick();
        String name = shadowOf(stickers).getResultIntent().getStringExtra("sticker_url");
        // Any name not starting with mcpe or comic counts as emoji; a name starting "comic" maps
        // to R.raw.comic.
        return name.startsWith("mcpe") ? R.raw.mcpe : name.startsWith("comic") ? R.raw.comic : R.raw.emoji;
    }

    @Test
    public void aTappedStickerLandsOnTheEditorsCanvas() {
        ActivityMaker maker = Screens.editor();
        EditorTest.click(maker, R.id.btnSticker);
        ShadowActivity.IntentForResult request = shadowOf(maker).getNextStartedActivityForResult();
        StickerActivity stickers = Robolectric.buildActivity(StickerActivity.class, request.intent).setup().get();
        GridView grid = (GridView) stickers.findViewById(R.id.stickerGrid);
        Screens.waitFor(() -> grid.getChildCount() == 3);
        grid.getChildAt(1).findViewById(R.id.list_image).performClick();
        assertTrue(stickers.isFinishing());
        // -3 is the result code the picker must set, and the same code is handed to receiveResult
        // below.
        assertEquals(-3, shadowOf(stickers).getResultCode());

        // Delivering the result by hand runs ActivityMaker's onActivityResult with the picker's
        // intent, which must add the sticker as the canvas's second child.
        shadowOf(maker).receiveResult(request.intent, -3, shadowOf(stickers).getResultIntent());
        assertEquals(2, maker.canvasLayout.getChildCount());
        ImageView sticker = (ImageView) maker.canvasLayout.getChildAt(1);
        // The sticker's picture arrives later, so the test waits for it to appear, and waitFor
        // fails on timeout.
        Screens.waitFor(() -> sticker.getDrawable() != null);
    }
}
