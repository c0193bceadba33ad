/*
 * A banner that shows either a breaking-news item or a low-connectivity message, and stays hidden
 * until one of them is set. init inflates and binds the layout, then colors it by app variant or
 * chosen team. setDataBreakingNews drops inactive or expired news and skips any item whose hash
 * matches the last one the user closed or tapped, while setLowNetworkConnectivityText shows its
 * message directly. viewState records which content is showing, and both click listeners use it to
 * decide whether to store the news hash before hiding the banner.
 */
package com.valdano.pga.rydercup.controls;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.valdano.pga.rydercup.R;
import com.valdano.pga.rydercup.activities.MainActivity;
import com.valdano.pga.rydercup.model.breakingnews.BreakingNews;
import com.valdano.pga.rydercup.utils.DeepLinkUtil;
import com.valdano.pga.rydercup.utils.UserPreferences;
import com.valdano.pga.rydercup.utils.Utils;

import timber.log.Timber;

public class NotificationBannerView extends FrameLayout {

    /**
     * News shows only when its status equals this string. Any other value, including null, hides
     * the banner.
     */
    private static final String SHOW_STATUS = "1";

    /**
     * Default color, assigned during ButterKnife.bind from the breaking_news_background resource.
     * It is package-private so the binding class can set it.
     */
    @NonNull
    @BindColor(R.color.breaking_news_background)
    @SuppressWarnings("all")
    int backgroundColor;

    private enum DisplayBannerState {
        BREAKING_NEWS,
        CONNECTIVITY_BANNER
    }

    /**
     * Stays null until one of the two setters shows content.
     */
    private DisplayBannerState viewState;

    /**
     * The item last passed to parseNews. The click listeners hash it and store the hash when the
     * user closes or opens the banner.
     */
    private BreakingNews breakingNews;

    @NonNull
    @BindView(R.id.container)
    @SuppressWarnings("all")
    View container;

    @NonNull
    @BindView(R.id.breaking_news_content)
    @SuppressWarnings("all")
    TextView breakingNewsText;

    @NonNull
    @BindView(R.id.breaking_news_close_button)
    @SuppressWarnings("all")
    View closeNewsButton;

    /**
     * Extras for MainActivity's launch intent. This is null when the news has no app deep link or
     * DeepLinkUtil returns null, and null also makes the banner non-clickable.
     */
    private Bundle deeplinkBundle;

