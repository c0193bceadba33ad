/*
 * Implements a video control bar as a FrameLayout that inflates a layout, finds its buttons, seek
 * bar and time labels by id, and turns clicks, drags and key presses into calls on a
 * PlayerManager. Every action ends in updateViews, which reads the player's position, duration,
 * caption track and play state back into the views. While the seek bar is dragged, isSeeking
 * routes new positions into controlsSeekPosition, and a single seekTo is sent on release.
 * Visibility runs through messages on a ControllerHandler: show cancels a pending hide,
 * showAndHide schedules one, and hide fades out and clears both messages.
 */
package com.valdano.android.videoplayer.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.drawable.Drawable
import android.support.annotation.AttrRes
import android.support.annotation.DrawableRes
import android.support.annotation.IdRes
import android.support.annotation.LayoutRes
import android.support.annotation.StyleRes
import android.support.v4.content.ContextCompat
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityManager
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.SeekBar
import android.widget.TextView

import com.valdano.android.videoplayer.PlayerManager
import com.valdano.android.videoplayer.R

import java.util.Formatter
import java.util.Locale

/**
 * Controller UI with play/pause, seekbar, rewind/ffwd, elapsed/remaining/duration, and fullscreen options.
 */
@Suppress("MemberVisibilityCanBePrivate")
open class MediaController : FrameLayout {

    /**
     * Both fade directions use FADE_OUT_TIME_MILLIS as their duration.
     */
    companion object {

        /** Duration of the fade in and fade out animations of the controls. */
        private val FADE_OUT_TIME_MILLIS = 300

        /** Default time before controls disappear. 0 means controls never disappear. */
        private val DEFAULT_HIDE_DELAY_MILLIS = 5000
        /**
         * Default step for rewind and fast forward, 30 seconds; the button descriptions show it as
         * 30000 / 1000 = 30.
         */
        private val DEFAULT_SEEK_TIME_MILLIS = 30000
    }

    /**
     * Assigning refreshes the views at once; assigning null makes updateViews call hide(), so the
     * controls stay hidden without a player.
     */
    var playerManager: PlayerManager? = null
        set(value) {
            field = value
            updateViews()
        }

    /**
     * Assigned in init, which every constructor calls, and read by updateViews to keep each toggle
     * button's accessibility text in step with its state.
     */
    private lateinit var playButtonDescription: String
    private lateinit var pauseButtonDescription: String

    /**
     * These stay null when the style gives no drawable, and then updateViews clears the button
     * image.
     */
    private var playButtonDrawable: Drawable? = null
    private var pauseButtonDrawable: Drawable? = null

    /**
     * Each bound view stays null when its id is not found in the inflated layout, and every use
     * goes through a safe call.
     */
    var playPauseButton: ImageButton? = null
        private set
    var stopButton: View? = null
        private set

    private lateinit var ccOnButtonDescription: String
    private lateinit var ccOffButtonDescription: String

    var ccButton: ImageButton? = null
        private set

    private lateinit var fullScreenOnButtonDescription: String
    private lateinit var fullScreenOffButtonDescription: String

    var fullScreenButton: ImageButton? = null
        private set

    /**
     * The full-screen button never flips this itself; it only reports the requested state to
     * controlsListener, so the owner must assign the new value here.
     */
    var isFullscreen: Boolean = false
        set(value) {
            field = value
            updateViews()
        }

    var rewindButton: View? = null
        private set
    var fastForwardButton: View? = null
        private set

    /**
     * Backs timeFormatter; stringForTime empties it before each format so that a single formatter
     * can be reused.
     */
    private val timeFormatBuilder = StringBuilder()
    private val timeFormatter = Formatter(timeFormatBuilder, Locale.getDefault())

    var seekBar: SeekBar? = null
        private set
    var elapsedTimeTextView: TextView? = null
        private set
    var remainingTimeTextView: TextView? = null
        private set
    var durationTimeTextView: TextView? = null
        private set

    private var accessibilityManager: AccessibilityManager? = null

    /**
     * When false, dispatchKeyEvent hands every key straight to FrameLayout and the controller does
     * not react to it.
     */
    var shouldHandleKeyEvents: Boolean = true

