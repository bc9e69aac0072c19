/*
 * Shows the memes returned by FavoriteStore.getFavorites in a RecyclerView, ten at a time.
 * onCreate captures the activity and creates the store; onCreateView binds the views and calls
 * setupList. setupList loads the first batch into the static items list, attaches a scroll
 * listener that calls loadMore, and sets a MemeListAdapter over items. loadedCount and loadLimit
 * are shared by loadPage and loadMore, so each batch starts where the last one stopped.
 */
package co.pellevo.memegenerator;

import android.app.Activity;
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

import co.pellevo.memegenerator.adapter.MemeListAdapter;
import co.pellevo.memegenerator.custom.ItemSpacingDecoration;
import co.pellevo.memegenerator.data.FavoriteStore;
import co.pellevo.memegenerator.model.Meme;

import java.util.ArrayList;
import java.util.List;

public class MemeFragment extends Fragment {
    /**
     * Captured in onCreate and passed to FavoriteStore.getFavorites when the list is set up.
     */
    Activity activity;
    FavoriteStore dataSource;
    SwipeRefreshLayout swipeRefresh;

    private RecyclerView recyclerView;
    private static int startPage = 1;
    /**
     * Number of source items already copied into items, which is also the index where the next
     * batch starts.
     */
    private int loadedCount=0;
    /**
     * Exclusive end index of the current batch, capped at the source size.
     */
    private int loadLimit = 10;
    private String fileName="";

    /**
     * Static, replaced on each setupList call, and null until the first view is created.
     */
    static MemeListAdapter adapter = null;
    /**
     * The list the adapter displays; because it is static and shared by every instance, loadPage
     * clears it before refilling.
     */
    public static ArrayList<Meme> items = new ArrayList<>();

    private void setupList() {
        swipeRefresh.setOnRefreshListener(new MemeFragmentRefreshListener(this));

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // Fills items with the first batch before the adapter is created over that same list.
        loadPage(startPage, dataSource.getFavorites(activity));

        recyclerView.addOnScrollListener(new FavoritesScrollListener(this, layoutManager));

        adapter = new MemeListAdapter(getActivity(), items);
        recyclerView.addItemDecoration(new ItemSpacingDecoration(getResources()));
        recyclerView.setAdapter(adapter);
    }

    /**
     * A null source leaves items empty. Otherwise it starts again at index 0 and copies up to ten.
     * For example, 3 favourites cap the limit at 3 and copy 0-2.
     */
    private void loadPage(int page, List<Meme> newMemes) {
        // Clearing the shared list and resetting both counters stops a re-created view from
        // appending to an older batch.
        items.clear();
        this.loadedCount = 0;
        this.loadLimit = 10;
        if(newMemes != null) {
            // Capping at the size keeps get(i) in range; an empty list gives a limit of 0 and
            // copies nothing.
            if (loadLimit >= newMemes.size()) loadLimit = newMemes.size();

            for (int i = this.loadedCount; i < loadLimit; i++) {
                Meme meme = newMemes.get(i);
                items.add(meme);
                this.loadedCount++;
            }
        }
    }

    private void bindViews(View view) {
        swipeRefresh = (SwipeRefreshLayout)view.findViewById(R.id.swipeContainer);
        recyclerView = (RecyclerView)view.findViewById(R.id.listView);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_list, container, false);
        // Without setHasOptionsMenu, onCreateOptionsMenu is not called and the search view is
        // never wired.
        setHasOptionsMenu(true);
        bindViews(v);
        // setupList uses swipeRefresh and recyclerView, so bindViews must run first.
        setupList();
        return v;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        dataSource = new FavoriteStore();
        this.fileName = "meme.xml";
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Only wires an existing R.id.menu_search item and inflates nothing; any failure, such as
        // a missing item or a non-SearchView action view, is printed and search stays unwired.
        try {
            SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);
            MenuItem searchItem = menu.findItem(R.id.menu_search);
            SearchView searchView = (SearchView) searchItem.getActionView();
            searchView.setSearchableInfo(
                    searchManager.getSearchableInfo(getActivity().getComponentName()));
            searchView.setIconifiedByDefault(true);
            searchView.setOnQueryTextListener(new FavoritesQueryListener(this));
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    // Appends the next batch of up to 10 items and refreshes the adapter
    void loadMore(int page, List<Meme> items){
        // An empty source returns early and skips the adapter refresh; a null source throws on
        // size().
        if(items.size()>0) {
            // With 23 favorites and 20 loaded, the limit becomes 30, is capped to 23, and indices
            // 20-22 are copied; after that each call copies nothing.
            this.loadLimit = this.loadedCount + 10;
            if(loadLimit >= items.size()) loadLimit = items.size();
            for (int i = this.loadedCount; i < loadLimit; i++) {
                Meme meme = items.get(i);
                // The parameter items hides the static field, so the class name is needed to
                // append to the displayed list.
                MemeFragment.items.add(meme);
                this.loadedCount++;
            }
            adapter.notifyDataSetChanged();
        }
    }
}
