/*
 * Presenter with no behaviour, typed to a view contract that adds nothing to BaseView.
 */
package com.valdano.pga.rydercup.presenter

import com.valdano.pga.rydercup.mvp.BasePresenter
import com.valdano.pga.rydercup.mvp.BaseView

class OnCourseFeaturePlaceholderPresenter : BasePresenter<OnCourseFeaturePlaceholderPresenter.View>() {
    interface View : BaseView
}
