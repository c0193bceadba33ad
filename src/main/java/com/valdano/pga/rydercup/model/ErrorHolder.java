/*
 * Holds the message Gson reads from the "msg" JSON field, with value equality on that message, so
 * two holders whose messages are equal or both null compare equal.
 */
package com.valdano.pga.rydercup.model;

import com.google.gson.annotations.SerializedName;

public class ErrorHolder {

    @SerializedName("msg")
    private String msg;

    public String getMessage() {
        return msg;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ErrorHolder that = (ErrorHolder) o;

        return msg != null ? msg.equals(that.msg) : that.msg == null;

    }

    @Override
    public int hashCode() {
        return msg != null ? msg.hashCode() : 0;
    }
}
