/*
 * Robolectric tests of MainActivity's list screens: catalog download and caching, paging,
 * favorites, search, pull-to-refresh, view recreation and cancelling the download. Screens.main
 * gives a running activity with the catalog shown. The helpers open a screen through the drawer,
 * read a row's name and write a cached catalog under a data version. Judging by the counts
 * checked, screen 0 lists the other memes, 1 the new ones, 2 the popular ones and 3 the favorites.
 * Several tests depend on the downloaded catalog having 12 popular, 13 new and 14 other memes.
 */
package co.pellevo.memegenerator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.Context;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import co.pellevo.memegenerator.data.FavoriteStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class CatalogTest {

    private static CatalogFragment catalog(MainActivity main) {
        // The cast holds only while the catalog screen is the fragment in content_frame.
        return (CatalogFragment) main.getFragmentManager().findFragmentById(R.id.content_frame);
    }

    private static void show(MainActivity main, int screen) {
        ListView drawer = (ListView) main.findViewById(R.id.drawer);
        // Uses the screen index as both position and id, then waits until that screen's list has
        // an adapter.
        drawer.performItemClick(null, screen, screen);
        Screens.waitFor(() -> Screens.list(main) != null && Screens.list(main).getAdapter() != null);
    }

    private static String name(RecyclerView list, int row) {
        // Reads laid-out child views, so row must be a row currently on screen, not an adapter
        // position.
        return ((TextView) list.getChildAt(row).findViewById(R.id.name)).getText().toString();
    }

    /** A cached catalog as the app stores it, under the given data version. */
    private static void cache(String xml, String version) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // getDir("files") is the app_files directory, not getFilesDir; it is where the app looks
        // for meme/meme.xml, as the first test checks.
        File dir = new File(app.getDir("files", Context.MODE_PRIVATE), "meme");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "meme.xml"))) {
            out.write(xml.getBytes(StandardCharsets.UTF_8));
        }
        // The stored version decides whether the app trusts this file or downloads again.
        new FavoriteStore().setDataVersion(app, version);
    }

    /**
     * One meme with the full shape the catalog build accepts, captionList included.
     */
    private static final String ONE_MEME = "<memes><meme><name>Old_Sailor.png</name><tags>one</tags>"
            + "<category>classic</category><captionList><caption><textUp>a</textUp><textDown>b</textDown>"
            + "</caption></captionList></meme></memes>";

    @Test
    public void downloadsTheCatalogAndListsOtherMemesTenAtATimeMoreOnScroll() {
        MainActivity main = Screens.main();
        // A download leaves both the catalog file and the current data version behind.
        assertTrue(new File(main.getDir("files", Context.MODE_PRIVATE), "meme/meme.xml").exists());
        assertEquals(MainActivity.dataVersion, new FavoriteStore().getDataVersion(main));
        assertFalse(catalog(main).progressDialog.isShowing());
        assertEquals(12, CatalogFragment.popularMemes.size());
        assertEquals(13, CatalogFragment.newMemes.size());
        assertEquals(14, CatalogFragment.otherMemes.size());
        // the first page held ten; laying the list out scrolled it near its end, which showed the rest
        assertEquals(14, Screens.list(main).getAdapter().getCount());
        // The first row is Happy_Dog.png, shown with the underscore turned into a space and the
        // extension dropped.
        assertEquals("Happy Dog", name(Screens.list(main), 0));
    }

    @Test
    public void newAndPopularScreensPageThroughTheirLists() {
        MainActivity main = Screens.main();
        show(main, 1);
        // Paging continues until all 13 new memes are listed.
        Screens.waitFor(() -> Screens.list(main).getAdapter().getCount() == 13);
        assertEquals("Dogged Worker", name(Screens.list(main), 0));
        show(main, 2);
        Screens.waitFor(() -> Screens.list(main).getAdapter().getCount() == 12);
        assertEquals("Angry Cat", name(Screens.list(main), 0));
    }

    @Test
    public void starAddsAFavoriteAndUnstarringOnTheFavoritesScreenRemovesIt() {
        MainActivity main = Screens.main();
        View star = Screens.list(main).getChildAt(0).findViewById(R.id.imgstar);
        // The click goes through NewMemesHolder, which stores the favorite and sets the tag.
        star.performClick();
        assertEquals("checked", star.getTag());
        assertEquals("Happy_Dog.png", new FavoriteStore().getFavorites(main).get(0).getFileName());

        // The home button opens the drawer, whose fourth row, index 3, carries the favorites
        // counter.
        shadowOf(main).clickMenuItem(android.R.id.home);
        ListView drawer = (ListView) main.findViewById(R.id.drawer);
        Screens.waitFor(() -> drawer.getChildCount() == 4);
        // The counter shows one favorite after the single star.
        assertEquals("1", ((TextView) drawer.getChildAt(3).findViewById(R.id.counter)).getText().toString());

        show(main, 3);
        RecyclerView favorites = Screens.list(main);
        Screens.waitFor(() -> favorites.getChildCount() == 1);
        assertEquals("Happy Dog", name(favorites, 0));
        // Unstarring on the favorites screen removes the row from that list as well as from the
        // store.
        favorites.getChildAt(0).findViewById(R.id.imgstar).performClick();
        Screens.waitFor(() -> favorites.getAdapter().getCount() == 0);
        assertTrue(new FavoriteStore().getFavorites(main).isEmpty());
    }

    @Test
    public void everyListScreenShowsItsItemsAgainWhenItsViewIsRecreated() {
        MainActivity main = Screens.main();
        Screens.list(main).getChildAt(0).findViewById(R.id.imgstar).performClick();
        // Expected row counts for screens 0 to 3; favorites has 1 because of the star just
        // clicked.
        int[] counts = {14, 13, 12, 1};
        for (int screen = 0; screen < 4; screen++) {
            show(main, screen);
            int count = counts[screen];
            Screens.waitFor(() -> Screens.list(main).getAdapter().getCount() == count);
            // as when the screen comes back from the back stack: same fragment, new view
            Fragment shown = main.getFragmentManager().findFragmentById(R.id.content_frame);
            // Detaching and reattaching keeps the fragment but destroys and recreates its view, as
            // happens when it returns from the back stack.
            main.getFragmentManager().beginTransaction().detach(shown).commitNow();
            main.getFragmentManager().beginTransaction().attach(shown).commitNow();
            // The recreated view must fill its list again without a new download.
            Screens.waitFor(() -> Screens.list(main).getAdapter().getCount() == count);
        }
    }

    @Test
    public void searchFiltersByFileNameAndAnEmptyQueryShowsAllAgain() {
        MainActivity main = Screens.main();
        SearchView search = (SearchView) shadowOf(main).getOptionsMenu().findItem(R.id.menu_search).getActionView();
        RecyclerView list = Screens.list(main);
        // Matching ignores case, so "DOG" finds only Happy_Dog.png among the 14.
        search.setQuery("DOG", false);
        Screens.waitFor(() -> list.getAdapter().getCount() == 1);
        assertEquals("Happy Dog", name(list, 0));
        // An empty, submitted query restores the full list of 14.
        search.setQuery("", true);
        Screens.waitFor(() -> list.getAdapter().getCount() == 14);
    }

    @Test
    public void pullToRefreshStopsTheIndicatorOnEveryScreen() {
        MainActivity main = Screens.main();
        for (int screen = 0; screen < 4; screen++) {
            show(main, screen);
            SwipeRefreshLayout refresh = (SwipeRefreshLayout) main.findViewById(R.id.swipeContainer);
            long now = SystemClock.uptimeMillis();
            // A touch near the top followed by a drag 590 px down within 50 ms simulates a pull.
            refresh.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 10, 0));
            refresh.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 100, 600, 0));
            // Every screen's listener switches the indicator off at once, so none is left
            // refreshing.
            assertFalse("screen " + screen, refresh.isRefreshing());
        }
    }

    @Test
    public void cachedCatalogIsUsedOnlyWhileItsVersionMatches() throws Exception {
        // Version "1" must match the app's data version, because the cached single meme is then
        // shown without a download.
        cache(ONE_MEME, "1");
        MainActivity cached = Screens.main();
        assertEquals(1, Screens.list(cached).getAdapter().getCount());
        // No progress dialog was ever made, so no download started.
        assertNull(catalog(cached).progressDialog);

        // A different version makes the next activity ignore the cache and download the full
        // catalog again.
        cache(ONE_MEME, "0");
        MainActivity outdated = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The wait checks the adapter for null first, because the list gets its adapter only after
        // the download.
        Screens.waitFor(() -> Screens.list(outdated).getAdapter() != null
                && Screens.list(outdated).getAdapter().getCount() == 14);
    }

    @Test
    public void aMemeWithoutCaptionListStopsTheCatalogBuild() throws Exception {
        // A meme with no captionList stops the build: the list gets no adapter, yet the activity
        // stays open.
        cache("<memes><meme><name>No_Captions.png</name><category>classic</category></meme></memes>", "1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.waitFor(() -> true);
        assertNull(Screens.list(main).getAdapter());
        assertFalse(main.isFinishing());
    }

    @Test
    public void backCancelsTheDownloadAndAFailedOneClosesTheDialog() {
        // Only created, not started, so the download is still running with its dialog showing.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).create().get();
        CatalogFragment catalog = catalog(main);
        assertTrue(catalog.progressDialog.isShowing());
        // Back on the dialog cancels the running task and closes the dialog.
        catalog.progressDialog.onBackPressed();
        Screens.waitFor(() -> !catalog.progressDialog.isShowing());
        assertTrue(CatalogFragment.downloadTask.isCancelled());

        // A second task pointed at a failing address shows the dialog while it runs and closes it
        // on failure without closing the activity.
        DownloadTask failing = new DownloadTask(catalog);
        failing.execute("http://content.example/missing/");
        assertTrue(catalog.progressDialog.isShowing());
        Screens.waitFor(() -> !catalog.progressDialog.isShowing());
        assertFalse(main.isFinishing());
    }
}
