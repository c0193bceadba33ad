/*
 * Gives DiffUtil the sizes of two lists and compares their items position by position with
 * equals(). A null list counts as empty, and two null items count as equal.
 */
package com.valdano.pga.rydercup.utils;

import android.support.v7.util.DiffUtil;

import java.util.List;

/**
 * Diffs two lists by equals(): same item and same contents mean equal items.
 */
public class GenericDiffCallback<T> extends DiffUtil.Callback {

    private final List<T> oldList;
    private final List<T> newList;

    public GenericDiffCallback(List<T> oldList, List<T> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        return oldList == null ? 0 : oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList == null ? 0 : newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Identity and contents use the same test, so an item whose equals() result changes is
        // reported as removed and inserted rather than as changed.
        return areContentsTheSame(oldItemPosition, newItemPosition);
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        T oldItem = oldList.get(oldItemPosition);
        return oldItem == null ? newList.get(newItemPosition) == null : oldItem.equals(newList.get(newItemPosition));
    }
}
