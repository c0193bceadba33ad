/*
 * Shows up to five players in a card, either as a regular leaderboard or as a playoff board with
 * three hole columns, filled from a view model that polls feeds. Polling starts when the view is
 * attached and stops when it is detached. Each feed emission arrives on the main thread and is
 * turned into rows, a header and a time-since-update label. When a leaderboard emission reports a
 * playoff, the type changes: both feeds stop, all rows are removed, and polling restarts with both
 * the leaderboard and playoff feeds. Rows are created as needed to match the player count, and
 * their class follows the current type.
 */
package com.valdano.pga.rydercup.views.top5;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.IntDef;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.valdano.pga.rydercup.R;
import com.valdano.pga.rydercup.activities.MainActivity;
import com.valdano.pga.rydercup.utils.DeepLinkUtil;
import com.valdano.pga.rydercup.viewmodels.top5.PlayOffBoard;
import com.valdano.pga.rydercup.viewmodels.top5.Top5Board;
import com.valdano.pga.rydercup.viewmodels.top5.Top5Player;
import com.valdano.pga.rydercup.viewmodels.top5.Top5ViewModel;
import com.valdano.pga.rydercup.viewmodels.top5.Top5ViewModelImpl;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.threeten.bp.Duration;
import org.threeten.bp.Instant;

import timber.log.Timber;

public class Top5LeaderboardView extends LinearLayout {

    // Params
    private static final int MAX_ROWS = 5;
    /**
     * Must match the three header hole views that init stores in headerHoles, since
     * setPlayOffHeader indexes that array up to this count.
     */
    private static final int NUM_PLAYOFF_HOLES = 3;
    /**
     * Defaults to leaderboard. readAttributes may override it from XML, and setType or a
     * leaderboard emission may change it later.
     */
    @Top5Type
    private int boardType = Top5Type.TYPE_LEADERBOARD;
    /**
     * Read from XML attributes with a default of true. init and setTitle use it to choose between
     * a white padded card with a clickable title and an embedded look with no title.
     */
    private boolean floatingMode = true;

