package com.valdano.pga.rydercup.activities;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.valdano.pga.rydercup.R;
import com.valdano.pga.rydercup.utils.UserPreferences;
import com.valdano.pga.rydercup.utils.Utils;

/**
 * Base activity that applies the theme of the selected team, or of the build variant if none is selected.
 */
public abstract class BaseVariantActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A saved team choice overrides the build variant. Subclasses must call setContentView
        // after super.onCreate for this theme to apply.
        if (UserPreferences.getInstance().isSelectedTeamSet()) {
            setTheme(UserPreferences.getInstance().isSelectedTeamUS() ? R.style.US_AppTheme : R.style.Europe_AppTheme);
        }
        else {
            setTheme(Utils.isRyderUS() ? R.style.US_AppTheme : R.style.Europe_AppTheme);
        }
    }
}
