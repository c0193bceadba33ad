/*
 * Pages through course holes for a ViewPager, one detail page per hole. instantiateItem inflates a
 * page, fills it from the CourseHole at that position, adds it to the container and returns the
 * page view itself as the key; destroyItem removes it and isViewFromObject matches by identity.
 * Each page builds its own banner ad for the course section, and the done and flyover controls
 * report through HoleDetailViewPagerListener.
 */
package com.valdano.pga.rydercup.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdSize;
import com.moat.analytics.mobile.trn.MoatFactory;
import com.valdano.pga.rydercup.R;
import com.valdano.pga.rydercup.enums.AdType;
import com.valdano.pga.rydercup.model.ads.DFPAppSection;
import com.valdano.pga.rydercup.model.course.CourseHole;
import com.valdano.pga.rydercup.utils.DFPUtil;
import com.valdano.pga.rydercup.utils.DeviceUtils;
import com.valdano.pga.rydercup.utils.FontUtils;
import com.valdano.pga.rydercup.utils.ImageUtils;
import com.valdano.pga.rydercup.viewmodels.DFPAdViewModel;
import com.valdano.pga.rydercup.views.AdContainerView;

import java.util.List;

import timber.log.Timber;

public class CourseHoleDetailViewPagerAdapter extends PagerAdapter {

    /**
     * Read on every call, so after changing this list the caller must call notifyDataSetChanged
     * for the pager to pick it up.
     */
    private List<CourseHole> holes;
    private Context context;
    private HoleDetailViewPagerListener listener;
    /**
     * Shared by every banner built for the pages.
     */
    private final MoatFactory moatFactory;

    public CourseHoleDetailViewPagerAdapter(Context context, List<CourseHole> holes, HoleDetailViewPagerListener listener) {
        this.context = context;
        this.listener = listener;
        this.holes = holes;
        this.moatFactory = MoatFactory.create();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated without attaching so the page is filled first and then added to the container
        // explicitly.
        ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.view_course_hole_detail_item, container, false);
        bindView(viewGroup, holes.get(position));
        container.addView(viewGroup);
        // The returned view is the key that isViewFromObject and destroyItem receive for this
        // page.
        return viewGroup;
    }

    private void bindView(ViewGroup layout, CourseHole courseHole) {
        ImageView holeImage = (ImageView) layout.findViewById(R.id.hole_background);
        ImageView pickleImage = (ImageView) layout.findViewById(R.id.pickle_image);
        TextView holeName = (TextView) layout.findViewById(R.id.hole_title);
        TextView teeTextView = (TextView) layout.findViewById(R.id.hole_information);
        TextView holeInformationText = (TextView) layout.findViewById(R.id.hole_description);
        TextView doneTextView = (TextView) layout.findViewById(R.id.done_text);
        Button flyoverButton = (Button) layout.findViewById(R.id.flyover_button);
        FrameLayout adContainer = (FrameLayout) layout.findViewById(R.id.ad_container);

        ImageUtils.loadImage(holeImage, courseHole.getDescriptionImageUrl());
        ImageUtils.loadPickle(pickleImage, courseHole.getPickleImageUrl(), 0);

        holeName.setText(context.getString(R.string.course_hole_title_formatstr, courseHole.getHoleNumber()));
        holeName.setTypeface(FontUtils.getFont("STRATUM2-BLACK"), Typeface.BOLD);
        teeTextView.setText(context.getString(R.string.course_hole_information, courseHole.getPar(), courseHole.getYards()));
        // The description is parsed as HTML, so its tags are rendered rather than shown as text.
        holeInformationText.setText(Html.fromHtml(courseHole.getDescription()));

        // A new ad view is built for every page created; pages are never reused.
        adContainer.addView(instantiateAdView(adContainer));

        flyoverButton.setVisibility(courseHole.hasFlyoverVideo() ? View.VISIBLE : View.GONE);
        // The done control appears only on tablets.
        doneTextView.setVisibility(DeviceUtils.isTablet() ? View.VISIBLE : View.GONE);

        doneTextView.setOnClickListener(view -> {
            if (listener != null) {
                listener.onDoneClicked();
            }
        });

        // The lambda captures the hole bound to this page, so the flyover callback always reports
        // that hole.
        flyoverButton.setOnClickListener(view -> {
            if (listener != null) {
                listener.onFlyoverCourseHole(courseHole);
            }
        });
    }

    private View instantiateAdView(@NonNull ViewGroup parent) {
        // The later lookup runs on this inflated view, so it finds the AdContainerView in
        // dfp_ad_holder rather than the page's FrameLayout with the same id.
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dfp_ad_holder, parent, false);

        // handle a pgaAdView
        final AdContainerView container = (AdContainerView) view.findViewById(R.id.ad_container);
        // DFPUtil returns null when the course section has no banner slot; the log asks to check
        // that the slot is present and enabled.
        DFPAdViewModel adViewModel = DFPUtil.getAdViewModel(AdType.BANNER, DFPAppSection.COURSE, 0);
        if (adViewModel != null) {
            // The container shows the publisher view and also keeps the PgaAdView that wraps it.
            final DFPUtil.PgaAdView pgaAdView = DFPUtil.getAdView(view.getContext(), AdSize.BANNER, adViewModel, moatFactory, null);
            container.addView(pgaAdView.getPublisherAdView());
            container.setPgaAdView(pgaAdView);
        } else {
            Timber.e("No DFP slot for type [" + AdType.BANNER + "] in app section [" + DFPAppSection.COURSE + "], verify it is present AND enabled");
            ((TextView) view.findViewById(R.id.ad_debug_text)).setVisibility(View.GONE);
            // With no slot, the whole ad view is hidden but is still added to the page.
            view.setVisibility(View.GONE);
        }

        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removing the page view is all the cleanup done when a page leaves.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return holes.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Page titles are just the hole numbers as text.
        return String.valueOf(holes.get(position).getHoleNumber());
    }


    public interface HoleDetailViewPagerListener {
        void onFlyoverCourseHole(CourseHole courseHole);

        void onDoneClicked();
    }
}
