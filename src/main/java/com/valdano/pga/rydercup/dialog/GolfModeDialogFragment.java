/*
 * Shows a non-cancelable, full-screen Golf Mode pop-up with two pages: a mobile policy page, and a
 * Golf Mode page showing the configured Wi-Fi name along with mute and flash shortcuts. Accepting
 * a page writes dates and flags to UserPreferences. When Utils.isChamp() is true the policy page
 * alone ends the pop-up; otherwise accepting it swaps to the second page. While the fragment is
 * started, a Handler re-runs checkAudio on a delay until onStop or an accept tap removes it.
 * Dismissal notifies the host activity when that activity implements DismissListener.
 */
package com.valdano.pga.rydercup.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valdano.pga.rydercup.ConfigManager;
import com.valdano.pga.rydercup.R;
import com.valdano.pga.rydercup.listeners.OnWebViewPopupClickListener;
import com.valdano.pga.rydercup.utils.FontUtils;
import com.valdano.pga.rydercup.utils.PermissionUtil;
import com.valdano.pga.rydercup.utils.UserPreferences;
import com.valdano.pga.rydercup.utils.Utils;
import com.valdano.pga.rydercup.viewmodels.WebViewPopupViewModel;
import com.urbanairship.UAirship;
import com.urbanairship.analytics.CustomEvent;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Full screen Golf Mode pop-up shown as a dialog fragment.
 */
public class GolfModeDialogFragment extends DialogFragment {
    /**
     * Tag for callers to use when showing or finding this fragment; nothing in this class reads
     * it.
     */
    public static final String FRAGMENT_TAG = "GolfModeDialogFragment";

    @BindView(R.id.dialog_golfmode_mobilepolicy_linearlayout)
    LinearLayout mobilePolicyContainer;
    @BindView(R.id.dialog_golfmode_linearlayout)
    LinearLayout golfModeContainer;
    @BindView(R.id.dialog_golfmode_wifi_ssid_text_view)
    TextView wifiSSIDTextView;
    @BindView(R.id.dialog_golfmode_welcome_textview)
    TextView welcomeTextView;
    @BindView(R.id.dialog_golfmode_onceingolfmode_textview)
    TextView onceInGolfModeTextView;
    @BindView(R.id.dialog_golfmode_mutephone_imageview)
    ImageView mutePhoneImageView;

    /**
     * Set in onAttach only when the host context implements DismissListener, and cleared in
     * onDetach; when it is null, onDismiss skips the callback.
     */
    private DismissListener dismissListener;
    private UserPreferences userPreferences = UserPreferences.getInstance();
    private PermissionUtil permsUtil;

