/*
 * Declares the hook through which a component injects fields into the share broadcast receiver.
 */
package com.selronix.rydercup.receivers;

public interface ShareBroadcastReceiver_GeneratedInjector {
  void injectShareBroadcastReceiver(ShareBroadcastReceiver shareBroadcastReceiver);
}
