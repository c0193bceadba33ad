/*
 * Full-screen web view for a scoreboard url passed in the arguments. onCreate reads the url, and
 * onCreateView enables JavaScript and DOM storage and starts the load. The web client hides the
 * progress bar when a page finishes and routes each resource request through
 * AuthenticateWebViewClient. Geolocation is granted only to the origin of the scoreboard url.
 * onDestroyView stops and destroys the WebView before unbinding, because unbind nulls the field.
 */
package com.valdano.pga.rydercup.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.valdano.pga.rydercup.R;
import com.valdano.pga.rydercup.utils.notification.AuthenticateWebViewClient;

import java.util.regex.Pattern;

import okhttp3.OkHttpClient;

import timber.log.Timber;

public class ScoreboardFragment extends BaseFragment {
  private static final String ARG_WEB_URL = "url";

  private static final String STAGE_URL_REGEX = "^http(s)?://stage.scores.example";

  @BindView(R.id.scoreboard_popup_webview) WebView webView;
  @BindView(R.id.scoreboard_popup_webview_progress_bar) ProgressBar progressBar;
  private Unbinder unbinder;
  private String url;

  @Nullable private OkHttpClient stageOkHttpClient = null;
  @Nullable private Pattern stageUrlPattern = null;

  public ScoreboardFragment() {
    setWebView(true);
  }

  public static ScoreboardFragment newInstance(@NonNull String url) {
    final ScoreboardFragment fragment = new ScoreboardFragment();
    Bundle args = new Bundle(1);
    args.putString(ARG_WEB_URL, url);
    fragment.setArguments(args);
    return fragment;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle args = getArguments();
    if (args != null) {
      // An absent key gives an empty string, but url stays null if there are no arguments at all.
      url = args.getString(ARG_WEB_URL, "");
    }
  }

  @SuppressLint("SetJavaScriptEnabled") @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Inflated without a parent, so no container layout params are applied to the root view.
    View view = View.inflate(getActivity(), R.layout.scoreboard_popup_view_fragment, null);
    unbinder = ButterKnife.bind(this, view);

    progressBar.setVisibility(View.VISIBLE);
    WebSettings webSettings = webView.getSettings();
    webSettings.setJavaScriptEnabled(true);
    webSettings.setDomStorageEnabled(true);
    webView.setWebViewClient(webViewClient);
    webView.setWebChromeClient(new WebChromeClient() {
      // The third argument, false, tells the WebView not to remember the answer, so each prompt is
      // decided again.
      @Override public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        // location access is allowed only for the origin of the scoreboard URL
        callback.invoke(origin, url != null && WebViewFragment.isOriginOf(url, origin), false);
      }
    });
    Timber.d("Loading URL: " + url);
    webView.loadUrl(url);
    return view;
  }

  @Override public void onDestroyView() {
    // webView is null if the view was never bound. It is destroyed before unbinding, because
    // unbind sets the field to null.
    if (webView != null) {
      webView.stopLoading();
      webView.destroy();
    }
    if (unbinder != null) {
      unbinder.unbind();
      unbinder = null;
    }
    super.onDestroyView();
  }

  @Override public String getName() {
    return "";
  }

  private final WebViewClient webViewClient = new WebViewClient() {
    @Override public void onPageFinished(WebView view, String url) {
      super.onPageFinished(view, url);
      // A page can finish after the fragment is detached, and this check skips the progress bar in
      // that case.
      if (isAdded()) {
        progressBar.setVisibility(View.GONE);
      }
    }

    @Override public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
      return AuthenticateWebViewClient.shouldInterceptRequest(url, stageOkHttpClient, stageUrlPattern);
    }


    // Returning false lets this WebView load every link itself, instead of passing it to another
    // app.
    @Override public boolean shouldOverrideUrlLoading(WebView view, String url) {
      return false;
    }
  };
}
