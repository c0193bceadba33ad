/*
 * Shows a web page inside an AlertDialog, set up from a WebViewPopupViewModel stored in the
 * fragment arguments. onCreateDialog reads the model, sets the optional title and negative button,
 * and styles the positive button. It then loads the URL in a JavaScript-enabled WebView whose
 * client sends every link tap to another app. Button taps go to an OnWebViewPopupClickListener
 * supplied by the caller, and the back key steps through page history instead of closing the
 * dialog.
 */
package com.valdano.pga.rydercup.dialog;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.MailTo;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.valdano.pga.rydercup.R;
import com.valdano.pga.rydercup.listeners.OnWebViewPopupClickListener;
import com.valdano.pga.rydercup.utils.ExternalIntentUtils;
import com.valdano.pga.rydercup.utils.Utils;
import com.valdano.pga.rydercup.viewmodels.WebViewPopupViewModel;

/**
 * Reusable WebView dialog
 */
public class WebViewDialog extends DialogFragment {

    private static final String ARGS_POPUP_INFO = "popupInfo";
    /**
     * Not saved in the arguments, so a fragment recreated by the system has no listener unless the
     * caller sets it again, and its buttons then get no click handlers.
     */
    OnWebViewPopupClickListener webViewListener;

    public static WebViewDialog newInstance(WebViewPopupViewModel webViewPopupViewModel) {
        Bundle args = new Bundle();
        // Stored as a Serializable argument so the model survives fragment recreation, unlike the
        // listener.
        args.putSerializable(ARGS_POPUP_INFO, webViewPopupViewModel);
        WebViewDialog fragment = new WebViewDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        super.onCreateDialog(savedInstanceState);
        final WebViewPopupViewModel webViewPopupViewModel = (WebViewPopupViewModel) getArguments().getSerializable(ARGS_POPUP_INFO);
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // The activity's layout_root supplies only layout parameters; attachToRoot false keeps the
        // view out of that hierarchy so the AlertDialog can take it.
        @SuppressLint("InflateParams") View dialogView = inflater.inflate(R.layout.dialog_web_view, (ViewGroup) getActivity().findViewById(R.id.layout_root), false);
        final WebView webView = (WebView) dialogView.findViewById(R.id.web_view_popup_content_view);

        if (webViewPopupViewModel != null) {
            // Optional tint shared by both buttons; null keeps the layout's colors.
            Integer textColor = webViewPopupViewModel.getButtonsColor();

            // The title row shows only for a non-null, non-empty title; otherwise the container is
            // removed from layout.
            if (webViewPopupViewModel.getTitle() != null && webViewPopupViewModel.getTitle().length() > 0) {
                dialogView.findViewById(R.id.web_view_popup_title_container).setVisibility(View.VISIBLE);
                TextView textViewTitle = (TextView) dialogView.findViewById(R.id.web_view_popup_toolbar_text_view);
                textViewTitle.setText(webViewPopupViewModel.getTitle());
            } else {
                dialogView.findViewById(R.id.web_view_popup_title_container).setVisibility(View.GONE);
            }

            TextView cancelButton = (TextView) dialogView.findViewById(R.id.web_view_popup_cancel_button);
            if (webViewPopupViewModel.getNegativeButtonText() != null && webViewPopupViewModel.getNegativeButtonText().length() > 0) {
                cancelButton.setVisibility(View.VISIBLE);
                cancelButton.setText(webViewPopupViewModel.getNegativeButtonText());
                if (textColor != null) {
                    cancelButton.setTextColor(textColor);
                }
                // The listener is checked when the dialog is built, but the lambda reads the
                // current listener again at tap time.
                if (getWebViewListener() != null) {
                    cancelButton.setOnClickListener(v -> getWebViewListener().onNegativeClick());
                }
            } else {
                // A missing or empty negative text hides the button and clears any listener on it.
                cancelButton.setVisibility(View.GONE);
                cancelButton.setOnClickListener(null);
            }

            TextView acceptButton = (TextView) dialogView.findViewById(R.id.web_view_popup_accept_button);
            acceptButton.setText(webViewPopupViewModel.getPositiveButtonText());
            // When Utils.isChamp() is false, the flat-button background and white text take
            // precedence over textColor; the tint is applied only in the other case.
            if (!Utils.isChamp()){
                acceptButton.setBackgroundResource(R.drawable.selector_flat_button);
                acceptButton.setTextColor(Color.WHITE);
            } else if (textColor != null) {
                acceptButton.setTextColor(textColor);
            }
            if (getWebViewListener() != null) {
                acceptButton.setOnClickListener(v -> getWebViewListener().onPositiveClick());
            }

            if (webViewPopupViewModel.getUrl() == null || webViewPopupViewModel.getUrl().length() == 0) {
                dismiss();
            } else {
                final ProgressBar progressBar = (ProgressBar) dialogView.findViewById(R.id.web_view_progress_bar);
                webView.getSettings().setJavaScriptEnabled(true); // enable javascript

                webView.setWebViewClient(new WebViewClient() {

                    // Each page start schedules its own ten-second fallback that hides the bar if
                    // it is still visible, covering pages that never finish. The isShown check
                    // makes a late fallback harmless after onPageFinished has already hidden the
                    // bar.
                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        // Hide the progress bar after 10 seconds in case the page never finishes
                        new Handler().postDelayed(() -> {
                            if (progressBar.isShown()) {
                                progressBar.setVisibility(View.GONE);
                            }
                        }, 10000);
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // Returning true for every URL keeps link taps out of the WebView. Mailto
                        // links are split into subject, body and recipient for an email, and
                        // anything else is passed to ExternalIntentUtils.sendExternalIntent.
                        if (url.startsWith("mailto:")) {
                            MailTo mt = MailTo.parse(url);
                            ExternalIntentUtils.sendEmail(getActivity(),
                                    mt.getSubject(), mt.getBody(), mt.getTo());
                        } else {
                            ExternalIntentUtils.sendExternalIntent(getActivity(), url);
                        }
                        return true;
                    }
                });
                webView.loadUrl(webViewPopupViewModel.getUrl());
            }

        }

        alertDialog.setView(dialogView);
        // Back is handled on key-up: the listener consumes that event and goes back in page
        // history when possible, so back does not close the dialog. Key-down returns false and is
        // left to default handling.
        alertDialog.setOnKeyListener((dialog, keyCode, event) -> {
            if ((keyCode == KeyEvent.KEYCODE_BACK)) {
                if (event.getAction() != KeyEvent.ACTION_DOWN) {
                    if (webView.canGoBack()) {
                        webView.goBack();
                    }
                    return true;
                }
            }
            return false;
        });

        return alertDialog.create();
    }

    public OnWebViewPopupClickListener getWebViewListener() {
        return webViewListener;
    }

    /**
     * Must be called before the dialog is created for the buttons to get click handlers.
     */
    public void setWebViewListener(OnWebViewPopupClickListener webViewListener) {
        this.webViewListener = webViewListener;
    }
}
