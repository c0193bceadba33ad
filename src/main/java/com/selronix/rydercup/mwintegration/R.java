package com.selronix.rydercup.mwintegration;

public final class R {

    private R() {}
}
