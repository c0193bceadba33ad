/*
 * Leaderboard row for one player. populate stores the player, stripes the cells and shows the
 * previous-round marker, but the text cells are filled only after the base class finishes
 * measuring. Until onMeasurementsComplete sets the flag, updateContent does nothing; when the flag
 * is set, it draws whichever player was stored last. Each row shows either today's score and holes
 * played or a tee time, depending on whether the player has teed off.
 */
package com.valdano.pga.rydercup.views.top5;

import android.annotation.TargetApi;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;

import com.valdano.pga.rydercup.R;
import com.valdano.pga.rydercup.utils.DeviceUtils;
import com.valdano.pga.rydercup.utils.notification.ViewUtils;
import com.valdano.pga.rydercup.viewmodels.top5.Top5Player;

public class Top5LeaderboardRowView extends Top5BaseRowView {

    @BindView(R.id.position) TextView position;
    @BindView(R.id.total) TextView total;
    @BindView(R.id.thru) TextView thru;
    @BindView(R.id.today) TextView today;
    @BindView(R.id.tee_time) TextView teeTime;
    /**
     * Fixed name cell width on tablets, applied by the base setNameCellWidth.
     */
    @BindDimen(R.dimen.leaderboard_name_container_width) int maxNameCellWidth;


    /**
     * Null until populate; while it is null the overrides answer a null id and false for every
     * flag.
     */
    private Top5Player player;
    private boolean measurementsComplete;

    public Top5LeaderboardRowView(Context context) {
        super(context);
    }

    public Top5LeaderboardRowView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public Top5LeaderboardRowView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(21)
    public Top5LeaderboardRowView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Backgrounds and the marker change at once, while updateContent may do nothing yet if
     * measurement has not finished.
     */
    public void populate(@NonNull Top5Player player, int rowIndex) {
        this.player = player;
        updateContent();
        setBackgrounds(rowIndex, position, nameCell, total, thru, today, teeTime);
        updatePreviousRoundPlayerVisibility(player);
    }

    private void updatePreviousRoundPlayerVisibility(@NonNull Top5Player player) {
        if (previousRoundPlayerIcon != null) {
            previousRoundPlayerIcon.setVisibility(player.isPlayerFromPreviousRound() ? VISIBLE : GONE);
        }
    }

    @Override
    protected int getNameCellWidth() {
        // On phones this is the laid-out width, which is 0 before layout and makes the base resize
        // skip.
        return DeviceUtils.isTablet() ? maxNameCellWidth : nameCell.getWidth();
    }

    @Override
    protected void onMeasurementsComplete() {
        // Set before updateContent because that method checks it.
        measurementsComplete = true;
        if (player != null) {
            updateContent();
        }
    }

    @Nullable
    @Override
    protected String getPlayerId() {
        return player != null ? player.getId() : null;
    }

    @Override
    protected boolean isPro() {
        return player != null && player.isPro();
    }

    @Override
    protected boolean hasVideo() {
        return player != null && player.hasVideo();
    }

    @Override
    protected boolean isWinner() {
        return player != null && player.isWinner();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_top5_leaderboard_row;
    }

    private void updateContent() {
        if (measurementsComplete && player != null) {
            ViewUtils.handleEmptyTextView(position, player.getPosition());
            ViewUtils.handleEmptyTextView(total, player.getTotalPar());
            videoButton.setVisibility(player.hasVideo() ? VISIBLE : GONE);

            // name and icons
            showPlayerNameAndIcons(player.getName());

            showTodayOrTeeTime();
        }
    }

    /**
     * Only reached from updateContent, which has already checked that player is non-null.
     */
    private void showTodayOrTeeTime() {
        if (player.hasTeedOff()) {
            showToday();
        } else {
            showTeeTime();
        }
    }

    private void showToday() {
        teeTime.setVisibility(GONE);
        thru.setVisibility(VISIBLE);
        today.setVisibility(VISIBLE);

        // The asterisk flag appends a star, so thru "12" shows as "12*"; the tee time branch does
        // the same.
        thru.setText(player.showAsterisk() ? player.getThru() + "*" : player.getThru());
        today.setText(player.getTodayPar());
    }

    private void showTeeTime() {
        teeTime.setVisibility(VISIBLE);
        thru.setVisibility(GONE);
        today.setVisibility(GONE);

        String teeTimeText = player.showAsterisk() ? player.getTeeTime() + "*" : player.getTeeTime();
        teeTime.setText(teeTimeText);
    }

}
