/*
 * A Serializable holder with getters and setters, so it can be passed as a whole. Every field
 * stays null until its setter runs.
 */
package com.valdano.pga.rydercup.viewmodels;

import java.io.Serializable;

/**
 * What WebViewDialog shows: an optional title, the page URL, the button labels and colour.
 */
public class WebViewPopupViewModel implements Serializable {

    private String title;
    private String url;
    private String positiveButtonText;
    private String negativeButtonText;
    /**
     * A boxed Integer, so null can mean no colour was set; with an int, the default 0 could not be
     * told apart from an explicit 0.
     */
    private Integer buttonsColor;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPositiveButtonText() {
        return positiveButtonText;
    }

    public void setPositiveButtonText(String positiveButtonText) {
        this.positiveButtonText = positiveButtonText;
    }

    public String getNegativeButtonText() {
        return negativeButtonText;
    }

    public void setNegativeButtonText(String negativeButtonText) {
        this.negativeButtonText = negativeButtonText;
    }

    public Integer getButtonsColor() {
        return buttonsColor;
    }

    public void setButtonsColor(Integer buttonsColor) {
        this.buttonsColor = buttonsColor;
    }
}
