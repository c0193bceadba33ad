/*
 * Shows an error toast, optionally over a loading indicator, and sends one analytics event when it
 * appears. The throwable's type picks both the toast's ErrorType and its message: a
 * NoConnectionException gives the no-internet case, and any other throwable gives the middleware
 * case. Tapping the toast runs onClick.
 */
package com.selronix.rydercup.ui.components.error

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource

import com.selronix.rydercup.R
import com.selronix.rydercup.analytics.LocalAnalyticsInterface
import com.selronix.rydercup.navigation.LocalScreenName
import com.selronix.rydercup.ui.components.loading.Loading
import com.selronix.rydercup.ui.components.toast.ErrorToast
import com.selronix.rydercup.utils.parseNavScreenTitle
import com.valrador.rydercup.mwintegration.client.NoConnectionException

@Composable
fun ErrorDisplay(
    throwable: Throwable,
    showLoading: Boolean = true,
    onClick: () -> Unit
) {
    val analytics = LocalAnalyticsInterface.current
    val currentScreen = LocalScreenName.current

    val isNoInternetConnection = throwable is NoConnectionException
    val errorType = if (isNoInternetConnection) ErrorType.NO_INTERNET_CONNECTION else ErrorType.MIDDLE_WARE
    val errorMessage = if (isNoInternetConnection) stringResource(R.string.no_internet) else stringResource(R.string.error_updating)

    // Keyed on Unit, so the event fires once when this enters composition, not on recomposition,
    // even if the throwable later changes.
    LaunchedEffect(key1 = Unit) {
        analytics.trackEvent(
            eventName = "Display Error",
            properties = mutableMapOf(
                "screen_name" to currentScreen.parseNavScreenTitle(),
                "error_text" to errorMessage
            )
        )
    }

    // Loading is drawn first, so the toast sits above it.
    Box(contentAlignment = Alignment.TopStart) {
        if (showLoading) {
            Loading()
        }
        ErrorToast(
            text = errorMessage,
            errorType = errorType,
            onClick = onClick
        )
    }
}
