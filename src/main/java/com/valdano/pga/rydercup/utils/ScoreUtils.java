package com.valdano.pga.rydercup.utils;

import android.text.TextUtils;

import com.valdano.pga.rydercup.model.points.Score;

/**
 * Handles score and fractions.
 */
public class ScoreUtils {

    /**
     * Removes fraction from score number
     */
    public static int getWholeNumber(String score) {
        if (TextUtils.isEmpty(score)) {
            return 0;
        }

        // The cast truncates toward zero, so "2.5" gives 2 and "-0.5" gives 0. Non-numeric text
        // throws NumberFormatException.
        return (int) Float.parseFloat(score);
    }

    /**
     * Determines if fraction exists.
     */
    public static boolean doesFractionExist(String score) {
        if (TextUtils.isEmpty(score)) {
            return false;
        }

        float inputFloat = Float.parseFloat(score);

        // Math.round returns an int that is widened back to float. "2.5" becomes 3.0, which
        // differs from the input, so a fraction exists. "3.0" has none.
        float roundedFloat = Math.round(inputFloat);

        boolean fractionExists = false;

        if (roundedFloat != inputFloat) {
            fractionExists = true;
        }

        return fractionExists;
    }

    /**
     * Determines whether the string number should be shown as whole number.
     * @param score, this is win or loss
     */
    public static boolean isWholeNumberToBeShown(String score) {
        // Returns false only for a fractional value strictly between -1 and 1, such as "0.5".
        if (getWholeNumber(score) == 0 && doesFractionExist(score)) {
            return false;
        }
        return true;
    }

    /**
     * Determines if the score is half a point
     */
    public static boolean isScoreHalfAPoint(Score score) {
        // The score must not be null. Win "0" with tie "1" counts as half a point, and so does win
        // "0.5".
        if ((getWholeNumber(score.getWin()) == 0) && ( doesFractionExist(score.getWin()) || getWholeNumber(score.getTie()) > 0)) {
            return true;
        }
        return false;
    }

    /**
     * Determines if the win, loss, or tie string is half a point.
     */
    public static boolean isScoreHalfPoint(String scoreString) {
        if (getWholeNumber(scoreString) == 0 && doesFractionExist(scoreString)) {
            return true;
        }
        return false;
    }

}
