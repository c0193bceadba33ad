package com.valdano.pga.rydercup.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The text rules of the app's StringUtils, with Android's Html and TextUtils from the Robolectric host. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // a plain Application: these text rules need no app start
public class StringUtilsTest {

    @Test
    public void newLinesBecomeParagraphsOfTrimmedNonBlankLines() {
        // escaped "\n" from a feed counts as a line break; blank lines go, lines are trimmed
        assertEquals("Day one\r\n\r\nDay two", StringUtils.formatNewLineString("Day one\\n\\n  Day two "));
        assertEquals("", StringUtils.formatNewLineString(null));
        assertEquals("Day one", StringUtils.formatNewLineString("Day one\\n  "));
    }

    @Test
    public void contentTextLosesMarkupAndEntities() {
        assertEquals("Europe & USA", StringUtils.cleanContentItem("<b>Europe &amp; USA</b>"));
    }

    @Test
    public void firstCharacterUpperRestLower() {
        assertEquals("Ryder cup", StringUtils.capitalizeFirstCharacter("  rYDER CUP"));
        assertEquals("", StringUtils.capitalizeFirstCharacter(""));
        assertEquals("", StringUtils.capitalizeFirstCharacter("   "));
    }
}
