package com.valdano.pga.rydercup.utils.notification;

import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Small view helpers shared across screens.
 */
public class ViewUtils {

    /**
     * Always makes the view visible; a null or empty value shows "-".
     */
    public static void handleEmptyTextView(TextView textView, String value) {
        if (textView != null) {
            textView.setVisibility(View.VISIBLE);
            String text = TextUtils.isEmpty(value)? "-" : value;
            textView.setText(text);
        }
    }

    /**
     * Toolbar exposes no getter for its logo view, so it is found by its content description.
     * Returns the first match, or null if none is found.
     */
    public static View getToolbarLogo(@NonNull Toolbar toolbar){
        boolean hasContentDescription = !TextUtils.isEmpty(toolbar.getLogoDescription());
        // retrieves the existing content description or an arbitrary string if it doesn't exist
        String contentDescription = String.valueOf(hasContentDescription ? toolbar.getLogoDescription() : "logoContentDescription");
        toolbar.setLogoDescription(contentDescription);
        ArrayList<View> potentialViews = new ArrayList<View>();
        // finds the toolbar's logo view by content description
        toolbar.findViewsWithText(potentialViews,contentDescription, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        View logoView = null;
        if(potentialViews.size() > 0){
            logoView = potentialViews.get(0);
        }
        // clears the temporary content description if there was none originally
        if(!hasContentDescription){
            // Restores the missing description so the temporary lookup string does not reach
            // accessibility services.
            toolbar.setLogoDescription(null);
        }
        return logoView;
    }
}
