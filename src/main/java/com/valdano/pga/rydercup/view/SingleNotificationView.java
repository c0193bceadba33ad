/*
 * Shows one notification setting as a row with a title, a description and a Switch. populateView
 * inflates the layout once, caches the child views and fills them through setNotification. A tap
 * on the row or a flip of the switch both go to onSwitchClick, which reports the chosen state to
 * the inherited onSwitchClickListener. Listeners are detached around every programmatic setChecked
 * so that only user actions reach the callback.
 */
package com.valdano.pga.rydercup.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import com.valdano.pga.rydercup.R;
import com.valdano.pga.rydercup.adapters.matchalerts.BaseMatchAlertsModuleView;
import com.valdano.pga.rydercup.model.SingleNotification;

public class SingleNotificationView extends BaseMatchAlertsModuleView<SingleNotification> {

    private Switch notificationSwitch;
    private TextView titleTextView;
    private TextView descTextView;
    private View singleNotificationContainer;

    public SingleNotificationView(Context context) {
        super(context);
    }

    public SingleNotificationView(Context context,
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
            if (view == null) {
                view = inflater.inflate(R.layout.control_single_notification,
                                        this,
                                        true);
            }

            notificationSwitch = (Switch) view.findViewById(R.id.single_notification_switch);
            titleTextView = (TextView) view.findViewById(R.id.single_notification_title_text_view);
            descTextView = (TextView) view.findViewById(R.id.single_notification_desc_text_view);
            singleNotificationContainer = view.findViewById(R.id.single_notification_container);

            setNotification(viewModel.model());
        }
    }

    /**
     * Listeners come off before the callback and setChecked so that setting the switch cannot call
     * back into this method. With no onSwitchClickListener nothing is reported, but listeners are
     * restored either way.
     */
    private void onSwitchClick(boolean isChecked) {
        removeListeners();

        if (onSwitchClickListener != null && notificationSwitch != null) {
            onSwitchClickListener.onNotificationItemClicked(viewModel.model(),
                                                            isChecked);
            notificationSwitch.setChecked(isChecked);
        }

        addListeners();
    }

    /**
     * Public, so another notification can be shown after populateView. It relies on the views that
     * populateView cached, and it wraps setChecked in listener removal so the rebind is not
     * reported as a toggle.
     */
    public void setNotification(SingleNotification notification) {
        descTextView.setText(notification.getDisplayDescription());
        titleTextView.setText(notification.getDisplayName());
        removeListeners();
        notificationSwitch.setChecked(notification.isChecked());
        addListeners();
    }

    private void removeListeners() {
        singleNotificationContainer.setOnClickListener(null);
        notificationSwitch.setOnCheckedChangeListener(null);
    }

    private void addListeners() {
        // A container tap passes the inverse of the switch's current state; an on switch, for
        // example, reports false.
        singleNotificationContainer.setOnClickListener(v -> onSwitchClick(!notificationSwitch.isChecked()));
        notificationSwitch.setOnCheckedChangeListener((buttonView,
                                                       isChecked) -> SingleNotificationView.this.onSwitchClick(
                isChecked));
    }
}
