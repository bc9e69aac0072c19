/*
 * Builds a three-tab sticker picker. onCreate inflates the layout, opens the activity's
 * preferences, adds the tabs and attaches StickerTabListener, then selects the tab saved under
 * tabId, or the first one when none is saved. loadStickers turns a raw resource of sticker names
 * into maps under the key image_url and puts a new StickerGridAdapter on the grid.
 */
package co.pellevo.memegenerator;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.widget.GridView;

import co.pellevo.memegenerator.adapter.StickerGridAdapter;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Picks a sticker: one tab per sticker set, opened on the tab used last; the chosen sticker's name
 * goes back to the editor (StickerGridAdapter's click listener).
 */
public class StickerActivity extends Activity {
    int tabId;
    SharedPreferences prefs;
    GridView stickerGrid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sticker);
        // getPreferences gives a private preference file of this activity alone, so the saved tab
        // index is not shared with other activities.
        prefs = getPreferences(MODE_PRIVATE);
        stickerGrid = (GridView) findViewById(R.id.stickerGrid);

        TabLayout tabs = (TabLayout) findViewById(R.id.tabs);
        tabs.addTab(tabs.newTab().setText("MCPE"));
        tabs.addTab(tabs.newTab().setText("EMOJI"));
        tabs.addTab(tabs.newTab().setText("COMIC"));
        // Set before the restoring select call so that call reaches it. The first added tab is
        // already selected, so restoring index 0 reports a reselection rather than a selection.
        tabs.setOnTabSelectedListener(new StickerTabListener(this));
        // The stored index must be 0 to 2; for any other value getTabAt gives null and select then
        // throws.
        tabs.getTabAt(prefs.getInt("tabId", 0)).select();
    }

    /** Shows the stickers that the raw file names, one per line, in the grid. */
    void loadStickers(int rawId) {
        // Each entry is a one-key map holding the sticker name under image_url.
        ArrayList stickers = new ArrayList();
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(getResources().openRawResource(rawId), "UTF-8"))) {
            // Reads until readLine returns null at the end of the resource.
            for (String line; (line = reader.readLine()) != null; ) {
                // Blank lines are skipped and names are trimmed, so a line "  cat.png " is stored
                // as "cat.png".
                if (!line.trim().isEmpty()) {
                    HashMap<String, Object> sticker = new HashMap<>();
                    sticker.put("image_url", line.trim());
                    stickers.add(sticker);
                }
            }
        } catch (IOException e) {
            // On a read error the stickers read so far are kept and still shown.
            e.printStackTrace();
        }
        // A new adapter on every call replaces whatever the grid showed before.
        stickerGrid.setAdapter(new StickerGridAdapter(this, this, stickers));
    }
}
