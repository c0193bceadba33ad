/*
 * Caches the child views of a content card so an adapter can bind data without repeated
 * findViewById calls. The constructor resolves each view once and stores the ContentType it was
 * given, and the getters hand back those same instances. An ID absent from the inflated card
 * layout leaves its field null, so the matching getter returns null.
 */
package com.valdano.pga.rydercup.viewholders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.valdano.pga.rydercup.R;
import com.valdano.pga.rydercup.enums.ContentType;

public class ContentItemViewHolder extends RecyclerView.ViewHolder {

    private final View mView;

    private TextView mTitleTextView;
    private TextView mSubTitleTextView;

    private ImageView mThumbnailImageView;
    private ImageView mFlagImageView;
    private ImageView mPlayImageView;
    private TextView mMinutesAgoTextView;
    private TextView mOffAirTextView;

    private TextView mVideoDurationTextView;

    /**
     * Set once at construction and only read back through getCardType.
     */
    private ContentType mCardType;

    private View mMediaDataContainer;
    private ProgressBar mProgressBar;
    private ImageView mExternalLaunchLinkImageView;

    public ContentItemViewHolder(View view,
                                 ContentType type) {
        // super stores view as itemView, so the lookups below through itemView and through view
        // search the same hierarchy.
        super(view);

        mCardType = type;
        mView = view;

        mTitleTextView = (TextView) view.findViewById(R.id.content_card_title_text_view);
        mSubTitleTextView = (TextView) itemView.findViewById(R.id.content_card_sub_title_text_view);
        mThumbnailImageView = (ImageView) view.findViewById(R.id.content_card_image_view);
        mFlagImageView = (ImageView) view.findViewById(R.id.content_card_flag_image_view);
        mPlayImageView = (ImageView) view.findViewById(R.id.content_card_play_image_view);
        mMinutesAgoTextView = (TextView) view.findViewById(R.id.content_card_date_text_view);
        mOffAirTextView = (TextView) itemView.findViewById(R.id.content_live_off_air_text_view);
        mVideoDurationTextView = (TextView) view.findViewById(R.id.video_duration_text_view);

        // Typed as a plain View, so any layout class can back this container.
        mMediaDataContainer = itemView.findViewById(R.id.content_card_data_layout);
        mProgressBar = (ProgressBar) view.findViewById(R.id.content_card_progress_bar);
        mExternalLaunchLinkImageView = (ImageView) view.findViewById(R.id.external_link_image_view);
    }

    /**
     * Returns the same object as itemView.
     */
    public View getView() {
        return mView;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public ImageView getThumbnailImageView() {
        return mThumbnailImageView;
    }

    public TextView getVideoDurationTextView() {
        return mVideoDurationTextView;
    }

    public ImageView getMediaFlagImageView() {
        return mFlagImageView;
    }

    public ImageView getMediaPlayImageView() {
        return mPlayImageView;
    }

    public TextView getMediaMinAgoTextView() {
        return mMinutesAgoTextView;
    }

    public TextView getSubTitleTextView() {
        return mSubTitleTextView;
    }

    public TextView getOffAirTextView() {
        return mOffAirTextView;
    }

    public View getMediaDataContainer() {
        return this.mMediaDataContainer;
    }

    public ProgressBar getProgressBar() {
        return mProgressBar;
    }

    /**
     * Lets binding code branch on the card type without inspecting the layout.
     */
    public ContentType getCardType() {
        return mCardType;
    }

    public ImageView getExternalLaunchLinkImageView() {
        return mExternalLaunchLinkImageView;
    }
}
