/*
 * Loads the meme catalog, reading a cached XML file from the app's private "meme" directory and
 * starting a DownloadTask instead when the file is missing or its version does not match the
 * stored one. Each parsed meme is sorted into popularMemes, newMemes or otherMemes by its
 * category, and visibleMemes is filled ten at a time from otherMemes and handed to a
 * MemeCatalogAdapter. onCreate must run before onCreateView, because initData needs the activity,
 * store and file name it sets, and it needs the views that bindViews finds first. The lists and
 * the adapter are static, so every instance of the fragment shares them.
 */
package co.pellevo.memegenerator;

import android.app.Activity;
import android.app.Fragment;
import android.app.ProgressDialog;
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
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;

import co.pellevo.memegenerator.adapter.MemeCatalogAdapter;
import co.pellevo.memegenerator.custom.ItemSpacingDecoration;
import co.pellevo.memegenerator.data.FavoriteStore;
import co.pellevo.memegenerator.model.Meme;
import co.pellevo.memegenerator.model.MemeTemplate;
import co.pellevo.memegenerator.utils.XmlParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class CatalogFragment extends Fragment {

	private RecyclerView recyclerView;

	public static ArrayList memes = new ArrayList();
	/**
	 * popularMemes, newMemes and otherMemes receive every parsed meme by category, and
	 * visibleMemes holds the rows on screen; buildMemeLists clears these four before refilling
	 * them.
	 */
	public static ArrayList popularMemes = new ArrayList();
	public static ArrayList newMemes = new ArrayList();
	public static ArrayList otherMemes = new ArrayList();
	public static ArrayList visibleMemes = new ArrayList();

	private File memeDir;
	private File xmlFile;
	private Document document;
	private XmlParser parser = new XmlParser();

	Activity activity;
	static MemeCatalogAdapter memeAdapter = null;
	FavoriteStore storage;

	SwipeRefreshLayout refreshLayout;
	/**
	 * loadedCount is both the number of items already copied into visibleMemes and the next index
	 * to copy, and pageEnd is the exclusive end of the page being copied.
	 */
	private int loadedCount = 0;
	private static int currentPage = 1;
	private int pageEnd = 10;
	static DownloadTask downloadTask;
	ProgressDialog progressDialog;
	String fileName = "";

	/**
	 * Back cancels the spinner but a touch outside does not, and a cancel goes to
	 * CancelTaskListener with this fragment.
	 */
	final void initProgressDialog() {
		progressDialog = new ProgressDialog(activity);
		progressDialog.setMessage("Loading data...");
		progressDialog.setIndeterminate(true);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.setCancelable(true);
		progressDialog.setCanceledOnTouchOutside(false);
		progressDialog.setOnCancelListener(new CancelTaskListener(this));
	}

	final void loadLocalData() {
		// The parse must come first, since buildMemeLists reads the document it leaves.
		readXmlFile();
		buildMemeLists();
	}

	private void fetchData() {
			startDownload();
	}

	private void startDownload() {
		// The task gets this fragment, and it is kept in a static field so it outlives this call.
		downloadTask = new DownloadTask(this);
		downloadTask
				.execute("http://content.example/data/MemeCreator/");
	}

	private void initData() {
		// getDir returns a private directory and creates it if needed; mkdirs then adds the "meme"
		// folder inside it.
		File internalStorage = activity.getDir("files", activity.MODE_PRIVATE);
		memeDir = new File(internalStorage, "meme");
		memeDir.mkdirs();
		// fileName is set in onCreate, so this path is only right once onCreate has run.
		xmlFile = new File(memeDir, fileName);
		// An existing file is not enough on its own: buildMemeLists still checks its version and
		// may download anyway.
		if (xmlFile.exists()) {
			loadLocalData();
		} else
			fetchData();
	}

	private void readXmlFile() {
		try {
			// Cleared first, so a failed read or parse leaves document null rather than holding
			// the previous file's tree.
			document = null;
			StringBuilder xmlData = new StringBuilder();
			FileInputStream inputStream = new FileInputStream(xmlFile);

			byte[] buffer = new byte[1024];
			int length = 0;

			try {
				// read returns -1 at end of stream, which ends the loop; each chunk of up to 1024
				// bytes is decoded as UTF-8 and appended.
				while ((length = inputStream.read(buffer)) >= 0)
					xmlData.append(new String(buffer, 0, length, "UTF-8"));
			} catch (IOException ioe) {
				// parse whatever was read before the error
			} finally {
				try {
					inputStream.close();
				} catch (IOException ex) {
				}
			}

			document = parser.parse(xmlData.toString());
		} catch (Exception e) {
			// Any failure, from opening the file to parsing, is printed and swallowed.
			e.printStackTrace();
		}
	}

	private void buildMemeLists() {
		String newDataVersion = MainActivity.dataVersion;
		if (newDataVersion != "") {
			// The version saved by an earlier download is read from FavoriteStore and compared
			// with the one MainActivity holds.
			String oldDataVersion = storage.getDataVersion(activity);
			try {
				// the cached file is only used when it matches the current data version
				if (newDataVersion.equals(oldDataVersion)) {
					visibleMemes.clear();
					otherMemes.clear();
					newMemes.clear();
					popularMemes.clear();

					// Each meme element gives name to the file name, tags to the label and
					// category to the caption, and each caption under its first captionList gives
					// a MemeTemplate with textUp as name and textDown as title.
					NodeList memeNodeList = document
							.getElementsByTagName("meme");
					for (int i = 0; i < memeNodeList.getLength(); i++) {
						Meme m = new Meme();
						Element memeElement = (Element) memeNodeList.item(i);
						m.setFileName(parser.getValue(memeElement, "name"));
						m.setLabel(parser.getValue(memeElement, "tags"));
						m.setCaption(parser.getValue(memeElement, "category"));
						ArrayList<MemeTemplate> descList = new ArrayList<MemeTemplate>();
						// Each meme needs a captionList child; without one, element1 is null, the
						// next call throws, and the catch below stops the whole build.
						Element element1 = (Element) memeElement
								.getElementsByTagName("captionList").item(0);
						NodeList nodeList1 = element1
								.getElementsByTagName("caption");

						for (int j = 0; j < nodeList1.getLength(); j++) {
							Element element2 = (Element) nodeList1.item(j);
							MemeTemplate t = new MemeTemplate();
							t.setName(parser.getValue(element2, "textUp"));
							t.setTitle(parser.getValue(element2, "textDown"));
							descList.add(t);
						}
						m.setTags(descList);

						String category = m.getCaption();
						
							// Only the exact strings "popular" and "new" are matched; "funny" or
							// "Popular" lands in otherMemes.
							switch (category) {
							case "popular":
								popularMemes.add(m);
								break;
							case "new":
								newMemes.add(m);
								break;
							default:
								otherMemes.add(m);
								break;
							}
				
					}

					// The scroll listener below gets this same layout manager, so it reads
					// positions from the manager that lays out the list.
					LinearLayoutManager llm = new LinearLayoutManager(getActivity());
					recyclerView.setLayoutManager(llm);
					recyclerView.setItemAnimator(new DefaultItemAnimator());

					// Only otherMemes is paged into view here; popularMemes and newMemes are
					// filled but not shown by this method.
					showFirstPage(currentPage, otherMemes);
		
					recyclerView.addOnScrollListener(new MemeScrollListener(this,
							llm));

					// The adapter keeps visibleMemes itself, so later pages added to it appear
					// once notifyDataSetChanged is called.
					memeAdapter = new MemeCatalogAdapter(getActivity(), visibleMemes);
					recyclerView.addItemDecoration(new ItemSpacingDecoration(getResources()));

					recyclerView.setAdapter(memeAdapter);
					// Stops the swipe spinner once the list is in place.
					refreshLayout.setRefreshing(false);
				} else {
					// The versions differ, so the cached file is ignored and fetched again.
					startDownload();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else
			startDownload();
	}

	/**
	 * Starts again at item 0 and copies up to pageEnd 10, clamped to the list size.
	 * Example: 25 items give items 0–9 and loadedCount 10; with 4 items, pageEnd becomes 4.
	 */
	private void showFirstPage(int offset, List list) {
		visibleMemes.clear();
		loadedCount = 0;
		pageEnd = 10;
		if (pageEnd >= list.size()) {
			pageEnd = list.size();
		}

		for (int i = loadedCount; i < pageEnd; i++) {
			visibleMemes.add(list.get(i));
			loadedCount += 1;
		}
	}

	private void bindViews(View rootView) {
		refreshLayout = (SwipeRefreshLayout) rootView
				.findViewById(R.id.swipeContainer);
		recyclerView = (RecyclerView) rootView.findViewById(R.id.listView);
	}

	/**
	 * Appends the next ten items from loadedCount, clamped to the list size. With 25 items after
	 * the first page, calls add 10–19, then 20–24, and then nothing. The list must be the one
	 * showFirstPage used, since loadedCount indexes into it, and memeAdapter must already be set.
	 */
	void showNextPage(int pageNumber, List list) {
		pageEnd = loadedCount + 10;
		if (pageEnd >= list.size()) {
			pageEnd = list.size();
		}
		for (int i = loadedCount; i < pageEnd; i++) {
			visibleMemes.add(list.get(i));
			loadedCount += 1;
		}
		memeAdapter.notifyDataSetChanged();

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// Views are bound before initData, because a cached file makes initData build the list and
		// adapter at once.
		View rootView = inflater.inflate(R.layout.fragment_list, container,
				false);

		setHasOptionsMenu(true);
		bindViews(rootView);
		initData();

		// The refresh listener gets this fragment, so a pull can reach its loading methods.
		refreshLayout.setOnRefreshListener(new SwipeRefreshListener(this));

		return rootView;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = getActivity();
		storage = new FavoriteStore();
		// initData uses this name for the cached XML file.
		fileName = "meme.xml";
	}

	@Override
	public void onCreateOptionsMenu(android.view.Menu menu, MenuInflater inflater) {
		try {
			SearchManager searchManager = (SearchManager) getActivity()
					.getSystemService(Context.SEARCH_SERVICE);
			// The menu item must already be inflated; if R.id.menu_search is absent this throws
			// and the catch leaves the menu without search.
			SearchView sv = (SearchView) menu.findItem(R.id.menu_search)
					.getActionView();

			sv.setSearchableInfo(searchManager.getSearchableInfo(getActivity()
					.getComponentName()));
			sv.setIconifiedByDefault(true);
			sv.setOnQueryTextListener(new SearchQueryListener(this));

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

}
