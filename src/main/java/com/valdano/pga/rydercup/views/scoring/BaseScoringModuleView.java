/*
 * Base for every scoring list row, a vertical LinearLayout sized for a RecyclerView. bind stores
 * the view model and click listener, then calls populateView, so subclasses can read both while
 * filling their content.
 */
package com.valdano.pga.rydercup.views.scoring;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.valdano.pga.rydercup.model.BaseModel;

public abstract class BaseScoringModuleView<T extends BaseModel> extends LinearLayout {

    /**
     * Inflated layout root, which subclasses create on the first populateView and reuse on later
     * binds.
     */
    protected View view;
    protected ScoringModuleViewModel<T> viewModel;
    protected OnPlayerScoreViewClickListener onModuleClickListener;

    public BaseScoringModuleView(Context context) {
        this(context, null);
    }

    public BaseScoringModuleView(final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
        initializeView();
    }

    private void initializeView() {
        setOrientation(LinearLayout.VERTICAL);
        // Full width and content height. Turning off clipping lets children draw past the row's
        // padding and bounds.
        setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT));
        setClipToPadding(false);
        setClipChildren(false);
    }

    public void bind(ScoringModuleViewModel<T> viewModel,@Nullable OnPlayerScoreViewClickListener moduleClickListener) {
        this.viewModel = viewModel;
        this.onModuleClickListener = moduleClickListener;
        populateView();
    }

    protected abstract void populateView();

    public interface OnPlayerScoreViewClickListener {
        void onPlayerScoreSelected(String playerId);
        void onPlayerScoreFavoriteChanged(String id, String name, boolean isFavorite);
    }

}
