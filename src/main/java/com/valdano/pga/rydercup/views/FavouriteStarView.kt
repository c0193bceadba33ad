/*
 * Star toggle image that switches between an outline and a filled drawable to match the view's
 * selected state, optionally tinting both from the fsvTintColor attribute. Each click flips the
 * selection through setSelected, which updates the image, and then reports the new state to
 * onSelectionChangedListener.
 */
package com.valdano.pga.rydercup.views

import android.content.Context
import android.support.v4.content.res.ResourcesCompat
import android.support.v4.graphics.drawable.DrawableCompat
import android.support.v7.widget.AppCompatImageView
import android.util.AttributeSet
import android.view.View
import com.valdano.pga.rydercup.R

class FavouriteStarView : AppCompatImageView, View.OnClickListener {

    private val unselectedDrawable = ResourcesCompat.getDrawable(resources, R.drawable.player_locator_fav_star_outline, context?.theme)
    private val selectedDrawable = ResourcesCompat.getDrawable(resources, R.drawable.player_locator_fav_star, context?.theme)

    private var tintColor: Int = -1

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        val array = context!!.theme.obtainStyledAttributes(attrs, R.styleable.FavouriteStarView, 0, 0)
        // -1 marks "no tint": when the attribute is missing, getColor returns this default and
        // both drawables keep their own colours.
        tintColor = array.getColor(R.styleable.FavouriteStarView_fsvTintColor, -1)
        array.recycle()
        setOnClickListener(this)
        if (tintColor != -1) {
            unselectedDrawable?.let {
                DrawableCompat.setTint(it, tintColor)
            }
            selectedDrawable?.let {
                DrawableCompat.setTint(it, tintColor)
            }
        }
        // Shows the drawable that matches the selected state the view has at creation.
        setImageDrawable(if (isSelected) selectedDrawable else unselectedDrawable)
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        setImageDrawable(if (isSelected) selectedDrawable else unselectedDrawable)
    }

    override fun onClick(v: View?) {
        // Assigning isSelected calls the overridden setSelected, so the image changes before the
        // listener is told.
        isSelected = !isSelected
        onSelectionChangedListener.onSelectionChanged(isSelected)
    }

    interface OnSelectionChangedListener {
        fun onSelectionChanged(selected: Boolean)
    }

    /**
     * Must be assigned before the first click, because onClick reads it and an unset lateinit
     * throws there.
     */
    lateinit var onSelectionChangedListener: OnSelectionChangedListener
}
