/*
 * Forwards a debounced click on its view to ActivityMaker.clearClick, keeping the binder and
 * activity it was built with.
 */
package co.pellevo.memegenerator;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClearClickListener extends DebouncingOnClickListener {
    final ActivityMaker$$ViewBinder binder;
    final ActivityMaker maker;

    ClearClickListener(ActivityMaker$$ViewBinder binder, ActivityMaker maker) {
        this.binder = binder;
        this.maker = maker;
    }

    /**
     * The debouncing base class calls doClick only for taps it accepts, so quick repeat taps do
     * not run clearClick twice.
     */
    @Override
    public void doClick(View view) {
        maker.clearClick();
    }
}
