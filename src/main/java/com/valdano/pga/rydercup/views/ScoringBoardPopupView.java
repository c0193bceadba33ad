/*
 * A vertical LinearLayout that inflates the scoreboard layout into itself and can show the scoring
 * widget as a fragment. Each of the four constructors runs the same setup. loadUrl builds a
 * ScoreboardFragment from the web-view config's scoring widget and adds it through the activity's
 * fragment manager.
 */
package com.valdano.pga.rydercup.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.valdano.pga.rydercup.ConfigManager;
import com.valdano.pga.rydercup.R;
import com.valdano.pga.rydercup.fragments.ScoreboardFragment;
import com.valdano.pga.rydercup.video.TVPActivity;

public class ScoringBoardPopupView extends LinearLayout {

    public ScoringBoardPopupView(Context context) {
        super(context);
        initializeView(context);
    }

    public ScoringBoardPopupView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initializeView(context);
    }

    public ScoringBoardPopupView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initializeView(context);
    }

    @TargetApi(21)
    public ScoringBoardPopupView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initializeView(context);
    }

    /**
     * Runs from every constructor, after super, so the layout is inflated whichever constructor
     * the framework uses.
     */
    private void initializeView(@NonNull Context context) {
        setOrientation(LinearLayout.VERTICAL);
        // Passing this as root attaches the inflated views directly to this layout.
        inflate(context, R.layout.scoreboard_view, this);
        // Binding must come after inflate so the bound views exist.
        ButterKnife.bind(this);
    }

    /**
     * Each call adds a new fragment on top and pushes a back stack entry named after its class, so
     * Back pops them one at a time.
     */
    public void loadUrl(TVPActivity tvpActivity) {
        //TODO: Need to return if the fragment is already being displayed.
        ScoreboardFragment scoreboardFragment = ScoreboardFragment.newInstance(ConfigManager.getConfigManager().getAppConfig().getWebViewConfig().getScoringWidget());
        // R.id.scoring_container_display must be in the activity's view tree at commit time, or
        // the fragment cannot be placed.
        tvpActivity.getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.scoring_container_display, scoreboardFragment)
                .addToBackStack(scoreboardFragment.getClass().getSimpleName())
                .commit();
    }

    /**
     * True only for VISIBLE; INVISIBLE and GONE both give false, and the visibility of parent
     * views is not checked.
     */
    public boolean isVisible() {
        return getVisibility() == View.VISIBLE;
    }

}
