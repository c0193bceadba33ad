/*
 * Inflates the stock controller layout, wires its buttons, seek bar and time labels to the base
 * MediaController bindings, then reads can_seek, can_rewind and can_fast_forward from XML
 * attributes. The three flags are linked: rewind or fast-forward shows only when canSeek and its
 * own flag are both true. Hidden controls become INVISIBLE, so the layout keeps their space.
 */
package com.valdano.android.videoplayer.view

import android.content.Context
import android.support.annotation.AttrRes
import android.support.annotation.StyleRes
import android.support.v7.app.AppCompatDelegate
import android.util.AttributeSet
import android.view.View
import com.valdano.android.videoplayer.R

class DefaultMediaController : MediaController {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, @AttrRes defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(context: Context, attrs: AttributeSet?, @AttrRes defStyleAttr: Int, @StyleRes defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    override fun init(attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        super.init(attrs, defStyleAttr, defStyleRes)

        // Turns on AppCompat's process-wide flag for loading vector drawables from resources
        // before the layout below is inflated.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        inflate(R.layout.default_media_controller)

        // These bind calls take ids from the layout inflated just above, so they must come after
        // inflate.
        bindPlayPauseButton(R.id.play_button, R.drawable.ic_play_circle_outline, R.drawable.ic_pause_circle_outline)
        bindStopButton(R.id.close_button)
        bindCcButton(R.id.cc_button)
        bindRewindButton(R.id.rewind_button)
        bindFastForwardButton(R.id.fast_forward_button)
        bindSeekBar(R.id.seekbar)
        bindElapsedTimeTextView(R.id.time_elapsed_text)
        bindRemainingTimeTextView(R.id.time_remaining_text)
        bindFullScreenButton(R.id.full_screen_button)

        // Attributes are read only when XML supplied some; otherwise all three flags keep their
        // true defaults, and each missing attribute also reads as true.
        attrs?.let {
            val arr = context.theme.obtainStyledAttributes(attrs, R.styleable.DefaultMediaController, defStyleAttr, defStyleRes)

            // canSeek is set first, so its setter uses the current canRewind and canFastForward;
            // the next two setters then settle each button. For example, with can_rewind=false,
            // canSeek=true first shows rewind, then canRewind=false hides it.
            canSeek = arr.getBoolean(R.styleable.DefaultMediaController_can_seek, true)
            canRewind = arr.getBoolean(R.styleable.DefaultMediaController_can_rewind, true)
            canFastForward = arr.getBoolean(R.styleable.DefaultMediaController_can_fast_forward, true)
            // The TypedArray is recycled only after the last read from it.
            arr.recycle()
        }
    }

    var canSeek: Boolean = true
        set(value) {
            field = value

            // The seek bar and both time labels share one visibility, so seeking shows or hides
            // them together.
            val mediaVisibility = if(value) View.VISIBLE else View.INVISIBLE

            // For example, canSeek=false hides rewind even when canRewind is true, and turning
            // canSeek back on restores it only if canRewind is still true.
            rewindButton?.visibility = (if(value && canRewind) View.VISIBLE else View.INVISIBLE)
            fastForwardButton?.visibility = (if(value && canFastForward) View.VISIBLE else View.INVISIBLE)
            seekBar?.visibility = mediaVisibility
            elapsedTimeTextView?.visibility = mediaVisibility
            remainingTimeTextView?.visibility = mediaVisibility
        }

    /**
     * Changing canRewind updates only the rewind button and still honours canSeek; the safe call
     * skips a button that is not bound.
     */
    var canRewind: Boolean = true
        set(value) {
            field = value
            rewindButton?.visibility = (if(canSeek && value) View.VISIBLE else View.INVISIBLE)
        }

    var canFastForward: Boolean = true
        set(value) {
            field = value
            fastForwardButton?.visibility = (if(canSeek && value) View.VISIBLE else View.INVISIBLE)
        }
}
