/*
 * Turns travel method items into list rows. createViewHolder inflates the row layout into a
 * TravelMethodItemViewHolder, and bindView copies the item's name and description into that
 * holder's two text views.
 */
package com.valdano.pga.rydercup.adapters.oncourse.travelmethods

import android.view.LayoutInflater
import android.view.ViewGroup

import com.valdano.pga.rydercup.R
import com.valdano.pga.rydercup.adapters.RendererRecyclerViewAdapter
import com.valdano.pga.rydercup.oncourse.data.TravelMethod

class TravelMethodItemViewRenderer(itemType: Int) : RendererRecyclerViewAdapter.ViewRenderer<RendererRecyclerViewAdapter.ItemModel, RendererRecyclerViewAdapter.ViewHolder>(itemType) {

    override fun createViewHolder(parent: ViewGroup): RendererRecyclerViewAdapter.ViewHolder {
        // With attachToRoot false, the RecyclerView attaches the row itself but the row still gets
        // the parent's layout params.
        return TravelMethodItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.travel_method_item_renderer, parent, false))
    }

    override fun bindView(item: RendererRecyclerViewAdapter.ItemModel, holder: RendererRecyclerViewAdapter.ViewHolder) {
        // Both casts throw a ClassCastException for any other item or holder type.
        val travelMethod = item as TravelMethod
        val travelMethodItemViewHolder = holder as TravelMethodItemViewHolder
        travelMethodItemViewHolder.titleView.text = travelMethod.name
        travelMethodItemViewHolder.descriptionView.text = travelMethod.description

    }

}
