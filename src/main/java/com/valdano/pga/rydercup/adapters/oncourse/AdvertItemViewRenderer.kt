/*
 * Creates advert rows for the renderer-based list. Each new holder gets a course-section banner ad
 * built through DFPUtil with a shared Moat factory. When no ad slot is found, the holder instead
 * hides its ad views and logs an error. All ad setup happens at holder creation, and binding adds
 * nothing.
 */
package com.valdano.pga.rydercup.adapters.oncourse

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.ads.AdSize
import com.moat.analytics.mobile.trn.MoatFactory
import com.valdano.pga.rydercup.R
import com.valdano.pga.rydercup.adapters.RendererRecyclerViewAdapter
import com.valdano.pga.rydercup.enums.AdType
import com.valdano.pga.rydercup.model.ads.DFPAppSection
import com.valdano.pga.rydercup.utils.DFPUtil
import timber.log.Timber

class AdvertItemViewRenderer(viewType: Int) : RendererRecyclerViewAdapter.ViewRenderer<RendererRecyclerViewAdapter.ItemModel, RendererRecyclerViewAdapter.ViewHolder>(viewType) {
    var moatFactory: MoatFactory? = null

    override fun createViewHolder(parent: ViewGroup): RendererRecyclerViewAdapter.ViewHolder {
        // The factory is created on the first holder and reused for each later one.
        if (moatFactory == null) {
            moatFactory = MoatFactory.create()
        }
        val view = LayoutInflater.from(parent.context).inflate(R.layout.advert_renderer_item, parent, false)
        val viewHolder = AdvertItemViewHolder(view)
        val dfpAdViewModel = DFPUtil.getAdViewModel(AdType.BANNER, DFPAppSection.COURSE, viewHolder.adapterPosition)
        if(dfpAdViewModel != null && viewHolder.itemView.context != null && moatFactory != null){
            val tvAdView = DFPUtil.getAdView(viewHolder.itemView.context, AdSize.BANNER, dfpAdViewModel, moatFactory!!, null)
            with(viewHolder.adContainer) {
                // The publisher view goes into the container, and the container also receives the
                // wrapper through setPgaAdView.
                addView(tvAdView.publisherAdView)
                setPgaAdView(tvAdView)
            }
        } else {
            Timber.e("No DFP slot for type [${AdType.BANNER}] in app section [${DFPAppSection.COURSE}], verify it is present AND enabled")
            // With no slot, both views become GONE, so the row takes no space.
            viewHolder.adDebugText.visibility = View.GONE
            viewHolder.adContainer.visibility = View.GONE
        }
        return viewHolder
    }

    /**
     * This only casts the holder, which throws if it is not an AdvertItemViewHolder; nothing per
     * item is bound.
     */
    override fun bindView(item: RendererRecyclerViewAdapter.ItemModel, holder: RendererRecyclerViewAdapter.ViewHolder) {
        (holder as AdvertItemViewHolder)
    }
}
