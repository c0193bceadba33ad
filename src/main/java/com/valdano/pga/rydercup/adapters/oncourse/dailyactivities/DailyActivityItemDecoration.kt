/*
 * Draws a horizontal divider under each child whose holder has view type 0, from the
 * RecyclerView's left padding to its width minus its right padding. The drawable is read once from
 * the theme's listDivider attribute in init and reused on every onDraw pass. A divider above a
 * child of view type 99 gets zero height.
 */
package com.valdano.pga.rydercup.adapters.oncourse.dailyactivities

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.RecyclerView
import com.valdano.pga.rydercup.adapters.RendererRecyclerViewAdapter

class DailyActivityItemDecoration(context: Context?, orientation: Int) : DividerItemDecoration(context, orientation) {
    private val attrs = intArrayOf(android.R.attr.listDivider)
    private var divider: Drawable? = null

    init {
        // With a null context nothing is read, so divider stays null.
        context?.obtainStyledAttributes(attrs)?.apply {
            divider = getDrawable(0)
            recycle()
        }
    }

    override fun onDraw(c: Canvas?, parent: RecyclerView?, state: RecyclerView.State?) {
        val left = parent?.paddingLeft!!
        val right = parent.width - parent.paddingRight

        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val holder = parent.getChildViewHolder(child) as RendererRecyclerViewAdapter.ViewHolder
            if (holder.itemViewType == 0) {
                val params = child.layoutParams as RecyclerView.LayoutParams
                // For example, child.bottom 200, bottomMargin 8 and a 2px drawable give top 208
                // and bottom 210.
                val top = child.bottom + params.bottomMargin
                var bottom = top + this.divider!!.intrinsicHeight
                // no divider height when the next view is of type 99
                if (parent.getChildAt(i + 1) != null) {
                    val nextHolder = parent.getChildViewHolder(parent.getChildAt(i + 1)) as RendererRecyclerViewAdapter.ViewHolder
                    if (nextHolder.itemViewType == 99) {
                        bottom = top
                    }
                }
                divider?.setBounds(left, top, right, bottom)
                divider?.draw(c)
            }
        }
    }
}
