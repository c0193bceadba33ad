/*
 * A navigation contract: change the shown tab by its id, with optional arguments and a navigation
 * source, or push a given fragment instance.
 */
package com.valdano.pga.rydercup.activities;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.valdano.pga.rydercup.enums.NavigationSource;
import com.valdano.pga.rydercup.fragments.BaseFragment;

public interface NavigationController {
    void changeFragment(@NonNull String tabId, @Nullable Bundle args, NavigationSource navigationSource);

    void pushAndReplace(@NonNull BaseFragment fragment);

    void pushFragment(@NonNull BaseFragment fragment);
}
