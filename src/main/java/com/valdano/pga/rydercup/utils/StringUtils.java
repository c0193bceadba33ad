/*
 * Small text helpers for line breaks, HTML-stripped content and capitalization.
 */
package com.valdano.pga.rydercup.utils;

import android.text.Html;
import android.text.TextUtils;

public class StringUtils {
    public static String formatNewLineString(String string) {
        if (string != null) {
            String formattedText = string;
            // Turns the two-character sequence of backslash and n into a real newline, so the
            // split below catches both forms.
            if (formattedText.contains("\\n")) {
                formattedText = formattedText.replace("\\n", "\n");
            }
            // Lines are trimmed and blank ones dropped, and the rest are joined by an empty line
            // in CRLF form, so a, an empty line and " b " become a and b separated by two CRLF
            // pairs; null input returns an empty string.
            String [] stringArray = formattedText.split("\\n");
            StringBuilder stringBuilder = new StringBuilder();
            final int length = stringArray.length;
            for (int count = 0; count < length; count++) {
                String fractionString = stringArray[count];
                fractionString = fractionString.trim();

                if (!fractionString.isEmpty()) {
                    if (stringBuilder.length() > 0) {
                        stringBuilder.append("\r\n\r\n");
                    }

                    stringBuilder.append(fractionString);
                }
            }

            return stringBuilder.toString();
        }
        return "";
    }

    public static String cleanContentItem(String message) {
        // Strips markup and decodes entities, so "<b>A &amp; B</b>" becomes "A & B".
        return Html.fromHtml(message).toString();
    }

    /**
     * Trims the text, upper-cases the first character and lower-cases the rest, so " hELLO world"
     * gives "Hello world". Null or empty input is returned as is, and input of only spaces becomes
     * empty at the check below.
     */
    public static String capitalizeFirstCharacter(String text) {
        if (!TextUtils.isEmpty(text)) {
            text = text.trim();
            if (text.isEmpty()) {
                return text;
            }
            StringBuilder stringBuilder = new StringBuilder();
            String firstCharacterAllCaps = text.substring(0, 1).toUpperCase();
            stringBuilder.append(firstCharacterAllCaps);
            String stringOfCharactersWithoutFirstCharacter;
            stringOfCharactersWithoutFirstCharacter = (text.length() > 1) ? text.substring(1, text.length()) : "";
            stringOfCharactersWithoutFirstCharacter = stringOfCharactersWithoutFirstCharacter.toLowerCase();
            stringBuilder.append(stringOfCharactersWithoutFirstCharacter);
            text = stringBuilder.toString();
        }
        return text;
    }
}
