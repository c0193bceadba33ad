/*
 * Shows the first gallery of a list as a tappable card with its image, title and an optional
 * subtitle. The constructor that takes the list inflates and fills the card through init. The
 * other constructors leave the view empty and the bound fields null. A tap forwards the shown
 * gallery to the given listener, if there is one.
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
import com.valdano.pga.rydercup.views.home.modules.BaseHomeModuleView;

import java.util.List;

import timber.log.Timber;

public class GalleryTopContentView extends FrameLayout {

    /**
     * These three fields are filled by ButterKnife.bind in init and stay null when the list is
     * empty.
     */
    @BindView(R.id.view_topcontent_gallery_title)
    TextView title;

    @BindView(R.id.view_topcontent_gallery_subtitle)
    TextView subtitle;

    @BindView(R.id.view_topcontent_gallery_image)
    ImageView image;

    public GalleryTopContentView(@NonNull Context context) {
        super(context);
    }

    public GalleryTopContentView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GalleryTopContentView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public GalleryTopContentView(@NonNull Context context, @NonNull List<ContentItem> galleries, @Nullable BaseHomeModuleView.ItemInModuleClickListener listener) {
        super(context);
        init(context, galleries, listener);
    }

    private void init(@NonNull Context context, @NonNull List<ContentItem> galleries, @Nullable BaseHomeModuleView.ItemInModuleClickListener listener) {
        // An empty list is logged and leaves the view with no children and no click listener.
        if (galleries.size() == 0) {
            Timber.e("No galleries");
            return;
        }

        LayoutInflater.from(context).inflate(R.layout.view_topcontent_gallery, this, true);
        // Binding has to follow the inflate, because it looks the ids up among this view's
        // children.
        ButterKnife.bind(this);

        final ContentItem gallery = galleries.get(0);
        ImageUtils.loadImage(image, gallery.focalPointImageUrl);
        title.setText(gallery.title);
        // TextUtils.isEmpty is true for null as well as for a zero-length body, so a missing body
        // also hides the subtitle instead of leaving a blank line.
        if (TextUtils.isEmpty(gallery.body)) {
            subtitle.setVisibility(View.GONE);
        } else {
            subtitle.setText(gallery.body);
            subtitle.setVisibility(View.VISIBLE);
        }

        setOnClickListener(v -> {
            if (listener != null) {
                listener.onClickModuleItem(gallery);
            }
        });

    }
}
