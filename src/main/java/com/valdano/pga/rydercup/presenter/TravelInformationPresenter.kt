/*
 * Declares the view contract for the travel information screen: travel methods as renderer list
 * items, travel messages as an auto-scrolling array, and progress display. The presenter adds no
 * logic.
 */
package com.valdano.pga.rydercup.presenter

import com.valdano.pga.rydercup.adapters.RendererRecyclerViewAdapter
import com.valdano.pga.rydercup.model.travel.TravelMessage
import com.valdano.pga.rydercup.mvp.BasePresenter

class TravelInformationPresenter  : BasePresenter<TravelInformationPresenter.View>() {

    interface View {
        fun showTravelMethods(travelMethods: List<RendererRecyclerViewAdapter.ItemModel>)
        fun showTravelMessages(travelMessages: Array<TravelMessage>)
        fun beginAutoScrollingOfTravelMessages()
        fun showProgress()
        fun hideProgress()
    }

}
