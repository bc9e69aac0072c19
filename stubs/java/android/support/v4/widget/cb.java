package android.support.v4.widget;

/** Stand-in for SwipeRefreshLayout's refresh listener (obfuscated "cb"): a() is onRefresh. */
public interface cb {
    void a();
}
