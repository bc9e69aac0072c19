package co.pellevo.memegenerator;

import android.support.design.widget.bu;
import android.support.design.widget.bz;

class StickerTabListener implements bu {
    final StickerActivity activity;
    StickerTabListener(StickerActivity activity){
        this.activity = activity;
    }

    @Override
    public void a(bz tab) {
        activity.tabId = tab.c();
        // The tab value is saved under "tabId" before loading, so it is kept even if loading
        // fails.
        activity.prefs.edit().putInt("tabId", activity.tabId).apply();

        // Only 0, 1 and 2 load a sticker set. Any other value is saved but loads nothing.
        if(activity.tabId==0){
            activity.loadStickers(R.raw.mcpe);
        }else if(activity.tabId==1){
            activity.loadStickers(R.raw.emoji);
        }else if(activity.tabId==2){
            activity.loadStickers(R.raw.comic);
        }
    }

    @Override
    public void b(bz tab) {
    }

    @Override
    public void c(bz tab) {
    }
}
