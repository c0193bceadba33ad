/*
 * Callback for a tapped notification item, with a flag telling whether the item is linked.
 */
package com.valdano.pga.rydercup.listeners;

import com.valdano.pga.rydercup.viewmodels.BaseNotificationViewModel;

public interface NotificationItemClickListener {
    void onNotificationItemClicked(BaseNotificationViewModel notificationViewModel, boolean isLinked);
}
