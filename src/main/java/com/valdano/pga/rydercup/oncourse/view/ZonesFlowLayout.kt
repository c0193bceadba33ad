package com.valdano.pga.rydercup.oncourse.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import com.valdano.pga.rydercup.R

/**
 * Lays children out left to right, wrapping to a new row when the next child would pass the
 * measured width.
 */
class ZonesFlowLayout : ViewGroup {

    var space: Float = 0f

    constructor(context: Context) : super(context)

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        // Only this constructor sets the gap, to 10dp in pixels (20px at density 2.0); the
        // single-argument constructor leaves it at 0.
        space = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, context.resources.displayMetrics)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        val widthSize = MeasureSpec.getSize(widthMeasureSpec)

        /*
         * Keep track of the max width (as the view can have its width set to
         * wrap_content), the current row width and the total height.
         */
        var maxWidth = 0
        var width = 0
        var y = 0
        var rowHeight = 0

        // Iterate through children
        for (i in 0 until childCount) {
            val child = getChildAt(i)

            // Each child is measured against this layout's full specs, so it is never narrowed to
            // the space left in its row.
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            val childWidth = child.measuredWidth
            val childHeight = child.measuredHeight

            /*
             * If the child exceeds the bounds, then create a new row
             */
            if (width + childWidth > widthSize) {
                maxWidth = Math.max(maxWidth, width)
                // The new row starts the gap below the bottom of the tallest child laid out so far.
                y = rowHeight + space.toInt()
                width = 0
            }

            // Set the position of the child in the holder layout
            val layoutParams = child.layoutParams as LayoutParams

            // Positions are stored in the params here and read back in onLayout, so layout relies
            // on measure having run first.
            layoutParams.x = width
            layoutParams.y = y

            // The gap after the last child stays in width, so it is counted in maxWidth.
            width += childWidth + space.toInt()

            /*
             * Update the height if the current child extends further than
             * the current height.
             */
            rowHeight = Math.max(rowHeight, y + childHeight)
        }

        // Widest row
        maxWidth = Math.max(width, maxWidth)

        setMarginsWithoutShadow()

        // Apply the sizes
        setMeasuredDimension(View.resolveSize(maxWidth, widthMeasureSpec), View.resolveSize(rowHeight, heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Place views at the positions previously stored in the layout params
        val count = childCount
        for (i in 0 until count) {
            val child = getChildAt(i)
            val layoutParams = child.layoutParams as LayoutParams

            // Positions are relative to this layout, and padding is never added.
            child.layout(layoutParams.x, layoutParams.y,
                    layoutParams.x + child.measuredWidth, layoutParams.y
                    + child.measuredHeight)
        }
    }

    override fun generateLayoutParams(attrs: AttributeSet): LayoutParams {
        return LayoutParams(context, attrs)
    }

    override fun generateDefaultLayoutParams(): LayoutParams {
        return LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun generateLayoutParams(p: ViewGroup.LayoutParams): LayoutParams {
        return LayoutParams(p)
    }

    override fun checkLayoutParams(p: ViewGroup.LayoutParams): Boolean {
        // Params of any other type are converted through generateLayoutParams(p), which keeps the
        // casts in onMeasure and onLayout valid.
        return p is LayoutParams
    }

    /**
     * Re-applies the current margins of this layout and requests a new layout.
     */
    private fun setMarginsWithoutShadow() {
        if (layoutParams is MarginLayoutParams) {
            val marginLayoutParams = layoutParams as MarginLayoutParams

            marginLayoutParams.setMargins(marginLayoutParams.leftMargin,
                    marginLayoutParams.topMargin, marginLayoutParams.rightMargin,
                    marginLayoutParams.bottomMargin)

            requestLayout()
        }
    }

    /**
     * LayoutParams for the holder layout class

     * @see MarginLayoutParams
     */
    class LayoutParams : ViewGroup.MarginLayoutParams {

        internal var x = 0
        internal var y = 0
        /**
         * Stays -1 only for params built by the copy constructors.
         */
        internal var spacing = -1

        /**
         * Wrapper for the
         * [android.view.ViewGroup.MarginLayoutParams.MarginLayoutParams]
         * constructor.

         * @param width the width
         * @param height the height
         */
        constructor(width: Int, height: Int) : super(width, height) {
            spacing = 0
        }

        /**
         * Instantiates a new layout params from the given context and attributes.

         * @param c the context to be used
         * @param attrs the attributes to set to the LayoutParams instance
         */
        constructor(c: Context, attrs: AttributeSet) : super(c, attrs) {
            val a = c.obtainStyledAttributes(attrs, R.styleable.ZonesFlowLayout_Layout)

            // Index 0 is the first attribute of the ZonesFlowLayout_Layout styleable; if it is
            // absent the value is 0 pixels.
            spacing = a.getDimensionPixelSize(0, 0)

            // The typed array must be recycled once it has been read.
            a.recycle()
        }

        /**
         * Wrapper for the
         * [android.view.ViewGroup.MarginLayoutParams.MarginLayoutParams]
         * constructor.

         * @param source ViewGroup.LayoutParams to copy from.
         */
        constructor(source: ViewGroup.LayoutParams) : super(source)

        /**
         * Wrapper for the
         * [android.view.ViewGroup.MarginLayoutParams.MarginLayoutParams]
         * constructor.

         * @param source ViewGroup.MarginLayoutParams to copy from.
         */
        constructor(source: ViewGroup.MarginLayoutParams) : super(source)

    }

}
