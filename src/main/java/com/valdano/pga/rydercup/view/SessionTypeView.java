/*
 * Shows the session type text of a SessionType model as a single label in the match alerts list;
 * the layout is inflated once and the text is rewritten on every populateView call.
 */
package com.valdano.pga.rydercup.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.valdano.pga.rydercup.R;
import com.valdano.pga.rydercup.adapters.matchalerts.BaseMatchAlertsModuleView;
import com.valdano.pga.rydercup.model.SessionType;

public class SessionTypeView extends BaseMatchAlertsModuleView<SessionType> {

    public SessionTypeView(Context context) {
        super(context);
    }

    public SessionTypeView(Context context,
                           @Nullable AttributeSet attrs) {
        super(context,
              attrs);
    }

    @Override
    protected void populateView() {
        final LayoutInflater inflater =
                (LayoutInflater) getContext().getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE);
        if (inflater != null) {
            // Inflation and attachment happen only on the first call; rebinding to another
            // SessionType reuses the same hierarchy.
            if (view == null) {
                view = inflater.inflate(R.layout.session_type_view,
                                        this,
                                        true);
            }
            if (view != null) {
                final TextView sessionTypeTextView =
                        (TextView) view.findViewById(R.id.match_alert_session_type);
                // The text view is looked up again on each call rather than cached, then set to
                // the model's getSessionType value.
                sessionTypeTextView.setText(viewModel.model()
                                                     .getSessionType());
            }
        }
    }


}