    public NotificationBannerView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public NotificationBannerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public NotificationBannerView(@NonNull Context context,
                                  @Nullable AttributeSet attrs,
                                  int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void setDataBreakingNews(@NonNull final BreakingNews breakingNews) {
        // Either condition hides the banner and leaves viewState and breakingNews unchanged. An
        // expiration that is not a number parses to 0, which always lies in the past, so such news
        // counts as expired.
        if (!SHOW_STATUS.equals(breakingNews.getStatus()) || hasNewsExpired(breakingNews.getExpiration())) {
            setVisibility(GONE);
            return;
        }

        parseNews(breakingNews);
    }

    /**
     * An empty or null message leaves the banner unchanged. Otherwise the connectivity text
     * replaces whatever was shown, including news.
     */
    public void setLowNetworkConnectivityText(String message) {
        if (!TextUtils.isEmpty(message)) {
            viewState = DisplayBannerState.CONNECTIVITY_BANNER;
            setVisibility(View.VISIBLE);
            breakingNewsText.setText(message);
        }
    }

    private void init(@NonNull final Context context) {
        // In the layout editor nothing is inflated or bound, so the bound fields stay null there.
        if (isInEditMode()) {
            return;
        }

        // inflate attaches the layout to this view, so bind must run after it to find the
        // container, text and close button. The listeners are attached only after binding.
        inflate(context, R.layout.control_breaking_news, this);

        ButterKnife.bind(this);

        // This must follow bind, because backgroundColor is assigned during binding and would
        // otherwise still be 0.
        setNotificationBannerBackground(context);

        container.setOnClickListener(deepLinkClickListener);
        closeNewsButton.setOnClickListener(closeClickListener);

        setVisibility(GONE);
    }

    private void setNotificationBannerBackground(@NonNull final Context context) {
        // Builds where Utils.isChamp is true use the single default color. Otherwise the user's
        // stored team wins, then the build's team, and if neither applies the background is left
        // unchanged.
        if (Utils.isChamp()) {
            setBackgroundColor(backgroundColor);
        }
        else {
            String selectedTeam = UserPreferences.getInstance().getSelectedTeam();

            if (!TextUtils.isEmpty(selectedTeam)) {
                setBackgroundColor(context, selectedTeam);
            }
            else if (Utils.isRyderUS()) {
                setBackgroundColor(context, context.getString(R.string.team_usa));
            }
            else if (Utils.isRyderEurope()) {
                setBackgroundColor(context, context.getString(R.string.team_europe));
            }
        }
    }

    private void setBackgroundColor(@NonNull final Context context,
                                    @NonNull final String team) {
        if (team.equalsIgnoreCase(context.getString(R.string.team_usa))) {
            setBackgroundColor(ContextCompat.getColor(context, R.color.us_breaking_news_background));
        }
        else if (team.equalsIgnoreCase(context.getString(R.string.team_europe))) {
            setBackgroundColor(ContextCompat.getColor(context, R.color.europe_breaking_news_background));
        }
        else {
            setBackgroundColor(backgroundColor);
            Timber.e("Unknown team %s. Setting default background color.", team);
        }
    }

    private void parseNews(@NonNull final BreakingNews breakingNews) {
        viewState = DisplayBannerState.BREAKING_NEWS;
        this.breakingNews = breakingNews;

        // The stored hash defaults to 0, so news shows unless its hashCode equals the last stored
        // value. An item with a matching hash does not change visibility, but viewState and
        // breakingNews are still updated.
        if (getLastBreakingNewsHash() != breakingNews.hashCode()) {
            showNews(breakingNews);
        }
        else {
            Timber.d("Same news, ignoring");
        }
    }

    private boolean hasNewsExpired(@NonNull final String expiration) {
        // Both times are whole seconds since the epoch. An expiration of 1000 with the clock at
        // 999 gives 1 and is still live, and a difference of exactly 0 also counts as live.
        long expirationTimestamp = parseTimestamp(expiration);
        long difference = expirationTimestamp - getSecondsSinceEpoch();

        Timber.d("Difference [%d], Expiration Time [%d], Current [%d]",
                difference,
                expirationTimestamp,
                getSecondsSinceEpoch());

        return difference < 0;
    }

    private void showNews(@NonNull final BreakingNews breakingNews) {
        setVisibility(View.VISIBLE);
        breakingNewsText.setText(breakingNews.getNews());

        // Resolving the link after showing sets clickability for this item and replaces any bundle
        // left from the previous one.
        parseDeepLink(breakingNews);
    }

    public void dismiss() {
        // A breaking-news banner stays up here; only the user's close or tap hides it.
        if (viewState == DisplayBannerState.CONNECTIVITY_BANNER) {
            setVisibility(GONE);
        }
    }

    private void parseDeepLink(@NonNull final BreakingNews breakingNews) {
        deeplinkBundle = !TextUtils.isEmpty(breakingNews.getAppDeepLink()) ?
                DeepLinkUtil.determineDeepLink(Uri.parse(breakingNews.getAppDeepLink())) :
                null;

        setClickable(deeplinkBundle != null);
    }

    private long parseTimestamp(@NonNull final String timestamp) {
        try {
            return Long.parseLong(timestamp);
        }
        catch (NumberFormatException e) {
            Timber.e(e, "Failed to parse breaking news timestamp [%s]", timestamp);
            return 0;
        }
    }

    /**
     * Retrieves and returns the last breaking news hash cached in the UserPreferences.
     * @return hashCode for the last seen BreakingNews item.
     */
    private int getLastBreakingNewsHash() {
        // Returns 0 when nothing is stored, which matches only an item whose hashCode is 0.
        return UserPreferences.getInstance().getIntSavedData(UserPreferences.LAST_BREAKING_NEWS_HASH, 0);
    }

    /**
     * Persists the {@link BreakingNews} hash.
     * @param breakingNews - the news to hash and persist
     */
    private void persistNewsHash(@NonNull final BreakingNews breakingNews) {
        UserPreferences.getInstance().putSharedPreference(UserPreferences.LAST_BREAKING_NEWS_HASH,
                breakingNews.hashCode());
    }

    private long getSecondsSinceEpoch() {
        // Integer division drops the milliseconds; for example, 1500 ms gives 1.
        return System.currentTimeMillis() / 1000;
    }

    @NonNull
    private final View.OnClickListener closeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Closing news clears the text and stores its hash, so the same item is not shown
            // again. A connectivity banner goes to the default branch, which logs it, and is then
            // hidden.
            switch (viewState) {
                case BREAKING_NEWS:
                    breakingNewsText.setText(null);
                    persistNewsHash(breakingNews);
                    break;
                default:
                    Timber.e("viewstate %s is not handled.", viewState.toString());
            }

            setVisibility(GONE);
        }
    };

    @NonNull
    private final View.OnClickListener deepLinkClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (viewState) {
                case BREAKING_NEWS:
                    // Without a deep link the tap still stores the hash and hides the banner, so
                    // tapping plain news acts like closing it.
                    if (deeplinkBundle != null) {
                        getContext().startActivity(MainActivity.getLaunchIntent(getContext(), deeplinkBundle));
                    }
                    persistNewsHash(breakingNews);
                    break;
                default:
                    Timber.e("viewstate %s is not handled.", viewState.toString());
            }

            setVisibility(GONE);
        }
    };
}
