/*
 * Filter button that shows one tinted image, swapping between a normal and a selected drawable as
 * the button's selected state changes. The constructor reads both drawables and both tints from
 * styled attributes. On first attach the base class calls inflateViews to add the ImageView, then
 * initializeViews to tint the drawables and combine them into a StateListDrawable.
 */
package com.valdano.pga.rydercup.oncourse.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.support.v4.content.ContextCompat
import android.support.v4.content.res.ResourcesCompat
import android.support.v4.graphics.drawable.DrawableCompat
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import com.valdano.pga.rydercup.R

class PlayerLocationFilterImageButton(context: Context?, attrs: AttributeSet?) : PlayerLocatorFilterButton(context, attrs) {

    private var imageDrawable: Drawable
    private var imageSelectedDrawable: Drawable
    private var imageColor: Int
    private var imageSelectedColor: Int
    private lateinit var imageView: ImageView

    init {
        val attributes = context!!.theme.obtainStyledAttributes(
                attrs, R.styleable.PlayerLocationFilterImageButton, 0, 0)

        // Both drawables fall back to ic_birdie when their attribute is unset. mutate keeps the
        // tint applied later from reaching other users of the same drawable.
        imageDrawable = ContextCompat.getDrawable(context, attributes.getResourceId(0, R.drawable.ic_birdie))!!.mutate()
        imageSelectedDrawable = ContextCompat.getDrawable(context, attributes.getResourceId(3, R.drawable.ic_birdie))!!.mutate()
        // When unset, the image tint defaults to black and the selected tint to white.
        imageColor = attributes.getColor(1, ResourcesCompat.getColor(resources, android.R.color.black, context.theme))
        imageSelectedColor = attributes.getColor(2, ResourcesCompat.getColor(resources, android.R.color.white, context.theme))
        attributes.recycle()
    }

    override fun inflateViews() {
        imageView = ImageView(context)
        // Zero height with weight 1 lets the image take the height left in the vertical layout
        // beside the indicator.
        imageView.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.0f)
        imageView.setPadding(
                resources.getDimensionPixelSize(R.dimen.view_player_location_filter_image_button_padding),
                resources.getDimensionPixelSize(R.dimen.view_player_location_filter_image_button_padding),
                resources.getDimensionPixelSize(R.dimen.view_player_location_filter_image_button_padding),
                resources.getDimensionPixelSize(R.dimen.view_player_location_filter_image_button_padding)
        )
        addView(imageView)
    }

    public override fun initializeViews() {
        DrawableCompat.setTint(imageDrawable, imageColor)
        DrawableCompat.setTint(imageSelectedDrawable, imageSelectedColor)

        // states[0] means not selected and states[1] selected. A ViewGroup passes setSelected on
        // to its children, so the image follows the button's isSelected.
        StateListDrawable().also {
            it.addState(states[0], imageDrawable)
            it.addState(states[1], imageSelectedDrawable)

            imageView.setImageDrawable(it)
        }
    }
}
