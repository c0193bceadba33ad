/*
 * Adds an empty gap after each item of a RecyclerView driven by a LinearLayoutManager: below items
 * in a vertical list, to their right otherwise. Instances come only from the static addTo methods,
 * which read the layout manager's orientation once, so a later orientation change is not picked
 * up.
 */
package com.valdano.pga.rydercup.views.home.modules;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.valdano.pga.rydercup.R;

public class SpaceDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final int orientation;
    private final boolean drawAfterLastItem;
    private final int px;

    /**
     * Uses the default spacing dimension, converted to whole pixels.
     */
    public static void addTo(@NonNull RecyclerView recyclerView, boolean drawAfterLastItem) {
        Context context = recyclerView.getContext();
        Resources resources = context.getResources();
        int px = resources.getDimensionPixelSize(R.dimen.default_recyclerview_space);
        SpaceDividerItemDecoration.addTo(recyclerView, drawAfterLastItem, px);
    }

    /**
     * Throws IllegalArgumentException unless a LinearLayoutManager is already set, since
     * instanceof is false for a null manager.
     */
    public static void addTo(@NonNull RecyclerView recyclerView, boolean drawAfterLastItem, int px) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager == false) {
            throw new IllegalArgumentException("SpaceDividerItemDecoration only works with LinearLayoutManager");
        }

        recyclerView.addItemDecoration(new SpaceDividerItemDecoration(
                ((LinearLayoutManager) layoutManager).getOrientation(),
                drawAfterLastItem,
                px
        ));
    }

    private SpaceDividerItemDecoration(int orientation, boolean drawAfterLastItem, int px) {
        this.orientation = orientation;
        this.drawAfterLastItem = drawAfterLastItem;
        this.px = px;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, px);
        } else {
            outRect.set(0, 0, px, 0);
        }

        // With drawAfterLastItem false, the item at adapter position itemCount - 1 gets zero
        // offsets; in a list of 5, position 4 has no gap after it.
        if (drawAfterLastItem == false && parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) {
            outRect.set(0, 0, 0, 0);
        }
    }
}
