/*
 * Holds the title and description views of one travel method row; ButterKnife fills both fields
 * when the holder is built.
 */
package com.valdano.pga.rydercup.adapters.oncourse.travelmethods

import android.view.View
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.valdano.pga.rydercup.R
import com.valdano.pga.rydercup.adapters.RendererRecyclerViewAdapter

class TravelMethodItemViewHolder(itemView: View) : RendererRecyclerViewAdapter.ViewHolder(itemView) {

    @BindView(R.id.travel_method_renderer_item_title)
    lateinit var titleView: TextView
    @BindView(R.id.travel_method_renderer_item_description)
    lateinit var descriptionView: TextView

    init {
        // This must run in init, before any bind call reads the lateinit views.
        ButterKnife.bind(this, itemView)
    }
}
