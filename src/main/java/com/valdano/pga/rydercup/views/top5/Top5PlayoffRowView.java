/*
 * Draws one playoff board row: the player's position, name with icons, up to three hole scores
 * with score-type indicators, and a total. populate stores the player, fills the content and sets
 * backgrounds by row index. Content is written only after onMeasurementsComplete has run, and that
 * callback also fills any player stored earlier, so populate and measurement can happen in either
 * order. The stored player also answers the pro, video, winner and id overrides.
 */
package com.valdano.pga.rydercup.views.top5;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;

import com.valdano.pga.rydercup.R;
import com.valdano.pga.rydercup.utils.DeviceUtils;
import com.valdano.pga.rydercup.utils.notification.ViewUtils;
import com.valdano.pga.rydercup.viewmodels.top5.Top5Player;

import java.util.List;

public class Top5PlayoffRowView extends Top5BaseRowView {

    /**
     * Must match the three hole views and three indicators that init stores in its arrays.
     */
    private static final int NUM_HOLES = 3;

    // Bindings
    @BindView(R.id.position)
    TextView position;
    @BindView(R.id.hole1_container)
    View hole1Container;
    @BindView(R.id.hole2_container)
    View hole2Container;
    @BindView(R.id.hole3_container)
    View hole3Container;
    @BindView(R.id.hole1)
    TextView hole1;
    @BindView(R.id.hole2)
    TextView hole2;
    @BindView(R.id.hole3)
    TextView hole3;
    @BindView(R.id.hole1_indicator)
    ImageView hole1Indicator;
    @BindView(R.id.hole2_indicator)
    ImageView hole2Indicator;
    @BindView(R.id.hole3_indicator)
    ImageView hole3Indicator;
    @BindView(R.id.total)
    TextView total;
    @BindDimen(R.dimen.playoff_name_container_width)
    int maxNameCellWidth;

    // Data
    private TextView[] holes;
    private ImageView[] indicators;
    /**
     * Set once onMeasurementsComplete runs; until then updateContent writes nothing.
     */
    private boolean measurementsComplete;
    /**
     * The last player given to populate. It is null before the first call, and the overrides then
     * return false or null.
     */
    private Top5Player player;

    public Top5PlayoffRowView(Context context) {
        super(context);
        init();
    }

    public Top5PlayoffRowView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Top5PlayoffRowView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public Top5PlayoffRowView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * On tablets a fixed width from resources is used instead of the name cell's measured width.
     */
    @Override
    protected int getNameCellWidth() {
        return DeviceUtils.isTablet() ? maxNameCellWidth : nameCell.getWidth();
    }

    @Override
    protected void onMeasurementsComplete() {
        measurementsComplete = true;
        if (player != null) {
            updateContent();
        }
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
    @Nullable
    protected String getPlayerId() {
        return player != null ? player.getId() : null;
    }

    /**
     * Backgrounds are applied on every call, even while updateContent is still waiting for
     * measurements.
     */
    public void populate(@NonNull Top5Player player, int index) {
        this.player = player;
        updateContent();
        setBackgrounds(index, position, nameCell, hole1Container, hole2Container, hole3Container, total);
    }

    private void updateContent() {
        if (measurementsComplete && player != null) {
            // Set plain text values
            ViewUtils.handleEmptyTextView(position, player.getPosition());
            ViewUtils.handleEmptyTextView(total, player.getTotalPar());

            // Player name with its icons
            showPlayerNameAndIcons(player.getName());

            videoButton.setVisibility(player.hasVideo() ? VISIBLE : GONE);

            setHoles();
        }
    }

    /**
     * Fills all three columns, blanking any beyond the player's hole list. Example: a player with
     * one hole fills column 0 and clears columns 1 and 2.
     */
    private void setHoles() {
        List<Top5Player.Top5Hole> holes = player.getHoles();
        for (int index = 0; index < NUM_HOLES; index++) {
            setHole(index < holes.size() ? holes.get(index) : null, index);
        }
    }

    /**
     * An unplayed hole shows a dash and a missing hole shows nothing. A resource id of 0 clears
     * the indicator image.
     */
    private void setHole(@Nullable Top5Player.Top5Hole hole, int index) {
        if (hole != null) {
            holes[index].setText(hole.hasBeenPlayed() ? String.valueOf(hole.getScore()) : "-");
        } else {
            holes[index].setText(null);
        }
        indicators[index].setImageResource(hole != null ? getHoleIndicator(hole) : 0);
    }

    /**
     * Maps the hole's score relative to par to an icon: -2 is eagle, -1 birdie, +1 bogey, and +2
     * or more double bogey. Par (0) and anything below -2 return 0, meaning no icon.
     */
    public static @DrawableRes
    int getHoleIndicator(@NonNull Top5Player.Top5Hole hole) {
        int parRelative = hole.getParRelativeInt();
        if (parRelative == -2) {
            return R.drawable.ic_eagle;
        }
        if (parRelative == -1) {
            return R.drawable.ic_birdie;
        }
        if (parRelative == 1) {
            return R.drawable.ic_bogey;
        }
        if (parRelative >= 2) {
            return R.drawable.ic_double_bogey;
        }
        return 0;
    }

    /**
     * The arrays copy the current field values, so the bound views must already be set when init
     * runs.
     */
    private void init() {
        holes = new TextView[NUM_HOLES];
        holes[0] = hole1;
        holes[1] = hole2;
        holes[2] = hole3;

        indicators = new ImageView[NUM_HOLES];
        indicators[0] = hole1Indicator;
        indicators[1] = hole2Indicator;
        indicators[2] = hole3Indicator;
    }

    /**
     * Supplies the playoff row layout through the getLayoutId override.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.view_top5_playoff_row;
    }
}
