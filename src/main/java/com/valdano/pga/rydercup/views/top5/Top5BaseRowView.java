/*
 * Base class for a leaderboard row. It inflates the subclass's layout into itself, binds its views
 * and resources, and shrinks the player name until it fits on one line beside its icons. Every
 * constructor runs init, which wires the click listeners, fixes the name cell width on tablets and
 * starts measuring the icon and video button widths. The video width only arrives on a later
 * pre-draw pass, which then calls onMeasurementsComplete so the subclass can fill in its content.
 * Subclasses supply the player data, layout and name cell width through the abstract methods.
 */
package com.valdano.pga.rydercup.views.top5;

import android.annotation.TargetApi;
import android.content.Context;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.valdano.pga.rydercup.R;
import com.valdano.pga.rydercup.activities.MainActivity;
import com.valdano.pga.rydercup.utils.DeepLinkUtil;
import com.valdano.pga.rydercup.utils.DeviceUtils;
import com.valdano.pga.rydercup.views.scoring.ScoringFragment;

public abstract class Top5BaseRowView extends LinearLayout {

    /**
     * The shrink loop stops once the size is no longer above this many pixels, even if the name
     * still wraps.
     */
    private static final float MIN_TEXT_SIZE = 4;

    @BindColor(R.color.leaderboad_medium_background) @ColorInt int evenRowColor;
    @BindColor(R.color.leaderboad_light_background) @ColorInt int oddRowColor;
    @BindDimen(R.dimen.leaderboard_row_height) int rowHeight;
    @BindDimen(R.dimen.leaderboard_name_text_size) float nameTextSize;

    @BindView(R.id.name_click_container) View nameClickContainer;
    @BindView(R.id.name_cell) View nameCell;
    @BindView(R.id.name) TextView name;
    @BindView(R.id.video) View videoButton;
    @BindView(R.id.pro_icon) View proIcon;
    @BindView(R.id.previous_round_player_icon) View previousRoundPlayerIcon;
    @BindView(R.id.winner_icon) View winnerIcon;

    /**
     * Pixels reserved beside the name when the matching icon applies. videoButtonWidth stays 0
     * until the pre-draw pass measures it.
     */
    protected int proIconWidth;
    protected int winnerIconWidth;
    protected int videoButtonWidth;

    /**
     * A null or empty id, as before any player is set, makes the click do nothing.
     */
    private final View.OnClickListener playerClickListener = view -> {
        String id = getPlayerId();
        if (!TextUtils.isEmpty(id)) {
            getContext().startActivity(MainActivity.getLaunchIntent(getContext(),
                    DeepLinkUtil.getDeepLink("scoring", ScoringFragment.playerInstanceArgs(id))));
        }
    };

    // video clicks do nothing
    private final View.OnClickListener videoClickListener = view -> {
    };

    public Top5BaseRowView(Context context) {
        super(context);
        init(context);
    }

    public Top5BaseRowView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public Top5BaseRowView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @TargetApi(21)
    public Top5BaseRowView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * Each attach replaces whatever height the layout gave the row with the rowHeight dimension.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.height = rowHeight;
        setLayoutParams(layoutParams);
    }

    @Nullable protected abstract String getPlayerId();
    protected abstract boolean isPro();
    protected abstract boolean hasVideo();
    protected abstract boolean isWinner();
    protected abstract int getLayoutId();
    protected abstract void onMeasurementsComplete();
    protected abstract int getNameCellWidth();

    protected void setBackgrounds(int rowIndex, @NonNull View... views) {
        @ColorInt int bkgColor = getBackgroundColor(rowIndex);
        for (View view : views) {
            view.setBackgroundColor(bkgColor);
        }
    }

    protected void showPlayerNameAndIcons(@NonNull String playerName) {
        // name and icons
        name.setText(playerName);
        proIcon.setVisibility(isPro() ? View.VISIBLE : View.GONE);
        winnerIcon.setVisibility(isWinner() ? View.VISIBLE : View.GONE);

        adjustNameSizeToSingleLine();
    }

    /**
     * Rows 0, 1, 2 get medium, light, medium.
     */
    @ColorInt private int getBackgroundColor(int rowIndex) {
        return rowIndex % 2 == 0 ? evenRowColor : oddRowColor;
    }

    /**
     * Resets to the full nameTextSize, then drops one pixel at a time until the name fits or the
     * size is no longer above MIN_TEXT_SIZE; from 16 px that is at most 12 tries, ending at 4. A
     * cell width of zero or less skips resizing entirely.
     */
    protected void adjustNameSizeToSingleLine() {
        int nameCellWidth = getNameCellWidth();
        if (nameCellWidth > 0) {
            float textSize = nameTextSize;
            name.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            while (textSize > MIN_TEXT_SIZE && !nameFitsInSingleLine()) {
                name.setTextSize(TypedValue.COMPLEX_UNIT_PX, --textSize);
            }
        }
    }

    private boolean nameFitsInSingleLine() {
        return getNameLineCount() == 1;
    }

    /**
     * Lays the text out off-screen with the name's current paint, so each setTextSize call in the
     * loop changes the result.
     */
    private int getNameLineCount() {
        TextPaint paint = name.getPaint();
        int maxWidth = getNameCellWidth() - getNonUsableTextPixels();
        StaticLayout staticLayout = new StaticLayout(name.getText().toString(), paint, maxWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
        return staticLayout.getLineCount();
    }

    /**
     * Padding 8 and 8, a pro icon of 20 and a video button of 30 give 66, so a 300 px cell leaves
     * 234 px for text.
     */
    private int getNonUsableTextPixels() {
        return name.getPaddingLeft() + name.getPaddingRight() +
                (isPro() ? proIconWidth : 0) +
                (isWinner() ? winnerIconWidth : 0) +
                (hasVideo() ? videoButtonWidth : 0);
    }

    private void init(@NonNull Context context) {
        inflate(context, getLayoutId(), this);
        ButterKnife.bind(this);
        nameClickContainer.setOnClickListener(playerClickListener);
        videoButton.setOnClickListener(videoClickListener);

        setNameCellWidth();
        measureSizes();
    }

    private void setNameCellWidth() {
        // only actually change it on tablet, phones automatically resize as best they can while keeping single line
        if (DeviceUtils.isTablet()) {
            ViewGroup.LayoutParams layoutParams = nameCell.getLayoutParams();
            layoutParams.width = getNameCellWidth();
            nameCell.setLayoutParams(layoutParams);
        }
    }

    private void measureSizes() {
        proIconWidth = measureIconWidth(R.drawable.pga_pro);
        winnerIconWidth = measureIconWidth(R.drawable.ic_trophy_icon);
        measureVideoButtonWidth();
    }

    private int measureIconWidth(@DrawableRes int resourceId) {
        return getResources().getDrawable(resourceId).getIntrinsicWidth();
    }

    /**
     * The listener fires on every pre-draw until the width is positive. It then stores width plus
     * padding, removes itself, hides the button and calls onMeasurementsComplete once.
     */
    private void measureVideoButtonWidth() {
        // workaround for this not working if view is GONE
        videoButton.setVisibility(VISIBLE);
        ViewTreeObserver vto = videoButton.getViewTreeObserver();
        vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                int width = videoButton.getWidth();
                if (width > 0) {
                    videoButtonWidth = width + videoButton.getPaddingLeft() + videoButton.getPaddingRight();
                    videoButton.getViewTreeObserver().removeOnPreDrawListener(this);
                    videoButton.setVisibility(GONE);
                    onMeasurementsComplete();
                }
                return true;
            }
        });
    }
}