    // Bindings
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.progress)
    View progress;
    @BindView(R.id.leaderboard_header)
    View leaderboardHeader;
    @BindView(R.id.playoff_header)
    View playOffHeader;
    @BindView(R.id.rows_container)
    ViewGroup rowsContainer;
    @BindView(R.id.updated)
    TextView lastUpdated;
    @BindView(R.id.hole1)
    TextView hole1;
    @BindView(R.id.hole2)
    TextView hole2;
    @BindView(R.id.hole3)
    TextView hole3;
    @BindView(R.id.card_view)
    View cardView;

    @BindDimen(R.dimen.leaderboard_padding)
    int leaderboardPadding;
    @BindDimen(R.dimen.updated_right_padding)
    int lastUpdatedRightPadding;

    // Data
    private TextView[] headerHoles;
    /**
     * Assigned only outside edit mode in init. The attach and detach callbacks skip polling in
     * edit mode, so they never reach it there.
     */
    @NonNull
    private Top5ViewModel top5ViewModel;
    /**
     * Held so stopPolling can dispose the subscriptions; each is null when not subscribed.
     */
    private Disposable leaderboardDisposable;
    private Disposable playOffDisposable;
    /**
     * Opens the main activity with the scoring deep link; setTitle attaches it only in floating
     * mode.
     */
    private final OnClickListener titleClickListener = v -> getContext().startActivity(MainActivity.getLaunchIntent(getContext(), DeepLinkUtil.getDeepLink("scoring")));
    /**
     * Both consumers run on the main thread because each subscription observes on it before
     * subscribing, which lets them change views directly.
     */
    private final Consumer<Top5Board> leaderboardConsumer = this::parseLeaderboard;
    private final Consumer<PlayOffBoard> playOffConsumer = this::parsePlayoffBoard;

    /**
     * Every constructor forwards to init, passing zeros for any style values it does not receive.
     */
    public Top5LeaderboardView(Context context) {
        super(context);
        init(context, null, 0, 0);
    }

    public Top5LeaderboardView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0, 0);
    }

    public Top5LeaderboardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr, 0);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public Top5LeaderboardView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Polling is tied to the window. In the layout editor no view model exists, so nothing starts.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (isInEditMode()) {
            return;
        }
        startPolling();
    }

    @Override
    public void onDetachedFromWindow() {
        // Mirrors onAttachedToWindow: in edit mode polling was never started, so there is nothing
        // to stop.
        if (!isInEditMode()) {
            stopPolling();
        }
        super.onDetachedFromWindow();
    }

    public void setType(@Top5Type int boardType) {
        // Both feeds stop first, and every row is removed, because the row class depends on the
        // type. When attached, polling resumes at once; when detached, onAttachedToWindow restarts
        // polling with the new type.
        if (this.boardType != boardType) {
            this.boardType = boardType;
            stopPolling();
            resetView();
            if (isAttachedToWindow()) {
                startPolling();
            } else {
                Timber.w("Setting view type when not attahced to window");
            }
        }
    }

    public int getBoardType() {
        return boardType;
    }

    /**
     * Brings title and header in line with boardType and removes every row, so the next emission
     * rebuilds the rows with the matching row class.
     */
    private void resetView() {
        setTitle();
        setHeader();
        adjustNumberOfRows(0);
    }

    /**
     * In playoff mode the leaderboard feed keeps running, because only its isPlayoffOn flag can
     * switch the view back to the leaderboard type.
     */
    private void startPolling() {
        if (boardType == Top5Type.TYPE_LEADERBOARD) {
            startPollingLeaderboard();
        } else {
            startPollingLeaderboard();
            startPollingPlayOff();
        }
    }

    private void startPollingLeaderboard() {
        leaderboardDisposable = top5ViewModel.getLeaderboardObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(leaderboardConsumer);
        top5ViewModel.startLeaderboardPolling();
    }

    private void startPollingPlayOff() {
        playOffDisposable = top5ViewModel.getPlayOffObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(playOffConsumer);
        top5ViewModel.startPlayOffPolling();
    }

    private void stopPolling() {
        stopPollingLeaderboard();
        stopPollingPlayOff();
    }

    /**
     * Can be called when nothing was started: the disposable is null-checked and then cleared, so
     * a repeated stop skips disposal.
     */
    private void stopPollingLeaderboard() {
        top5ViewModel.stopLeaderboardPolling();
        if (leaderboardDisposable != null) {
            leaderboardDisposable.dispose();
            leaderboardDisposable = null;
        }
    }

    private void stopPollingPlayOff() {
        top5ViewModel.stopPlayOffPolling();
        if (playOffDisposable != null) {
            playOffDisposable.dispose();
            playOffDisposable = null;
        }
    }

    /**
     * setType does nothing when the type is unchanged, so ordinary updates keep their rows and
     * subscriptions. When a playoff is on, this board's players are not shown; the playoff feed
     * fills the rows instead.
     */
    private void parseLeaderboard(@NonNull Top5Board board) {
        if (board.isPlayoffOn()) {
            Timber.d("PlayOffLabel is on, switching to PlayOffLabel feed");
            setType(Top5Type.TYPE_PLAYOFF);
        } else {
            // Switches back from playoff once the flag clears, which removes the playoff rows so
            // the lines below rebuild them as leaderboard rows.
            setType(Top5Type.TYPE_LEADERBOARD);
            progress.setVisibility(GONE);
            // Example: 12 players give 5 rows and 3 players give 3 rows. updateLeaderboardRows
            // then fills one row per child.
            adjustNumberOfRows(Math.min(MAX_ROWS, board.getPlayers().size()));
            updateLeaderboardRows(board);
            setLastUpdated(board.getSecondsSinceLastUpdate());
        }
    }

    /**
     * Never changes the type. The rows it fills are playoff rows because this feed is subscribed
     * only in playoff mode, and setType removes all rows on every change of type.
     */
    private void parsePlayoffBoard(@NonNull PlayOffBoard board) {
        Timber.d("Received Playoff data");
        progress.setVisibility(GONE);
        List<Top5Player> players = board.getPlayers();
        setPlayOffHeader(players);
        adjustNumberOfRows(Math.min(MAX_ROWS, players.size()));
        updatePLayOffRows(board);
        setLastUpdated(board.getSecondsSinceLastUpdate());
    }

    /**
     * Header hole numbers come from the player who has played the most holes, and columns beyond
     * that player's list are blanked. With an empty list, the header keeps its old text. Example:
     * holes 18 and 17 give the texts 18, 17 and empty.
     */
    private void setPlayOffHeader(@NonNull List<Top5Player> players) {
        if (!players.isEmpty()) {
            List<Top5Player.Top5Hole> holes = players.get(getIndexOfPlayerWithMostHoles(players)).getHoles();
            for (int index = 0; index < NUM_PLAYOFF_HOLES; index++) {
                headerHoles[index].setText(index < holes.size() ? String.valueOf(holes.get(index).getNumber()) : null);
            }
        }
    }

    /**
     * Returns the first index holding the strictly largest hole count. On a tie the earlier player
     * wins, and if every player has zero holes the result is 0.
     */
    private int getIndexOfPlayerWithMostHoles(@NonNull List<Top5Player> players) {
        int size = players.size();
        int maxHoles = 0;
        int index = 0;
        for (int i = 0; i < size; i++) {
            int numHoles = players.get(i).getHoles().size();
            if (numHoles > maxHoles) {
                index = i;
                maxHoles = numHoles;
            }
        }

        return index;
    }

    /**
     * Removes rows from the end, or appends new ones, until the child count equals numberOfRows.
     * Kept rows are reused, and appended rows take their class from the current boardType.
     * Example: with 3 rows and a target of 5, two rows are appended; a target of 0 removes all
     * rows.
     */
    private void adjustNumberOfRows(int numberOfRows) {
        int currentRows = rowsContainer.getChildCount();
        if (currentRows > numberOfRows) {
            while (rowsContainer.getChildCount() > numberOfRows) {
                rowsContainer.removeViewAt(rowsContainer.getChildCount() - 1);
            }
        } else if (currentRows < numberOfRows) {
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            for (int index = 0; index < numberOfRows - currentRows; index++) {
                rowsContainer.addView(boardType == Top5Type.TYPE_LEADERBOARD ? new Top5LeaderboardRowView(getContext()) : new Top5PlayoffRowView(getContext()), params);
            }
        }
    }

    /**
     * The child count never exceeds the player count, because adjustNumberOfRows just capped it at
     * that count, so every index is in range of the player list.
     */
    private void updateLeaderboardRows(@NonNull Top5Board board) {
        int size = rowsContainer.getChildCount();
        for (int index = 0; index < size; index++) {
            ((Top5LeaderboardRowView)rowsContainer.getChildAt(index)).populate(board.getPlayers().get(index), index);
        }
    }

    /**
     * Same bounds as updateLeaderboardRows: parsePlayoffBoard sizes the rows from this board's
     * player list just before this call.
     */
    private void updatePLayOffRows(@NonNull PlayOffBoard board) {
        int size = rowsContainer.getChildCount();
        for (int index = 0; index < size; index++) {
            ((Top5PlayoffRowView)rowsContainer.getChildAt(index)).populate(board.getPlayers().get(index), index);
        }
    }

    /**
     * Turns the feed's age into its largest whole unit: years counted as 365 days, months as 30
     * days, then days, hours, minutes, and otherwise the raw seconds. Example: 90000 seconds gives
     * dayCount 1 with yearCount and monthCount 0, so the days plural is used with value 1.
     * Likewise, 45 days gives 1 month.
     */
    private void setLastUpdated(int secondsSinceLastUpdate) {
        // Get timestamp of when the update occurred
        Instant updated = Instant.ofEpochSecond(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - TimeUnit.SECONDS.toMillis(secondsSinceLastUpdate)));
        // The timestamp is rebuilt from the clock and then measured against the clock again.
        // sinceUpdate therefore equals secondsSinceLastUpdate, apart from the gap between the two
        // reads and the truncation to whole seconds.
        Duration sinceUpdate = Duration.between(updated, Instant.now());

        // Get string resources
        int timeValue;
        String timeString;
        Resources resources = getContext().getResources();

        int dayCount = (int) sinceUpdate.toDays();
        int yearCount = dayCount / 365;
        int monthCount = dayCount / 30;

        if (yearCount > 0) {
            timeValue = yearCount;
            timeString = resources.getQuantityString(R.plurals.leaderboard_years, yearCount, yearCount);
        } else if (monthCount > 0) {
            timeValue = monthCount;
            timeString = resources.getQuantityString(R.plurals.leaderboard_months, monthCount, monthCount);
        } else if (dayCount > 0) {
            timeValue = dayCount;
            timeString = resources.getQuantityString(R.plurals.leaderboard_days, dayCount, dayCount);
        } else if (sinceUpdate.toHours() > 0L) {
            timeValue = (int) sinceUpdate.toHours();
            timeString = resources.getQuantityString(R.plurals.leaderboard_hours, timeValue, timeValue);
        } else if (sinceUpdate.toMinutes() > 0L) {
            timeValue = (int) sinceUpdate.toMinutes();
            timeString = resources.getQuantityString(R.plurals.leaderboard_minutes, timeValue, timeValue);
        } else {
            timeValue = secondsSinceLastUpdate;
            timeString = resources.getQuantityString(R.plurals.leaderboard_seconds, timeValue, timeValue);
        }

        // The format string receives both the number and the pluralised unit text.
        lastUpdated.setText(getContext().getString(R.string.leaderboard_time_since_update, timeValue, timeString));
    }

    private void setTitle() {
        if (floatingMode) {
            title.setVisibility(VISIBLE);
            title.setText(boardType == Top5Type.TYPE_LEADERBOARD ? R.string.leaderboard : R.string.playoff);
            title.setOnClickListener(titleClickListener);
        } else {
            title.setVisibility(GONE);
        }
    }

    /**
     * Exactly one of the two headers is shown, chosen by boardType.
     */
    private void setHeader() {
        leaderboardHeader.setVisibility(boardType == Top5Type.TYPE_LEADERBOARD ? VISIBLE : GONE);
        playOffHeader.setVisibility(boardType == Top5Type.TYPE_PLAYOFF ? VISIBLE : GONE);
    }

    /**
     * Order matters here. Views must be inflated and bound before readAttributes, and attributes
     * must be read before resetView so the title and header reflect the XML type and mode.
     */
    private void init(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // Inflate and bind
        setOrientation(VERTICAL);
        // Inflates with this view as the parent, so the layout's views become children of this
        // LinearLayout before ButterKnife looks them up.
        inflate(context, R.layout.view_top5_leaderboard, this);
        ButterKnife.bind(this);

        // Read attributes
        readAttributes(context, attrs, defStyleAttr, defStyleRes);

        // Reset view
        resetView();

        // Save holes for playoff
        headerHoles = new TextView[NUM_PLAYOFF_HOLES];
        headerHoles[0] = hole1;
        headerHoles[1] = hole2;
        headerHoles[2] = hole3;

        // Set progress visible
        progress.setVisibility(VISIBLE);

        // Handle floating and non-floating mode
        if (floatingMode) {
            setBackgroundColor(Color.WHITE);
            cardView.setBackgroundColor(Color.WHITE);
            // Example: a padding of 8 px gives 16 px left and right and 4 px top and bottom.
            setPadding(leaderboardPadding * 2, leaderboardPadding / 2, leaderboardPadding * 2, leaderboardPadding / 2);
        } else {
            // Only the right padding of the label is replaced; the other sides keep their layout
            // values.
            lastUpdated.setPadding(lastUpdated.getPaddingLeft(), lastUpdated.getPaddingTop(), lastUpdatedRightPadding, lastUpdated.getPaddingBottom());
        }

        if (!isInEditMode()) {
            // Setup Model View
            top5ViewModel = new Top5ViewModelImpl();
        }
    }

    /**
     * Without attrs, the field defaults stay. Otherwise, index 1 of the styleable array is read as
     * the board type and index 0 as the floating flag, each with the same default as its field.
     */
    private void readAttributes(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        if (attrs != null) {
            TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.Top5LeaderboardView, defStyleAttr, defStyleRes);
            try {
                boardType = a.getInt(1, Top5Type.TYPE_LEADERBOARD);
                floatingMode = a.getBoolean(0, true);
            } finally {
                // Recycled in finally, so the TypedArray is returned even if a read throws.
                a.recycle();
            }
        }
    }

    /**
     * Only VISIBLE counts; INVISIBLE and GONE both return false.
     */
    public boolean isVisible() {
        return getVisibility() == VISIBLE;
    }

    // Interfaces and Annotations

    @IntDef ({
            Top5Type.TYPE_LEADERBOARD,
            Top5Type.TYPE_PLAYOFF,
    } )
    @Retention(RetentionPolicy.SOURCE)
    public @interface Top5Type {
        // readAttributes stores the XML int straight into boardType, so the XML type attribute
        // must use these same values.
        int TYPE_LEADERBOARD = 0;
        int TYPE_PLAYOFF = 1;
    }
}
