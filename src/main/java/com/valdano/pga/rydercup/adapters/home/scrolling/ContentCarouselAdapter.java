/*
 * Backs a scrolling list of content items with ad slots mixed in. The constructor keeps only
 * articles, videos and galleries, wraps each in an AdOr, picks an ad section from the kinds
 * present, asks DFPUtil to insert ad entries, and can drop the first ad. The RecyclerView then
 * maps each entry to a view type, creates the matching item view or ad holder, and either binds
 * the content or loads the ad using the section and Moat factory chosen at construction.
 */
package com.valdano.pga.rydercup.adapters.home.scrolling;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.moat.analytics.mobile.trn.MoatFactory;
import com.valdano.pga.rydercup.enums.AdType;
import com.valdano.pga.rydercup.enums.ContentType;
import com.valdano.pga.rydercup.model.ads.AdOr;
import com.valdano.pga.rydercup.model.ads.DFPAppSection;
import com.valdano.pga.rydercup.model.content.ContentItem;
import com.valdano.pga.rydercup.utils.DFPUtil;
import com.valdano.pga.rydercup.viewholders.DFPAdViewHolder;
import com.valdano.pga.rydercup.viewholders.home.ContentItemViewHolder;
import com.valdano.pga.rydercup.views.home.moduleitems.ArticleView;
import com.valdano.pga.rydercup.views.home.moduleitems.PhotoGalleryView;
import com.valdano.pga.rydercup.views.home.moduleitems.VideoView;
import com.valdano.pga.rydercup.views.home.modules.BaseHomeModuleView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class ContentCarouselAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder; the two
     * must stay in step.
     */
    private static final int TYPE_ARTICLE = 1;
    private static final int TYPE_VIDEO = 2;
    private static final int TYPE_GALLERY = 3;
    private static final int TYPE_AD = 4;

    private boolean isTopContent;
    @Nullable
    private BaseHomeModuleView.ItemInModuleClickListener itemClickListener;
    @NonNull
    private final List<AdOr<ContentItem>> moduleItems = new ArrayList<>();
    /**
     * Stays null when no item survives filtering; in that case no ads are inserted and ad holders
     * are never loaded.
     */
    @Nullable
    private DFPAppSection appSection = null;
    @Nullable
    private MoatFactory moatFactory = null;

    public ContentCarouselAdapter(boolean forceRemoveFirstAd,
                                  @NonNull List<ContentItem> moduleItems, boolean isTopContent,
                                  @Nullable BaseHomeModuleView.ItemInModuleClickListener itemClickListener) {
        this.isTopContent = isTopContent;
        this.itemClickListener = itemClickListener;
        initData(moduleItems, forceRemoveFirstAd);
    }

    private void initData(@NonNull List<ContentItem> moduleItems, boolean forceRemoveFirstAd) {
        Set<String> contentTypeSet = new HashSet<>();
        for (ContentItem contentItem : moduleItems) {
            // Only article, video and gallery items are kept; unknown and any other type are
            // dropped here.
            ContentType itemType = contentItem.getContentType();
            if (itemType == ContentType.article || itemType == ContentType.video || itemType == ContentType.gallery) {
                this.moduleItems.add(new AdOr<>(contentItem));
                // Collects the raw type strings so the code below can count how many kinds are
                // present.
                contentTypeSet.add(contentItem.type);
            }
        }
        // For example, article, video, article gives two strings and the MEDIA section; three
        // galleries give one string and the gallery type's own section; an empty list leaves the
        // section null.
        if (contentTypeSet.size() > 1) {
            appSection = DFPAppSection.MEDIA;
        } else if (contentTypeSet.size() == 1) {
            String contentTypeString = contentTypeSet.iterator().next();
            ContentType contentType = ContentType.fromString(contentTypeString);
            appSection = contentType.getDfpAppSection();
        }

        // The Moat factory is created only together with a section, so the bind step can require
        // both to be non-null before loading an ad.
        if (appSection != null) {
            moatFactory = MoatFactory.create();
            DFPUtil.insertAds(appSection, this.moduleItems, AdOr::new, true);
        }

        // Drop the first inserted ad slot when requested
        if (forceRemoveFirstAd) {
            // Only the first entry whose hasAd is true is removed; the break ends the scan, so
            // later ads remain.
            Iterator<AdOr<ContentItem>> iterator = this.moduleItems.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().hasAd()) {
                    iterator.remove();
                    break;
                }
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Entries without an item are ads; content entries map by type, and because initData
        // filters the items, only the three handled types should reach the switch.
        if (moduleItems.get(position).getItem() != null) {
            ContentType contentType = moduleItems.get(position).getItem().getContentType();
            switch (contentType) {
                case article:
                    return TYPE_ARTICLE;
                case video:
                    return TYPE_VIDEO;
                case gallery:
                    return TYPE_GALLERY;
                default:
                    throw new IllegalArgumentException("Cannot handle type: " + contentType.getApiString());
            }
        }
        return TYPE_AD;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_ARTICLE:
                return new ContentItemViewHolder(new ArticleView(parent.getContext()));
            case TYPE_VIDEO:
                return new ContentItemViewHolder(new VideoView(parent.getContext()));
            case TYPE_GALLERY:
                return new ContentItemViewHolder(new PhotoGalleryView(parent.getContext()));
            case TYPE_AD:
                return new DFPAdViewHolder(parent);
            default:
                throw new IllegalArgumentException("Invalid view type: " + viewType);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof ContentItemViewHolder) {
            ContentItemViewHolder contentItemViewHolder = ((ContentItemViewHolder) holder);
            contentItemViewHolder.contentItemView.bind(moduleItems.get(position).getItem(), isTopContent);
            // The click handler reads the holder's current adapter position at tap time rather
            // than the bound position, because that position can change after binding without a
            // rebind.
            contentItemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onClickModuleItem(moduleItems.get(holder.getAdapterPosition()).getItem());
                    }
                }
            });
        } else if (appSection != null && moatFactory != null && holder instanceof DFPAdViewHolder) {
            ((DFPAdViewHolder) holder).loadAd(AdType.BLOCK, appSection, moatFactory, true);
        }
    }

    @Override
    public int getItemCount() {
        return moduleItems.size();
    }
}
