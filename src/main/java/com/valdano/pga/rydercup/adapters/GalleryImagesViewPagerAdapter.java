/*
 * Shows a gallery of photos as swipeable pages, with ad pages placed among them. The photos given
 * to the constructor or to setItems are each wrapped in an AdOr, and DFPUtil.insertAds then adds
 * ad entries to that same list. instantiateItem reads the list at each position and builds either
 * a photo page or an ad page. Photo pages get a caption and an "n/total" index that toggle when
 * tapped. Ad pages are sized from the dimension values cached at construction and are filled from
 * a DFP view model, or hidden when the gallery section has none.
 */
package com.valdano.pga.rydercup.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdSize;
import com.moat.analytics.mobile.trn.MoatFactory;
import com.valdano.pga.rydercup.BaseApplication;
import com.valdano.pga.rydercup.R;
import com.valdano.pga.rydercup.enums.AdType;
import com.valdano.pga.rydercup.model.ads.AdOr;
import com.valdano.pga.rydercup.model.ads.DFPAppSection;
import com.valdano.pga.rydercup.model.gallery.SinglePhoto;
import com.valdano.pga.rydercup.utils.DFPUtil;
import com.valdano.pga.rydercup.utils.ImageUtils;
import com.valdano.pga.rydercup.viewmodels.DFPAdViewModel;
import com.valdano.pga.rydercup.views.AdContainerView;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * ViewPager adapter whose page views are their own keys: instantiateItem returns the added view,
 * isViewFromObject compares by identity, and destroyItem removes that same view.
 */
public class GalleryImagesViewPagerAdapter extends PagerAdapter {

    /**
     * Mixed list of photos and ads in display order, so positions and getCount include ad pages.
     * It holds the ArrayList built by addAds, which setItems clears and refills in place.
     */
    private final List<AdOr<SinglePhoto>> galleryPhotoList;
    private final MoatFactory moatFactory;
    /**
     * Pixel sizes are read once here from the application's resources, so every ad page reuses
     * them without looking up resources again.
     */
    private final int bannerAdWidth;
    private final int bannerAdHeight;
    private final int blockAdWidth;
    private final int blockAdHeight;

    /** Constructor, take the list of SinglePhoto items to show in this View Pager. */
    public GalleryImagesViewPagerAdapter(@NonNull final List<SinglePhoto> galleryPhotoList) {
        // Ads are inserted before anything else is set up, so getCount is final as soon as the
        // adapter exists.
        this.galleryPhotoList = addAds(galleryPhotoList);
        this.moatFactory = MoatFactory.create();
        final Resources resources = BaseApplication.getContext().getResources();
        this.bannerAdWidth = resources.getDimensionPixelSize(R.dimen.ad_width_banner);
        this.bannerAdHeight = resources.getDimensionPixelSize(R.dimen.ad_height_banner);
        this.blockAdWidth = resources.getDimensionPixelSize(R.dimen.ad_width_block);
        this.blockAdHeight = resources.getDimensionPixelSize(R.dimen.ad_height_block);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return galleryPhotoList.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes the ViewPager treat every page as stale on
        // notifyDataSetChanged, so all pages are destroyed and rebuilt; setItems relies on this,
        // since positions can shift once ads are re-inserted.
        return POSITION_NONE;
    }

    /** Replace the current items with the given photos, adding ads among them. */
    public void setItems(@NonNull final List<SinglePhoto> photos) {
        // The final field is refilled in place rather than replaced, so the adapter keeps the same
        // list object.
        this.galleryPhotoList.clear();
        this.galleryPhotoList.addAll(addAds(photos));
        notifyDataSetChanged();
    }

    /** Create {@link AdOr} wrapper around each photo. Add ads to this list. */
    private List<AdOr<SinglePhoto>> addAds(@NonNull final List<SinglePhoto> photos) {
        // Photos are wrapped first in their original order; ad entries are then added to this same
        // list through the creator below, which makes one ad-only AdOr per requested AdType.
        final List<AdOr<SinglePhoto>> result = new ArrayList<>(photos.size());
        for (SinglePhoto photo : photos) {
            result.add(new AdOr<>(photo));
        }
        DFPUtil.insertAds(DFPAppSection.PHOTO_GALLERY, result, new DFPUtil.AdCreator<AdOr<SinglePhoto>>() {
            @Override
            public AdOr<SinglePhoto> createAd(@NonNull AdType adType) {
                return new AdOr<>(adType);
            }
        }, true);
        return result;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final View view;
        // The position indexes the combined list, so it can hold either an ad or a photo; the page
        // is chosen by hasAd().
        final AdOr<SinglePhoto> adOr = galleryPhotoList.get(position);
        // If the AdOr has an ad then inflate an ad view. Else treat as photo.
        if (adOr.hasAd()) {
            view = instantiateAdView(container, adOr.getAdType(), position);
        } else {
            final SinglePhoto photo = adOr.getItem();
            view = instantiatePhotoView(container, photo, position);
        }
        // The view must be added to the container before it is returned, because the pager only
        // gets the key object back and destroyItem later removes that view.
        container.addView(view);

        return view;
    }

    @Override
    public void setPrimaryItem(@NonNull final ViewGroup container, final int position, @NonNull final Object object) {
        super.setPrimaryItem(container, position, object);
    }