    @NonNull
    public static GolfModeDialogFragment newInstance() {
        return new GolfModeDialogFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created to take effect, which is why it is
        // called from onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.golfDialog);
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        // getDialog() is null when the fragment is not shown as a dialog; when it is, the window
        // already exists by onStart and is stretched to fill the screen.
        if (dialog != null && null != dialog.getWindow()) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
        }
        // Starts the audio poll. The runnable re-posts itself, and onStop removes it so no
        // callbacks fire while the fragment is stopped.
        refreshDialogHandler.postDelayed(updateGolfModeDialogRunnable, 3000);
    }

    @Override
    public void onStop() {
        refreshDialogHandler.removeCallbacks(updateGolfModeDialogRunnable);
        super.onStop();
    }

    // Make sure to notify the parent this is closing
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof DismissListener) {
            this.dismissListener = (DismissListener) context;
        }
    }

    @Override
    public void onDetach() {
        this.dismissListener = null;
        super.onDetach();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             Bundle savedInstanceState) {
        View dialogGolfModeView = View.inflate(getActivity(), R.layout.dialog_golfmode, null);
        permsUtil = new PermissionUtil(getActivity());

        // Binds the @BindView fields and @OnClick methods to this view; every field access below
        // depends on this having run first.
        ButterKnife.bind(this, dialogGolfModeView);

        // Back presses and outside touches no longer dismiss the pop-up; sendAnalyticsAndDismiss
        // is what closes it.
        setCancelable(false);

        // The MERRIWEATHER-LIGHTITALIC font is applied only when Utils.isChamp() is false;
        // otherwise these views keep the layout's typeface.
        if (!Utils.isChamp()) {
            welcomeTextView.setTypeface(FontUtils.getFont("MERRIWEATHER-LIGHTITALIC"));
            onceInGolfModeTextView.setTypeface(FontUtils.getFont("MERRIWEATHER-LIGHTITALIC"));
        }

        wifiSSIDTextView.setText(ConfigManager
                .getConfigManager()
                .getAppConfig()
                .getGeneralConfig()
                .getWifiSSID());

        // Sets the mute icon immediately, so it is correct before the first delayed poll runs.
        checkAudio();

        return dialogGolfModeView;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs on every dismissal, including sendAnalyticsAndDismiss.
        if (this.dismissListener != null) {
            dismissListener.onDismiss();
        }
    }


    /**
     * Resets to the policy page. Before onCreateView binds the views both fields are null and the
     * call does nothing, so callers must invoke it after the view exists.
     */
    public void showFirstPageOnly() {
        if (this.mobilePolicyContainer != null &&
                this.golfModeContainer != null) {
            this.mobilePolicyContainer.setVisibility(View.VISIBLE);
            this.golfModeContainer.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.dialog_golfmode_readmobilepolicy_button)
    void onReadPolicyClicked() {
        // Opens the policy in WebViewDialog. Its positive button records the acceptance date
        // through persistDateAccepted but does not advance this pop-up's page.
        showMobilePolicyDialog(ConfigManager
                .getConfigManager()
                .getAppConfig()
                .getWebViewConfig()
                .getMobileUsageUrl());
    }

    @OnClick(R.id.dialog_golfmode_mutephone_layout)
    void onMutePhoneClicked() {
        // The request goes through the host activity, so any result reaches the activity's
        // onActivityResult rather than this fragment. The mute icon catches up on a later poll.
        getActivity().startActivityForResult(new Intent(Settings.ACTION_SOUND_SETTINGS), 0);
    }

    @OnClick(R.id.dialog_golfmode_disableflash_layout)
    void onDisableFlashClicked() {
        // Without camera permission the first tap only requests it; once permission is granted,
        // the user must tap again to open the image capture activity.
        if (!permsUtil.checkPermissionForCamera()) {
            permsUtil.requestPermissionForCamera();
        } else {
            Intent disableFlashIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            getActivity().startActivity(disableFlashIntent);
        }
    }

    @OnClick(R.id.dialog_golfmode_ok_policy_button)
    void onAcceptPolicyClicked() {
        // Polling stops here on both branches, so if the second page is shown, its mute icon is
        // not refreshed again until onStart runs.
        refreshDialogHandler.removeCallbacks(updateGolfModeDialogRunnable);
        // The same date string is written as the page-one marker and as the policy acceptance
        // date, so both keys hold the same day.
        String currentDate = getFormattedDate();
        userPreferences.putSharedPreference(UserPreferences.GOLFMODE_PAGEONE_VIEWED, currentDate);
        persistDateAccepted(currentDate);

        if (Utils.isChamp()) {
            //On Champ show only page 1, therefore if the button is clicked
            //send analytics and dismiss the pop-up.
            sendAnalyticsAndDismiss();
        } else {
            // Swaps the visible pages; the second page's accept button then finishes the flow.
            mobilePolicyContainer.setVisibility(View.GONE);
            golfModeContainer.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.dialog_golfmode_ok_course_button)
    void onAcceptCourseClicked() {

        refreshDialogHandler.removeCallbacks(updateGolfModeDialogRunnable);
        // The key name itself is stored as the value and serves as a non-empty marker that page
        // two was accepted.
        userPreferences.putSharedPreference(UserPreferences.GOLFMODE_PAGETWO_VIEWED,
                UserPreferences.GOLFMODE_PAGETWO_VIEWED);
        //Someone could have clicked the page 2 button without pressing the page 1 button first.
        //Therefore, make sure the date accepted is not null
        userPreferences.putSharedPreference(UserPreferences.GOLFMODE_PAGEONE_VIEWED, getFormattedDate());
        sendAnalyticsAndDismiss();
    }

    /**
     * The listener is set before show, because WebViewDialog attaches button click handlers only
     * if a listener already exists when it builds its dialog.
     */
    private void showMobilePolicyDialog(String url) {
        WebViewPopupViewModel webViewPopupViewModel = new WebViewPopupViewModel();
        webViewPopupViewModel.setUrl(url);
        WebViewDialog webViewDialog = WebViewDialog.newInstance(webViewPopupViewModel);
        webViewDialog.setCancelable(false);
        webViewDialog.setWebViewListener(new OnWebViewPopupClickListener() {
            @Override
            public void onPositiveClick() {
                persistDateAccepted(getFormattedDate());
                webViewDialog.dismiss();
            }

            @Override
            public void onNegativeClick() {
                // Declining only closes the web view; nothing is recorded and this pop-up stays on
                // its current page.
                webViewDialog.dismiss();
            }
        });
        webViewDialog.show(getFragmentManager(), getString(R.string.action_mobile_policy));
    }

    /**
     * Formats the current day as month/day/four-digit year in UTC rather than local time, so near
     * midnight the stored day can differ from the user's local date by one.
     */
    private String getFormattedDate() {
        Date currentDate = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return dateFormat.format(currentDate);
    }

    private void persistDateAccepted(@NonNull String dateAccepted) {
        userPreferences.putSharedPreference(UserPreferences.MOBILE_POLICY_ACCEPTEDON_DATE, dateAccepted);
    }

    private void checkAudio() {
        AudioManager audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
        // The icon shows only when all five streams (music, ring, alarm, notification, system) are
        // at volume 0; any audible stream, or a null AudioManager, hides it. INVISIBLE rather than
        // GONE keeps its space, so the layout does not shift between polls.
        if (audioManager != null &&
                audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) == 0 &&
                audioManager.getStreamVolume(AudioManager.STREAM_RING) == 0 &&
                audioManager.getStreamVolume(AudioManager.STREAM_ALARM) == 0 &&
                audioManager.getStreamVolume(AudioManager.STREAM_NOTIFICATION) == 0 &&
                audioManager.getStreamVolume(AudioManager.STREAM_SYSTEM) == 0) {
            this.mutePhoneImageView.setVisibility(View.VISIBLE);
        } else {
            this.mutePhoneImageView.setVisibility(View.INVISIBLE);
        }
    }

    private void sendAnalyticsAndDismiss() {
        // Records the viewed event with the shared UAirship analytics; the dismiss that follows
        // triggers onDismiss and the host callback.
        CustomEvent golfModeViewedEvent =
                new CustomEvent.Builder(getActivity().getString(R.string.urban_airship_golf_mode_viewed)).create();
        UAirship.shared().getAnalytics().addEvent(golfModeViewedEvent);
        dismiss();
    }

    /**
     * Created without a Looper argument, so it posts to the looper of the thread that constructs
     * the fragment, which is where checkAudio then touches views.
     */
    private final Handler refreshDialogHandler = new Handler();

    // Re-checks the audio state every 3 seconds while the dialog is shown
    private final Runnable updateGolfModeDialogRunnable = new Runnable() {
        @Override
        public void run() {
            checkAudio();
            // Re-posting from inside run keeps the loop going; only removeCallbacks on this same
            // runnable ends it.
            refreshDialogHandler.postDelayed(updateGolfModeDialogRunnable, 3000);
        }
    };


    // ========================================================================
    // INNER INTERFACE
    // ========================================================================

    public interface DismissListener {
        /**
         * Picked up in onAttach only from the context the fragment attaches to.
         */
        void onDismiss();
    }
}
