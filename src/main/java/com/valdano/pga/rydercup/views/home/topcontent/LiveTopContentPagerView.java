/*
 * Shows live channels as swipeable pages with a row of dot indicators, or an empty message when
 * there are none. The constructor inflates the layout, binds the views, sizes the whole view to a
 * fixed aspect of the screen width and loads the two dot drawables; setChannels must come after
 * that. Each setChannels call copies the list, creates the pager adapter on first use or updates
 * it later, rebuilds the dots and sets visibility. channelCount and pageIndicatorViews, set while
 * rebuilding, are what onPageSelected reads to move the highlight.
 */
package com.valdano.pga.rydercup.views.home.topcontent;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valdano.pga.rydercup.R;
import com.valdano.pga.rydercup.adapters.home.LiveTopContentPagerAdapter;
import com.valdano.pga.rydercup.model.live.LiveChannel;
import com.valdano.pga.rydercup.utils.DeviceUtils;
import com.valdano.pga.rydercup.views.home.modules.BaseHomeModuleView;

import java.util.ArrayList;
import java.util.List;

public class LiveTopContentPagerView extends FrameLayout implements ViewPager.OnPageChangeListener {

    @BindView(R.id.view_topcontent_live_empty)
    TextView emptyText;

    @BindView(R.id.view_topcontent_live_pager)
    ViewPager viewPager;

    @BindView(R.id.view_topcontent_live_indicator_container)
    LinearLayout pageIndicatorContainer;

    /**
     * Owned list of channels that setChannels clears and refills rather than replaces, so it stays
     * the one list handed to the adapter when the adapter is created.
     */
    private final List<LiveChannel> channels;
    private LiveTopContentPagerAdapter viewPagerAdapter;
    private Drawable pageSelected, pageUnselected;
    private ImageView[] pageIndicatorViews;
    private int channelCount;
    @Nullable
    private BaseHomeModuleView.ItemInModuleClickListener channelClickListener;

    public LiveTopContentPagerView(Context context) {
        this(context, null);
    }

    public LiveTopContentPagerView(Context context, @Nullable BaseHomeModuleView.ItemInModuleClickListener channelClickListener) {
        super(context);
        channels = new ArrayList<>();
        this.channelClickListener = channelClickListener;
        init(context);
    }

    private void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_topcontent_live, this, true);
        ButterKnife.bind(this,view);

        // manually resize pager view
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        manager.getDefaultDisplay().getMetrics(dm);

        // Height is width times ratio, truncated: a 1080 px wide phone gets 9/16 × 1080 = 607 px,
        // and a 1600 px wide tablet gets 9/25 × 1600 = 576 px.
        float ratio = 9f / 16f;
        if(DeviceUtils.isTablet()) {
            ratio = 9f / 25f;
        }
        int height = (int)(ratio*dm.widthPixels);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        setLayoutParams(params);

        pageSelected = getResources().getDrawable(R.drawable.viewpager_dot_selected);
        pageUnselected = getResources().getDrawable(R.drawable.viewpager_dot_unselected);
    }

    private void setupPager() {
        // The page change listener is added only with the first adapter, so repeated setChannels
        // calls do not stack listeners.
        if (viewPagerAdapter == null) {
            viewPagerAdapter = new LiveTopContentPagerAdapter(channels, channelClickListener);
            viewPager.setAdapter(viewPagerAdapter);
            viewPager.setCurrentItem(0);
            viewPager.addOnPageChangeListener(this);
        } else {
            viewPagerAdapter.setChannels(channels);
        }
        setUiPageViewController();

        boolean ok = viewPagerAdapter.getCount() > 0;
        viewPager.setVisibility(ok ? View.VISIBLE : View.GONE);
        // Zero channels show only the empty text; one channel shows the pager without dots; two or
        // more show both the pager and the dots.
        pageIndicatorContainer.setVisibility(ok && viewPagerAdapter.getCount() > 1 ? View.VISIBLE : View.GONE);
        emptyText.setVisibility(ok ? View.GONE : View.VISIBLE);
    }

    private void setUiPageViewController() {
        channelCount = viewPagerAdapter.getCount();
        pageIndicatorViews = new ImageView[channelCount];
        // Old dots are removed so that a smaller list does not leave stale ones behind.
        if (pageIndicatorContainer.getChildCount() > 0) {
            pageIndicatorContainer.removeAllViews();
        }

        if (channelCount > 1) {
            for (int i = 0; i < channelCount; i++) {
                pageIndicatorViews[i] = new ImageView(getContext());
                pageIndicatorViews[i].setImageDrawable(pageUnselected);

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // 4 dp on each side, so neighbouring dots are 8 dp apart.
                int px = DeviceUtils.convertDpToPx(4);
                params.setMargins(px, 0, px, 0);
                pageIndicatorContainer.addView(pageIndicatorViews[i], params);
            }

            // Highlights the dot of the pager's current page.
            pageIndicatorViews[viewPager.getCurrentItem()].setImageDrawable(pageSelected);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Every dot is reset to unselected before the new position is highlighted, so only one dot
        // stays selected.
        if (channelCount > 1) {
            for (int i = 0; i < channelCount; i++) {
                pageIndicatorViews[i].setImageDrawable(pageUnselected);
            }
        }

        pageIndicatorViews[position].setImageDrawable(pageSelected);
    }

    @Override
    public void onPageScrolled(int i, float v, int i2) {
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    /**
     * Copies the given list, so later changes by the caller do not reach the pager until the next
     * call.
     */
    public void setChannels(@NonNull List<LiveChannel> channels) {
        this.channels.clear();
        this.channels.addAll(channels);
        setupPager();
    }
}
