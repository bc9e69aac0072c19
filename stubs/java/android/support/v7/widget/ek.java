package android.support.v7.widget;

/** Stand-in for RecyclerView's OnScrollListener (obfuscated "ek"): a(...) is onScrolled. */
public abstract class ek {
    public void a(RecyclerView recyclerView, int dx, int dy) {
    }
}
