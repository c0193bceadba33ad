/*
 * Holds the single text view of a course hole row; it is looked up once in the constructor,
 * returned unchanged by the getter, and null if the layout lacks that ID.
 */
package com.valdano.pga.rydercup.viewholders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.valdano.pga.rydercup.R;

public class CourseHoleNumberViewHolder extends RecyclerView.ViewHolder {


    private final TextView mCourseholeNumberTextView;

    public CourseHoleNumberViewHolder(View view) {
        super(view);
        mCourseholeNumberTextView = (TextView) view.findViewById(R.id.coursehole_holeNumber_text_view);
    }

    public TextView getCourseholeNumberTextView() {
        return mCourseholeNumberTextView;
    }
}
