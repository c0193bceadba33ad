package com.valdano.pga.rydercup.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.support.v4.content.ContextCompat
import android.support.v4.content.res.ResourcesCompat
import android.support.v4.graphics.drawable.DrawableCompat
import android.support.v7.widget.AppCompatEditText
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.valdano.pga.rydercup.R

/**
 * A type of EditText which provides the same functionality as the normal {@link EditText} but
 * displays an icon allowing the user to clear the text.
 * <p>
 * The Clear icon replaces the end drawable of the EditText while it is visible.
 * A drawable to show otherwise can be set using the XML attribute value "drawableEnd".
 * When the clear icon is clicked, the text in the EditText is cleared.
 * An optional OnClearedListener can be provided to perform an action after being cleared.
 */
class ClearableEditText : AppCompatEditText, View.OnTouchListener, View.OnFocusChangeListener, TextWatcher {

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        val array = context!!.theme.obtainStyledAttributes(attrs, R.styleable.ClearableEditText, 0, 0)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            typeface = array.getFont(R.styleable.ClearableEditText_fontFamily)
        } else {
            // Without the attribute, the resource id is 0 and getFont throws. The exception is
            // swallowed so the default typeface stays.
            try {
                typeface = ResourcesCompat.getFont(context, array.getResourceId(R.styleable.ClearableEditText_fontFamily, 0))
            } catch (e: Throwable) {
            }
        }
        drawableEnd = array.getDrawable(R.styleable.ClearableEditText_drawableEnd)
        array.recycle()

        setPadding(resources.getDimensionPixelSize(R.dimen.view_clearable_edittext_padding_horz), paddingTop,
                resources.getDimensionPixelSize(R.dimen.view_clearable_edittext_padding_horz), paddingBottom)

        // The icon is tinted with the hint color so it matches the hint text.
        clearTextIcon = DrawableCompat.wrap(ContextCompat.getDrawable(context, R.drawable.ic_clear)!!)!!.apply {
            DrawableCompat.setTint(this, currentHintTextColor)
        }
        // setCompoundDrawables uses the drawable's existing bounds, so both drawables get square
        // bounds here. Without them they would draw at zero size.
        clearTextIcon.setBounds(0, 0, clearTextIcon.intrinsicHeight, clearTextIcon.intrinsicHeight)
        drawableEnd?.let {
            drawableEnd = DrawableCompat.wrap(it)
            DrawableCompat.setTint(clearTextIcon, currentHintTextColor)
            drawableEnd?.setBounds(0, 0, drawableEnd!!.intrinsicHeight /* square aspect ratio */, drawableEnd!!.intrinsicHeight)
            compoundDrawables.also {
                setCompoundDrawables(it[0], it[1], drawableEnd, it[3])
            }
        }
        // The view starts with the icon hidden, showing drawableEnd (or nothing) in the end slot.
        setClearIconVisible(false)
        setOnTouchListener(this)
        onFocusChangeListener = this
        addTextChangedListener(this)
    }

    fun setClearIconVisible(visible: Boolean) {
        // isClearIconAlwaysVisible overrides focus and text state.
        val setVisible = visible || isClearIconAlwaysVisible
        clearTextIcon.setVisible(setVisible, false)
        compoundDrawables.also {
            setCompoundDrawables(it[0], it[1], if (setVisible) clearTextIcon else drawableEnd, it[3])
        }
    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        val xposition = event!!.x
        // Only the right edge counts as a hit: the icon's width inside the right padding. Every
        // event there is consumed, so down and move don't reach the text field. The text is
        // cleared only on ACTION_UP.
        if (clearTextIcon.isVisible && xposition > (width - paddingRight - clearTextIcon.intrinsicWidth)) {
            if (event.action == MotionEvent.ACTION_UP) {
                // setTextKeepState clears the text while keeping the view's saved state.
                setTextKeepState("")
                onClearedListener?.onCleared()
            }
            return true
        }
        return false
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        setClearIconVisible(hasFocus && text.isNotEmpty())
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // This check sees the text before the edit. afterTextChanged corrects it with the new
        // text.
        setClearIconVisible(isFocused && s!!.isNotEmpty())
    }

    override fun afterTextChanged(s: Editable?) {
        setClearIconVisible(isFocused && text!!.isNotEmpty())
    }

    private val clearTextIcon: Drawable
    private var drawableEnd: Drawable? = null
    var onClearedListener: OnClearedListener? = null
    var isClearIconAlwaysVisible = false

    interface OnClearedListener {
        fun onCleared()
    }
}
