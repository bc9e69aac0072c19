package android.support.v7.widget;

/** Stand-in for SearchView's OnQueryTextListener (obfuscated "fu"): a is submit, b is change. */
public interface fu {
    boolean a(String query);

    boolean b(String newText);
}
