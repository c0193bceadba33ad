/*
 * Feeds a RecyclerView with content cards and DFP ad slots built from a list of
 * ContentCardViewModel. setItems copies the incoming models, lets DFPUtil insert ad models when an
 * app section is set, diffs the result against the current list and then swaps it in.
 * getItemViewType maps each model to one of eight row types, onCreateViewHolder turns each into
 * either a ContentItemViewHolder tagged with a ContentType or a DFPAdViewHolder, and
 * onBindViewHolder either fills the card or loads the ad. The radio station id set from outside
 * only changes how live audio cards look at their next bind.
 */
package com.valdano.pga.rydercup.adapters;

import android.graphics.Color;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.TextViewCompat;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.moat.analytics.mobile.trn.MoatFactory;
import com.valdano.pga.rydercup.BaseApplication;
import com.valdano.pga.rydercup.R;
import com.valdano.pga.rydercup.enums.AdType;
import com.valdano.pga.rydercup.enums.ContentType;
import com.valdano.pga.rydercup.listeners.OnContentClickListener;
import com.valdano.pga.rydercup.model.ads.DFPAppSection;
import com.valdano.pga.rydercup.model.live.LiveChannel;
import com.valdano.pga.rydercup.utils.ContentUtils;
import com.valdano.pga.rydercup.utils.DFPUtil;
import com.valdano.pga.rydercup.utils.GenericDiffCallback;
import com.valdano.pga.rydercup.utils.ImageUtils;
import com.valdano.pga.rydercup.utils.Utils;
import com.valdano.pga.rydercup.viewholders.ContentItemViewHolder;
import com.valdano.pga.rydercup.viewholders.DFPAdViewHolder;
import com.valdano.pga.rydercup.viewmodels.ContentCardViewModel;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * The six content row types share the content_card layout and differ only in the ContentType given
 * to their holder; the two ad row types both build a DFPAdViewHolder.
 */
