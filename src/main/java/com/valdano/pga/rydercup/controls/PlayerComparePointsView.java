/*
 * Shows a player's points total, matches played and fourball, foursomes and singles results in one
 * inflated layout, tinted for the player's team. The constructors inflate the layout and cache its
 * text views, half-point images and fraction indicators. setPlayerPointsDetails calls setDefaultUI
 * for colors, then for the total and each format chooses between a whole-number text, optionally
 * with a half mark beside it, and a stand-alone half image. The team is chosen by comparing the
 * team name with the team_usa string ignoring case, and any other name gets Europe's colors and
 * images. With no PlayerPoints every number shows "-" and all half images are hidden.
 */
package com.valdano.pga.rydercup.controls;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valdano.pga.rydercup.BaseApplication;
import com.valdano.pga.rydercup.R;
import com.valdano.pga.rydercup.model.points.PlayerPoints;
import com.valdano.pga.rydercup.utils.DeviceUtils;
import com.valdano.pga.rydercup.utils.FontUtils;
import com.valdano.pga.rydercup.utils.ScoreUtils;

/**
 * PlayerComparePointsView:
 * 
 * Shows a player's points, matches played and fourball, foursome and singles scores,
 * colored for the player's team.
 * 
 */

public class PlayerComparePointsView extends LinearLayout
{

    /**
     * Number texts for the three formats, the points total and matches played; all use the
     * STRATUM2-BLACK font set during inflation.
     */
    private TextView mFourBallTextView;
    private TextView mFourSomeTextView;
    private TextView mSinglesTextView;
    private TextView mPointsMadeTextView;
    private TextView mMatchesPlayedTextView;

    /**
     * Images shown in place of the number when a score is only a half point: one for the total and
     * one per format.
     */
    private ImageView mPlayerPointsZeroHalfView;
    private ImageView mSinglesZeroHalfView;
    private ImageView mFourballZeroHalfView;
    private ImageView mFoursomeZeroHalfView;

    /**
     * Half-point marks shown beside a whole number when the score also carries a half.
     */
    private ImageView mPlayerPointsFractionIndicator;
    private ImageView mPlayerFoursomeFractionIndicator;
    private ImageView mPlayerFourballFractionIndicator;
    private ImageView mPlayerSinglesFractionIndicator;

    private TextView mRecordTextView;

    LinearLayout pointsBreakdownLayout;

    LinearLayout pointsLayout;

    public PlayerComparePointsView(Context context)
    {
        super(context);
        initControls(context);
    }

    public PlayerComparePointsView(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        // In the layout editor preview nothing is inflated, so every field stays null.
        if (!isInEditMode())
            initControls(context);
    }

