/*
 * List item model that carries no data and only reports the fixed view type 99.
 */
package com.valdano.pga.rydercup.oncourse

import com.valdano.pga.rydercup.adapters.RendererRecyclerViewAdapter

class Advert : RendererRecyclerViewAdapter.ItemModel {

    override val type: Int
        get() = ITEM_TYPE

    companion object {

        const val ITEM_TYPE = 99
    }

}
