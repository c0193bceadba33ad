/*
 * Base for selectable filter buttons laid out vertically, where a click toggles isSelected and
 * notifies onSelectedListener. Background and indicator colours come from styled attributes and
 * become ColorStateLists over the shared states array. On first attach the button builds its
 * children through the subclass hooks inflateViews and initializeViews, then appends the
 * indicator.
 */
package com.valdano.pga.rydercup.oncourse.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.support.v4.content.res.ResourcesCompat
import android.support.v4.view.ViewCompat
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.valdano.pga.rydercup.R

abstract class PlayerLocatorFilterButton(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs), View.OnClickListener {

    interface OnSelectedListener {
        fun onSelectedChanged(view: View, selected: Boolean)
    }

    /**
     * Index 0 matches not selected and index 1 selected; subclasses build their colour and
     * drawable lists in this same order.
     */
    protected val states = arrayOf(intArrayOf(-android.R.attr.state_selected), intArrayOf(android.R.attr.state_selected))
    /**
     * -1 serves as the unset marker for these colour fields.
     */
    private var bgColor = -1
    private var bgSelectedColor = -1
    private val bgStateList: ColorStateList
    private var indicatorColor = -1
    private var indicatorSelectedColor = -1
    private val indicatorStateList: ColorStateList
    var onSelectedListener: OnSelectedListener? = null
    private var viewsBuilt = false

    init {
        val attributes = context!!.theme.obtainStyledAttributes(
            attrs, R.styleable.PlayerLocatorFilterButton, 0, 0)

        bgColor = attributes.getColor(0, ResourcesCompat.getColor(resources, R.color.fragment_player_locator_filter_btn_bg, context.theme))
        bgSelectedColor = attributes.getColor(3,
                ResourcesCompat.getColor(resources, R.color.fragment_player_locator_filter_btn_bg, context.theme)
        )
        indicatorColor = attributes.getColor(1, -1)
        indicatorSelectedColor = attributes.getColor(2, -1)
        attributes.recycle()

        val bgStateListColors = intArrayOf(bgColor, bgSelectedColor)
        // Each state falls back to the other state's indicator colour, then to transparent. With
        // only indicatorColor set to red, both states are red; with neither set, the indicator is
        // invisible.
        val indicatorStateListColors = intArrayOf(
                if (indicatorColor != -1) indicatorColor
                else if (indicatorSelectedColor != -1) indicatorSelectedColor
                else Color.TRANSPARENT,
                if (indicatorSelectedColor != -1) indicatorSelectedColor
                else if (indicatorColor != -1) indicatorColor
                else Color.TRANSPARENT
        )
        bgStateList = ColorStateList(states, bgStateListColors)
        indicatorStateList = ColorStateList(states, indicatorStateListColors)
    }

    /**
     * Child views are built on the first attach. Content views come first and the indicator last, so
     * the indicator sits at the bottom of the vertical layout.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // setupView runs on every attach, but the children are built only once, because without
        // viewsBuilt a detach and reattach would add them again.
        setupView()
        if (!viewsBuilt) {
            inflateViews()
            initializeViews()
            addIndicator()
            viewsBuilt = true
        }
    }

    private fun setupView() {
        setBackgroundColor(if (bgColor != -1) bgColor else Color.WHITE)
        // The tint list recolours the background per state, switching between bgColor and
        // bgSelectedColor.
        ViewCompat.setBackgroundTintList(this, bgStateList)
        orientation = VERTICAL
        setOnClickListener(this)
    }

    private fun addIndicator() {
        View(context).also {
            it.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    resources.getDimensionPixelSize(R.dimen.view_player_location_button_indicator_height))
            // Copying the parent's drawable state lets the indicator's tint follow the button's
            // selected state.
            it.isDuplicateParentStateEnabled = true
            // The white background is only a base for the indicator tint list to recolour.
            it.setBackgroundColor(Color.WHITE)
            ViewCompat.setBackgroundTintList(it, indicatorStateList)

            addView(it)
        }
    }

    abstract fun inflateViews()

    abstract fun initializeViews()

    override fun onClick(view: View?) {
        // The listener receives this button and the new selection value, not the view argument.
        isSelected = !isSelected
        onSelectedListener?.onSelectedChanged(this, isSelected)
    }
}
