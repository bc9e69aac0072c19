package co.pellevo.memegenerator;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;

import co.pellevo.memegenerator.adapter.DrawerAdapter;
import co.pellevo.memegenerator.data.FavoriteStore;
import co.pellevo.memegenerator.util.DrawerItem;

import java.util.ArrayList;

/**
 * Launcher: a navigation drawer (opened from the action bar's home button) with one row per list
 * screen, the chosen screen below the action bar, and the search item that the screens wire up.
 */
public class MainActivity extends Activity {
    /** The version the cached catalog must have; set from the app's resources before it loads. */
    public static String dataVersion = "";

    ListView drawerList;
    ArrayList drawerItems = new ArrayList();
    DrawerAdapter drawerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataVersion = getString(R.string.data_version);
        setContentView(R.layout.activity_main);
        getActionBar().setDisplayHomeAsUpEnabled(true);

        drawerList = (ListView) findViewById(R.id.drawer);
        drawerAdapter = new DrawerAdapter(this, drawerItems);
        drawerList.setAdapter(drawerAdapter);
        drawerList.setOnItemClickListener((parent, view, position, id) -> showScreen(position));
        refreshDrawer();
        if (savedInstanceState == null) {
            showScreen(0);
        }
    }

    /** Builds the drawer rows; the favourites row counts the stored favourites. */
    void refreshDrawer() {
        drawerItems.clear();
        drawerItems.add(new DrawerItem("Catalog", R.drawable.ic_catalog));
        drawerItems.add(new DrawerItem("New", R.drawable.ic_new));
        drawerItems.add(new DrawerItem("Popular", R.drawable.ic_popular));
        drawerItems.add(new DrawerItem("Favorites", R.drawable.ic_star_checked, true,
                String.valueOf(new FavoriteStore().getFavorites(this).size())));
        drawerAdapter.notifyDataSetChanged();
    }

    void showScreen(int position) {
        Fragment screen;
        switch (position) {
            case 1:
                screen = new MemeListFragment();
                break;
            case 2:
                screen = new PopularMemesFragment();
                break;
            case 3:
                screen = new MemeFragment();
                break;
            default:
                screen = new CatalogFragment();
                break;
        }
        getFragmentManager().beginTransaction().replace(R.id.content_frame, screen).commit();
        setTitle(((DrawerItem) drawerItems.get(position)).getTitle());
        drawerList.setVisibility(View.GONE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            refreshDrawer();
            drawerList.setVisibility(drawerList.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
