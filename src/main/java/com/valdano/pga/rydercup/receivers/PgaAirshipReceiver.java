package com.valdano.pga.rydercup.receivers;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.valdano.pga.rydercup.activities.MainActivity;
import com.urbanairship.AirshipReceiver;
import com.urbanairship.push.PushMessage;

import timber.log.Timber;

/**
 * Reacts to the different push events from the Airship API.
 */
public class PgaAirshipReceiver extends AirshipReceiver {

  /**
   * Called when push notifications channel is created. Override to perform a task
   */
  @Override protected void onChannelCreated(@NonNull Context context, @NonNull String channelId) {
    Timber.d("Channel created. Channel Id [%s]", channelId);
  }

  /**
   * Called when push notifications channel is updated. Override to perform a task
   */
  @Override protected void onChannelUpdated(@NonNull Context context, @NonNull String channelId) {
    Timber.d("Channel updated. Channel Id [%s]", channelId);
  }


  /**
   * Called when push notification channel creation fails.
   */
  @Override protected void onChannelRegistrationFailed(Context context) {
    Timber.d("Channel registration failed.");
  }

  /**
   * Called when a push notification is received. Override to perform a task.
   */
  @Override protected void onPushReceived(@NonNull Context context, @NonNull PushMessage message,
      boolean notificationPosted) {
    // The boolean is turned into a string to fill the %s placeholder.
    Timber.d("Received push message. Alert [%s], posted notification [%s]", message.getAlert(),
      String.valueOf(notificationPosted));
  }

  /**
   * Called right before the given notification is posted to the system. Override to perform
   * a task before the notification is posted.
   */
  @Override protected void onNotificationPosted(@NonNull Context context, @NonNull NotificationInfo info) {
    Timber.d("Notification posted. Alert [%s], notification id [%d] ", info.getMessage().getAlert(),
        info.getNotificationId());
  }

  /**
   * Called when a notification has been opened.
   * If the push enabled deeplink for snappy videos is present, we launch the main activity with
   * an extra for that url.
   */
  @Override protected boolean onNotificationOpened(@NonNull Context context, @NonNull NotificationInfo info) {
    Timber.d("Notification opened. Alert [%s], notification id [%d] ", info.getMessage().getAlert(),
        info.getNotificationId());

    String snappy = getSnappyUrl(info);

    // TextUtils.isEmpty treats a missing extra (null) and an empty value alike, so only a
    // non-empty url opens MainActivity.
    if (!TextUtils.isEmpty(snappy)) {
      Timber.d("Handling snappy deeplink [%s]", snappy);
      Intent intent = MainActivity.getVideoIndicatorIntent(context, snappy);
      // The receiver's context is not an Activity, so NEW_TASK is needed to start an activity from
      // it.
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      context.startActivity(intent);
      // True reports that this receiver launched an activity itself. False leaves the launch to
      // Airship's default handling.
      return true;
    }
    return false;
  }

  /**
   * Called when a notification action button has been opened.
   */
  @Override protected boolean onNotificationOpened(@NonNull Context context, @NonNull NotificationInfo info,
      @NonNull ActionButtonInfo actionButtonInfo) {
    Timber.d("Notification action button opened. Button ID [%s], notification id [%d]",
      actionButtonInfo.getButtonId(), info.getNotificationId());
    // Action buttons are only logged, so Airship always handles the launch.
    return false;
  }

  /**
   * Called when a notification has been dismissed.
   */
  @Override protected void onNotificationDismissed(@NonNull Context context, @NonNull NotificationInfo info) {
    Timber.d("Notification dismissed. Alert [%s], notification id [%d]", info.getMessage().getAlert(),
        info.getNotificationId());
  }

  /**
   * Helper to extract the snappy url from push message.
   *
   * @param info Notification info containing the push message payload.
   * @return the snappy url, or null if absent
   */
  @Nullable private String getSnappyUrl(@NonNull NotificationInfo info) {
    // A null default makes an absent key return null, which matches the @Nullable return.
    return info.getMessage().getExtra("snappy_video_push", null);
  }
}
