package com.valdano.pga.rydercup.utils;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * List utility.
 */
public class ListUtils {

    public static boolean isEmpty(@Nullable List list) {
        return list == null || list.size() == 0;
    }

    /**
     * Sets the list to be a certain number of nulls.
     *
     * @param list This list will be modified.
     * @param num  Number of nulls to add.
     */
    public static void nulls(@NonNull ArrayList<?> list, int num) {
        list.clear();
        for (int idx = 0; idx < num; ++idx) {
            list.add(idx, null);
        }
    }

    /**
     * @param list Input list
     * @return the number of non-null entries in the list.
     */
    public static int countNonNull(@NonNull List list) {
        int numLoaded = 0;
        for (int idx = 0, size = list.size(); idx < size; ++idx) {
            if (list.get(idx) != null) {
                ++numLoaded;
            }
        }
        return numLoaded;
    }

    /**
     * Dump a list to a string builder.
     *
     * @param sb    Builder to append to, or {@code null} to create a new object.
     * @param title Title of the dump.
     * @param list  The list to be dumped.
     * @return The string builder.
     */
    @NonNull
    public static <T> StringBuilder dump(@Nullable StringBuilder sb, @NonNull String title, @NonNull Collection<T> list) {
        // Every entry must be non-null, because toString is called on each one. "empty" is
        // appended right after the title with no separator.
        if (sb == null) {
            sb = new StringBuilder(256);
        }
        sb.append(title);
        if (list.isEmpty()) {
            sb.append("empty");
        } else {
            boolean isFirst = true;
            for (T entry : list) {
                if (isFirst) {
                    isFirst = false;
                } else {
                    sb.append(", ");
                }
                sb.append(entry.toString());
            }
        }
        return sb;
    }
}
