/*
 * Builds ViewPager pages for live channels from its own filtered copy of the channel list, keeping
 * only channels enabled when setChannels ran. Each page is inflated on demand and shows the
 * channel image (the promo image in landscape), a radio or play icon, an upper-cased label, an
 * external-link icon when a link exists, the description when present and a live badge. Tapping a
 * page passes its channel to the optional listener. Because getItemPosition always returns
 * POSITION_NONE, each setChannels call makes the pager destroy and rebuild every page.
 */
package com.valdano.pga.rydercup.adapters.home;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valdano.pga.rydercup.R;
import com.valdano.pga.rydercup.model.live.LiveChannel;
import com.valdano.pga.rydercup.utils.DeviceUtils;
import com.valdano.pga.rydercup.utils.ImageUtils;
import com.valdano.pga.rydercup.views.home.modules.BaseHomeModuleView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class LiveTopContentPagerAdapter extends PagerAdapter {

    @Nullable
    private BaseHomeModuleView.ItemInModuleClickListener channelClickListener;

    /**
     * The adapter owns this list. It is final, so setChannels clears and refills it rather than
     * replacing it.
     */
    private final List<LiveChannel> channels = new ArrayList<>();

    public LiveTopContentPagerAdapter(@NonNull List<LiveChannel> channels, @Nullable BaseHomeModuleView.ItemInModuleClickListener channelClickListener) {
        // Copies and filters the caller's list. The listener is assigned afterwards, which is fine
        // because no page exists yet.
        setChannels(channels);
        this.channelClickListener = channelClickListener;
    }

    @Override
    public int getCount() {
        return channels.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page object handed to the pager is the inflated view itself, returned from
        // instantiateItem.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Captured as final so the click listener below reports the channel this page was built
        // for, even after the list changes.
        final LiveChannel liveChannel = channels.get(position);
        View item = LayoutInflater.from(container.getContext()).inflate(R.layout.home_live_viewpager_item, container, false);

        // In landscape the page loads getVideoPromoImage, in portrait getImage.
        ImageUtils.loadImage((ImageView) ButterKnife.findById(item, R.id.home_viewpager_videos),
                DeviceUtils.isLandscape(container.getContext()) ? liveChannel.getVideoPromoImage() : liveChannel.getImage());

        ImageView playImage = (ImageView) ButterKnife.findById(item, R.id.viewpager_videoPlay_ImageView);
        // Audio channels get the radio button icon, all others the play button.
        playImage.setImageDrawable(ContextCompat.getDrawable(container.getContext(), liveChannel.isAudio() ? R.drawable.ic_slider_radio_button : R.drawable.ic_slider_play_button));

        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional. Without one, taps on the page do nothing.
                if (channelClickListener != null) {
                    channelClickListener.onClickModuleItem(liveChannel);
                }
            }
        });

        TextView watchLiveTV = (TextView) ButterKnife.findById(item, R.id.viewpager_item_watchLiveTextView);
        // set the "watch live" text field
        if (channels.get(position) != null && channels.get(position).getLabel() != null) {
            // Label is upper-cased for display. With a null label, the text keeps whatever the
            // layout defines.
            watchLiveTV.setText(channels.get(position).getLabel().toUpperCase());
        }

        // if has external link, show external link image
        if (TextUtils.isEmpty(channels.get(position).getExternalLink())) {
            watchLiveTV.setCompoundDrawables(null, null, null, null);
        } else {
            watchLiveTV.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    ContextCompat.getDrawable(container.getContext(), R.drawable.ic_launch_black), null);
            watchLiveTV.setCompoundDrawablePadding(20);
        }

        // show / hide name
        TextView channelName = (TextView) ButterKnife.findById(item, R.id.viewpager_item_nameTextView);
        String desc = channels.get(position).getDescription();

        // An empty or null description removes the name view from layout entirely (GONE) instead
        // of leaving blank space.
        if (TextUtils.isEmpty(desc)) {
            channelName.setVisibility(View.GONE);
        } else {
            channelName.setVisibility(View.VISIBLE);
            channelName.setText(desc);
        }

        View liveView = ButterKnife.findById(item, R.id.home_viewpager_live);
        // Tied to the same isEnabled flag that setChannels filters on.
        liveView.setVisibility(liveChannel.isEnabled() ? View.VISIBLE : View.GONE);

        // The view must be added to the container and returned as the key, so that
        // isViewFromObject and destroyItem can match it.
        container.addView(item);
        return item;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Casts the page to FrameLayout, so the root of home_live_viewpager_item is expected to be
        // a FrameLayout.
        container.removeView((FrameLayout) object);
    }

    /**
     * Replaces the contents, then removes disabled channels. Example: [A enabled, B disabled, C
     * enabled] leaves [A, C], so getCount returns 2. The pager is then notified.
     */
    public void setChannels(@NonNull List<LiveChannel> channels) {
        this.channels.clear();
        this.channels.addAll(channels);

        Iterator<LiveChannel> iterator = this.channels.iterator();
        while (iterator.hasNext()) {
            if (!iterator.next().isEnabled()) {
                iterator.remove();
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE tells the pager that no existing page is still valid, so
        // notifyDataSetChanged rebuilds them all from the new list.
        return POSITION_NONE;
    }
}
