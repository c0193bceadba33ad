/*
 * Pushes one daily activity's fields into a detail view, with one show call for each field.
 */
package com.valdano.pga.rydercup.presenter

import com.valdano.pga.rydercup.mvp.BasePresenter
import com.valdano.pga.rydercup.oncourse.DailyActivity

class DailyActivityPresenter : BasePresenter<DailyActivityPresenter.View>() {

    interface View {
        fun showTime(startTimestamp: Long?, endTimestamp: Long?)
        fun showTitle(title: String?)
        fun showShortDescription(shortDescription: String?)
        fun showDescription(description: String?)
        fun showImage(url: String?)
        fun onAddEventToCalendarTapped()
        fun onGetDirectionsTapped()
    }

    /**
     * A null activity still makes every call, passing null for each value, so each view method
     * must accept null; when no view is attached, nothing runs.
     */
    fun showDailyActivity(dailyActivity: DailyActivity?) {
        view?.showTime(dailyActivity?.startTimestamp, dailyActivity?.endTimestamp)
        view?.showTitle(dailyActivity?.title)
        view?.showShortDescription(dailyActivity?.shortDescription)
        view?.showDescription(dailyActivity?.description)
        view?.showImage(dailyActivity?.imageUrl)
    }

}