    /** Seek steps of the rewind and fast forward buttons; setting them also updates the buttons' descriptions. */
    var rewSeekTimeMillis = DEFAULT_SEEK_TIME_MILLIS
        set(value) {
            // The description uses whole seconds by integer division, so 15000 gives 15 and 1500
            // gives 1.
            field = value
            rewindButton?.contentDescription = this.context.getString(
                    R.string.top_media_controller_seek_rewind_description_format, rewSeekTimeMillis / 1000)
        }
    var ffwdSeekTimeMillis = DEFAULT_SEEK_TIME_MILLIS
        set(value) {
            field = value
            fastForwardButton?.contentDescription = this.context.getString(
                    R.string.top_media_controller_seek_fast_forward_description_format, ffwdSeekTimeMillis / 1000)
        }
    /**
     * Position shown and adjusted while isSeeking is true; the player only receives it when
     * isSeeking goes back to false.
     */
    private var controlsSeekPosition = 0

    /**
     * Only real transitions act: true takes a snapshot of the player position, and false commits
     * the buffered position with seekTo. Assigning the same value twice does nothing.
     */
    var isSeeking = false
        set(value) {
            if (field != value) {
                if (value) {
                    // set controls position to current position so we don't seek to 0 when setting isSeeking to true
                    controlsSeekPosition = playerManager?.currentPosition ?: 0
                } else {
                    playerManager?.seekTo(controlsSeekPosition)
                }
            }
            field = value
        }

    /**
     * With zero or a negative value, showAndHide never schedules a hide, so shown controls stay
     * up.
     */
    var hideDelayMillis = DEFAULT_HIDE_DELAY_MILLIS

    /**
     * Created on first use; the hide() at the end of init is the first such use.
     */
    private val controllerHandler by lazy { ControllerHandler(this) }

    /**
     * Set when a fade-out starts, while the view is still VISIBLE, so that show() can tell a
     * fading controller apart from a shown one and fade it back in.
     */
    private var isHiding = false

    var controlsListener: MediaControllerListener? = null

