/*
 * Shows a full-screen feedback menu and turns each topic tap into a prefilled email passed to
 * ExternalIntentUtils.sendEmail. onCreate points the five topic rows and the close row at onClick.
 * For each topic, onClick builds a subject from the configured template and a body with device, OS
 * and app version lines, followed by an intro that names the topic. Four topics go to the address
 * given to the constructor. The on-site experience topic instead uses a plain localized subject
 * and an address read from the general config.
 */
package com.valdano.pga.rydercup.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.valdano.pga.rydercup.BaseApplication;
import com.valdano.pga.rydercup.ConfigManager;
import com.valdano.pga.rydercup.R;
import com.valdano.pga.rydercup.utils.ExternalIntentUtils;

import java.util.Locale;

public class FeedbackDialog extends AlertDialog implements View.OnClickListener {

    /**
     * Recipient for the complaint, compliment, question and suggestion topics; it is assigned only
     * in the constructor.
     */
    private String mFeedbackEmail;

    public FeedbackDialog(Context context, String feedbackEmail) {
        super(context, R.style.PopupDialogTheme);
        mFeedbackEmail = feedbackEmail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View layout = inflater.inflate(R.layout.feedback_layout,
                (ViewGroup) findViewById(R.id.layout_root));

        setContentView(layout);

        // All six rows share this dialog as their listener and onClick tells them apart by view
        // id, so a new row needs both a listener here and a case there. A row id missing from
        // feedback_layout makes findViewById return null and fails right here.
        layout.findViewById(R.id.feedbacklayout_ok_textview).setOnClickListener(this);
        layout.findViewById(R.id.feedbacklayout_complaint_textview).setOnClickListener(this);
        layout.findViewById(R.id.feedbacklayout_compliment_textview).setOnClickListener(this);
        layout.findViewById(R.id.feedbacklayout_question_textview).setOnClickListener(this);
        layout.findViewById(R.id.feedbacklayout_suggestion_textview).setOnClickListener(this);
        layout.findViewById(R.id.feedbacklayout_onsite_experience_textview).setOnClickListener(this);

        setDialogFullScreen();
    }

    /**
     * Copies the window's current attributes and overrides only width and height, so every other
     * existing window attribute is kept while the dialog fills the screen.
     */
    private void setDialogFullScreen(){
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = this.getWindow();
        layoutParams.copyFrom(window.getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void cancel() {
        super.cancel();
    }

    /**
     * Passes subject, body text and recipient in the same order WebViewDialog uses for mailto
     * links.
     */
    private void loadFeedBackWindow(String subject,
                                    String preMessage,
                                    String feedBackEmailAddress) {

        ExternalIntentUtils.sendEmail(getContext(), subject, preMessage, feedBackEmailAddress);
    }

    private String constructFeedbackSubject(String appSection) {

        String emailSubject = ConfigManager.getConfigManager().getAppConfig().getGeneralConfig().getFeedbackEmailSubject();
        // The configured template uses %@ placeholders, and converting them to %s lets
        // String.format fill them. Example: "%@ - %@" becomes "%s - %s" and yields the section
        // name, a dash, then the feedback_android string. A template with fewer placeholders
        // ignores the extra argument; one with more throws MissingFormatArgumentException.
        emailSubject = emailSubject.replace("%@", "%s");

        return String.format(Locale.getDefault()
                , emailSubject
                , appSection
                , getContext().getString(R.string.feedback_android));
    }

    private String constructFeedBackPreMessage(String appSection) {
        StringBuilder preMessage = new StringBuilder();

        String deviceName = android.os.Build.MODEL;

        // Avoids repeating the maker when MODEL already begins with it. With manufacturer "Acme",
        // model "Acme X1" stays as it is, while model "X1" becomes "Acme X1". The check is
        // case-sensitive, so model "acme X1" still gets the prefix.
        if (!deviceName.startsWith(android.os.Build.MANUFACTURER)) {
            deviceName = String.format(Locale.getDefault()
                    , "%s %s"
                    , android.os.Build.MANUFACTURER
                    , android.os.Build.MODEL);
        }

        // Each info line has the form "[label: value]" plus a newline. The label comes from string
        // resources, so it follows the device language.
        String deviceInfo = String.format(Locale.getDefault()
                , "[%s: %s]\n"
                , getContext().getString(R.string.feedback_device)
                , deviceName);

        preMessage.append(deviceInfo);

        String osVersion = String.format(Locale.getDefault(),
                "[%s: %s]\n",
                getContext().getString(R.string.feedback_system_version),
                Build.VERSION.RELEASE);

        preMessage.append(osVersion);

        // The value is the version name, then the version code in parentheses, then a trailing
        // space: name "2.1" with code 40 gives "2.1 (40) ".
        String appName = String.format(Locale.getDefault(),
                "[%s: %s]\n",
                getContext().getString(R.string.feeback_app_version),
                BaseApplication.getVersionName() + " (" + BaseApplication.getVersionCode() + ") ");

        preMessage.append(appName);
        preMessage.append("\n\n");

        // feedback_intro is itself the format string, with the lowercased topic as its only
        // argument. It needs one placeholder for the topic to appear, and a second placeholder
        // would throw.
        String intro = String.format(Locale.getDefault(),
                getContext().getString(R.string.feedback_intro),
                appSection.toLowerCase());

        preMessage.append(intro);

        return preMessage.toString();
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.feedbacklayout_ok_textview:
                // Only the close row dismisses; topic rows leave the dialog open after launching
                // the email.
                dismiss();
                break;
            case R.id.feedbacklayout_complaint_textview:
                loadFeedBackWindow(constructFeedbackSubject(getContext().getString(R.string.feedback_complaint)),
                        constructFeedBackPreMessage(getContext().getString(R.string.feedback_complaint)),
                        mFeedbackEmail);
                break;
            case R.id.feedbacklayout_compliment_textview:
                loadFeedBackWindow(constructFeedbackSubject(getContext().getString(R.string.feedback_compliment)),
                        constructFeedBackPreMessage(getContext().getString(R.string.feedback_compliment)),
                        mFeedbackEmail);
                break;
            case R.id.feedbacklayout_question_textview:
                loadFeedBackWindow(constructFeedbackSubject(getContext().getString(R.string.feedback_question)),
                        constructFeedBackPreMessage(getContext().getString(R.string.feedback_question)),
                        mFeedbackEmail);
                break;
            case R.id.feedbacklayout_suggestion_textview:
                loadFeedBackWindow(constructFeedbackSubject(getContext().getString(R.string.feedback_suggestion)),
                        constructFeedBackPreMessage(getContext().getString(R.string.feedback_suggestion)),
                        mFeedbackEmail);
                break;
            case R.id.feedbacklayout_onsite_experience_textview:
                // Unlike the other topics, the subject here is the localized topic label itself
                // rather than the config template. The recipient comes from
                // getOnCourseFeedbackEmail instead of mFeedbackEmail.
                loadFeedBackWindow(getContext().getString(R.string.feedback_onsite_experience),
                        constructFeedBackPreMessage(getContext().getString(R.string.feedback_onsite_experience)),
                        ConfigManager.getConfigManager().getAppConfig().getGeneralConfig().getOnCourseFeedbackEmail());
                break;
        }
    }
}
