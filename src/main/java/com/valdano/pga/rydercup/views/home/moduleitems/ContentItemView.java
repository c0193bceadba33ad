/*
 * Card that shows one content item with an image, a relative time text from getTimeAgo, a title,
 * an optional icon and a team flag. The constructor shapes the card, inflates a shared layout into
 * it and binds its views. bind then checks the item's type against the one the subclass accepts
 * and stores the item. It lets loadImage, getTitle and getIcon, which subclasses supply or
 * override, fill the views, and ends with the team flag.
 */
package com.valdano.pga.rydercup.views.home.moduleitems;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valdano.pga.rydercup.R;
import com.valdano.pga.rydercup.enums.ContentType;
import com.valdano.pga.rydercup.model.content.ContentItem;
import com.valdano.pga.rydercup.utils.ContentUtils;
import com.valdano.pga.rydercup.utils.ImageUtils;
import com.valdano.pga.rydercup.utils.Utils;

public abstract class ContentItemView extends CardView
{
    /**
     * Sentinel meaning "no icon"; Android never issues resource id 0, so it cannot clash with a
     * real drawable.
     */
    private static final int NO_RES = 0;

    /**
     * Filled by ButterKnife.bind in init from the inflated layout; they are null again after the
     * matching binding's unbind.
     */
    @BindView(R.id.moduleitem_content_image)        ImageView image;
    @BindView(R.id.moduleitem_content_image_overlay) View imageOverlay;
    @BindView(R.id.moduleitem_content_team_flag)    ImageView teamFlag;
    @BindView(R.id.moduleitem_content_time)         TextView  time;
    @BindView(R.id.moduleitem_content_title)        TextView  title;
    @BindView(R.id.moduleitem_content_icon)         ImageView icon;

    /**
     * Null until the first bind. bind assigns it before any hook runs, so loadImage, getTitle and
     * getIcon may read it.
     */
    protected ContentItem item;

    public ContentItemView(Context context)
    {
        this(context, null);
    }

    public ContentItemView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context);
    }

    private void init(Context context)
    {
        // Turning corner-overlap prevention off stops CardView from insetting the content to keep
        // it clear of the rounded corners.
        setRadius(getResources().getDimensionPixelSize(R.dimen.sharp_card_corner_radius));
        setPreventCornerOverlap(false);

        LayoutInflater.from(context).inflate(R.layout.view_moduleitem_content, this, true);
        // Binding must follow the inflate, because the views are looked up among the children just
        // added.
        ButterKnife.bind(this);
    }

    @NonNull
    protected abstract ContentType getBindableType();

    protected abstract String getTitle();

    @DrawableRes
    protected int getIcon() { return NO_RES; }

    public final void bind(@NonNull ContentItem item, @SuppressWarnings("unused") boolean overlapsBottom)
    {
        // A mismatch throws before item or any view changes, so the card keeps showing its
        // previous item.
        if (item.getContentType() != getBindableType())
        {
            throw new IllegalArgumentException("Can only bind to " + getBindableType().getApiString());
        }

        this.item = item;

        loadImage();

        time.setText(item.getTimeAgo(getContext()));
        title.setText(getTitle());

        // Visibility is set in both branches, so a recycled card never keeps the icon of an
        // earlier item.
        if (getIcon() != NO_RES)
        {
            icon.setImageResource(getIcon());
            icon.setVisibility(View.VISIBLE);
        }
        else
        {
            icon.setVisibility(View.GONE);
        }
        ContentUtils.showTeamFlag(teamFlag, item.team);
    }

    /**
     * Picks the image by the item's type string, ignoring case. For "video" or "VIDEO" it uses the
     * large default thumbnail and shows the overlay. For "news_article" it uses the large
     * thumbnail image and hides the overlay. Any other type gets the focal-point image with the
     * overlay hidden.
     */
    protected void loadImage()
    {
        // This check does not depend on the item and runs before the null guard.
        if (Utils.isChamp())
        {
            teamFlag.setVisibility(View.GONE);
        }
        if (item != null)
        {
            if("video".equalsIgnoreCase(item.type))
            {
                String imageUrl = item.defaultThumbnailLargeUrl;
                ImageUtils.loadImage(image, imageUrl);
                imageOverlay.setVisibility(View.VISIBLE);
            }
            else if("news_article".equalsIgnoreCase(item.type))
            {
                String imageUrl = item.thumbnailImageLargeUrl;
                ImageUtils.loadImage(image, imageUrl);
                imageOverlay.setVisibility(View.GONE);
            }
            else
            {

                ImageUtils.loadImage(image, item.focalPointImageUrl);
                imageOverlay.setVisibility(View.GONE);
            }
        }
    }
}
