/*
 * Card for article content items: bind accepts only ContentType.article, the title comes from the
 * item's title, and the base class's default of no icon leaves the icon view hidden.
 */
package com.valdano.pga.rydercup.views.home.moduleitems;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;

import com.valdano.pga.rydercup.enums.ContentType;

public class ArticleView extends ContentItemView
{
    public ArticleView(Context context)
    {
        this(context, null);
    }

    public ArticleView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @NonNull
    @Override
    protected ContentType getBindableType()
    {
        return ContentType.article;
    }

    @Override
    protected String getTitle()
    {
        return item.title;
    }
}
