/*
 * Shows one match as a selectable alert row: a description, two teams' player names and flags, and
 * a checkbox for whether the match alert is registered. populateView inflates the layout once,
 * looks up the child views, and fills them from the bound MatchNotificationViewModel with
 * listeners detached, attaching them afterwards. A tap on the row or the checkbox goes through
 * onSwitchClicked, which reports the new state to the inherited onSwitchClickListener and syncs
 * the checkbox, again with listeners detached so the update does not loop back.
 */
package com.valdano.pga.rydercup.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.valdano.pga.rydercup.BaseApplication;
import com.valdano.pga.rydercup.R;
import com.valdano.pga.rydercup.adapters.matchalerts.BaseMatchAlertsModuleView;
import com.valdano.pga.rydercup.utils.FontUtils;
import com.valdano.pga.rydercup.utils.StringUtils;
import com.valdano.pga.rydercup.viewmodels.MatchNotificationViewModel;
import com.valdano.pga.rydercup.viewmodels.TeamNotificationViewModel;

public class MatchNotificationView extends BaseMatchAlertsModuleView<MatchNotificationViewModel> {

    /**
     * Separator between player names in the raw string that capitalizePlayerNames reads; it also
     * appears, padded with spaces, in the output.
     */
    private static final String NAME_DELIMITER = "/";
    private TextView matchCountTextView;
    private TextView teamTwoPlayersNameTextView;
    private ImageView teamTwoFlagImageView;
    private TextView teamOnePlayersNameTextView;
    private ImageView teamOneFlagImageView;
    private CheckBox selectAlertCheckbox;
    private View matchNotificationContainer;

    public MatchNotificationView(Context context) {
        super(context);
    }

    public MatchNotificationView(Context context,
                                 AttributeSet attrs) {
        super(context,
              attrs);
    }

    @Override
    protected void populateView() {
        final LayoutInflater inflater =
                (LayoutInflater) getContext().getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE);
        if (inflater != null) {
            // Inflating with attachToRoot true adds the layout to this view only on the first
            // call; later populateView calls reuse the same hierarchy and only rebind it.
            if (view == null) {
                view = inflater.inflate(R.layout.control_match_notification,
                                        this,
                                        true);
            }

            if (view != null) {
                matchCountTextView = (TextView) view.findViewById(R.id.match_count_textview);
                teamOnePlayersNameTextView = (TextView) view.findViewById(R.id.match_alert_team_two_players_names);
                teamTwoPlayersNameTextView = (TextView) view.findViewById(R.id.match_alert_team_one_players_names);
                teamOneFlagImageView = (ImageView) view.findViewById(R.id.match_alert_team_two_flag);
                teamTwoFlagImageView = (ImageView) view.findViewById(R.id.match_alert_team_one_flag);
                selectAlertCheckbox = (CheckBox) view.findViewById(R.id.match_alert_checkbox);
                matchNotificationContainer = view.findViewById(R.id.match_notification_container);

                matchCountTextView.setTypeface(FontUtils.getFont(
                        "MERRIWEATHER-LIGHTITALIC"));

                // Listeners are detached first because setChecked on the checkbox would otherwise
                // fire the change listener and report a rebind as a user toggle.
                removeListeners();
                setNotification(viewModel.model());
                addListeners();
            }
        }
    }

    /**
     * Team names and flags are written only when getTeamData has exactly two entries. With any
     * other count, those views keep what they showed before, which matters when the view is
     * rebound to another match.
     */
    private void setNotification(MatchNotificationViewModel matchNotificationViewModel) {
        matchCountTextView.setText(matchNotificationViewModel.getDescription());
        selectAlertCheckbox.setChecked(matchNotificationViewModel.isRegistered());
        if (matchNotificationViewModel.getTeamData().size() == 2) {
            final TeamNotificationViewModel teamOne = matchNotificationViewModel.getTeamData().get(0);
            teamOnePlayersNameTextView.setText(capitalizePlayerNames(teamOne.getPlayerNames()));
            teamOneFlagImageView.setImageDrawable(ContextCompat.getDrawable(BaseApplication.getContext(),
                                                                            teamOne.getCountryFlagId()));

            final TeamNotificationViewModel teamTwo = matchNotificationViewModel.getTeamData().get(1);
            teamTwoPlayersNameTextView.setText(capitalizePlayerNames(teamTwo.getPlayerNames()));
            teamTwoFlagImageView.setImageDrawable(ContextCompat.getDrawable(BaseApplication.getContext(),
                                                                            teamTwo.getCountryFlagId()));
        }
    }

    private void removeListeners() {
        matchNotificationContainer.setOnClickListener(null);
        selectAlertCheckbox.setOnCheckedChangeListener(null);
    }

    private void addListeners() {
        // A container tap toggles by passing the opposite of the checkbox's current state, so an
        // unchecked row reports true.
        matchNotificationContainer.setOnClickListener(v -> onSwitchClicked(!selectAlertCheckbox.isChecked()));
        selectAlertCheckbox.setOnCheckedChangeListener((buttonView,
                                                        isChecked) -> MatchNotificationView.this.onSwitchClicked(
                isChecked));
    }

    /**
     * Handles both tap paths. Listeners are removed first so that setChecked cannot re-enter this
     * method through the checkbox listener. With no onSwitchClickListener, nothing is reported and
     * the checkbox is not set, but listeners are still reattached.
     */
    private void onSwitchClicked(boolean isChecked) {
        removeListeners();
        if (onSwitchClickListener != null && selectAlertCheckbox != null) {
            onSwitchClickListener.onNotificationItemClicked(viewModel.model(),
                                                            isChecked);
            selectAlertCheckbox.setChecked(isChecked);
        }

        addListeners();
    }

    /**
     * Empty or null input, and input without the delimiter, come back unchanged. Otherwise each
     * part goes through StringUtils.capitalizeFirstCharacter and is followed by " / ".
     */
    private static String capitalizePlayerNames(String nameSlashName) {
        // if the name is blank we return the blank.
        if (TextUtils.isEmpty(nameSlashName)) {
            return nameSlashName;
        }

        // The input holds the players of a match separated by '/'. Each part is split off,
        // has its first character capitalised and is joined back with " / ".

        // If there is no '/' then the name is returned as it is without any change.
        if (!nameSlashName.contains(NAME_DELIMITER)) {
            return nameSlashName;
        }
        final StringBuilder writer = new StringBuilder();

        // String.split drops trailing empty parts, so "a/" yields one part, while "/a" yields an
        // empty first part.
        final String[] splitNames = nameSlashName.split(NAME_DELIMITER);
        for (String capName : splitNames) {
            writer.append(StringUtils.capitalizeFirstCharacter(capName));
            writer.append(" ");
            writer.append(NAME_DELIMITER);
            writer.append(" ");
        }

        // For "smith/jones", the builder holds A + " / " + B + " / ", where A and B are the
        // helper's results. trim drops the outer spaces and substring cuts the last "/", leaving A
        // + " / " + B followed by one space.
        final String fullName = writer.toString()
                                      .trim();
        return fullName.substring(0,
                                  fullName.length() - 1);
    }
}
