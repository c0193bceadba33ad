// Stand-in for the Urban Airship 9 SDK (com.urbanairship): AirshipReceiver dispatching the stand-in's push intents.
package com.urbanairship;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import com.urbanairship.push.PushMessage;

/** Intent actions: {@link #ACTION_RECEIVED}, {@link #ACTION_OPENED} (extra "button_id" for an action button),
 *  {@link #ACTION_DISMISSED}, {@link #ACTION_CHANNEL_UPDATED} (extra "channel_id"); other extras form the PushMessage. */
public abstract class AirshipReceiver extends BroadcastReceiver {
    public static final String ACTION_RECEIVED = "com.urbanairship.push.RECEIVED";
    public static final String ACTION_OPENED = "com.urbanairship.push.OPENED";
    public static final String ACTION_DISMISSED = "com.urbanairship.push.DISMISSED";
    public static final String ACTION_CHANNEL_UPDATED = "com.urbanairship.push.CHANNEL_UPDATED";

    @Override public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras() != null ? intent.getExtras() : new Bundle();
        NotificationInfo info = new NotificationInfo(new PushMessage(extras), extras.getInt("notification_id", 1));
        String action = String.valueOf(intent.getAction());
        if (ACTION_RECEIVED.equals(action)) {
            // Always reports a posted notification, though this stub posts nothing.
            onPushReceived(context, info.getMessage(), true);
            onNotificationPosted(context, info);
        } else if (ACTION_OPENED.equals(action)) {
            String button = extras.getString("button_id");
            // Return values are ignored; the SDK uses them to decide whether to launch the app.
            if (button != null) onNotificationOpened(context, info, new ActionButtonInfo(button));
            else onNotificationOpened(context, info);
        } else if (ACTION_DISMISSED.equals(action)) {
            onNotificationDismissed(context, info);
        } else if (ACTION_CHANNEL_UPDATED.equals(action)) {
            String channel = extras.getString("channel_id", "stand-in-channel");
            if (extras.getBoolean("created", false)) onChannelCreated(context, channel); else onChannelUpdated(context, channel);
        }
    }

    protected void onChannelCreated(Context context, String channelId) {}
    protected void onChannelUpdated(Context context, String channelId) {}
    /**
     * Never called here; the SDK calls it when channel registration fails.
     */
    protected void onChannelRegistrationFailed(Context context) {}
    protected void onPushReceived(Context context, PushMessage message, boolean notificationPosted) {}
    protected void onNotificationPosted(Context context, NotificationInfo info) {}
    protected boolean onNotificationOpened(Context context, NotificationInfo info) { return false; }
    protected boolean onNotificationOpened(Context context, NotificationInfo info, ActionButtonInfo actionButtonInfo) { return false; }
    protected void onNotificationDismissed(Context context, NotificationInfo info) {}

    public static class NotificationInfo {
        private final PushMessage message;
        private final int notificationId;
        public NotificationInfo(PushMessage message, int notificationId) { this.message = message; this.notificationId = notificationId; }
        public PushMessage getMessage() { return message; }
        public int getNotificationId() { return notificationId; }
    }

    public static class ActionButtonInfo {
        private final String buttonId;
        public ActionButtonInfo(String buttonId) { this.buttonId = buttonId; }
        public String getButtonId() { return buttonId; }
    }
}
