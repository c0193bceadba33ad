/*
 * Routes an on-course menu selection to the view method that opens the matching feature screen,
 * chosen by the item's numeric ID.
 */
package com.valdano.pga.rydercup.presenter

import com.valdano.pga.rydercup.model.oncourse.OnCourse
import com.valdano.pga.rydercup.mvp.BasePresenter
import com.valdano.pga.rydercup.mvp.BaseView

class OnCoursePresenter : BasePresenter<OnCoursePresenter.View>() {

    interface View : BaseView {
        fun showProgress()
        fun hideProgress()
        fun launchVenueNavigator()
        fun launchPlayerLocator()
        fun launchDailyActivities()
        fun launchShopInformation()
        fun launchTravelInformation()
        fun launchSpectatorInfo()
        fun showUnknownOptionError()
    }

    fun onMenuItemSelected(item: OnCourse) {
        // The mapping is fixed here: 4 opens travel information and 5 the shop. Any other ID, such
        // as 0 or 7, shows the unknown-option error.
        when (item.onCourseID) {
            1 -> view?.launchVenueNavigator()
            2 -> view?.launchPlayerLocator()
            3 -> view?.launchDailyActivities()
            4 -> view?.launchTravelInformation()
            5 -> view?.launchShopInformation()
            6 -> view?.launchSpectatorInfo()
            else -> view?.showUnknownOptionError()
        }
    }

}
