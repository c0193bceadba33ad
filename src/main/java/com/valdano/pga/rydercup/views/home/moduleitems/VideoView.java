/*
 * Card for video content items: bind accepts only ContentType.video, the title comes from the
 * item, and the card supplies a play icon, so bind shows the icon view.
 */
package com.valdano.pga.rydercup.views.home.moduleitems;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;

import com.valdano.pga.rydercup.R;
import com.valdano.pga.rydercup.enums.ContentType;

public class VideoView extends ContentItemView
{
    public VideoView(Context context)
    {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @NonNull
    @Override
    protected ContentType getBindableType()
    {
        return ContentType.video;
    }

    @Override
    protected String getTitle()
    {
        return item.title;
    }

    @Override
    protected int getIcon()
    {
        // Any non-zero drawable returned here takes the visible-icon branch of bind.
        return R.drawable.ic_play_circle_outline_white_48dp;
    }
}
