/*
 * An abstract layer over BaseActivity: onCreate only calls up, and the on-course notification hook
 * has an empty body.
 */
package com.valdano.pga.rydercup.activities;

import android.os.Bundle;
import android.support.annotation.Nullable;

public abstract class MainVariantActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    protected void initializeOnCourseNotifications() {
        // No-op by default; subclasses may override
    }
}
