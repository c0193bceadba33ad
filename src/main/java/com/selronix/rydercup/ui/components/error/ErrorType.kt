/*
 * Error categories that ErrorDisplay picks from the throwable for ErrorToast.
 */
package com.selronix.rydercup.ui.components.error

enum class ErrorType {
    NO_INTERNET_CONNECTION,
    MIDDLE_WARE
}
