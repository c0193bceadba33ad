/*
 * Shows the USA and Europe team scores, each with a fraction indicator. Outside edit mode each
 * constructor calls populateView, which inflates the layout only when Utils.isChamp() is false.
 * setData passes the four text views and a Session to ScoringViewUtils.setData, then requests a
 * redraw and relayout. When isChamp() is true nothing is inflated and the four fields are passed
 * on as null.
 */
package com.valdano.pga.rydercup.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valdano.pga.rydercup.R;
import com.valdano.pga.rydercup.session.Session;
import com.valdano.pga.rydercup.utils.ScoringViewUtils;
import com.valdano.pga.rydercup.utils.Utils;

public class TeamScoreView extends LinearLayout {

    private TextView usScoreText;
    private TextView euScoreText;
    private TextView euFractionIndicator;
    private TextView usFractionIndicator;

    public TeamScoreView(Context context) {
        super(context);
        if (!isInEditMode())
            populateView();
    }

    public TeamScoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode())
            populateView();
    }

    public TeamScoreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!isInEditMode())
            populateView();
    }

    /**
     * Each call attaches another copy of the layout's children to this view.
     */
    public void populateView(){
        if(!Utils.isChamp()){
            LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (layoutInflater != null) {
                View v = layoutInflater.inflate(R.layout.control_team_score, this, true);
                usScoreText = (TextView) v.findViewById(R.id.us_points_text);
                euScoreText = (TextView) v.findViewById(R.id.euro_points_text);
                euFractionIndicator = (TextView) v.findViewById(R.id.eu_points_indicator);
                usFractionIndicator = (TextView) v.findViewById(R.id.us_points_indicator);
            }
        }
    }

    public void setData(Session session) {
        ScoringViewUtils.setData(getContext(), session, euScoreText, usScoreText, euFractionIndicator, usFractionIndicator);
        // Redraws and re-measures this view after ScoringViewUtils changes the texts.
        invalidate();
        requestLayout();
    }
}
