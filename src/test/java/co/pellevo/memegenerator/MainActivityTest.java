/*
 * Checks how MainActivity starts. After Screens.main has waited for the catalog rows, the content
 * frame holds CatalogFragment. Clicking the drawer's second row swaps in MemeListFragment and sets
 * the title.
 */
package co.pellevo.memegenerator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsOnTheCatalogAndTheDrawerSwitchesScreens() {
        MainActivity main = Screens.main();
        assertTrue(main.getFragmentManager().findFragmentById(R.id.content_frame) instanceof CatalogFragment);

        ListView drawer = (ListView) main.findViewById(R.id.drawer);
        assertEquals(4, drawer.getAdapter().getCount());
        // Position 1 is the second of the four rows, and the item-click listener receives a null
        // view.
        drawer.performItemClick(null, 1, 1);
        // The swap is waited for, not asserted at once, since a fragment commit is posted rather
        // than run during the click.
        Screens.waitFor(() -> main.getFragmentManager().findFragmentById(R.id.content_frame) instanceof MemeListFragment);
        assertEquals("New", main.getTitle().toString());
    }
}
