// Stand-in for the Urban Airship 9 SDK (com.urbanairship.richpush): an empty message center.
package com.urbanairship.richpush;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;
import com.urbanairship.UAirship;

public class RichPushInbox {
    /** No vendor inbox screen: says so in a toast. */
    public void startInboxActivity() {
        Log.i("UAirship", "startInboxActivity");
        Context context = UAirship.getApplicationContext();
        if (context != null) Toast.makeText(context, "Message Center: no messages", Toast.LENGTH_SHORT).show();
    }
}
