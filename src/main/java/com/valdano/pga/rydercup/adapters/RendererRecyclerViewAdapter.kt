/*
 * Adapter whose rows are drawn by pluggable renderers. getItemViewType returns the item's type,
 * onCreateViewHolder asks the renderer registered for that type for a holder, and onBindViewHolder
 * looks the renderer up again by the item's type to bind the item. A renderer must be registered
 * before items of its type are shown.
 */
package com.valdano.pga.rydercup.adapters

import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup

/**
 * A list of mixed rows: each item's type picks the renderer registered for it, which makes and
 * binds that row's view holder.
 */
class RendererRecyclerViewAdapter : RecyclerView.Adapter<RendererRecyclerViewAdapter.ViewHolder>() {

    interface ItemModel {
        val type: Int
    }

    open class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    abstract class ViewRenderer<M : ItemModel, VH : ViewHolder>(val type: Int) {
        abstract fun createViewHolder(parent: ViewGroup): VH
        abstract fun bindView(item: M, holder: VH)
    }

    private val renderers = mutableMapOf<Int, ViewRenderer<ItemModel, ViewHolder>>()

    var items: Array<ItemModel> = emptyArray()
        /**
         * The setter posts a full data set change on every assignment; the JVM name keeps it from
         * clashing with setItems below.
         */
        @JvmName("assignItems") set(value) {
            field = value
            notifyDataSetChanged()
        }

    fun setItems(items: Array<ItemModel>) {
        this.items = items
    }

    @Suppress("UNCHECKED_CAST")
    fun registerRenderer(renderer: ViewRenderer<out ItemModel, out ViewHolder>) {
        // A later renderer with the same type replaces the earlier one. The unchecked cast lets
        // one map hold renderers of any item and holder type.
        renderers[renderer.type] = renderer as ViewRenderer<ItemModel, ViewHolder>
    }

    override fun getItemViewType(position: Int): Int = items[position].type

    /**
     * getValue throws NoSuchElementException when no renderer is registered for the type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            renderers.getValue(viewType).createViewHolder(parent)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        renderers.getValue(items[position].type).bindView(items[position], holder)
    }

    override fun getItemCount(): Int = items.size
}
