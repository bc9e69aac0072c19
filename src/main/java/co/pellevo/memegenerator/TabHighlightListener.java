/*
 * On every tab change, resets each tab title in the given TabHost to gray #333333, then colors the
 * current tab's title green #1BAE44.
 */
package co.pellevo.memegenerator;

import android.widget.TabHost;
import android.widget.TextView;

class TabHighlightListener implements TabHost.OnTabChangeListener {

    final ActivityMaker maker;
    /**
     * The TabHost is held directly, so this listener acts on the one it was built with instead of
     * reading ActivityMaker.tabHost.
     */
    final TabHost tabHost;

    TabHighlightListener(ActivityMaker maker, TabHost tabHost) {
        this.maker = maker;
        this.tabHost = tabHost;
    }

    @Override
    public void onTabChanged(String tabId) {

        for (int i = 0; i < this.tabHost.getTabWidget().getChildCount(); i++) {
            TextView tv = (TextView) this.tabHost.getTabWidget().getChildAt(i).findViewById(android.R.id.title);
            tv.setTextColor(android.graphics.Color.parseColor("#333333"));
        }

        // Runs after the reset loop; in the reverse order, the loop would turn the current tab
        // gray again.
        TextView tv = (TextView) this.tabHost.getCurrentTabView().findViewById(android.R.id.title);
        tv.setTextColor(android.graphics.Color.parseColor("#1BAE44"));
    }
}
