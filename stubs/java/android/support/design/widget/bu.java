package android.support.design.widget;

/** Stand-in for TabLayout's OnTabSelectedListener (obfuscated "bu"): a selected, b unselected, c reselected. */
public interface bu {
    void a(bz tab);

    void b(bz tab);

    void c(bz tab);
}
