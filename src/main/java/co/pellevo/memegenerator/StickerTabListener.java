/*
 * On tab selection, records the tab position in StickerActivity.tabId, saves it to the activity's
 * preferences under "tabId", and loads that position's sticker set from a raw resource.
 */
package co.pellevo.memegenerator;

import android.support.design.widget.TabLayout;

class StickerTabListener implements TabLayout.OnTabSelectedListener {
    final StickerActivity activity;
    StickerTabListener(StickerActivity activity){
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        activity.tabId = tab.getPosition();
        // apply() writes the preference asynchronously, so selecting a tab does not block the UI
        // thread.
        activity.prefs.edit().putInt("tabId", activity.tabId).apply();

        // Positions 0, 1 and 2 map to R.raw.mcpe, emoji and comic; any other position is saved but
        // loads nothing.
        if(activity.tabId==0){
            activity.loadStickers(R.raw.mcpe);
        }else if(activity.tabId==1){
            activity.loadStickers(R.raw.emoji);
        }else if(activity.tabId==2){
            activity.loadStickers(R.raw.comic);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
