/*
 * Horizontal carousel of content items. Its adapter gets the bound model's content items, the view
 * model's hide-first-ad and top-content flags, and the shared item click listener that reports
 * item clicks to the module listener.
 */
package com.valdano.pga.rydercup.views.home.modules;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.valdano.pga.rydercup.adapters.home.scrolling.ContentCarouselAdapter;
import com.valdano.pga.rydercup.model.content.ContentContainer;

public class ContentCarouselHomeModuleView extends ScrollingHomeModuleView<ContentContainer>
{
    public ContentCarouselHomeModuleView(Context context)
    {
        super(context);
    }

    @Override
    protected RecyclerView.Adapter getAdapter()
    {
        return new ContentCarouselAdapter(viewModel.shouldHideFirstAd(),
                                          viewModel.model().getContentItem().getContentItems(),
                                          viewModel.isTopContent(),
                                          itemClickListener);
    }
}
