/*
 * Holds a ContentItemView as a list row and keeps it in a typed field, so callers can bind content
 * to it without casting itemView.
 */
package com.valdano.pga.rydercup.viewholders.home;

import com.valdano.pga.rydercup.viewholders.BaseViewHolder;
import com.valdano.pga.rydercup.views.home.moduleitems.ContentItemView;

public class ContentItemViewHolder extends BaseViewHolder {
    public final ContentItemView contentItemView;

    public ContentItemViewHolder(ContentItemView itemView) {
        super(itemView);

        contentItemView = itemView;
    }
}