public class ContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // region View Types
    private static final int ROW_TYPE_CONTENT_PROMO = 0;
    private static final int ROW_TYPE_CONTENT_GALLERY = 1;
    private static final int ROW_TYPE_CONTENT_VOD = 2;
    private static final int ROW_TYPE_CONTENT_LIVE = 3;
    private static final int ROW_TYPE_CONTENT_ARTICLE = 4;
    private static final int ROW_TYPE_CONTENT_HOLE = 5;
    private static final int ROW_TYPE_BANNER_ADVERTISING = 6;
    private static final int ROW_TYPE_BLOCK_ADVERTISING = 7;
    // endregion

    @NonNull
    private final List<ContentCardViewModel> cardModels = new ArrayList<>();
    /**
     * When null, setItems inserts no ads and ad holders are given null as their section.
     */
    @Nullable
    private final DFPAppSection dfpAppSection;
    /**
     * Optional; when null, card clicks do nothing.
     */
    @Nullable
    private final OnContentClickListener contentClickListener;

    /**
     * One Moat factory per adapter, created in the constructor and passed to every ad this adapter
     * loads.
     */
    private final MoatFactory moatFactory;
    /**
     * Channel id of the radio station currently playing, or null; a live audio card whose channel
     * id equals it shows a pause button instead of the radio icon. Setting it rebinds nothing, so
     * visible cards change only after the caller notifies the adapter.
     */
    private String currentRadioStationId = null;

    public ContentAdapter(@Nullable DFPAppSection dfpAppSection, @Nullable OnContentClickListener contentClickListener) {
        this.dfpAppSection = dfpAppSection;
        this.contentClickListener = contentClickListener;
        this.moatFactory = MoatFactory.create();
    }

    /**
     * Returns the backing list itself, including inserted ad models, so its indexes match adapter
     * positions; edits made through it are not reported to the RecyclerView.
     */
    @NonNull
    public List<ContentCardViewModel> getModels() {
        return cardModels;
    }

    /**
     * Replaces the displayed rows with newItems plus any inserted ads and animates only the
     * changes that GenericDiffCallback finds between the old and new models.
     */
    public void setItems(@Nullable final List<ContentCardViewModel> newItems) {
        // Working on a copy keeps ad insertion out of the caller's list and gives a non-null list
        // even when newItems is null, so a null input clears all content rows.
        final List<ContentCardViewModel> modifiedList = new ArrayList<>();
        if (newItems != null) {
            modifiedList.addAll(newItems);
        }

        // Where the ads go is decided by DFPUtil; each ad model comes from
        // ContentCardViewModel.createContentViewModel with the AdType DFPUtil asks for.
        if (dfpAppSection != null) {
            DFPUtil.insertAds(dfpAppSection, modifiedList, new DFPUtil.AdCreator<ContentCardViewModel>() {
                @Override
                public ContentCardViewModel createAd(@NonNull AdType adType) {
                    return ContentCardViewModel.createContentViewModel(adType);
                }
            });
        }

        final long startTime = System.currentTimeMillis();
        // The diff must be computed while cardModels still holds the old rows; the elapsed
        // milliseconds are only logged.
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new GenericDiffCallback(cardModels, modifiedList));
        Timber.i("Content diff duration: %s", System.currentTimeMillis() - startTime);
        // The contents are replaced before dispatching because the RecyclerView reads counts and
        // items from this adapter while it applies the updates.
        cardModels.clear();
        cardModels.addAll(modifiedList);
        diffResult.dispatchUpdatesTo(this);
    }

    public void setCurrentRadioStationId(String id) {
        this.currentRadioStationId = id;
    }

    @Override
    public int getItemCount() {
        return cardModels.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder holder = null;
        View view;

        // Every content row type inflates content_card; bindMediaViewHolder later compares the
        // ContentType stored in the holder with the model's type.
        switch (viewType) {

            case ROW_TYPE_CONTENT_PROMO:
                view = inflater.inflate(R.layout.content_card, parent, false);
                holder = new ContentItemViewHolder(view, ContentType.promo);
                break;
            case ROW_TYPE_CONTENT_GALLERY:
                view = inflater.inflate(R.layout.content_card, parent, false);
                holder = new ContentItemViewHolder(view, ContentType.gallery);
                break;
            case ROW_TYPE_CONTENT_VOD:
                view = inflater.inflate(R.layout.content_card, parent, false);
                holder = new ContentItemViewHolder(view, ContentType.video);
                break;
            case ROW_TYPE_CONTENT_LIVE:
                view = inflater.inflate(R.layout.content_card, parent, false);
                holder = new ContentItemViewHolder(view, ContentType.live);
                break;
            case ROW_TYPE_CONTENT_ARTICLE:
                view = inflater.inflate(R.layout.content_card, parent, false);
                holder = new ContentItemViewHolder(view, ContentType.article);
                break;
            case ROW_TYPE_CONTENT_HOLE:
                view = inflater.inflate(R.layout.content_card, parent, false);
                holder = new ContentItemViewHolder(view, ContentType.hole);
                break;
            // Banner and block ads use the same holder; the ad type is chosen at bind time from
            // the row type.
            case ROW_TYPE_BANNER_ADVERTISING:
                holder = new DFPAdViewHolder(parent);
                break;
            case ROW_TYPE_BLOCK_ADVERTISING:
                holder = new DFPAdViewHolder(parent);
                break;
            // An unknown type is only logged, and null is returned as the holder.
            default:
                Timber.e("Unrecognized view type: " + viewType);
                break;
        }

        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // Starts as the promo type, so an ad whose type is neither BANNER nor BLOCK, or a content
        // type not listed below, is laid out as a promo card.
        int viewType = ROW_TYPE_CONTENT_PROMO;

        if (cardModels.get(position).isAd()) {
            if (cardModels.get(position).getAdType() == AdType.BANNER) {
                viewType = ROW_TYPE_BANNER_ADVERTISING;
            } else if (cardModels.get(position).getAdType() == AdType.BLOCK) {
                viewType = ROW_TYPE_BLOCK_ADVERTISING;
            }
        } else {
            // Content types map one to one onto row types, so a holder created for a row type is
            // tagged with the same ContentType as the models bound to that type.
            switch (cardModels.get(position).getContentType()) {
                case promo:
                    viewType = ROW_TYPE_CONTENT_PROMO;
                    break;
                case gallery:
                    viewType = ROW_TYPE_CONTENT_GALLERY;
                    break;
                case live:
                    viewType = ROW_TYPE_CONTENT_LIVE;
                    break;
                case video:
                    viewType = ROW_TYPE_CONTENT_VOD;
                    break;
                case article:
                    viewType = ROW_TYPE_CONTENT_ARTICLE;
                    break;
                case hole:
                    viewType = ROW_TYPE_CONTENT_HOLE;
                    break;
                default:
                    Timber.e("Unrecognized content type: " + cardModels.get(position).getContentType());
                    break;
            }
        }

        return viewType;
    }

    /**
     * Content holders get the model at this position; ad holders load an ad for this adapter's
     * section and Moat factory.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ContentItemViewHolder) {
            bindMediaViewHolder((ContentItemViewHolder) holder, cardModels.get(position));
        } else if (holder instanceof DFPAdViewHolder) {
            // The row type is computed again to turn the row back into an AdType; anything other
            // than the block type loads a banner.
            int viewType = getItemViewType(position);
            AdType adType = (viewType == ROW_TYPE_BLOCK_ADVERTISING) ? AdType.BLOCK : AdType.BANNER;
            ((DFPAdViewHolder) holder).loadAd(adType, dfpAppSection, moatFactory);
        }
    }

    // region Reset the viewholder
    @SuppressWarnings("deprecation")
    private void resetViewHolder(ContentItemViewHolder holder) {
        // Restores the default text styles and hides the optional overlays so a card of another
        // type starts from the plain look before its case turns on what it needs.
        TextViewCompat.setTextAppearance(holder.getTitleTextView(), R.style.content_title);
        TextViewCompat.setTextAppearance(holder.getSubTitleTextView(), R.style.content_date);
        holder.getMediaPlayImageView().setVisibility(View.GONE);
        holder.getMediaFlagImageView().setImageDrawable(null);
        holder.getMediaFlagImageView().setVisibility(View.GONE);
        holder.getMediaMinAgoTextView().setVisibility(View.GONE);
        holder.getOffAirTextView().setVisibility(View.GONE);
        holder.getSubTitleTextView().setVisibility(View.GONE);
        holder.getExternalLaunchLinkImageView().setVisibility(View.GONE);

        // A live card turns this label into a capitalised badge and may give it a left margin;
        // both are undone here.
        final TextView offAirTextView = holder.getOffAirTextView();
        offAirTextView.setVisibility(View.GONE);
        offAirTextView.setAllCaps(false);

        // left margin
        final ViewGroup.LayoutParams params = offAirTextView.getLayoutParams();
        // The margin is only changed when the layout params carry margins.
        if (params instanceof ViewGroup.MarginLayoutParams) {
            final ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) params;
            marginParams.leftMargin = 0;
        }
    }
    // endregion

    private void bindMediaViewHolder(ContentItemViewHolder holder, final ContentCardViewModel cardModel) {
        // A null model leaves the holder showing whatever it was last bound to.
        if (cardModel != null) {
            holder.getTitleTextView().setText(cardModel.getHeadline());

            String timeAgoText = cardModel.getTimeAgo();

            // The reset runs only when the holder's card type differs from the model's content
            // type; when they match, earlier settings stay, so each case below sets the visibility
            // and styles it depends on.
            if (holder.getCardType() != cardModel.getContentType()) {
                resetViewHolder(holder);
            }

            // The off-air live case dims the thumbnail and subtitle to half opacity, so full
            // opacity is restored on every bind before the switch.
            holder.getThumbnailImageView().setAlpha(1f);
            holder.getTitleTextView().setAlpha(1);
            holder.getSubTitleTextView().setAlpha(1);

            switch (cardModel.getContentType()) {
                case promo:
                    holder.getSubTitleTextView().setVisibility(View.VISIBLE);
                    holder.getSubTitleTextView().setText(cardModel.getSubHeadline());
                    ImageUtils.loadImage(holder.getThumbnailImageView(), cardModel.getImageUrl());
                    break;
                // Only galleries set a background colour on the thumbnail; the other cases leave
                // the view's background as it is.
                case gallery:
                    holder.getThumbnailImageView().setBackgroundColor(ContextCompat.getColor(BaseApplication.getContext(), R.color.europeColorPrimary));
                    holder.getMediaMinAgoTextView().setVisibility(View.VISIBLE);
                    holder.getMediaMinAgoTextView().setText(timeAgoText);
                    holder.getMediaFlagImageView().setVisibility(View.VISIBLE);
                    holder.getSubTitleTextView().setVisibility(View.GONE);
                    ContentUtils.showTeamFlag(holder.getMediaFlagImageView(), cardModel.getTeam());
                    ImageUtils.loadImage(holder.getThumbnailImageView(), cardModel.getImageUrl());
                    break;
                case article:
                    holder.getMediaMinAgoTextView().setVisibility(View.VISIBLE);
                    holder.getMediaMinAgoTextView().setText(timeAgoText);
                    holder.getMediaFlagImageView().setVisibility(View.VISIBLE);
                    holder.getSubTitleTextView().setVisibility(View.GONE);
                    ContentUtils.showTeamFlag(holder.getMediaFlagImageView(), cardModel.getTeam());
                    ImageUtils.loadImage(holder.getThumbnailImageView(), cardModel.getImageUrl());
                    break;
                // The play icon is always shown for videos; the duration label is filled only when
                // Utils.isChamp() is false.
                case video:
                    holder.getMediaPlayImageView().setVisibility(View.VISIBLE);
                    if (Utils.isChamp()) {
                        holder.getOffAirTextView().setVisibility(View.GONE);
                    } else {
                        holder.getVideoDurationTextView().setVisibility(View.VISIBLE);
                        holder.getVideoDurationTextView().setText(cardModel.getVideoDuration());
                    }
                    holder.getMediaMinAgoTextView().setVisibility(View.VISIBLE);
                    holder.getMediaMinAgoTextView().setText(timeAgoText);
                    holder.getMediaFlagImageView().setVisibility(View.VISIBLE);
                    holder.getSubTitleTextView().setVisibility(View.GONE);
                    ContentUtils.showTeamFlag(holder.getMediaFlagImageView(), cardModel.getTeam());
                    ImageUtils.loadImage(holder.getThumbnailImageView(), cardModel.getImageUrl());
                    break;
                // The subtitle is shown only when it has text; the title, already set above, is
                // made visible again only when the headline is not empty.
                case hole:
                    if (!TextUtils.isEmpty(cardModel.getSubHeadline())) {
                        holder.getSubTitleTextView().setVisibility(View.VISIBLE);
                        holder.getSubTitleTextView().setText(cardModel.getSubHeadline());
                    } else {
                        holder.getSubTitleTextView().setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(cardModel.getHeadline())) {
                        holder.getTitleTextView().setVisibility(View.VISIBLE);
                        holder.getTitleTextView().setText(cardModel.getHeadline());
                    }
                    ImageUtils.loadImage(holder.getThumbnailImageView(), cardModel.getImageUrl());
                    break;
                // Subtitle and image are set for live cards whether active or not, before the
                // branch below.
                case live:
                    holder.getSubTitleTextView().setVisibility(View.VISIBLE);
                    holder.getSubTitleTextView().setText(cardModel.getSubHeadline());
                    ImageUtils.loadImage(holder.getThumbnailImageView(), cardModel.getImageUrl());

                    // Active cards restyle title and subtitle, show the external-link icon only
                    // when a link is present, show a play, radio or pause icon and the LIVE badge,
                    // then break before the off-air settings.
                    if (cardModel.isActive()) {
                        TextViewCompat.setTextAppearance(holder.getTitleTextView(), R.style.content_live_title);
                        TextViewCompat.setTextAppearance(holder.getSubTitleTextView(), R.style.content_live_sub_title);
                        holder.getExternalLaunchLinkImageView().setVisibility(!TextUtils.isEmpty(cardModel.getExternalLink()) ? View.VISIBLE : View.GONE);

                        // The cast relies on an active live model holding a LiveChannel as its
                        // single item.
                        LiveChannel channel = (LiveChannel)cardModel.getSingleItem();

                        // play, radio or pause button state
                        int drawableResId = R.drawable.ic_play_circle_outline_white_48dp;
                        // Worked cases: a non-audio channel keeps the play icon; an audio channel
                        // gets the radio icon; an audio channel whose id equals
                        // currentRadioStationId gets the pause icon. With currentRadioStationId
                        // null, no card shows pause.
                        if (channel.isAudio()) {
                            drawableResId = R.drawable.ic_radio;

                            if (currentRadioStationId != null && currentRadioStationId.equals(channel.getChannelId())) {
                                drawableResId = R.drawable.ic_pause_button;
                            }
                        }

                        holder.getMediaPlayImageView().setVisibility(View.VISIBLE);
                        holder.getMediaPlayImageView().setImageDrawable(ContextCompat.getDrawable(BaseApplication.getContext(), drawableResId));

                        // Hiding the label and then calling toggleOffAirText with true leaves it
                        // visible as the red LIVE badge over a white data container.
                        final TextView offAirTextView = holder.getOffAirTextView();
                        offAirTextView.setVisibility(View.GONE);
                        holder.getMediaDataContainer().setBackgroundColor(ContextCompat.getColor(BaseApplication.getContext(), android.R.color.white));
                        toggleOffAirText(offAirTextView, true);

                        // The badge is indented by the live_banner_left_margin dimension;
                        // resetViewHolder and the off-air branch set this margin back to 0.
                        final ViewGroup.LayoutParams params = offAirTextView.getLayoutParams();
                        if (params instanceof ViewGroup.MarginLayoutParams) {
                            final ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) params;
                            marginParams.leftMargin = BaseApplication.getContext().getResources().getDimensionPixelSize(R.dimen.live_banner_left_margin);
                        }

                        break;
                    }

                    // Reached only for inactive live cards: off-air text styles, the black off-air
                    // label with no left margin, no play or external-link icon, and a thumbnail
                    // and subtitle at half opacity.
                    TextViewCompat.setTextAppearance(holder.getTitleTextView(), R.style.content_off_air_title);
                    TextViewCompat.setTextAppearance(holder.getSubTitleTextView(), R.style.content_off_air_sub_title);
                    holder.getTitleTextView().setCompoundDrawables(null, null, null, null);
                    toggleOffAirText(holder.getOffAirTextView(), false);
                    holder.getExternalLaunchLinkImageView().setVisibility(View.GONE);
                    final ViewGroup.LayoutParams offAirParams = holder.getOffAirTextView().getLayoutParams();
                    if (offAirParams instanceof ViewGroup.MarginLayoutParams) {
                        ((ViewGroup.MarginLayoutParams) offAirParams).leftMargin = 0;
                    }
                    holder.getMediaPlayImageView().setVisibility(View.GONE);
                    holder.getThumbnailImageView().setAlpha(0.5f);
                    holder.getSubTitleTextView().setAlpha(0.5f);
                    holder.getView().setOnClickListener(null);
                    break;
            }

            // After the switch every bound card hides its progress bar and gets a click listener
            // that passes the model and the clicked view to contentClickListener when one is set.
            holder.getProgressBar().setVisibility(View.GONE);
            holder.getView().setOnClickListener(view -> {
                if (contentClickListener != null) {
                    contentClickListener.onContentItemClicked(cardModel, view);
                }
            });
        }
    }

    /**
     * Both states make the label visible and all caps; active uses 10sp bold text with the live
     * string on live_red_content, inactive uses 8sp normal text with the live_off_air string on
     * black. setTextSize(float) takes scaled pixels.
     */
    private void toggleOffAirText(TextView textView, boolean isActive) {
        if (isActive) {
            textView.setVisibility(View.VISIBLE);
            textView.setAllCaps(true);
            textView.setTextSize(10f);
            textView.setTypeface(null, Typeface.BOLD);
            textView.setText(R.string.live);
            textView.setBackgroundColor(ContextCompat.getColor(BaseApplication.getContext(), R.color.live_red_content));
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setAllCaps(true);
            textView.setTextSize(8f);
            textView.setTypeface(null, Typeface.NORMAL);
            textView.setText(R.string.live_off_air);
            textView.setBackgroundColor(Color.BLACK);
        }
    }
}
