/*
 * Presenter for the zone picker with no logic; its view shows progress and handles the my-location
 * click.
 */
package com.valdano.pga.rydercup.presenter

import com.valdano.pga.rydercup.mvp.BasePresenter
import com.valdano.pga.rydercup.mvp.BaseView

class ZonePickerPresenter : BasePresenter<ZonePickerPresenter.View>() {

    interface View : BaseView {
        fun showProgress()
        fun hideProgress()
        fun onMyLocationClicked()
    }

}
