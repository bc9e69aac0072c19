/*
 * Forwards a debounced click on its view to ActivityMaker.captionClick, keeping the binder and
 * activity it was built with.
 */
package co.pellevo.memegenerator;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CaptionClickListener extends DebouncingOnClickListener {
    final ActivityMaker$$ViewBinder binder;
    final ActivityMaker maker;

    CaptionClickListener(ActivityMaker$$ViewBinder binder, ActivityMaker maker) {
        this.binder = binder;
        this.maker = maker;
    }

    /**
     * The debouncing base class calls doClick only for taps it accepts, so quick repeat taps do
     * not run captionClick twice.
     */
    @Override
    public void doClick(View view) {
        maker.captionClick();
    }
}
