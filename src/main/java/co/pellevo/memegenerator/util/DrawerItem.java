/*
 * Value object for one drawer row. The two-argument constructor leaves the counter hidden with the
 * text "0"; the four-argument one sets both the counter text and whether it shows.
 */
package co.pellevo.memegenerator.util;

/**
 * One row of the navigation drawer: a title, an icon resource and, where visible, a counter.
 */
public class DrawerItem {
    private String title;
    private int icon;
    /**
     * Kept as text and shown as given, for example "1" when one favorite is stored.
     */
    private String count = "0";
    private boolean isCounterVisible = false;

    public DrawerItem(String title, int icon) {
        this.title = title;
        this.icon = icon;
    }

    /**
     * Calls the shorter constructor first so title and icon are set the same way on both paths.
     */
    public DrawerItem(String title, int icon, boolean isCounterVisible, String count) {
        this(title, icon);
        this.isCounterVisible = isCounterVisible;
        this.count = count;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }

    public String getCount() {
        return count;
    }

    public boolean isCounterVisible() {
        return isCounterVisible;
    }
}
