package com.valdano.pga.rydercup.utils;

import android.content.Context;
import android.support.annotation.AttrRes;
import android.util.TypedValue;

public class ThemeUtils {
    /**
     * @return  Return a color value from the theme color attribute.  If the attribute is not found, 0 is returned.
     */
    public static int getAttributeColor(Context context, @AttrRes int attrColor) {
        TypedValue typedValue = new TypedValue();
        // With resolveRefs false, an attribute that points to a color resource yields that
        // resource id in data rather than the color itself.
        context.getTheme().resolveAttribute(attrColor, typedValue, false);
        return typedValue.data;
    }
}
