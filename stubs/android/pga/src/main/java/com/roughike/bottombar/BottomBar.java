// Stand-in for roughike BottomBar 2.x (com.roughike.bottombar), with the fork's setTriggerListeners(boolean).
package com.roughike.bottombar;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import java.util.ArrayList;
import java.util.List;
import org.xmlpull.v1.XmlPullParser;

/**
 * Tabs come from an XML resource: {@code <tabs><tab id="@+id/.." title="@string/.." icon="@drawable/.."/>…</tabs>}
 * (attributes without namespace; title may be literal text). Selecting another tab calls the select listener,
 * the current one the reselect listener, unless listeners are switched off with setTriggerListeners(false).
 */
public class BottomBar extends LinearLayout implements View.OnClickListener {
    private final List<BottomBarTab> tabs = new ArrayList<>();
    private OnTabSelectListener selectListener;
    private OnTabReselectListener reselectListener;
    private int defaultTabPosition;
    private int currentPosition = -1;
    private boolean triggerListeners = true;

    public BottomBar(Context context) { this(context, null); }

    /**
     * The attrs only reach LinearLayout, so bb_ attributes such as bb_tabXmlResource are ignored,
     * unlike the library, and tabs exist only after setItems.
     */
    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** Builds the tabs. The selected tab is kept if the new set has its id; otherwise the default tab is selected and reported. */
    public void setItems(int xmlRes) {
        int keepId = currentPosition >= 0 ? tabs.get(currentPosition).getId() : View.NO_ID;
        removeAllViews();
        tabs.clear();
        currentPosition = -1;
        readTabs(xmlRes);
        BottomBarTab kept = getTabWithId(keepId);
        if (kept != null) {
            currentPosition = tabs.indexOf(kept);
            updateSelection();
        } else if (!tabs.isEmpty()) {
            selectTabAtPosition(Math.max(0, Math.min(defaultTabPosition, tabs.size() - 1)));
        }
    }

    private void readTabs(int xmlRes) {
        Resources res = getResources();
        XmlResourceParser parser = res.getXml(xmlRes);
        try {
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG || !"tab".equals(parser.getName())) continue;
                int id = parser.getAttributeResourceValue(null, "id", View.NO_ID);
                int titleRes = parser.getAttributeResourceValue(null, "title", 0);
                String title = titleRes != 0 ? res.getString(titleRes) : parser.getAttributeValue(null, "title");
                int iconRes = parser.getAttributeResourceValue(null, "icon", 0);
                Drawable icon = null;
                if (iconRes != 0) {
                    try {
                        icon = res.getDrawable(iconRes, getContext().getTheme());
                    } catch (Resources.NotFoundException e) {
                        icon = null;
                    }
                }
                BottomBarTab tab = new BottomBarTab(getContext(), id, title == null ? "" : title, icon);
                tab.setOnClickListener(this);
                tabs.add(tab);
                addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read bottom bar tabs from resource " + xmlRes, e);
        } finally {
            parser.close();
        }
    }

    @Override public void onClick(View v) {
        for (BottomBarTab tab : tabs) {
            if (tab == v || tab == v.getParent()) {
                selectTabAtPosition(tabs.indexOf(tab));
                return;
            }
        }
    }

    public void setOnTabSelectListener(OnTabSelectListener listener, boolean shouldFireInitially) {
        selectListener = listener;
        if (shouldFireInitially && listener != null && currentPosition >= 0) listener.onTabSelected(tabs.get(currentPosition).getId());
    }

    public void setOnTabReselectListener(OnTabReselectListener listener) { reselectListener = listener; }

    public void setDefaultTabPosition(int position) { defaultTabPosition = position; }

    public void setTriggerListeners(boolean trigger) { triggerListeners = trigger; }

    public int getCurrentTabPosition() { return currentPosition; }

    public BottomBarTab getTabWithId(int id) {
        for (BottomBarTab tab : tabs) if (tab.getId() == id) return tab;
        return null;
    }

    public void selectTabWithId(int id) {
        BottomBarTab tab = getTabWithId(id);
        if (tab != null) selectTabAtPosition(tabs.indexOf(tab));
    }

    private void selectTabAtPosition(int position) {
        if (position < 0 || position >= tabs.size()) return;
        int id = tabs.get(position).getId();
        boolean reselect = position == currentPosition;
        currentPosition = position;
        updateSelection();
        if (!triggerListeners) return;
        if (reselect) {
            if (reselectListener != null) reselectListener.onTabReSelected(id);
        } else if (selectListener != null) {
            selectListener.onTabSelected(id);
        }
    }

    private void updateSelection() {
        for (int i = 0; i < tabs.size(); i++) tabs.get(i).setSelected(i == currentPosition);
    }
}
