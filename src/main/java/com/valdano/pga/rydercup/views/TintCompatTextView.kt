/*
 * Text view that tints all of its compound drawables with one colour, read once from the tint
 * attribute in the constructor. The colour falls back to black when the attribute is absent.
 */
package com.valdano.pga.rydercup.views

import android.content.Context
import android.support.v4.content.ContextCompat
import android.support.v4.graphics.drawable.DrawableCompat
import android.support.v7.widget.AppCompatTextView
import android.util.AttributeSet
import com.valdano.pga.rydercup.R

class TintCompatTextView : AppCompatTextView {

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        val array = context!!.theme.obtainStyledAttributes(attrs, R.styleable.TintCompatTextView, 0, 0)
        drawableTint = array.getColor(R.styleable.TintCompatTextView_tint, ContextCompat.getColor(context, android.R.color.black))
        array.recycle()

        // compoundDrawablesRelative returns start, top, end and bottom, in that order; null slots
        // are skipped.
        compoundDrawablesRelative.also {
            it[0]?.let { drawableStart ->
                DrawableCompat.setTint(drawableStart, drawableTint)
            }
            it[1]?.let { drawableTop ->
                DrawableCompat.setTint(drawableTop, drawableTint)
            }
            it[2]?.let { drawableEnd ->
                DrawableCompat.setTint(drawableEnd, drawableTint)
            }
            it[3]?.let { drawableBottom ->
                DrawableCompat.setTint(drawableBottom, drawableTint)
            }
            // Hands the drawables back to the view with the bounds they already have, after
            // tinting them in place.
            setCompoundDrawables(it[0], it[1], it[2], it[3])
        }
    }

    private val drawableTint: Int
}