    constructor(context: Context) : super(context) {
        init(null, 0, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs, 0, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, @AttrRes defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(attrs, defStyleAttr, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, @AttrRes defStyleAttr: Int, @StyleRes defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        init(attrs, defStyleAttr, defStyleRes)
    }

    /**
     * Styled attributes are read only when attrs is non-null; without them nothing is inflated or
     * bound, and the caller must call inflate and the bind methods itself. The layout is inflated
     * before binding because each bind looks up a child of that layout. The seek times are read
     * before bindRewindButton so that the descriptions use the configured values. The closing
     * hide() starts fading out a view that is visible by default.
     */
    open fun init(attrs: AttributeSet?, @AttrRes defStyleAttr: Int, @StyleRes defStyleRes: Int) {
        accessibilityManager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager

        playButtonDescription = resources.getString(R.string.top_media_controller_play_description)
        pauseButtonDescription = resources.getString(R.string.top_media_controller_pause_description)
        ccOnButtonDescription = resources.getString(R.string.top_media_controller_cc_on_description)
        ccOffButtonDescription = resources.getString(R.string.top_media_controller_cc_off_description)
        fullScreenOnButtonDescription = resources.getString(R.string.top_media_controller_full_screen_on_description)
        fullScreenOffButtonDescription = resources.getString(R.string.top_media_controller_full_screen_off_description)

        if (attrs != null) {
            val themeDefaults = context.theme.obtainStyledAttributes(attrs, R.styleable.MediaController, defStyleAttr, defStyleRes)
            hideDelayMillis = themeDefaults.getInt(R.styleable.MediaController_hide_delay_millis, DEFAULT_HIDE_DELAY_MILLIS)
            rewSeekTimeMillis = themeDefaults.getInt(R.styleable.MediaController_rewind_seek_time_millis, DEFAULT_SEEK_TIME_MILLIS)
            ffwdSeekTimeMillis = themeDefaults.getInt(R.styleable.MediaController_fast_forward_seek_time_millis, DEFAULT_SEEK_TIME_MILLIS)
            inflate(themeDefaults.getResourceId(R.styleable.MediaController_layout_id, -1))
            bindPlayPauseButton(
                    themeDefaults.getResourceId(R.styleable.MediaController_play_pause_button_id, -1),
                    themeDefaults.getDrawable(R.styleable.MediaController_play_button_drawable),
                    themeDefaults.getDrawable(R.styleable.MediaController_pause_button_drawable))
            bindStopButton(
                    themeDefaults.getResourceId(R.styleable.MediaController_stop_button_id, -1)
            )
            bindCcButton(
                    themeDefaults.getResourceId(R.styleable.MediaController_cc_button_id, -1)
            )
            bindRewindButton(
                    themeDefaults.getResourceId(R.styleable.MediaController_rewind_button_id, -1)
            )
            bindFastForwardButton(
                    themeDefaults.getResourceId(R.styleable.MediaController_fast_forward_button_id, -1)
            )
            bindSeekBar(
                    themeDefaults.getResourceId(R.styleable.MediaController_seekbar_id, -1)
            )
            bindElapsedTimeTextView(
                    themeDefaults.getResourceId(R.styleable.MediaController_elapsed_time_text_id, -1)
            )
            bindRemainingTimeTextView(
                    themeDefaults.getResourceId(R.styleable.MediaController_remaining_time_text_id, -1)
            )
            bindDurationTimeTextView(
                    themeDefaults.getResourceId(R.styleable.MediaController_duration_time_text_id, -1)
            )
            bindFullScreenButton(
                    themeDefaults.getResourceId(R.styleable.MediaController_full_screen_button_id, -1)
            )

            // Recycled only after the last attribute read, since the TypedArray can't be used once
            // recycled.
            themeDefaults.recycle()
        }

        hide()
    }

    /**
     * Tells sources apart by comparing identity with the bound fields, so a view rebound through a
     * bind method is matched at once.
     */
    private val clickListener = object : View.OnClickListener {
        override fun onClick(view: View) {
            when (view) {
                playPauseButton -> dispatchPlayPauseButtonClick()
                stopButton -> dispatchStopButtonClick()
                ccButton -> dispatchCcButtonClick()
                rewindButton -> dispatchRewindButtonClick()
                fastForwardButton -> dispatchFastForwardButtonClick()
                fullScreenButton -> controlsListener?.onFullScreenClick(!isFullscreen)
            }
        }
    }

    /**
     * Connects the drag to isSeeking, so the player is not sent a seek for every progress step of
     * the drag.
     */
    private val seekBarChangeListener = object : SeekBar.OnSeekBarChangeListener {
        // Records whether the controls were hidden or on a hide timer when the drag began, so that
        // release restarts auto-hide only in that case and pinned controls stay pinned.
        private var wasTransientBeforeSeek = false

        override fun onStartTrackingTouch(seekBar: SeekBar) {
            wasTransientBeforeSeek = isTransient()
            // user started seeking so set seeking to true
            isSeeking = true
            controlsListener?.onSeekStart()
            show()
        }

        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            if (playerManager != null && fromUser) {
                // Progress runs 0..1000 across the duration, e.g. 250 of 120000 ms gives 30000.
                // Multiplying as Long avoids Int overflow: one hour, 3600000 ms, times 1000
                // exceeds Int.MAX_VALUE.
                val newPosition = (playerManager!!.duration.toLong() * progress / 1000L)

                // changes internal position var so controls don't update with new progress
                if (isSeeking) {
                    controlsSeekPosition = newPosition.toInt()
                } else {
                    playerManager!!.seekTo(newPosition.toInt())
                }

                // send seek change listener event
                controlsListener?.onSeekChange(newPosition.toInt())

                updateViews()
            }
        }

        // Setting isSeeking to false sends the buffered position to the player through the setter.
        override fun onStopTrackingTouch(seekBar: SeekBar) {
            // user is done seeking
            isSeeking = false
            controlsListener?.onSeekStop()
            if (wasTransientBeforeSeek) showAndHide() else updateViews()
        }
    }

    /**
     * Ids of zero or below, including the -1 default from init, are ignored and the current
     * children are kept; otherwise the old children are removed so the new layout replaces them.
     */
    open fun inflate(@LayoutRes layoutId: Int) {
        if (layoutId > 0) {
            removeAllViews()
            LayoutInflater.from(context).inflate(layoutId, this, true)
        }
    }

    /**
     * The drawables are only stored here; they are applied by the next updateViews.
     */
    open fun bindPlayPauseButton(@IdRes playPauseButtonId: Int,
                                 playButtonDrawable: Drawable?,
                                 pauseButtonDrawable: Drawable?) {
        playPauseButton = findViewById(playPauseButtonId)
        playPauseButton?.setOnClickListener(clickListener)

        this.playButtonDrawable = playButtonDrawable
        this.pauseButtonDrawable = pauseButtonDrawable
    }

    /**
     * Resolves the drawable resources through ContextCompat and passes them to the overload above.
     */
    open fun bindPlayPauseButton(@IdRes playPauseButtonId: Int,
                                 @DrawableRes playButtonDrawableId: Int,
                                 @DrawableRes pauseButtonDrawableId: Int) {
        bindPlayPauseButton(playPauseButtonId,
                ContextCompat.getDrawable(context, playButtonDrawableId),
                ContextCompat.getDrawable(context, pauseButtonDrawableId))
    }

    open fun bindStopButton(@IdRes stopButtonId: Int) {
        stopButton = findViewById(stopButtonId)
        stopButton?.setOnClickListener(clickListener)
        stopButton?.contentDescription = resources.getString(R.string.top_media_controller_stop_description)
    }

    open fun bindCcButton(@IdRes ccButtonId: Int) {
        ccButton = findViewById(ccButtonId)
        ccButton?.setOnClickListener(clickListener)
    }

    /**
     * The self-assignment re-runs the setter, so the newly found button gets its description.
     */
    open fun bindRewindButton(@IdRes rewindButtonId: Int) {
        rewindButton = findViewById(rewindButtonId)
        rewindButton?.setOnClickListener(clickListener)
        rewSeekTimeMillis = rewSeekTimeMillis
    }

    open fun bindFastForwardButton(@IdRes fastForwardButtonId: Int) {
        fastForwardButton = findViewById(fastForwardButtonId)
        fastForwardButton?.setOnClickListener(clickListener)
        ffwdSeekTimeMillis = ffwdSeekTimeMillis
    }

    /**
     * A maximum of 1000 fixes the thousandths scale used by onProgressChanged and updateViews.
     */
    open fun bindSeekBar(@IdRes seekbarId: Int) {
        seekBar = findViewById(seekbarId)
        seekBar?.max = 1000
        seekBar?.setOnSeekBarChangeListener(seekBarChangeListener)
    }

    open fun bindElapsedTimeTextView(@IdRes elapsedTimeId: Int) {
        elapsedTimeTextView = findViewById(elapsedTimeId)
    }

    open fun bindRemainingTimeTextView(@IdRes remainingTimeId: Int) {
        remainingTimeTextView = findViewById(remainingTimeId)
    }

    open fun bindDurationTimeTextView(@IdRes durationTimeId: Int) {
        durationTimeTextView = findViewById(durationTimeId)
    }

    open fun bindFullScreenButton(@IdRes fullScreenButtonId: Int) {
        fullScreenButton = findViewById(fullScreenButtonId)
        fullScreenButton?.setOnClickListener(clickListener)
    }

    /**
     * Still true during a fade-out, because visibility only becomes GONE when the hide animation
     * ends.
     */
    fun isShowing(): Boolean {
        return visibility == View.VISIBLE
    }

    /**
     * A negative selected track means captions are off; turning them on always picks track 0, and
     * turning them off sets -1.
     */
    open fun dispatchCcButtonClick() {
        if (playerManager == null) return

        if (playerManager!!.selectedTextTrack < 0) {
            playerManager!!.selectedTextTrack = 0
            controlsListener?.onCcClick(true)
        } else {
            playerManager!!.selectedTextTrack = -1
            controlsListener?.onCcClick(false)
        }

        showControls()
    }

    /**
     * Passes a negative step, which seekBy clamps at zero.
     */
    open fun dispatchRewindButtonClick() {
        seekBy(-rewSeekTimeMillis)
        controlsListener?.onRewindClick()
        showControls()
    }

    open fun dispatchFastForwardButtonClick() {
        seekBy(ffwdSeekTimeMillis)
        controlsListener?.onFastForwardClick()
        showControls()
    }

    open fun dispatchStopButtonClick() {
        if (playerManager == null) return

        playerManager!!.stop()
        controlsListener?.onStopClick()

        showControls()
    }

    /**
     * Toggles on the requested play state (isPlayWhenReady), while updateViews draws the icon from
     * isContentPlaying.
     */
    open fun dispatchPlayPauseButtonClick() {
        if (playerManager == null) return

        if (playerManager!!.isPlayWhenReady) {
            playerManager!!.setPlayWhenReady(false)
            controlsListener?.onPauseClick()
        } else {
            playerManager!!.setPlayWhenReady(true)
            controlsListener?.onPlayClick()
        }

        showControls()
    }

    /**
     * Starts from alpha 0 so that each show fades in visibly. Clearing the listener keeps the hide
     * listener from setting GONE when this fade-in ends.
     */
    open fun dispatchShow() {
        this.alpha = 0f
        this.visibility = View.VISIBLE
        this.animate().alpha(1f).setDuration(FADE_OUT_TIME_MILLIS.toLong()).setListener(null)
    }

    /**
     * Visibility becomes GONE only in onAnimationEnd, after the fade-out finishes.
     */
    open fun dispatchHide() {
        this.animate().alpha(0f).setDuration(FADE_OUT_TIME_MILLIS.toLong()).setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                this@MediaController.visibility = View.GONE
            }
        })
    }

    /**
     * Cancels any pending hide and queues a progress message after one second, but schedules no
     * new hide, so controls shown this way stay up.
     */
    fun show() {
        controllerHandler.removeMessages(ControllerHandler.MSG_HIDE)
        controllerHandler.sendEmptyMessageDelayed(ControllerHandler.MSG_UPDATE_PROGRESS, 1000)
        updateViews()

        // Fires onShow and fades in only when hidden or mid fade-out, so repeated calls don't
        // restart the animation.
        if (!isShowing() || isHiding) {
            // onShow fires only on a transition from hidden or fading out.
            isHiding = false
            controlsListener?.onShow()
            dispatchShow()
        }

    }

    /**
     * The hide is skipped while touch exploration is on, so screen-reader users aren't left with
     * controls that vanish.
     */
    fun showAndHide() {
        show()

        if (hideDelayMillis > 0) {
            if ((accessibilityManager != null) && accessibilityManager!!.isTouchExplorationEnabled) {
                // do not auto close if using accessibility
                return
            }

            controllerHandler.sendEmptyMessageDelayed(ControllerHandler.MSG_HIDE, hideDelayMillis.toLong())
        }
    }

    /**
     * Both pending messages are cleared even when already hidden, so a queued hide or progress
     * update can't fire afterwards.
     */
    fun hide() {
        if (isShowing()) {
            isHiding = true
            controlsListener?.onHide()
            dispatchHide()
        }

        controllerHandler.removeMessages(ControllerHandler.MSG_UPDATE_PROGRESS)
        controllerHandler.removeMessages(ControllerHandler.MSG_HIDE)
    }

    /**
     * Controls that are hidden or timed get their hide timer restarted; controls already pinned
     * are only refreshed.
     */
    internal fun showControls() {
        if (isTransient()) {
            showAndHide()
        } else {
            updateViews()
        }
    }

    /**
     * During a preroll ad break the play state comes from the ad manager, so the button reflects
     * the ad rather than the content.
     */
    private fun isContentPlaying(): Boolean {
        if (playerManager == null) return false

        if (playerManager!!.prerollAdManager != null && playerManager!!.prerollAdManager!!.isInAdBreak) {
            return playerManager!!.prerollAdManager!!.isPlaying
        }

        return playerManager!!.isPlaying
    }

    /**
     * Reads the player on every call, so it must run after any change to player state or to the
     * seek buffer.
     */
    fun updateViews() {
        if (playerManager != null) {
            playPauseButton?.setImageDrawable(if (isContentPlaying()) pauseButtonDrawable else playButtonDrawable)
            playPauseButton?.contentDescription = if (isContentPlaying()) pauseButtonDescription else playButtonDescription

            ccButton?.isSelected = playerManager!!.selectedTextTrack >= 0
            ccButton?.contentDescription = if (playerManager!!.selectedTextTrack < 0) ccOffButtonDescription else ccOnButtonDescription

            // Shows the buffered drag position while seeking, so periodic refreshes don't pull the
            // thumb back to the player position.
            val position = if (isSeeking) controlsSeekPosition else playerManager!!.currentPosition
            val duration = playerManager!!.duration

            val elapsedStr = this.stringForTime(position)
            val remainingStr = this.stringForTime(duration - position)
            val durationStr = this.stringForTime(duration)

            // A duration of zero or below skips the seek bar, which avoids dividing by zero; e.g.
            // 30000 of 120000 gives progress 250.
            if (seekBar != null && duration > 0) {
                val pos = position * 1000L / duration
                seekBar!!.progress = pos.toInt()
                seekBar!!.contentDescription = elapsedStr
            }

            elapsedTimeTextView?.text = elapsedStr
            remainingTimeTextView?.text = remainingStr
            remainingTimeTextView?.contentDescription = resources
                    .getString(R.string.top_media_controller_remaining_time_description_format, remainingStr)
            durationTimeTextView?.text = stringForTime(duration)
            durationTimeTextView?.contentDescription = resources
                    .getString(R.string.top_media_controller_duration_time_description_format, durationStr)

            fullScreenButton?.isSelected = isFullscreen
            fullScreenButton?.contentDescription = if (isFullscreen) fullScreenOnButtonDescription else fullScreenOffButtonDescription
        } else {
            hide()
        }
    }

    /**
     * Works on the buffered position during a drag and on the player otherwise.
     */
    private fun seekBy(seekTimeMillis: Int) {
        if (playerManager == null) return

        val seekTime = if (isSeeking) {
            controlsSeekPosition + seekTimeMillis
        } else {
            playerManager!!.currentPosition + seekTimeMillis
        }

        // Clamps the result to 0..duration: at 10000 ms a 30000 ms rewind gives -20000, which
        // becomes 0.
        val seekTimeAdjusted = when {
            seekTime < 0 -> 0
            seekTime > playerManager!!.duration -> playerManager!!.duration
            else -> seekTime.toInt()
        }

        if (isSeeking) {
            controlsSeekPosition = seekTimeAdjusted
        } else {
            playerManager!!.seekTo(seekTimeAdjusted)
        }
    }

    /**
     * Uses whole seconds and adds the hour field only when it is non-zero: 3725000 ms gives
     * 1:02:05, and 65000 ms gives 01:05.
     */
    private fun stringForTime(timeMs: Int): String {
        val totalSeconds = timeMs / 1000

        val seconds = totalSeconds % 60
        val minutes = totalSeconds / 60 % 60
        val hours = totalSeconds / 3600

        timeFormatBuilder.setLength(0)
        return if (hours > 0) {
            timeFormatter.format("%d:%02d:%02d", hours, minutes, seconds).toString()
        } else {
            timeFormatter.format("%02d:%02d", minutes, seconds).toString()
        }
    }

    /**
     * True when hidden or a hide is pending, which is the case where an action should restart
     * auto-hide.
     */
    private fun isTransient(): Boolean {
        return !isShowing() || controllerHandler.hasMessages(ControllerHandler.MSG_HIDE)
    }

    /**
     * uniqueDown holds only for the first ACTION_DOWN, so key repeats and ACTION_UP are consumed
     * without acting twice.
     */
    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        if (!shouldHandleKeyEvents) return super.dispatchKeyEvent(event)

        val keyCode = event?.keyCode
        val uniqueDown = event != null && event.repeatCount == 0 && event.action == KeyEvent.ACTION_DOWN

        when (keyCode) {
            KeyEvent.KEYCODE_HEADSETHOOK,
            KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE,
            KeyEvent.KEYCODE_SPACE -> {
                if (uniqueDown) {
                    dispatchPlayPauseButtonClick()
                    show()
                }
                return true
            }
            // Starts playback only when not already playing; the key is consumed either way.
            KeyEvent.KEYCODE_MEDIA_PLAY -> {
                if (uniqueDown && playerManager != null && !playerManager!!.isPlaying) {
                    playerManager?.start()
                    updateViews()
                    show()
                }
                return true
            }
            KeyEvent.KEYCODE_MEDIA_STOP,
            KeyEvent.KEYCODE_MEDIA_PAUSE -> {
                if (uniqueDown && playerManager != null && playerManager!!.isPlaying) {
                    playerManager?.pause()
                    updateViews()
                    show()
                }
                return true
            }
            // Volume and camera keys go straight to the default handling and leave the controls as
            // they are.
            KeyEvent.KEYCODE_VOLUME_DOWN,
            KeyEvent.KEYCODE_VOLUME_UP,
            KeyEvent.KEYCODE_VOLUME_MUTE,
            KeyEvent.KEYCODE_CAMERA -> {
                return super.dispatchKeyEvent(event)
            }
            // Back and Menu hide the controls and are consumed, so they don't reach the parent.
            KeyEvent.KEYCODE_BACK,
            KeyEvent.KEYCODE_MENU -> {
                if (uniqueDown) {
                    hide()
                }
                return true
            }
        }

        // Any other key shows the controls without a hide timer and then goes to the default
        // handling.
        show()
        return super.dispatchKeyEvent(event)
    }
}
