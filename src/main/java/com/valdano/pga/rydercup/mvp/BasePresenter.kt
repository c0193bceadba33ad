package com.valdano.pga.rydercup.mvp

import java.lang.ref.WeakReference

abstract class BasePresenter<T> {

    class ViewNotReadyException : Exception("View not ready! Have you called onViewCreated()")

    private var viewRef: WeakReference<T>? = null

    /**
     * Called from view in order to connect itself to the presenter
     */
    open fun onViewCreated(view: T) {
        viewRef = WeakReference(view)
    }

    /**
     * Get the view.
     */
    val view: T?
        get() {
            // Null only before onViewCreated or after onViewDestroyed. A view that was attached
            // but has since been collected returns null instead of throwing.
            if (viewRef == null) {
                throw ViewNotReadyException()
            }

            return viewRef!!.get()
        }

    /**
     * Called by the view when view no longer available
     */
    fun onViewDestroyed() {
        if (viewRef != null) {
            viewRef!!.clear()
        }

        viewRef = null
    }

}
