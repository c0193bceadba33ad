/*
 * Single-item module for content containers. The image URL, the title and the click item all come
 * from the first entry of the container's content items. Its root, image and text views are bound
 * to fields.
 */
package com.valdano.pga.rydercup.views.home.modules;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.valdano.pga.rydercup.R;
import com.valdano.pga.rydercup.model.content.ContentContainer;
import com.valdano.pga.rydercup.model.content.ContentItem;
import com.valdano.pga.rydercup.model.home.SingleHomeModuleView;

public class SingleContentHomeModuleView extends SingleHomeModuleView<ContentItem, ContentContainer>
{
    /**
     * Filled by the matching binding class.
     */
    @BindView(R.id.home_single_item_root)  View      root;
    @BindView(R.id.home_single_item_image) ImageView image;
    @BindView(R.id.home_single_item_text)  TextView  text;

    public SingleContentHomeModuleView(Context context)
    {
        this(context, null);
    }

    public SingleContentHomeModuleView(Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
    }

    @NonNull
    @Override
    protected String getImageUrl()
    {
        // Requires at least one content item. All three hooks read index 0, so the image, title
        // and click item describe the same entry.
        return viewModel.model().getContentItem().getContentItems().get(0).focalPointImageUrl;
    }

    @NonNull
    @Override
    protected String getTitle()
    {
        return viewModel.model().getContentItem().getContentItems().get(0).title;
    }

    @Override
    protected ContentItem getClickListenerItem()
    {
        // Returning the entry itself lets a click report which content was chosen.
        return viewModel.model().getContentItem().getContentItems().get(0);
    }
}
