/*
 * Fills the Europe and USA score and fraction views from a session's point strings. ScoreUtils
 * chooses between a bold half-point label and a whole number with an optional fraction view. With
 * no session, both scores reset to 0.
 */
package com.valdano.pga.rydercup.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.valdano.pga.rydercup.R;
import com.valdano.pga.rydercup.session.Session;

public class ScoringViewUtils {

    public static void setData(Context context, Session session, TextView europeScoreTextView, TextView tourScoreTextView,TextView europeFractionTextView, TextView tourFractionTextView) {
        if(session != null)
        {
            // A team whose points are null keeps whatever its views already show.
            if (session.getEuropePoints() != null) {
                configureUI(context, europeScoreTextView,europeFractionTextView ,session.getEuropePoints());
            }

            if (session.getUsaPoints() != null) {
                configureUI(context, tourScoreTextView,tourFractionTextView, session.getUsaPoints());
            }
        }
        else {
            europeScoreTextView.setText("0");
            tourScoreTextView.setText("0");

            europeScoreTextView.setVisibility(View.VISIBLE);
            tourScoreTextView.setVisibility(View.VISIBLE);

            tourFractionTextView.setVisibility(View.GONE);
            europeFractionTextView.setVisibility(View.GONE);

        }

    }

    private static void configureUI(Context context, TextView scoreTextview , TextView fractionTextView, String score) {
        // A score with whole part 0 and a fraction, such as 0.5, shows the half_points text
        // instead of a number.
        final boolean isHalfPoint = ScoreUtils.isScoreHalfPoint(score);
        if (isHalfPoint) {
            scoreTextview.setText(String.valueOf(context.getString(R.string.half_points)));
            scoreTextview.setTypeface(null, Typeface.BOLD);
            fractionTextView.setVisibility(View.GONE);
        } else {
            // Otherwise 2.5 shows 2 with the fraction view visible, and 3 shows 3 with the
            // fraction view hidden.
            scoreTextview.setText(String.valueOf(ScoreUtils.getWholeNumber(score)));
            scoreTextview.setTypeface(FontUtils.getFont("STRATUM2-BLACK"));
            fractionTextView.setVisibility(ScoreUtils.doesFractionExist(score) ? View.VISIBLE: View.GONE);
        }

    }

}
