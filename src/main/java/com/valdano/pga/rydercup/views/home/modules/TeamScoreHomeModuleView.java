/*
 * Shows the two team point totals as a home module, but only when Utils.isChamp() is false;
 * otherwise populateView inflates nothing. populateView inflates the score layout into this view
 * and keeps its four text views. On phones it also fills them right away from the inherited view
 * model's session; on tablets it does not, so data arrives only through setData. setData hands the
 * text views to ScoringViewUtils and then asks for a redraw and a new layout pass.
 */
package com.valdano.pga.rydercup.views.home.modules;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.valdano.pga.rydercup.R;
import com.valdano.pga.rydercup.session.Current;
import com.valdano.pga.rydercup.session.Session;
import com.valdano.pga.rydercup.utils.DeviceUtils;
import com.valdano.pga.rydercup.utils.ScoringViewUtils;
import com.valdano.pga.rydercup.utils.Utils;

/**
 * Home module view showing the team score.
 */
public class TeamScoreHomeModuleView extends BaseHomeModuleView<Current> {

    private TextView euScoreText;
    private TextView usScoreText;
    private TextView euFractionIndicator;
    private TextView usFractionIndicator;

    public TeamScoreHomeModuleView(Context context) {
        this(context, null);
    }

    public TeamScoreHomeModuleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void populateView() {
        if(!Utils.isChamp()) {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (inflater != null) {


                View container = inflater.inflate(R.layout.control_team_score, this, true);
                usScoreText = ( TextView) container.findViewById(R.id.us_points_text);

                euScoreText = (TextView) container.findViewById(R.id.euro_points_text);
                euFractionIndicator = (TextView) container.findViewById(R.id.eu_points_indicator);
                usFractionIndicator = (TextView) container.findViewById(R.id.us_points_indicator);


                // Needs both a view model and its model; if either is missing, the texts stay as
                // inflated.
                if (viewModel != null && viewModel.model() != null && !DeviceUtils.isTablet()) {
                    setData(viewModel.model().getSession());
                }

            }
        }
    }

    public void setData(Session session){
        ScoringViewUtils.setData(getContext(),session,euScoreText,usScoreText,euFractionIndicator,usFractionIndicator);

        // The new text can change sizes, so both a redraw and a remeasure are requested.
        invalidate();
        requestLayout();
    }
}
