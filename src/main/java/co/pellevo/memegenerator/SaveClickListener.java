/*
 * Forwards a debounced click on its view to ActivityMaker.saveClick, keeping the binder and
 * activity it was built with.
 */
package co.pellevo.memegenerator;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SaveClickListener extends DebouncingOnClickListener {
    final ActivityMaker$$ViewBinder binder;
    final ActivityMaker maker;

    SaveClickListener(ActivityMaker$$ViewBinder binder, ActivityMaker maker) {
        this.binder = binder;
        this.maker = maker;
    }

    /**
     * The debouncing base class calls doClick only for taps it accepts, so quick repeat taps do
     * not run saveClick twice.
     */
    @Override
    public void doClick(View view) {
        maker.saveClick();
    }
}
