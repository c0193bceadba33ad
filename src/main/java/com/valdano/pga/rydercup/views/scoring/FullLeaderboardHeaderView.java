/*
 * Scoring row that shows the leaderboard header: a header label, a presented-by label and a round
 * number, plus a leaderboard banner and a round container whose visibility the model's flags
 * decide. The layout is inflated once, and its children are updated on every bind.
 */
package com.valdano.pga.rydercup.views.scoring;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valdano.pga.rydercup.R;

public class FullLeaderboardHeaderView extends BaseScoringModuleView<ListHeaderLabel> {

    public FullLeaderboardHeaderView(Context context) {
        super(context);
    }

    public FullLeaderboardHeaderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void populateView() {
        LayoutInflater inflater = (LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Nothing is drawn if the system inflater is unavailable.
        if (inflater != null) {
            if (view == null) {
                view = inflater.inflate(R.layout.score_view_full_leader_board_header_view, this, true);
            }

            // Any of these may be missing from the layout, and the helper below skips null views.
            TextView headerLabel = view.findViewById(R.id.header_label);
            TextView presentedByLabel = view.findViewById(R.id.presented_by_label);
            TextView roundNumber = view.findViewById(R.id.round_number);


            // Show the leaderboard header only when the model asks for it
            final View fullScoreboardHeader = view.findViewById(R.id.full_scoreboard_header);
            if (fullScoreboardHeader != null) {
                if (viewModel.model().getShowLeaderboardHeader()) {
                    fullScoreboardHeader.setVisibility(View.VISIBLE);
                } else {
                    fullScoreboardHeader.setVisibility(View.GONE);
                }
            }

            // Each label hides itself when its text is null, so a model that sets only the header
            // label shows just that line.
            if (viewModel.model() != null) {
                setHeaderTextView(headerLabel, viewModel.model().getListHeaderLabel());
                setHeaderTextView(presentedByLabel, viewModel.model().getPresentedBy());
                setHeaderTextView(roundNumber, viewModel.model().getRoundNumber());

                RelativeLayout roundContainer = view.findViewById(R.id.round_container);
                if (roundContainer != null) {
                    // Visibility is set in both branches so a recycled header does not keep the
                    // previous item's state.
                    if (viewModel.model().getShowRoundNumber()) {
                        roundContainer.setVisibility(View.VISIBLE);
                    } else {
                        roundContainer.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * Unlike the player row helper, only null hides the view here; an empty string or "-" is still
     * shown.
     */
    private static void setHeaderTextView(TextView view, String text) {
        if (view != null) {
            if (text == null) {
                view.setVisibility(GONE);
            } else {
                view.setText(text);
                view.setVisibility(VISIBLE);
            }
        }
    }
}
