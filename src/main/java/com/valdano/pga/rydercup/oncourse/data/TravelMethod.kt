/*
 * Travel option with an id, a name and a description, used as a list item model of view type 0.
 */
package com.valdano.pga.rydercup.oncourse.data

import com.valdano.pga.rydercup.adapters.RendererRecyclerViewAdapter

class TravelMethod (
        val id: Long,
        val name: String,
        val description: String) : RendererRecyclerViewAdapter.ItemModel {

    companion object {
        const val ITEM_TYPE = 0
    }

    override val type: Int
        get() = ITEM_TYPE
}
