/*
 * Turns each broadcast it receives into a connected or not_connected value and posts it on the
 * shared ConnectivityBus singleton. Subscribers on that bus get the change without any link to the
 * receiver.
 */
package com.valdano.pga.rydercup.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.valdano.pga.rydercup.bus.network.ConnectivityBus;
import com.valdano.pga.rydercup.enums.NetworkConnectivity;
import com.valdano.pga.rydercup.utils.NetworkUtils;

public class NetworkChangeReceiver extends BroadcastReceiver {

  /**
   * If connected to a network, posts NetworkConnectivity connected, not connected otherwise.
   */
  @Override public void onReceive(final Context context, final Intent intent) {
    // Checks the current network state rather than reading anything from the intent.
    boolean isConnected = NetworkUtils.isConnectedToNetwork(context);

    NetworkConnectivity status = isConnected ? NetworkConnectivity.connected : NetworkConnectivity.not_connected;
    ConnectivityBus.getInstance().post(status);
  }
}
