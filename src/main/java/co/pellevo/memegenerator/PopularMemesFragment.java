/*
 * Displays CatalogFragment.popularMemes through a MemeThumbAdapter that wraps the static
 * stickerItems list. setupList copies the first batch, and PopularMemesScrollListener triggers
 * loadMore for later ones. loadedCount and loadLimit carry the position between calls.
 * StickerQueryListener filters through the static adapter, and PopularMemesRefreshListener handles
 * pull-to-refresh.
 */
package co.pellevo.memegenerator;

import android.app.Fragment;
import android.app.SearchManager;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;

import co.pellevo.memegenerator.adapter.MemeThumbAdapter;
import co.pellevo.memegenerator.custom.ItemSpacingDecoration;
import co.pellevo.memegenerator.model.Meme;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows CatalogFragment.popularMemes in batches of ten, copying them into stickerItems rather
 * than items.
 */
public class PopularMemesFragment extends Fragment {
    public static ArrayList<Meme> items = new ArrayList<>();
    SwipeRefreshLayout swipeRefresh;

    private RecyclerView recyclerView;
    private static int startPage = 1;
    /**
     * Count of items copied into stickerItems so far, which is also the start index of the next
     * batch.
     */
    private int loadedCount=0;
    /**
     * Exclusive end of the current batch, capped at the source size.
     */
    private int loadLimit = 10;

    /**
     * Static so StickerQueryListener can reach it; it is null until setupList runs.
     */
    static MemeThumbAdapter adapter = null;
    /**
     * The list the adapter shows; it is static and shared, and loadPage clears it before
     * refilling.
     */
    public static ArrayList<Meme> stickerItems = new ArrayList<>();

    private void setupList() {
        swipeRefresh.setOnRefreshListener(new PopularMemesRefreshListener(this));

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // CatalogFragment.popularMemes must be non-null, because loadPage calls size() on it
        // without a check.
        loadPage(startPage, CatalogFragment.popularMemes);

        recyclerView.addOnScrollListener(new PopularMemesScrollListener(this, layoutManager));

        // The adapter wraps stickerItems itself, so appending to that list and calling
        // notifyDataSetChanged updates the screen.
        adapter = new MemeThumbAdapter(getActivity(), stickerItems);
        recyclerView.addItemDecoration(new ItemSpacingDecoration(getResources()));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Starts again at the first item and copies up to ten. For example, with 7 source
     * items the limit drops to 7 and indices 0-6 are copied.
     */
    private void loadPage(int page, List<Meme> newMemes) {
        stickerItems.clear();
        this.loadedCount = 0;
        this.loadLimit = 10;
        // An empty source gives a limit of 0, so nothing is copied.
        if(loadLimit >= newMemes.size()) loadLimit = newMemes.size();

        for(int i=this.loadedCount; i<loadLimit; i++) {
            Meme meme = newMemes.get(i);
            stickerItems.add(meme);
            this.loadedCount++;
        }
    }

    private void bindViews(View view) {
        swipeRefresh = (SwipeRefreshLayout)view.findViewById(R.id.swipeContainer);
        recyclerView = (RecyclerView)view.findViewById(R.id.listView);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_list, container, false);
        // Needed for onCreateOptionsMenu to be called and the search listener attached.
        setHasOptionsMenu(true);
        bindViews(v);
        // Depends on bindViews having set both views.
        setupList();

        return v;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Failures such as a missing menu_search item are printed, and search stays unwired.
        try {
            SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);
            MenuItem searchItem = menu.findItem(R.id.menu_search);
            SearchView searchView = (SearchView) searchItem.getActionView();
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));
            searchView.setIconifiedByDefault(true);
            searchView.setOnQueryTextListener(new StickerQueryListener(this));
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    // Appends the next batch of up to 10 items and refreshes the adapter
    void loadMore(int page, List<Meme> items){
        // With 15 popular memes and 10 loaded, the limit of 20 is capped to 15 and indices 10-14
        // are appended; later calls copy nothing but still refresh.
        this.loadLimit = this.loadedCount+10;
        if(loadLimit >= items.size()) loadLimit = items.size();
        for(int i=this.loadedCount; i<loadLimit; i++) {
            Meme meme = items.get(i);
            // Appends to stickerItems, the list the adapter wraps, and not to the items parameter.
            PopularMemesFragment.stickerItems.add(meme);
            this.loadedCount++;
        }
        adapter.notifyDataSetChanged();
    }
}
