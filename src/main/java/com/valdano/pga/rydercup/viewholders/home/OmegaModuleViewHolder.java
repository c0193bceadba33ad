/*
 * Inflates a row that holds a WebView and turns on JavaScript for it; each bind loads the Omega
 * URL read from the app configuration through ConfigManager.
 */
package com.valdano.pga.rydercup.viewholders.home;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valdano.pga.rydercup.ConfigManager;
import com.valdano.pga.rydercup.R;

public class OmegaModuleViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.omega_webview)
    WebView webview;

    @SuppressLint("SetJavaScriptEnabled")
    public OmegaModuleViewHolder(@NonNull ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.omega_holder, parent, false));
        // Must run before the next line, because webview stays null until ButterKnife fills it
        // from the inflated layout.
        ButterKnife.bind(this, itemView);
        webview.getSettings().setJavaScriptEnabled(true);
    }

    public void bind() {
        // The URL is read from configuration at bind time, so each bind reloads the page.
        webview.loadUrl(ConfigManager.getConfigManager().getAppConfig().getWebViewConfig().getOmegaUrl());
    }
}
