/*
 * Drives the player locator screen through its view: it swaps between the filter options and a
 * player search field, dismisses search focus and the keyboard, opens the zone picker and handles
 * the toolbar home item. It keeps no state of its own.
 */
package com.valdano.pga.rydercup.presenter

import com.valdano.pga.rydercup.mvp.BasePresenter
import com.valdano.pga.rydercup.mvp.BaseView

class PlayerLocatorPresenter : BasePresenter<PlayerLocatorPresenter.View>() {

    interface View : BaseView {
        fun showProgress()
        fun hideProgress()
        fun showZonePicker()
        fun onEuFilterSelectedChanged(selected: Boolean)
        fun onUsaFilterSelectedChanged(selected: Boolean)
        fun onFavouritesFilterSelectedChanged(selected: Boolean)
        fun setFilterOptionsVisibility(visible: Boolean)
        fun setPlayerSearchFieldVisibility(visible: Boolean)
        fun disableFilterHeaders(disable: Boolean)
        fun removeSearchFocus()
        fun hideKeyboard()
        fun handleBackButtonPress(): Boolean
        fun showError(error: String)
    }

    fun onLocationViewSelectedChanged() {
        view?.showZonePicker()
    }

    /**
     * Entering search mode hides the filters, shows the search field and disables the filter
     * headers. onPlayerSearchFieldCleared reverses all three and also hides the keyboard.
     */
    fun onSearchFilterOptionTapped() {
        view?.setFilterOptionsVisibility(false)
        view?.setPlayerSearchFieldVisibility(true)
        view?.disableFilterHeaders(true)
    }

    fun onPlayerSearchFieldCleared() {
        view?.setPlayerSearchFieldVisibility(false)
        view?.setFilterOptionsVisibility(true)
        view?.disableFilterHeaders(false)
        view?.hideKeyboard()
    }

    fun onSearchDoneTapped() {
        view?.removeSearchFocus()
        view?.hideKeyboard()
    }

    /**
     * Only the home item is handled, returning what the view's back handling reports. Any other
     * ID, including null, returns false.
     */
    fun onOptionsItemSelected(itemId: Int?): Boolean {
        return when (itemId) {
            android.R.id.home -> view?.handleBackButtonPress()!!
            else -> false
        }
    }

}
