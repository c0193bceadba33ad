/*
 * Holds the ad container and debug label for one advert row, with both filled by ButterKnife from
 * the row view in the constructor; they are lateinit, so reading either before binding throws.
 */
package com.valdano.pga.rydercup.adapters.oncourse

import android.view.View
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.valdano.pga.rydercup.R
import com.valdano.pga.rydercup.adapters.RendererRecyclerViewAdapter
import com.valdano.pga.rydercup.views.AdContainerView

class AdvertItemViewHolder : RendererRecyclerViewAdapter.ViewHolder {
    @BindView(R.id.advert_renderer_ad_container)
    lateinit var adContainer: AdContainerView

    @BindView(R.id.advert_renderer_ad_debug_text)
    lateinit var adDebugText: TextView

    constructor(itemView: View) : super(itemView) {
        ButterKnife.bind(this, itemView)
    }
}
