/*
 * Shows a web page inside a fragment, loading the stored URL after localizing it, and lets page
 * scripts ask the app to play videos. The URL and name come from newInstance arguments on first
 * creation and from saved state after that. onCreateView then sets up the WebView, its clients and
 * the Back-key listener before it loads the page. The WebView client sends mailto links to email
 * and passes every request through the authenticating interceptor. The chrome client drives the
 * progress bar and grants geolocation only to the page's own origin. WebAppInterface is created in
 * onCreate and its subscriptions are cleared in onDestroy.
 */
package com.valdano.pga.rydercup.fragments;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.net.MailTo;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Keep;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.reflect.TypeToken;
import com.valdano.pga.rydercup.R;
import com.valdano.pga.rydercup.activities.MainActivity;
import com.valdano.pga.rydercup.model.content.ContentItem;
import com.valdano.pga.rydercup.model.content.VideoNavigator;
import com.valdano.pga.rydercup.model.live.LiveChannel;
import com.valdano.pga.rydercup.utils.ExternalIntentUtils;
import com.valdano.pga.rydercup.utils.LocalizationUtil;
import com.valdano.pga.rydercup.utils.Utils;
import com.valdano.pga.rydercup.utils.notification.AuthenticateWebViewClient;
import com.valdano.pga.rydercup.video.DeepLinkVideo;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;

import timber.log.Timber;

public class WebViewFragment extends NavigationFragment {

    private static final String STAGE_URL_REGEX = "^http(s)?://stage.sample-host.example";
    private static final String WIFI_MAP_STRING = "wifi map";

    private static final String ARG_WEB_URL = "url";
    private static final String ARG_FRAGMENT_NAME = "name";
    private static final String ARG_HAS_PROGRESS = "has_progress";

    protected String url;
    protected String fragmentName;

    @BindView(R.id.fragment_web_view_progress_bar)
    ProgressBar progressBar;

    /**
     * Both stage fields start null; they are handed unchanged to the request interceptor on every
     * load.
     */
    @Nullable
    protected OkHttpClient stageOkHttpClient = null;
    @Nullable
    protected Pattern stageUrlPattern = null;
    private Unbinder unbinder;

    private boolean webViewHasProgressBar;
    @BindView(R.id.fragment_main_web_view)
    WebView webView;

    private WebAppInterface webAppInterface;
    private final WebViewClient webViewClient = new WebViewClient() {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favico) {

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The page can finish after the fragment is detached, so the bar is hidden only while
            // the fragment is still added.
            if (isAdded()) {
                progressBar.setVisibility(View.GONE);
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Mailto links are parsed into recipient, subject and body and passed to the email
            // helper. Returning true stops the WebView from trying to load them, while every other
            // URL returns false and loads in place.
            if (url.startsWith("mailto:")) {
                MailTo mt = MailTo.parse(url);
                ExternalIntentUtils.sendEmail(getContext(), mt.getSubject(), mt.getBody(), mt.getTo());
                return true;
            }
            return false;
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            // Every resource request, including subresources, goes through this hook with the
            // stage client and pattern as they are at call time.
            return AuthenticateWebViewClient.shouldInterceptRequest(url, stageOkHttpClient, stageUrlPattern);
        }
    };

    public WebViewFragment() {
        // Tells the base navigation fragment not to poll for data and to treat this screen as a
        // web view.
        setPerformDataPolling(false);
        setWebView(true);
    }

    public static WebViewFragment newInstance(@NonNull String url, @NonNull String name) {
        WebViewFragment fragment = new WebViewFragment();
        // Only the URL and name go into the arguments, so webViewHasProgressBar stays false on
        // first creation.
        final Bundle argsBundle = new Bundle(2);
        argsBundle.putString(ARG_WEB_URL, url);
        argsBundle.putString(ARG_FRAGMENT_NAME, name);
        fragment.setArguments(argsBundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);

        // The host activity must be a MainActivity, or this cast throws ClassCastException.
        webAppInterface = new WebAppInterface((MainActivity) getActivity());

        // Saved state takes priority over arguments, and only saved state restores the
        // progress-bar flag. Missing keys fall back to "" (or true for the flag). With neither
        // state nor arguments, url and fragmentName stay null.
        if (state != null) {
            url = state.getString(ARG_WEB_URL, "");
            fragmentName = state.getString(ARG_FRAGMENT_NAME, "");
            webViewHasProgressBar = state.getBoolean(ARG_HAS_PROGRESS, true);
        } else {
            Bundle args = getArguments();
            if (args != null) {
                url = args.getString(ARG_WEB_URL, "");
                fragmentName = args.getString(ARG_FRAGMENT_NAME, "");
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing disposes any video lookups still in flight, so their callbacks no longer reach
        // the activity.
        webAppInterface.unsubscribe();
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        final View currentView = View.inflate(getActivity(), R.layout.fragment_webview, null);
        unbinder = ButterKnife.bind(this, currentView);

        progressBar.setVisibility(webViewHasProgressBar ? View.GONE : View.VISIBLE);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setBuiltInZoomControls(isWifiMap());
        webView.setWebViewClient(webViewClient);
        // Page scripts reach WebAppInterface as the global object Android, e.g.
        // Android.displayNativeContent(json).
        webView.addJavascriptInterface(webAppInterface, "Android");

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // Permission is granted only when the requesting origin matches the loaded page,
                // and retain is false, so the answer is not remembered.
                callback.invoke(origin, isPageOrigin(origin), false);
            }

            @Override
            public void onProgressChanged(WebView view, int progress) {
                // After onDestroyView the binding nulls progressBar, so late progress callbacks
                // must do nothing.
                if (progressBar == null) return;
                if (progress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                }
            }
        });

