/*
 * Card for one course hole. The constructor gives it sharp corners, inflates the hole layout into
 * it and binds four views. bind then fills the image from the hole's description image URL and
 * sets the title, par and yards texts.
 */
package com.valdano.pga.rydercup.views.home.moduleitems;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valdano.pga.rydercup.R;
import com.valdano.pga.rydercup.model.course.CourseHole;
import com.valdano.pga.rydercup.utils.ImageUtils;

public class CourseHoleView extends CardView
{
    @BindView(R.id.moduleitem_hole_image) ImageView image;
    @BindView(R.id.moduleitem_hole_title) TextView  title;
    @BindView(R.id.moduleitem_hole_par)   TextView  par;
    @BindView(R.id.moduleitem_hole_yards) TextView  yards;

    public CourseHoleView(Context context)
    {
        this(context, null);
    }

    public CourseHoleView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context);
    }

    private void init(Context context)
    {
        // The corner radius comes from a dimension resource. With overlap prevention off, CardView
        // adds no inset for the rounded corners.
        setRadius(getResources().getDimensionPixelSize(R.dimen.sharp_card_corner_radius));
        setPreventCornerOverlap(false);

        LayoutInflater.from(context).inflate(R.layout.view_moduleitem_hole, this, true);
        // Must follow the inflate, since the views are found among the children just attached.
        ButterKnife.bind(this);
    }

    /**
     * Safe to call again on a recycled card, because every call overwrites all four views.
     */
    public void bind(@NonNull CourseHole hole)
    {
        ImageUtils.loadImage(image, hole.getDescriptionImageUrl());
        title.setText(hole.getTitle());
        par.setText(hole.getPar());
        yards.setText(hole.getYards());
    }
}
