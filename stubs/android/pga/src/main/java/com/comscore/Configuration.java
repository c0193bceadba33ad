// Stand-in for the comScore SDK (com.comscore): the client list.
package com.comscore;

import android.util.Log;

public class Configuration {
    public void addClient(PublisherConfiguration client) { Log.i("comScore", "addClient " + client.publisherId); }
}
