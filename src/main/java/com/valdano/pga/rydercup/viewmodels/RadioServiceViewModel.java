/*
 * Reports the state of a radio service load: whether loading has finished and an error message, if
 * any. A new instance reads as not complete, with a null message.
 */
package com.valdano.pga.rydercup.viewmodels;

import java.io.Serializable;

public class RadioServiceViewModel implements Serializable {

    private boolean mLoadingComplete;
    private String mErrorMessage;

    public boolean isLoadingComplete() {
        return mLoadingComplete;
    }

    public void setLoadingComplete(boolean loadingComplete) {
        this.mLoadingComplete = loadingComplete;
    }

    public String getErrorMessage() {
        return mErrorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.mErrorMessage = errorMessage;
    }
}
