// Stand-in for the Gigya 3.x SDK (com.gigya.socialize.android): the sign-in plugin as a plain two-button dialog.
package com.gigya.socialize.android;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import com.gigya.socialize.GSObject;
import com.gigya.socialize.android.event.GSPluginListener;
import com.gigya.socialize.android.event.GSSocializeEventListener;

/**
 * "Sign in" reports an "afterSubmit" event whose response has errorCode 0 (and a login to the socialize
 * listener); "Not now" or back closes the plugin as cancelled. The dismiss listener gets cancelled=true only then.
 */
public class GSPluginFragment extends DialogFragment {
    public interface OnDismissListener {
        void onDismiss(boolean canceled, GSObject data);
    }

    private String plugin;
    private GSObject params;
    private GSPluginListener pluginListener;
    private OnDismissListener dismissListener;
    private boolean canceled;

    /**
     * fullScreen is ignored here; Gigya's fragment hosts the plugin in a web view.
     */
    public static GSPluginFragment newInstance(String plugin, GSObject params, boolean fullScreen) {
        GSPluginFragment fragment = new GSPluginFragment();
        fragment.plugin = plugin;
        fragment.params = params;
        return fragment;
    }

    public void setPluginListener(GSPluginListener listener) { pluginListener = listener; }

    public void setOnDismissListener(OnDismissListener listener) { dismissListener = listener; }

    /**
     * onLoad fires here as soon as the dialog is built; Gigya calls it once the plugin has loaded.
     */
    @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (pluginListener != null) pluginListener.onLoad(this, new GSObject());
        return new AlertDialog.Builder(getActivity())
                .setTitle("Registration")
                .setMessage("Register to watch live video (" + plugin + ")")
                .setPositiveButton("Sign in", new DialogInterface.OnClickListener() {
                    @Override public void onClick(DialogInterface dialog, int which) { signIn(); }
                })
                .setNegativeButton("Not now", new DialogInterface.OnClickListener() {
                    @Override public void onClick(DialogInterface dialog, int which) { canceled = true; }
                })
                .create();
    }

    /**
     * A fixed user is logged in with no server call; Gigya's plugin submits to its service.
     */
    private void signIn() {
        GSObject user = new GSObject();
        user.put("UID", "stand-in-user");
        GSSocializeEventListener socialize = GSAPI.getInstance().getSocializeEventListener();
        if (socialize != null) socialize.onLogin("site", user, null);
        GSObject event = new GSObject();
        event.put("eventName", "afterSubmit");
        event.put("response", "{\"errorCode\":\"0\",\"UID\":\"stand-in-user\"}");
        if (pluginListener != null) pluginListener.onEvent(this, event);
    }

    @Override public void onCancel(DialogInterface dialog) {
        canceled = true;
        super.onCancel(dialog);
    }

    @Override public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        OnDismissListener listener = dismissListener;
        dismissListener = null;
        if (listener != null) listener.onDismiss(canceled, params);
    }
}
