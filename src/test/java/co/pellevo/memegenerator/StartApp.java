/*
 * Builds MainActivity through Screens.main and prints one text picture of it. The picture has the
 * title, then each drawer row's title, with its counter in parentheses when the counter is
 * visible. Then come the list's row total and each laid-out row, marked * or - by its star's tag
 * and followed by its name.
 */
package co.pellevo.memegenerator;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Not a test: starts the app under Robolectric and prints its first screen (see README).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        MainActivity main = Screens.main();
        StringBuilder screen = new StringBuilder("== " + main.getTitle() + "\nDrawer:");
        ListView drawer = (ListView) main.findViewById(R.id.drawer);
        // Passing null as convertView asks the adapter for a fresh row at each index, so rows that
        // are not laid out are printed too.
        for (int i = 0; i < drawer.getAdapter().getCount(); i++) {
            View row = drawer.getAdapter().getView(i, null, drawer);
            TextView counter = (TextView) row.findViewById(R.id.counter);
            screen.append("  ").append(((TextView) row.findViewById(R.id.title)).getText())
                    .append(counter.getVisibility() == View.VISIBLE ? " (" + counter.getText() + ")" : "");
        }
        RecyclerView list = Screens.list(main);
        // getCount covers every row in the adapter, while the loop below prints only the laid-out
        // children, so the two can differ.
        screen.append("\nList (").append(list.getAdapter().getCount()).append(" rows):");
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // A star whose tag equals "checked" prints as *; any other tag, null included, prints
            // as -.
            screen.append("\n  ").append("checked".equals(row.findViewById(R.id.imgstar).getTag()) ? "*" : "-")
                    .append(" ").append(((TextView) row.findViewById(R.id.name)).getText());
        }
        System.out.println(screen);
    }
}
