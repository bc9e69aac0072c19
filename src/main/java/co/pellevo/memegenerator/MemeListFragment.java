/*
 * Displays CatalogFragment.newMemes through a NewMemesAdapter that wraps the static items list.
 * setupList copies the first batch, and NewMemesScrollListener calls loadMore with the same source
 * as the user scrolls. loadedCount and loadLimit carry the position between calls.
 * MemeQueryListener filters through the static adapter, and pull-to-refresh only hides the
 * spinner.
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

import co.pellevo.memegenerator.adapter.NewMemesAdapter;
import co.pellevo.memegenerator.custom.ItemSpacingDecoration;
import co.pellevo.memegenerator.model.Meme;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment that shows CatalogFragment.newMemes ten at a time and appends more as the list
 * scrolls.
 */
public class MemeListFragment extends Fragment {
    /**
     * Static, so it is shared across instances and outlives the fragment; loadPage clears it
     * before refilling.
     */
    public static ArrayList<Meme> items = new ArrayList<>();
    SwipeRefreshLayout swipeRefresh;

    private RecyclerView recyclerView;
    private static int startPage = 1;
    /**
     * Count of source items copied so far, which is also the start index of the next batch.
     */
    private int loadedCount=0;
    /**
     * Exclusive end of the current batch, never above the source size.
     */
    private int loadLimit = 10;

    /**
     * Static so MemeQueryListener can filter it without a fragment reference; it is null until
     * setupList runs.
     */
    static NewMemesAdapter adapter = null;

    private void setupList() {
        swipeRefresh.setOnRefreshListener(new MemeListRefreshListener(this));

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // CatalogFragment.newMemes must be non-null here, because loadPage calls size() on it
        // without a check.
        loadPage(startPage, CatalogFragment.newMemes);

        recyclerView.addOnScrollListener(new NewMemesScrollListener(this, layoutManager));

        adapter = new NewMemesAdapter(getActivity(), items);
        recyclerView.addItemDecoration(new ItemSpacingDecoration(getResources()));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Starts again at the first source item and copies up to ten. For example, with 25
     * source items this copies 0-9, loadMore then copies 10-19, and then 20-24.
     */
    private void loadPage(int page, List<Meme> newMemes) {
        items.clear();
        this.loadedCount = 0;
        this.loadLimit = 10;
        // An empty source sets the limit to 0, so the loop copies nothing.
        if(loadLimit >= newMemes.size()) loadLimit = newMemes.size();

        for(int i=this.loadedCount; i<loadLimit; i++) {
            Meme meme = newMemes.get(i);
            items.add(meme);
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
        // Needed for onCreateOptionsMenu to be called, which is where the search listener is
        // attached.
        setHasOptionsMenu(true);
        bindViews(v);
        // Depends on bindViews having set swipeRefresh and recyclerView.
        setupList();

        return v;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Failures such as a missing menu_search item are printed, and the menu is left without a
        // search listener.
        try {
            SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);
            MenuItem searchItem = menu.findItem(R.id.menu_search);
            SearchView searchView = (SearchView) searchItem.getActionView();
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));
            searchView.setIconifiedByDefault(true);
            searchView.setOnQueryTextListener(new MemeQueryListener(this));
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    // Appends the next batch of up to 10 items and refreshes the adapter
    void loadMore(int page, List<Meme> items){
        // There is no empty check here, so the adapter refreshes even when nothing is appended;
        // for example, with 25 items all loaded, the limit caps to 25 and the loop does not run.
        this.loadLimit = this.loadedCount+10;
        if(loadLimit >= items.size()) loadLimit = items.size();
        for(int i=this.loadedCount; i<loadLimit; i++) {
            Meme meme = items.get(i);
            // The parameter items hides the static field, so the class name selects the displayed
            // list.
            MemeListFragment.items.add(meme);
            this.loadedCount++;
        }
        adapter.notifyDataSetChanged();
    }
}
