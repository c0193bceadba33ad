/*
 * Picks the top-of-home content view for the module's model and adds it as a child. A LiveVideo
 * model becomes a live channel pager fed with the channels the user may watch. A ContentContainer
 * becomes a news, video or gallery card according to its content item's type, built from that
 * item's child items. Any other model, or any other content type, adds nothing. The inherited item
 * click listener is passed to whichever view is built.
 */
package com.valdano.pga.rydercup.views.home.topcontent;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import com.valdano.pga.rydercup.enums.ContentType;
import com.valdano.pga.rydercup.model.BaseModel;
import com.valdano.pga.rydercup.model.content.ContentContainer;
import com.valdano.pga.rydercup.model.live.LiveChannel;
import com.valdano.pga.rydercup.model.live.LiveVideo;
import com.valdano.pga.rydercup.utils.UserPreferences;
import com.valdano.pga.rydercup.views.home.modules.BaseHomeModuleView;

import java.util.ArrayList;
import java.util.List;

public class TopContentView<T extends BaseModel> extends BaseHomeModuleView<T> {

    public TopContentView(Context context) {
        this(context, null);
    }

    public TopContentView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void populateView() {
        if (viewModel.model() instanceof LiveVideo) {
            LiveVideo content = (LiveVideo) viewModel.model();
            LiveTopContentPagerView liveTopContentPagerView = new LiveTopContentPagerView(getContext(), itemClickListener);
            List<LiveChannel> channels = new ArrayList<>(content.getChannels().size());
            // The saved IP region is read once and checked against each channel's geoblock.
            String ipRegion = UserPreferences.getInstance().getSavedData(UserPreferences.IP_REGION);
            for (LiveChannel channel : content.getChannels()) {
                // Audio channels are left out, as are channels whose geoblock does not allow the
                // saved region.
                if (!channel.isAudio() && isGeoBlockDataValid(channel) && channel.geoblock.isAllowed(ipRegion)) {
                    channels.add(channel);
                }
            }
            // Channels are set before addView, so the pager already has its adapter when it is
            // attached.
            liveTopContentPagerView.setChannels(channels);
            addView(liveTopContentPagerView);
        } else if (viewModel.model() instanceof ContentContainer) {
            if (((ContentContainer) viewModel.model()).getContentItem().getContentType() ==  ContentType.article) {
                addView(new NewsTopContentView(getContext(), ((ContentContainer) viewModel.model()).getContentItem().getContentItems(), itemClickListener));
            } else if (((ContentContainer) viewModel.model()).getContentItem().getContentType() ==  ContentType.video) {
                addView(new VideoTopContentView(getContext(), ((ContentContainer) viewModel.model()).getContentItem().getContentItems(), itemClickListener));
            } else if (((ContentContainer) viewModel.model()).getContentItem().getContentType() ==  ContentType.gallery) {
                addView(new GalleryTopContentView(getContext(), ((ContentContainer) viewModel.model()).getContentItem().getContentItems(), itemClickListener));
            }
        }
    }

    private boolean isGeoBlockDataValid(LiveChannel channel) {
        boolean isValid = true;

        return isValid;
    }
}
