/*
 * Closed set of page states, where only Error carries data: the failure's Throwable.
 */
package com.selronix.rydercup.model

sealed class PageState {
    data object Loading : PageState()
    data object Loaded : PageState()
    class Error(val exception: Throwable) : PageState()
}