    public PlayerComparePointsView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        initControls(context);
    }

    private void initControls(Context ctx)
    {
        LayoutInflater inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // The children are attached to this view, so the returned view is this layout and the
        // lookups search its children.
        View theView = inflater.inflate(R.layout.control_player_compare_points, this, true);

        if (theView != null)
        {
            mPointsMadeTextView = (TextView) theView.findViewById(R.id.player_compare_numbertext_textview);
            mMatchesPlayedTextView = (TextView) theView.findViewById(R.id.player_compare_matches_numberstext_textview);
            mFourBallTextView = (TextView) theView.findViewById(R.id.player_compare_fourball_number_textview);
            mFourSomeTextView = (TextView) theView.findViewById(R.id.player_compare_foursome_number_textview);
            mSinglesTextView = (TextView) theView.findViewById(R.id.player_compare_singles_number_textview);
            mPlayerPointsZeroHalfView = (ImageView) theView.findViewById(R.id.control_player_zero_pointhalf_imageview);
            mFourballZeroHalfView = (ImageView) theView.findViewById(R.id.control_compare_fourball_pointhalf_imageview);
            mFoursomeZeroHalfView = (ImageView) theView.findViewById(R.id.control_player_foursomehalf_pointhalf_imageview);
            mSinglesZeroHalfView = (ImageView) theView.findViewById(R.id.control_player_singleshalf_pointhalf_imageview);
            mPlayerPointsFractionIndicator = (ImageView) theView.findViewById(R.id.control_player_pointhalf_indicator_imageview);
            mPlayerFourballFractionIndicator = (ImageView) theView.findViewById(R.id.control_player_fourballhalf_indicator_imageview);
            mPlayerFoursomeFractionIndicator = (ImageView) theView.findViewById(R.id.control_player_foursomehalf_indicator_imageview);
            mPlayerSinglesFractionIndicator = (ImageView) theView.findViewById(R.id.control_player_singleshalf_indicator_imageview);
            mRecordTextView = (TextView) theView.findViewById(R.id.player_compare_record_textview);

            /** Set Fonts **/
            mPointsMadeTextView.setTypeface(FontUtils.getFont("STRATUM2-BLACK"));
            mMatchesPlayedTextView.setTypeface(FontUtils.getFont("STRATUM2-BLACK"));
            mFourBallTextView.setTypeface(FontUtils.getFont("STRATUM2-BLACK"));
            mFourSomeTextView.setTypeface(FontUtils.getFont("STRATUM2-BLACK"));
            mSinglesTextView.setTypeface(FontUtils.getFont("STRATUM2-BLACK"));

            pointsBreakdownLayout = (LinearLayout) theView.findViewById(R.id.control_player_pointsbreakdown_linearlayout);
            pointsLayout = (LinearLayout) theView.findViewById(R.id.control_player_points_linearlayout);
        }
    }

    /**
     * Colors the points, matches and record texts and the strokes of the two circle frames for the
     * team. The frames are looked up on each call, and their backgrounds are cast to
     * GradientDrawable, so the layout must give them that drawable type. teamName must not be
     * null.
     */
    public void setDefaultUI(String teamName)
    {
        LinearLayout theCircleLayout = (LinearLayout) findViewById(R.id.circle_frame_points_linearlayout);
        LinearLayout circleMatchesFrameLayout = (LinearLayout) findViewById(R.id.circle_frame_matches_linearlayout);

        Drawable pointsCircleBg = theCircleLayout.getBackground();
        Drawable matchesCircleBg = circleMatchesFrameLayout.getBackground();

        // Colors come from the application context's resources rather than this view's context.
        Resources resources = BaseApplication.getContext().getResources();
        int txtColor = teamName.equalsIgnoreCase(BaseApplication.getContext().getString(R.string.team_usa)) ? resources
                .getColor(R.color.usColorPrimary) : resources.getColor(R.color.europeColorPrimary);

        mPointsMadeTextView.setTextColor(txtColor);
        mMatchesPlayedTextView.setTextColor(txtColor);
        mRecordTextView.setTextColor(txtColor);

        // A 2 dp border, converted to pixels for the device, drawn around both circles in the team
        // color.
        int borderWidth = DeviceUtils.convertDpToPx(2);
        ((GradientDrawable) pointsCircleBg).setStroke(borderWidth, txtColor);
        ((GradientDrawable) matchesCircleBg).setStroke(borderWidth, txtColor);

    }

    public void setPlayerPointsDetails(String teamName, PlayerPoints playerPoints)
    {
        mPlayerPointsFractionIndicator.setVisibility(View.GONE);

        // Colors are applied before any values, also when playerPoints is null, so the "-"
        // placeholders take the team color too.
        setDefaultUI(teamName);

        if (playerPoints != null)
        {
            // Matches text is replaced only when the value is non-empty; otherwise the text left
            // by an earlier call stays.
            if (!TextUtils.isEmpty(playerPoints.getMatches()))
            {
                mMatchesPlayedTextView.setText(playerPoints.getMatches());
            }
            // The raw fourball win value set here is later replaced by its whole number, or
            // hidden, by the fourball branch below.
            mFourBallTextView.setText(playerPoints.getFourball().getWin());
            // Same team test as setDefaultUI: the USA half image, or its Europe variant for any
            // other team name.
            int scoreHalfID = teamName.equalsIgnoreCase(BaseApplication.getContext().getString(R.string.team_usa)) ? R.drawable.score_half
                    : R.drawable.score_half_eur;

            // The fraction indicators take the half image as their background, while the zero-half
            // views take it as their image content.
            mPlayerPointsFractionIndicator.setBackgroundResource(scoreHalfID);
            mPlayerPointsZeroHalfView.setImageResource(scoreHalfID);
            mPlayerFourballFractionIndicator.setBackgroundResource(scoreHalfID);
            mPlayerFoursomeFractionIndicator.setBackgroundResource(scoreHalfID);
            mPlayerSinglesFractionIndicator.setBackgroundResource(scoreHalfID);
            mFourballZeroHalfView.setImageResource(scoreHalfID);
            mFoursomeZeroHalfView.setImageResource(scoreHalfID);
            mSinglesZeroHalfView.setImageResource(scoreHalfID);

            // When isWholeNumberToBeShown is true, the total is shown as text from getWholeNumber,
            // with the half mark visible only if doesFractionExist is also true.
            if (ScoreUtils.isWholeNumberToBeShown(playerPoints.getPoints()))
            {
                mPlayerPointsZeroHalfView.setVisibility(View.GONE);
                mPointsMadeTextView.setVisibility(View.VISIBLE);

                // check if we need to show fraction indicator
                boolean hasFraction = ScoreUtils.doesFractionExist(playerPoints.getPoints());

                mPlayerPointsFractionIndicator.setVisibility(hasFraction ? View.VISIBLE : View.GONE);

                // display whole number
                mPointsMadeTextView.setText(String.valueOf(ScoreUtils.getWholeNumber(playerPoints.getPoints())));

            }
            else
            {
                // Otherwise only the half image stands for the total, and both the number and its
                // half mark are hidden.
                mPlayerPointsZeroHalfView.setVisibility(View.VISIBLE);
                mPointsMadeTextView.setVisibility(View.GONE);
                mPlayerPointsFractionIndicator.setVisibility(View.GONE);
            }

            // Each format repeats one choice. If isScoreHalfAPoint is true for the whole record,
            // only the half image shows. Otherwise the win count shows as a whole number.
            if (ScoreUtils.isScoreHalfAPoint(playerPoints.getFourball()))
            {
                mFourballZeroHalfView.setVisibility(View.VISIBLE);
                mFourBallTextView.setVisibility(View.GONE);
                mPlayerFourballFractionIndicator.setVisibility(View.GONE);
            }
            else
            {
                mFourballZeroHalfView.setVisibility(View.GONE);
                mFourBallTextView.setVisibility(View.VISIBLE);

                // A single half mark appears whenever the tie count's whole number is above zero,
                // so a tie count of 2 still shows one mark beside the win number.
                mPlayerFourballFractionIndicator.setVisibility(ScoreUtils.getWholeNumber(playerPoints.getFourball().getTie()) > 0 ? View.VISIBLE : View.GONE);

                // Replaces the raw win string set before the branches with its whole-number form.
                mFourBallTextView.setText(String.valueOf(ScoreUtils.getWholeNumber(playerPoints.getFourball().getWin())));
            }

            // Foursomes follows the same half-image or win-number rule as fourball.
            if (ScoreUtils.isScoreHalfAPoint(playerPoints.getFoursomes()))
            {
                mFoursomeZeroHalfView.setVisibility(View.VISIBLE);
                mFourSomeTextView.setVisibility(View.GONE);
                mPlayerFoursomeFractionIndicator.setVisibility(View.GONE);
            }
            else
            {
                mFoursomeZeroHalfView.setVisibility(View.GONE);
                mFourSomeTextView.setVisibility(View.VISIBLE);

                // Half mark shown when the foursomes tie count's whole number is above zero.
                mPlayerFoursomeFractionIndicator.setVisibility(ScoreUtils.getWholeNumber(playerPoints.getFoursomes().getTie()) > 0 ? View.VISIBLE : View.GONE);

                mFourSomeTextView.setText(String.valueOf(ScoreUtils.getWholeNumber(playerPoints.getFoursomes().getWin())));
            }

            // Singles follows the same half-image or win-number rule as fourball.
            if (ScoreUtils.isScoreHalfAPoint(playerPoints.getSingles()))
            {
                mSinglesZeroHalfView.setVisibility(View.VISIBLE);
                mSinglesTextView.setVisibility(View.GONE);
                mPlayerSinglesFractionIndicator.setVisibility(View.GONE);
            }
            else
            {
                mSinglesZeroHalfView.setVisibility(View.GONE);
                mSinglesTextView.setVisibility(View.VISIBLE);

                // Half mark shown when the singles tie count's whole number is above zero.
                mPlayerSinglesFractionIndicator.setVisibility(ScoreUtils.getWholeNumber(playerPoints.getSingles().getTie()) > 0 ? View.VISIBLE : View.GONE);

                mSinglesTextView.setText(String.valueOf(ScoreUtils.getWholeNumber(playerPoints.getSingles().getWin())));
            }

        }
        else
        {
            /** No points available - Presenting '-' **/
            mFourBallTextView.setText("-");
            // All five number texts get "-" and are made visible, while every half image and half
            // mark is hidden, undoing any state left by a previous call.
            mFourSomeTextView.setText("-");
            mSinglesTextView.setText("-");
            mPointsMadeTextView.setText("-");
            mMatchesPlayedTextView.setText("-");

            mFourBallTextView.setVisibility(View.VISIBLE);
            mFourSomeTextView.setVisibility(View.VISIBLE);
            mSinglesTextView.setVisibility(View.VISIBLE);
            mPointsMadeTextView.setVisibility(View.VISIBLE);
            mMatchesPlayedTextView.setVisibility(View.VISIBLE);
            mPlayerPointsZeroHalfView.setVisibility(View.GONE);
            mFourballZeroHalfView.setVisibility(View.GONE);
            mFoursomeZeroHalfView.setVisibility(View.GONE);
            mSinglesZeroHalfView.setVisibility(View.GONE);

            mPlayerPointsFractionIndicator.setVisibility(View.GONE);
            mPlayerFourballFractionIndicator.setVisibility(View.GONE);
            mPlayerFoursomeFractionIndicator.setVisibility(View.GONE);
            mPlayerSinglesFractionIndicator.setVisibility(View.GONE);
        }
    }
}
