// Stand-in for roughike BottomBar (com.roughike.bottombar): one tab, an icon over a title.
package com.roughike.bottombar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Unlike the library's tab, this one has no badge and no tab colors.
 */
public class BottomBarTab extends LinearLayout {
    private final TextView titleView;

    BottomBarTab(Context context, int id, String title, Drawable icon) {
        super(context);
        setId(id);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        int pad = Math.round(6 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        if (icon != null) {
            ImageView iconView = new ImageView(context);
            iconView.setImageDrawable(icon);
            addView(iconView);
        }
        titleView = new TextView(context);
        titleView.setText(title);
        titleView.setGravity(Gravity.CENTER);
        addView(titleView);
    }

    @Override public void setSelected(boolean selected) {
        super.setSelected(selected);
        setAlpha(selected ? 1f : 0.6f);
    }

    @Override public void setOnClickListener(OnClickListener listener) {
        super.setOnClickListener(listener);
        titleView.setOnClickListener(listener);
    }
}
