/*
 * Shows the first video of a list as a tappable card with an image, a title and an optional
 * subtitle. Only the list-taking constructor fills the view, through init; the others leave it
 * empty and its bound fields null. The image source depends on Utils.isChamp(), and a tap hands
 * the shown video to the listener if one was passed.
 */
package com.valdano.pga.rydercup.views.home.topcontent;

import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valdano.pga.rydercup.R;
import com.valdano.pga.rydercup.model.content.ContentItem;
import com.valdano.pga.rydercup.utils.ImageUtils;
import com.valdano.pga.rydercup.utils.Utils;
import com.valdano.pga.rydercup.views.home.modules.BaseHomeModuleView;

import java.util.List;

import timber.log.Timber;

public class VideoTopContentView extends FrameLayout {

    @BindView(R.id.view_topcontent_video_title)
    TextView title;

    @BindView(R.id.view_topcontent_video_subtitle)
    TextView subtitle;

    @BindView(R.id.view_topcontent_video_image)
    ImageView image;

    public VideoTopContentView(@NonNull Context context) {
        super(context);
    }

    public VideoTopContentView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoTopContentView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public VideoTopContentView(@NonNull Context context, @NonNull List<ContentItem> videos, @Nullable BaseHomeModuleView.ItemInModuleClickListener listener) {
        super(context);
        init(context, videos, listener);
    }

    private void init(@NonNull Context context, @NonNull List<ContentItem> videos, @Nullable BaseHomeModuleView.ItemInModuleClickListener listener) {
        // An empty list is logged and returns before inflating, leaving a view with no children
        // and no click handling.
        if (videos.size() == 0) {
            Timber.e("No videos");
            return;
        }

        LayoutInflater.from(context).inflate(R.layout.view_topcontent_video, this, true);
        // Binding looks up ids among the children just inflated, so it must come after inflate.
        ButterKnife.bind(this);

        final ContentItem video = videos.get(0);
        // The focal-point image is used when Utils.isChamp() is true, otherwise the default large
        // thumbnail.
        if (Utils.isChamp()) {
            ImageUtils.loadImage(image, video.focalPointImageUrl);
        } else {
            ImageUtils.loadImage(image, video.defaultThumbnailLargeUrl);
        }
        title.setText(video.title);
        // A null or zero-length body hides the subtitle.
        if (TextUtils.isEmpty(video.body)) {
            subtitle.setVisibility(View.GONE);
        } else {
            subtitle.setText(video.body);
            subtitle.setVisibility(View.VISIBLE);
        }

        setOnClickListener(v -> {
            // With no listener, taps do nothing.
            if (listener != null) {
                listener.onClickModuleItem(video);
            }
        });

    }
}
