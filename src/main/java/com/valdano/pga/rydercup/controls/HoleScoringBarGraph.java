/*
 * Draws one team's horizontal bar in a hole scoring chart, with the bar, its label and a divider
 * tinted in the team's color. Each constructor inflates the layout into this view and caches its
 * children. setData then sizes the bar from the score, or shows the no-matches view when the score
 * is zero.
 */
package com.valdano.pga.rydercup.controls;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valdano.pga.rydercup.BaseApplication;
import com.valdano.pga.rydercup.R;

public class HoleScoringBarGraph extends LinearLayout {

    private TextView mDividerTextView;
    private View mDividerView;
    private RelativeLayout mScoringBarView;
    private TextView mScoringBarTextView;
    private RelativeLayout mZeroScoreView;

    public HoleScoringBarGraph(Context context) {
        super(context);
        initControls();
    }

    public HoleScoringBarGraph(Context context, AttributeSet attrs) {
        super(context, attrs);
        initControls();
    }

    public HoleScoringBarGraph(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initControls();
    }

    /**
     * With attachToRoot true the returned view is this layout itself, so the lookups below search
     * the children just added to it.
     */
    private void initControls() {
        LayoutInflater inflater = (LayoutInflater) BaseApplication.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rootView = inflater.inflate(R.layout.control_hole_scoring_bar_graph, this, true);
        mDividerTextView = rootView.findViewById(R.id.hole_scoring_divider_textview);
        mDividerView = rootView.findViewById(R.id.hole_scoring_divider_view);
        mScoringBarView = rootView.findViewById(R.id.hole_scoring_bar_view);
        mScoringBarTextView = rootView.findViewById(R.id.hole_scoring_bar_text);
        mZeroScoreView = rootView.findViewById(R.id.hole_scoring_bar_no_matches_rl);
    }

    public void setData(String teamName, int score, int totalScore) {
        int barColor;
        // The percent becomes the bar width in dp. Zero hides the bar, and any nonzero score up to
        // 4 gets a fixed 20 whatever the total. Larger scores take score*100/totalScore; for
        // example, 6 of 12 gives 50.
        long scorePercent = score == 0 ? 0 : score <= 4 ? 20 : (score * 100) / totalScore;
        if (score == 0) {
            mZeroScoreView.setVisibility(View.VISIBLE);
            mScoringBarView.setVisibility(View.GONE);
        }
        else {
            mZeroScoreView.setVisibility(View.GONE);
            mScoringBarView.setVisibility(View.VISIBLE);
            // Multiplying by display density converts dp to pixels; for example, 50 dp at density
            // 2.0 is 100 px. The new width applies at the next layout pass.
            float pixels = scorePercent * BaseApplication.getContext().getResources().getDisplayMetrics().density;
            mScoringBarView.getLayoutParams().width = (int) pixels;
            mScoringBarTextView.setText(String.valueOf(score));
        }

        // The team color comes from a case-insensitive match against the team_usa string. Any
        // other name gets the Europe color, and a null teamName throws here.
        if (teamName.equalsIgnoreCase(BaseApplication.getContext().getString(R.string.team_usa))) {
            barColor = R.color.usColorPrimary;
        }
        else {
            barColor = R.color.europeColorPrimary;
        }

        mDividerTextView.setTextColor(ContextCompat.getColor(BaseApplication.getContext(), barColor));
        mDividerView.setBackgroundColor(ContextCompat.getColor(BaseApplication.getContext(), barColor));
        mScoringBarView.setBackgroundColor(ContextCompat.getColor(BaseApplication.getContext(), barColor));
    }
}
