/*
 * These shadows implement no methods, so Robolectric runs the framework's own TabHost and TabSpec
 * code for every call.
 */
package co.pellevo.memegenerator;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Robolectric's own TabHost shadow keeps tabs in a list of its own and never builds their
 * indicator views; these empty shadows take its place so that the framework's TabHost runs.
 */
@Implements(TabHost.class)
public class RealTabHost extends ShadowViewGroup {

    @Implements(TabHost.TabSpec.class)
    public static class RealTabSpec {
    }
}