        final String localizedUrl = LocalizationUtil.getLocalizedUrl(url);
        Timber.d("Loading URL: " + localizedUrl);

        // All settings and clients are attached before this call so that the first load already
        // passes through them.
        webView.loadUrl(localizedUrl);
        webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only key-down events are handled; key-up and all non-Back keys return false so
                // the view's normal handling still applies.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_BACK:
                            // Back first walks the web history and only leaves the screen through
                            // the activity when there is nothing to go back to; either way the key
                            // is consumed.
                            if (webView.canGoBack()) {
                                webView.goBack();
                            } else {
                                getActivity().onBackPressed();
                            }
                            return true;
                        default:
                            Timber.e("Unrecognized key event: " + event.getAction());
                    }
                }
                return false;
            }
        });

        return currentView;
    }

    private boolean isPageOrigin(String origin) {
        // The same localization used for loading is applied here, so the origin is compared
        // against the URL actually shown.
        return url != null && isOriginOf(LocalizationUtil.getLocalizedUrl(url), origin);
    }

    /**
     * Whether origin has the scheme, host and port of the page at pageUrl.
     */
    static boolean isOriginOf(String pageUrl, String origin) {
        if (origin == null) return false;
        Uri requested = Uri.parse(origin);
        Uri page = Uri.parse(pageUrl);
        String pageHost = page.getHost();
        String pageScheme = page.getScheme();
        return pageHost != null && pageHost.equalsIgnoreCase(requested.getHost())
                && pageScheme != null && pageScheme.equalsIgnoreCase(requested.getScheme())
                && page.getPort() == requested.getPort();
    }

    private boolean isWifiMap() {
        // Case-insensitive substring test, so a name such as "Course WiFi Map" turns on built-in
        // zoom controls.
        return fragmentName != null && fragmentName.toLowerCase().contains(WIFI_MAP_STRING);
    }

    @Override
    public void onSaveInstanceState(@NonNull final Bundle outState) {
        super.onSaveInstanceState(outState);
        // These three keys are the ones onCreate reads back on recreation.
        outState.putString(ARG_WEB_URL, url);
        outState.putString(ARG_FRAGMENT_NAME, fragmentName);
        outState.putBoolean(ARG_HAS_PROGRESS, webViewHasProgressBar);
    }

    @Override
    public void onDestroyView() {
        // The WebView is stopped and destroyed before unbinding, because unbind sets the webView
        // field to null.
        if (webView != null) {
            webView.stopLoading();
            webView.destroy();
        }
        if (unbinder != null) {
            unbinder.unbind();
            // Nulling the unbinder prevents a second unbind, which would throw "Bindings already
            // cleared".
            unbinder = null;
        }
        super.onDestroyView();
    }

    public void setUrl(final String inputUrl) {
        // The new URL is used by the origin check right away but is only loaded when the view is
        // next created.
        this.url = inputUrl;
    }

    public String getUrl() {
        return url;
    }

    public boolean doesWebBackStackExist() {
        // An index above 0 means pages lie behind the current one. With three pages and the last
        // one shown, the index is 2 and the result is true; on the first page it is 0 and false.
        // This requires the view to be created.
        WebBackForwardList history = webView.copyBackForwardList();
        return history.getCurrentIndex() > 0;
    }

    public void popWebBackStack() {
        if (doesWebBackStackExist()) {
            webView.goBack();
        }
    }


    @Override
    public String getName() {
        // May be "" or null, depending on how onCreate found its values.
        return fragmentName;
    }

    protected void setWebViewHasProgressBar(boolean webViewHasProgressBar) {
        this.webViewHasProgressBar = webViewHasProgressBar;
    }

    protected String updateUrl(@NonNull String inputUrl) {
        return inputUrl;
    }

    /**
     * Bridge exposed to page JavaScript that turns JSON requests into native video playback. It
     * holds the activity for navigation and collects subscriptions so they can be cleared
     * together.
     */
    public static class WebAppInterface {

        CompositeDisposable disposables = new CompositeDisposable();

        MainActivity ctx;

        public WebAppInterface(MainActivity context) {
            ctx = context;
        }

        public void unsubscribe() {
            disposables.clear();
        }

        @Keep
        @JavascriptInterface
        public void displayNativeContent(String json) {
            Timber.i(json);
            // The JSON is read into a generic map. For example, {"type":"video","id":"123"}
            // fetches on-demand video 123 and plays it, "live_video" fetches and plays a live
            // channel, and any other type is only logged.
            Map<?, ?> data = Utils.gson().fromJson(json, TypeToken.get(HashMap.class).getType());
            String type = (String) data.get("type");
            switch (type) {
                case "video":
                    String videoId = (String) data.get("id");
                    // Each subscription is added to disposables so unsubscribe can cancel it;
                    // fetch errors are logged rather than shown.
                    disposables.add(DeepLinkVideo.fetchVODForId(videoId)
                            .subscribe(
                                    (ContentItem contentItem) -> VideoNavigator.playVideo(ctx, contentItem, true),
                                    Timber::e));
                    break;
                case "live_video":
                    String channelId = (String) data.get("id");
                    disposables.add(DeepLinkVideo.fetchLiveChannelForId(channelId)
                            .subscribe(
                                    (LiveChannel liveChannel) -> VideoNavigator.playLiveVideo(ctx, liveChannel),
                                    Timber::e));
                    break;
                default:
                    Timber.e("Unrecognized type");
                    break;
            }
        }
    }
}
