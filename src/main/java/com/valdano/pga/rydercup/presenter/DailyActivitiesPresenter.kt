/*
 * Presenter for a list of daily activities: the view shows progress and renders items, and the
 * presenter only routes a tapped activity back to that view.
 */
package com.valdano.pga.rydercup.presenter

import com.valdano.pga.rydercup.adapters.RendererRecyclerViewAdapter
import com.valdano.pga.rydercup.mvp.BasePresenter
import com.valdano.pga.rydercup.mvp.BaseView
import com.valdano.pga.rydercup.oncourse.DailyActivity

class DailyActivitiesPresenter : BasePresenter<DailyActivitiesPresenter.View>() {

    interface View : BaseView {

        fun showProgress()

        fun hideProgress()

        fun showDailyActivity(dailyActivity: DailyActivity)

        fun displayDailyActivities(items: List<RendererRecyclerViewAdapter.ItemModel>)

    }

    /**
     * The safe call drops the tap silently when no view is attached.
     */
    fun onDailyActivityItemClick(dailyActivity: DailyActivity) {
        view?.showDailyActivity(dailyActivity)
    }

}
