package com.valdano.pga.rydercup.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.valdano.pga.rydercup.BaseApplication;
import com.valdano.pga.rydercup.R;
import com.valdano.pga.rydercup.activities.MainActivity;
import com.valdano.pga.rydercup.analytics.AnalyticsCall;
import com.valdano.pga.rydercup.analytics.AnalyticsView;
import com.valdano.pga.rydercup.analytics.TrackingUtil;
import com.valdano.pga.rydercup.utils.FontUtils;

/**
 * Base for app fragments: sets the toolbar title from getName() and records a page view on each
 * resume.
 */
public abstract class BaseFragment extends Fragment implements AnalyticsView {

    private boolean mShowNameInToolbar = true;
    private boolean mIsWebView = false;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the subclass's onCreateView, so a title set during view creation is replaced
        // by getName() here.
        setToolbarTitle(getName());
    }

    /**
     * Set the toolbar title
     *
     * @param title - toolbar title to set
     */
    public void setToolbarTitle(String title) {
        // Does nothing when the flag is off, the host is not a MainActivity, or the title view is
        // absent.
        if (mShowNameInToolbar && getActivity() instanceof MainActivity) {
            TextView toolbarTitle = (TextView) getActivity().findViewById(R.id.defaulttoolbar_title_textview);
            if (toolbarTitle != null) {
                toolbarTitle.setText(title);
                toolbarTitle.setTypeface(FontUtils.getFont("STRATUM2-BLACK"));
            }
        }
    }

    /**
     * Get name of fragment to be used for analytics tracking
     *
     * @return name of fragment
     */
    @Override
    public String getAnalyticsName() {
        return getName();
    }

    @Override
    public String getAnalyticsContentType() {
        // Default analytics content type; subclasses override this to report another.
        return BaseApplication.getContext().getString(R.string.analytics_adbp_none_value);
    }

    @Override
    public AnalyticsCall call() {
        return null;
    }

    @Override
    public void onResume() {
        // Fires on every resume, including a return from the back stack; override
        // shouldAutoTrackPageName to opt out.
        if (shouldAutoTrackPageName()) {
            TrackingUtil.getInstance().trackPageView(this);
        }

        super.onResume();
    }

    protected boolean shouldAutoTrackPageName() {
        return true;
    }

    /**
     * Return the fragment's name
     *
     * @return {@link String}
     */
    public abstract String getName();

    /**
     * Single point of interaction for back button behavior by fragment
     *
     * @return true if event is handled by fragment
     */
    public boolean handleBackButtonPress() {
        return false;
    }

    /**
     * Returns boolean that indicates whether the fragment name is in the toolbar
     */
    public boolean isShowNameInToolbar() {
        return mShowNameInToolbar;
    }

    /**
     * Toggles on/off to indicate whether the fragment name should display in the toolbar
     */
    public void setShowNameInToolbar(boolean showNameInToolbar) {
        this.mShowNameInToolbar = showNameInToolbar;
    }

    @Override
    public boolean isWebView() {
        // True only if a subclass calls setWebView(true); the default is false.
        return mIsWebView;
    }

    protected void setWebView(boolean isWebView) {
        this.mIsWebView = isWebView;
    }
}
