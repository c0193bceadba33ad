/*
 * Filter button with a main text line and an optional all-caps label above it, both coloured by
 * selection state. The constructor reads the attributes. inflateViews adds the label only when
 * labelText was given and then adds the text view. initializeViews applies a ColorStateList over
 * the shared states array, and setText can change the text before or after the views exist.
 */
package com.valdano.pga.rydercup.oncourse.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.support.v4.content.res.ResourcesCompat
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView

import com.valdano.pga.rydercup.R

class PlayerLocatorFilterTextButton(context: Context?, attrs: AttributeSet?) : PlayerLocatorFilterButton(context, attrs) {

    private var textColor = -1
    private var textSelectedColor = -1
    private var textGravity = -1
    private var labelTextSize = -1F
    private var textSize = -1F
    private var text: String? = null
    private var labelText: String? = null
    private var textView: TextView? = null
    private var labelTextView: TextView? = null

    init {
        val attributes = context!!.theme.obtainStyledAttributes(attrs, R.styleable.PlayerLocatorFilterTextButton, 0, 0)

        text = attributes.getString(4)
        // The defaults are the platform's light-theme and dark-theme primary text colours.
        textColor = attributes.getColor(5, ResourcesCompat.getColor(resources, android.R.color.primary_text_light, context.theme))
        textSelectedColor = attributes.getColor(3, ResourcesCompat.getColor(resources, android.R.color.primary_text_dark, context.theme))
        labelText = attributes.getString(1)
        // -1 marks gravity and the sizes as unset; addTextView skips a gravity of -1.
        textGravity = attributes.getInt(0, -1)
        labelTextSize = attributes.getDimension(2, -1f)
        textSize = attributes.getDimension(6, -1f)

        attributes.recycle()
    }

    public override fun inflateViews() {
        // The label is added first so it sits above the text in the vertical layout.
        if (labelText != null) {
            addLabelTextView()
        }

        addTextView()
    }

    private fun addLabelTextView() {
        labelTextView = TextView(context)
        labelTextView?.layoutParams = LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        labelTextView?.setAllCaps(true)
        // getDimension returns raw pixels, so COMPLEX_UNIT_PX applies the size without further
        // scaling.
        labelTextView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, labelTextSize)
        labelTextView?.setPadding(
                resources.getDimensionPixelSize(R.dimen.fragment_player_locator_location_filter_padding_horz),
                resources.getDimensionPixelSize(R.dimen.fragment_player_locator_location_filter_padding_vert),
                resources.getDimensionPixelSize(R.dimen.fragment_player_locator_location_filter_padding_horz),
                -5
        )
        addView(labelTextView)
    }

    private fun addTextView() {
        textView = TextView(context)
        // Zero height with weight 1 gives the text all the height left after the label and the
        // indicator.
        textView?.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, 0, 1.0f)
        textView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        textView?.typeface = Typeface.SANS_SERIF
        if (textGravity != -1) {
            textView?.gravity = textGravity
        }
        textView?.setPadding(
                resources.getDimensionPixelSize(R.dimen.fragment_player_locator_location_filter_padding_horz),
                0,
                resources.getDimensionPixelSize(R.dimen.fragment_player_locator_location_filter_padding_horz),
                0
        )
        addView(textView)
    }

    public override fun initializeViews() {
        // The normal colour maps to not selected and the selected colour to selected, in the order
        // of states.
        val textColors = ColorStateList(states,
                intArrayOf(textColor, textSelectedColor))
        textView?.setTextColor(textColors)
        textView?.text = text
        // labelTextView exists only when labelText was non-null at inflate time.
        if (labelText != null) {
            labelTextView?.setTextColor(textColors)
            labelTextView?.text = labelText
        }
    }

    /**
     * Stores the text so that initializeViews uses it if the views are not built yet, and updates
     * the view at once if they are.
     */
    fun setText(text: String) {
        this.text = text
        textView?.text = text
    }
}
