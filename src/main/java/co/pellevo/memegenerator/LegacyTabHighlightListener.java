/*
 * On each tab change, paints every tab title in the activity's TabHost gray (#333333), then paints
 * the current tab's title green (#1BAE44).
 */
package co.pellevo.memegenerator;

import android.widget.TabHost;
import android.widget.TextView;

class LegacyTabHighlightListener implements TabHost.OnTabChangeListener {

    final ActivityMaker maker;

    LegacyTabHighlightListener(ActivityMaker maker) {
        this.maker = maker;
    }

    @Override
    public void onTabChanged(String tabId) {

        // Resetting every title first removes the old highlight without tracking which tab had it.
        for (int i = 0; i < maker.tabHost.getTabWidget().getChildCount(); i++) {
            TextView tv = (TextView) maker.tabHost.getTabWidget().getChildAt(i).findViewById(android.R.id.title);
            tv.setTextColor(android.graphics.Color.parseColor("#333333"));
        }

        // A tab view without an android.R.id.title TextView makes findViewById return null, and
        // the setTextColor call throws.
        TextView tv = (TextView) maker.tabHost.getCurrentTabView().findViewById(android.R.id.title);
        tv.setTextColor(android.graphics.Color.parseColor("#1BAE44"));
    }
}