    @NonNull
    private View instantiatePhotoView(@NonNull final ViewGroup container,
                                      @NonNull final SinglePhoto photo,
                                      final int position) {
        // Get the context and inflate.
        final Context context = container.getContext();
        final LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with the container only for its layout params and not attached; instantiateItem
        // does the attaching.
        final View v = inflater.inflate(R.layout.gallery_viewpager_item, container, false);

        // Reference all the views.
        ImageView imageView = null;
        // With no URL the image is not loaded and imageView stays null, so only the info icon gets
        // a click listener further down.
        if (photo.getUrl() != null) {
            imageView = (ImageView) v.findViewById(R.id.fullscreen_gallery_image_view);
            ImageUtils.loadImage(imageView, photo.getUrl());
        }

        final View textBackgroundLayout = v.findViewById(R.id.gallery_item_text_container);
        final TextView captionTextView = (TextView) v.findViewById(R.id.gallery_item_caption_textview);
        final TextView indexTextView = (TextView) v.findViewById(R.id.gallery_item_index);
        final ImageView imageViewInfo = (ImageView) v.findViewById(R.id.gallery_item_info_imageview);
        final View divider = v.findViewById(R.id.gallery_item_divider);

        imageViewInfo.setBackground(context.getResources().getDrawable(R.drawable.ic_info_white));
        // The caption is HTML, flattened to plain text; an empty or null caption leaves the text
        // view with whatever the layout sets.
        if (!TextUtils.isEmpty(photo.getCaption())) {
            captionTextView.setText(Html.fromHtml(photo.getCaption()).toString());
        }

        captionTextView.setVisibility(View.VISIBLE);
        imageViewInfo.setVisibility(View.VISIBLE);
        // The index counts every entry in the combined list, ads included. For example, a photo at
        // position 3 in a list of 10 shows "4/10", even if one of the earlier pages is an ad.
        indexTextView.setText(String.format("%s/%s", String.valueOf(position + 1), getCount()));
        // Raises the info icon above its siblings so it draws on top and receives taps before the
        // views beneath it.
        imageViewInfo.bringToFront();

        // Set the View touch listeners to hide/show caption and index.
        setTouchListener(imageViewInfo, context, position, textBackgroundLayout, captionTextView, indexTextView, imageViewInfo, divider);

        if (imageView != null) {
            setTouchListener(imageView, context, position, textBackgroundLayout, captionTextView, indexTextView, imageViewInfo, divider);
        }

        return v;
    }

    private void setTouchListener(final ImageView v,
                                  final Context context,
                                  final int position,
                                  final View textBackgroundLayout,
                                  final TextView captionTextView,
                                  final TextView indexTextView,
                                  final ImageView imageViewInfo,
                                  final View dividerView) {
        // Each tap toggles the overlay based on whether the caption is on screen right now. Hiding
        // swaps in the outline icon, clears the background, hides the caption and divider, and
        // empties the index. Showing restores all of these and rebuilds the same "n/total" text as
        // instantiatePhotoView.
        v.setOnClickListener(v1 -> {
            // isShown also needs every ancestor to be visible, so the caption counts as shown only
            // while the whole page is visible.
            if (captionTextView.isShown()) {
                imageViewInfo.setBackground(context.getResources().getDrawable(R.drawable.ic_info_outline_white));
                textBackgroundLayout.setBackground(null);
                captionTextView.setVisibility(View.GONE);
                indexTextView.setText(null);
                dividerView.setVisibility(View.GONE);
            } else {
                imageViewInfo.setBackground(context.getResources().getDrawable(R.drawable.ic_info_white));
                textBackgroundLayout.setBackgroundColor(
                        ContextCompat.getColor(context, R.color.gallery_text_background));
                captionTextView.setVisibility(View.VISIBLE);
                indexTextView.setText(String.format("%s/%s", String.valueOf(position + 1), getCount()));
                dividerView.setVisibility(View.VISIBLE);
            }
        });
    }

    private View instantiateAdView(@NonNull final ViewGroup container,
                                   @NonNull final AdType adType,
                                   final int position) {
        final Context context = container.getContext();
        final LayoutInflater inflater = LayoutInflater.from(context);
        // The holder layout, not the inner AdContainerView, becomes the page view, so hiding it
        // hides the entire ad page.
        final View container2 = inflater.inflate(R.layout.dfp_ad_holder, container, false);
        final AdContainerView view = (AdContainerView) container2.findViewById(R.id.ad_container);
        adjustParams(adType, view);

        // BLOCK ads ask for a medium rectangle; every other type asks for a standard banner.
        final AdSize sizeToFit = adType == AdType.BLOCK ? AdSize.MEDIUM_RECTANGLE : AdSize.BANNER;
        // The position goes into the view model lookup, so each ad slot in the gallery can get its
        // own view model.
        final DFPAdViewModel viewModel = DFPUtil.getAdViewModel(adType, DFPAppSection.PHOTO_GALLERY, position);
        if (viewModel != null) {
            Timber.i("Creating ad view at position [%d]", position);
            DFPUtil.PgaAdView adView = DFPUtil.getAdView(container2.getContext(), sizeToFit, viewModel, moatFactory, null);
            view.addView(adView.getPublisherAdView());
            view.setPgaAdView(adView);
        } else {
            // With no view model the page is still returned, so the page count stays the same, but
            // both it and its debug text are hidden and the page shows up blank.
            Timber.e("No DFP slot for type [" + adType + "] in app section [" + DFPAppSection.PHOTO_GALLERY + "], verify it is present AND enabled");
            ((TextView) container2.findViewById(R.id.ad_debug_text)).setVisibility(View.GONE);
            container2.setVisibility(View.GONE);
        }
        return container2;
    }

    /** Adjust the width and height params for the ad based on its type. */
    private void adjustParams(@NonNull final AdType adType, @NonNull final ViewGroup view) {
        // The params come from the inflated layout and are changed in place. BANNER gets the
        // banner size, and any other type gets the block size.
        final ViewGroup.LayoutParams params = view.getLayoutParams();
        if (adType == AdType.BANNER) {
            params.width = bannerAdWidth;
            params.height = bannerAdHeight;
        } else {
            params.width = blockAdWidth;
            params.height = blockAdHeight;
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
