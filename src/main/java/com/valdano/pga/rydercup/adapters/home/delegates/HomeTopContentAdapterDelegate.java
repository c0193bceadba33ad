/*
 * Lets the home list render the top-content slot through a TopContentView. The delegate is generic
 * over the model type, so one delegate serves both live video and content containers. Matching
 * happens in isForViewType; creation wraps a new TopContentView in a BaseHomeModuleViewHolder, and
 * binding passes the whole view model and the base class's click listener to that view.
 */
package com.valdano.pga.rydercup.adapters.home.delegates;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.ViewGroup;

import com.valdano.pga.rydercup.enums.ContentType;
import com.valdano.pga.rydercup.model.BaseModel;
import com.valdano.pga.rydercup.model.content.ContentContainer;
import com.valdano.pga.rydercup.model.live.LiveVideo;
import com.valdano.pga.rydercup.viewholders.home.BaseHomeModuleViewHolder;
import com.valdano.pga.rydercup.viewmodels.home.HomeModuleViewModel;
import com.valdano.pga.rydercup.views.home.modules.BaseHomeModuleView;
import com.valdano.pga.rydercup.views.home.topcontent.TopContentView;

import java.util.List;

public class HomeTopContentAdapterDelegate<T extends BaseModel> extends BaseHomeAdapterDelegate<T, BaseHomeModuleViewHolder<T>> {

    public HomeTopContentAdapterDelegate(@Nullable BaseHomeModuleView.OnModuleClickListener moduleClickListener) {
        super(moduleClickListener);
    }

    @Override
    protected boolean isForViewType(@NonNull HomeModuleViewModel item,
                                    @NonNull List<HomeModuleViewModel> items, int position) {
        // An item qualifies only when it is flagged as top content and its model is either a
        // LiveVideo or a ContentContainer whose item type is article, video or gallery; a
        // top-content container holding any other content type is not claimed here.
        return item.isTopContent() &&
                (item.model() instanceof LiveVideo
                        || (item.model() instanceof ContentContainer
                        && (((ContentContainer) item.model()).getContentItem().getContentType() == ContentType.article
                        || ((ContentContainer) item.model()).getContentItem().getContentType() == ContentType.video
                        || ((ContentContainer) item.model()).getContentItem().getContentType() == ContentType.gallery)));
    }

    @NonNull
    @Override
    protected BaseHomeModuleViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent) {
        return new BaseHomeModuleViewHolder<>(new TopContentView<T>(parent.getContext()));
    }

    @Override
    protected void onBindViewHolder(@NonNull HomeModuleViewModel<T> item,
                                    @NonNull BaseHomeModuleViewHolder<T> viewHolder,
                                    @NonNull List<Object> payloads) {
        viewHolder.moduleView.bind(item, moduleClickListener);
    }
}
