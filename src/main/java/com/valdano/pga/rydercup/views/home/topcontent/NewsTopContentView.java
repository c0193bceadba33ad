/*
 * Shows the first article of a list as a tappable card: image, title and, when the body has text,
 * a subtitle. Only the constructor taking the list builds the card through init; the others leave
 * the view empty with null bound fields. The image URL depends on Utils.isChamp(), and a tap
 * passes the shown article to the listener when one was given.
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

public class NewsTopContentView extends FrameLayout {

    @BindView(R.id.view_topcontent_article_title)
    TextView title;

    @BindView(R.id.view_topcontent_article_subtitle)
    TextView subtitle;

    @BindView(R.id.view_topcontent_article_image)
    ImageView image;

    public NewsTopContentView(@NonNull Context context) {
        super(context);
    }

    public NewsTopContentView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NewsTopContentView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public NewsTopContentView(@NonNull Context context, @NonNull List<ContentItem> articles, @Nullable BaseHomeModuleView.ItemInModuleClickListener listener) {
        super(context);
        init(context, articles, listener);
    }

    private void init(@NonNull Context context, @NonNull List<ContentItem> articles, @Nullable BaseHomeModuleView.ItemInModuleClickListener listener) {
        // With no articles the error is logged and nothing is inflated, so the view stays empty
        // and untappable.
        if (articles.size() == 0) {
            Timber.e("No articles");
            return;
        }

        LayoutInflater.from(context).inflate(R.layout.view_topcontent_news, this, true);
        // Must follow the inflate, since the bound ids are found among the children it adds.
        ButterKnife.bind(this);

        final ContentItem article = articles.get(0);
        // When Utils.isChamp() is true the focal-point image is used, otherwise the large
        // thumbnail.
        if (Utils.isChamp()) {
            ImageUtils.loadImage(image, article.focalPointImageUrl);
        } else {
            ImageUtils.loadImage(image, article.thumbnailImageLargeUrl);
        }
        title.setText(article.title);
        // isEmpty also covers a null body, which hides the subtitle rather than showing an empty
        // line.
        if (TextUtils.isEmpty(article.body)) {
            subtitle.setVisibility(View.GONE);
        } else {
            subtitle.setText(article.body);
            subtitle.setVisibility(View.VISIBLE);
        }

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener may be null, in which case taps are ignored.
                if (listener != null) {
                    listener.onClickModuleItem(article);
                }
            }
        });
    }

}
