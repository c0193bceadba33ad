/*
 * Notification option with a mutable checked flag, false by default, plus display texts.
 */
package com.valdano.pga.rydercup.model

import com.valdano.pga.rydercup.viewmodels.BaseNotificationViewModel

/**
 * notificationName goes to the BaseNotificationViewModel constructor.
 */
data class SingleNotification(var isChecked: Boolean = false,
                         val displayName: String,
                         val displayDescription: String,
                         private val notificationName: String) : BaseNotificationViewModel(notificationName)
