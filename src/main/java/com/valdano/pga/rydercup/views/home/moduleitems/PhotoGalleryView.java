/*
 * Card for gallery content items: bind accepts only ContentType.gallery, and the title comes from
 * the item. The base image loading is replaced by a thumbnail URL built from the gallery's
 * thumbnail id.
 */
package com.valdano.pga.rydercup.views.home.moduleitems;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;

import com.valdano.pga.rydercup.enums.ContentType;
import com.valdano.pga.rydercup.utils.ImageUtils;

public class PhotoGalleryView extends ContentItemView
{
    public PhotoGalleryView(Context context)
    {
        this(context, null);
    }

    public PhotoGalleryView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    /**
     * Replaces the whole base method, so the type-based URL choice, the overlay toggle and the
     * Utils.isChamp flag hiding do not run. item is non-null here because bind assigns it before
     * calling this.
     */
    @Override
    protected void loadImage()
    {
        ImageUtils.loadImage(image, ImageUtils.getThumbnailUrl(item.galleryThumbnailId));
    }

    @NonNull
    @Override
    protected ContentType getBindableType()
    {
        return ContentType.gallery;
    }

    @Override
    protected String getTitle()
    {
        return item.title;
    }
}
