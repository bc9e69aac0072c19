/*
 * Shared setup for the tests. main() builds MainActivity and polls until the catalog list has
 * rows. editor() taps the first row and builds ActivityMaker from the intent that tap started.
 * waitFor is the polling loop both use; it drains the main looper before each check, so results
 * posted from background threads are delivered first.
 */
package co.pellevo.memegenerator;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

/** Starts the app's screens the way a user reaches them, and waits for background work. */
final class Screens {

    static void waitFor(BooleanSupplier condition) {
        // 15000 ms is the overall limit. A condition that is already true returns on the first
        // pass, before any sleep.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            // Fails with "timed out" once the deadline has passed and the condition is still
            // false; otherwise the loop sleeps 20 ms and tries again.
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** MainActivity with its catalog downloaded and listed. */
    static MainActivity main() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Needs both an adapter and at least one laid-out child, so the download and row binding
        // have both finished.
        waitFor(() -> list(main).getAdapter() != null && list(main).getChildCount() > 0);
        return main;
    }

    static RecyclerView list(MainActivity main) {
        return (RecyclerView) main.findViewById(R.id.listView);
    }

    /** The editor opened by tapping the catalog's first row, with its picture shown. */
    static ActivityMaker editor() {
        MainActivity main = main();
        list(main).getChildAt(0).performClick();
        // Under Robolectric the tap only records the intent; the editor is built from that intent
        // by hand below.
        Intent opened = shadowOf(main).getNextStartedActivity();
        ActivityController<ActivityMaker> controller = Robolectric.buildActivity(ActivityMaker.class, opened).setup();
        ActivityMaker maker = controller.get();
        waitFor(() -> maker.imgMaker.getDrawable() != null);
        return maker;
    }
}
