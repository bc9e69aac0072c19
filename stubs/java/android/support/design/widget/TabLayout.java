package android.support.design.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the design library's TabLayout: a row of text tabs; tapping one selects it,
 * highlights it and tells the listener (bu).
 */
public class TabLayout extends LinearLayout {
    private final List<bz> tabs = new ArrayList<>();
    private bu listener;
    private bz selected;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public bz addTab(CharSequence text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, 24, 0, 24);
        final bz tab = new bz(this, view, tabs.size());
        view.setOnClickListener(v -> select(tab));
        tabs.add(tab);
        addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return tab;
    }

    public bz getTabAt(int position) {
        return position >= 0 && position < tabs.size() ? tabs.get(position) : null;
    }

    public void setOnTabSelectedListener(bu listener) {
        this.listener = listener;
    }

    void select(bz tab) {
        if (tab == selected) {
            if (listener != null) listener.c(tab);
            return;
        }
        bz old = selected;
        selected = tab;
        for (bz each : tabs) {
            each.view.setBackgroundColor(each == tab ? Color.parseColor("#1BAE44") : Color.TRANSPARENT);
        }
        if (listener != null) {
            if (old != null) listener.b(old);
            listener.a(tab);
        }
    }
}
