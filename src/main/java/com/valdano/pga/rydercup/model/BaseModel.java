package com.valdano.pga.rydercup.model;

import android.support.annotation.CallSuper;
import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.valdano.pga.rydercup.utils.Utils;

import java.io.Serializable;
import java.util.Objects;

import timber.log.Timber;

/**
 * Base for models loaded from the network. Server errors arrive in the "error" object, and request
 * failures are stored separately as a throwable.
 */
public class BaseModel implements Serializable {

    @SerializedName("error")
    @Nullable private ErrorHolder errorHolder;
    private Throwable throwable; // Holds a throwable, if an error occurred during the request.

    public Throwable getErrorLoading() {
        return throwable;
    }

    public void setErrorLoading(Throwable throwable) {
        this.throwable = throwable;
    }

    public boolean doesErrorExist() {
        return throwable != null;
    }

    /**
     * Checks if this model is valid based on whether it has errors or not
     *
     * @see ErrorHolder
     */
    @CallSuper
    public boolean isValid() {
        // Only the server's "error" object counts here. A throwable set through setErrorLoading is
        // reported by doesErrorExist instead.
        return errorHolder == null;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) return false;
        if (o.getClass() != getClass()) return false;
        Timber.w("Using Gson to check .equals() for %s! Make sure you are not calling super.equals() from a child class", getClass());
        // Compares the Gson JSON of both objects, so every field Gson serializes
        // takes part, including subclass fields.
        return Utils.gson().toJson(this).equals(Utils.gson().toJson(o));
    }

    @Override
    public int hashCode() {
        return Objects.hash(
            throwable != null ? throwable.hashCode() : 0,
            errorHolder != null ? errorHolder.hashCode() : 0
        );
    }
}
