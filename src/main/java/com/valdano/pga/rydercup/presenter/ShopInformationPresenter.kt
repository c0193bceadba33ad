/*
 * Presenter for the shop information screen, whose view only shows and hides progress.
 */
package com.valdano.pga.rydercup.presenter

import com.valdano.pga.rydercup.mvp.BasePresenter
import com.valdano.pga.rydercup.mvp.BaseView

class ShopInformationPresenter : BasePresenter<ShopInformationPresenter.View>() {

    interface View : BaseView {
        fun showProgress()
        fun hideProgress()
    }

    /**
     * Only delegates to the base implementation.
     */
    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
    }

}
