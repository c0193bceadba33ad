/*
 * Hosts CourseHoleDetailFragment full screen. start packs the selected hole and the hole list into
 * one argument bundle on the intent, and onCreate passes that bundle to the fragment unchanged.
 */
package com.valdano.pga.rydercup.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.valdano.pga.rydercup.fragments.CourseHoleDetailFragment;
import com.valdano.pga.rydercup.model.course.CourseHole;

import java.util.List;

/**
 * Tablets: the hole detail pager in a screen of its own.
 */
public class CourseHoleDetailActivity extends AppCompatActivity {

    /**
     * Intent key under which the fragment's argument bundle travels.
     */
    private static final String EXTRA_ARGS = "args";

    public static void start(Activity activity, CourseHole selectedHole, List<CourseHole> holes) {
        Intent intent = new Intent(activity, CourseHoleDetailActivity.class);
        intent.putExtra(EXTRA_ARGS, CourseHoleDetailFragment.instanceArgs(selectedHole, holes));
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation, the fragment manager restores the fragment by itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, CourseHoleDetailFragment.newInstance(getIntent().getBundleExtra(EXTRA_ARGS)))
                    .commit();
        }
    }
}
