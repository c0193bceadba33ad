/*
 * Shows a placeholder screen whose only content is a toolbar title chosen by the caller.
 * newInstance stores a string resource id in the arguments, and onCreate copies it into
 * titleStringRes. getName then resolves it, falling back to a generic no-title string while the
 * value is still -1. After inflation, the presenter is attached in onViewCreated.
 */
package com.valdano.pga.rydercup.fragments

import android.os.Bundle
import android.support.annotation.StringRes
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.valdano.pga.rydercup.R
import com.valdano.pga.rydercup.presenter.OnCourseFeaturePlaceholderPresenter

/**
 * Placeholder screen for an on-course feature; shows only the toolbar title passed in.
 */
class OnCourseFeaturePlaceholderFragment : NavigationFragment(), OnCourseFeaturePlaceholderPresenter.View {

    override fun getName(): String
        = if (titleStringRes != -1) {
            getString(titleStringRes)
        } else {
            getString(R.string.nav_no_title)
        }

    /**
     * The value -1 marks that no resource id has been read yet; onCreate overwrites it.
     */
    private var titleStringRes = -1
    private var presenter = OnCourseFeaturePlaceholderPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        // The arguments must be set, which newInstance does; a fragment created without them
        // throws here.
        titleStringRes = args!!.getInt(ARG_TOOLBAR_TITLE_RES)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_on_course_feature_placeholder, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        presenter.onViewCreated(this)
    }

    companion object {

        /**
         * This key is written by newInstance and read in onCreate.
         */
        private val ARG_TOOLBAR_TITLE_RES = "toolbar_title_res"

        @JvmStatic
        fun newInstance(@StringRes toolbarTitleRes: Int): OnCourseFeaturePlaceholderFragment {

            val args = Bundle()
            args.putInt(ARG_TOOLBAR_TITLE_RES, toolbarTitleRes)

            val fragment = OnCourseFeaturePlaceholderFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
