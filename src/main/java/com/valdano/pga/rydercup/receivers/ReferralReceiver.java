/*
 * Forwards every broadcast it receives to the Analytics library's referrer handling, without
 * filtering it.
 */
package com.valdano.pga.rydercup.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.adobe.mobile.Analytics;

public class ReferralReceiver extends BroadcastReceiver {

  @Override
  public void onReceive(Context context, Intent intent) {
    adobeReceiver(context, intent);
  }

  private void adobeReceiver(Context context, Intent intent) {
    Analytics.processReferrer(context, intent);
  }
}
