/*
 * A horizontal quantity stepper, built in code, with a minus button, a count label and a plus
 * button. Each click either steps value within minValue..maxValue or, at a limit, leaves it alone.
 * Either way the single listener gets a ChangeType. setData and the binding adapter clamp incoming
 * data, cap the maximum at 99, and report NO_OP when clamping changed the requested value. Every
 * assignment to value goes through its setter, which redraws the label and dims a button that has
 * reached its limit.
 */
package com.ixviria.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter
import com.ixviria.android.R
import com.vv.bodylib.vbody.ui.view.TouchImageView
import unnamed.DimenUtil
import unnamed.ResourceUtils
import unnamed.ScreenUtils

class AddSubView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    private val buttonSize = ScreenUtils.dpToPxInt(22f)
    private val amountWidth = ScreenUtils.dpToPxInt(28f)
    enum class ChangeType {
        SUB_CLICK, MIN_VALUE_SUB_CLICK, ADD_CLICK, MAX_VALUE_ADD_CLICK, NO_OP
    }

    private lateinit var subImageButton: ImageView
    private lateinit var addImageButton: ImageView
    private lateinit var amountTextView: TextView

    /**
     * This runs before the minValue, maxValue and value initializers below. That only works
     * because those are read inside click handlers, not while the views are built.
     */
    init {
        initViews()
    }

    fun initViews() {
        orientation = HORIZONTAL
        subImageButton = TouchImageView(context).apply {
            touchRange = DimenUtil.dimenToPx(12)
            layoutParams = LayoutParams(buttonSize, buttonSize)
            setImageResource(R.drawable.icon_sub)
            setOnClickListener {
                if (value > minValue) {
                    // The setter redraws before the listener is called, so the listener sees the
                    // view already updated.
                    --value
                    valueChangeListener?.onValueChanged(value, ChangeType.SUB_CLICK)
                } else {
                    valueChangeListener?.onValueChanged(value, ChangeType.MIN_VALUE_SUB_CLICK)
                }
            }
        }

        amountTextView = AppCompatTextView(context).apply {
            layoutParams = LayoutParams(amountWidth, buttonSize)
            gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
            textSize = 12f
            setTextColor(ResourceUtils.getColor(R.color.color_333333))
            setBackgroundColor(ResourceUtils.getColor(R.color.color_e5e5));
        }

        addImageButton = TouchImageView(context).apply {
            touchRange = DimenUtil.dimenToPx(12)
            layoutParams = LayoutParams(buttonSize, buttonSize)
            setImageResource(R.drawable.icon_add)
            setOnClickListener {
                if (value < maxValue) {
                    ++value
                    valueChangeListener?.onValueChanged(value, ChangeType.ADD_CLICK)
                } else {
                    valueChangeListener?.onValueChanged(value, ChangeType.MAX_VALUE_ADD_CLICK)
                }
            }
        }
        addView(subImageButton)
        addView(amountTextView)
        addView(addImageButton)
    }

    private val minValue = 1
    var maxValue = 99
        private set
    /**
     * The initializer writes the field without the setter, so value stays -1 and the label stays
     * empty until setData. After that, the setter turns any value of 0 or less into 1.
     */
    var value = -1
        private set(value) {
            field = if (value <= 0) {
                1
            } else {
                value
            }
            refreshViews()
        }

    fun refreshViews() {
        amountTextView.text = value.toString()
        // A button is dimmed to 0.3 when pressing it would not move the value. With maxValue 0 and
        // value 1, both buttons are dimmed and each press reports a limit type.
        subImageButton.alpha = if (value <= minValue) {
            0.3f
        } else {
            1.0f
        }
        addImageButton.alpha = if (value < maxValue) {
            1.0f
        } else {
            0.3f
        }
    }

    /**
     * Caps maxValue at 99 and value at that cap; a cap of 0 or less stores maxValue 0 and value 1.
     * Example: setData(150, 120) stores 99/99, and because 99 differs from 150 it reports NO_OP
     * with 99. setData(0, 5) stores 1 through the setter and also reports NO_OP.
     */
    fun setData(value: Int, maxValue: Int) {
        val max = if (maxValue > 99) {
            99
        } else {
            maxValue
        }
        if (max <= 0) {
            this.maxValue = 0
            this.value = 1
        } else {
            this.maxValue = max
            this.value = if (value > max) {
                max
            } else {
                value
            }
        }
        // The parameter value shadows the property here, so this compares the request with what
        // was stored.
        if (value != this.value) {
            valueChangeListener?.onValueChanged(this.value, ChangeType.NO_OP)
        }
    }

    interface OnValueChangeListener {
        fun onValueChanged(value: Int, changeType: ChangeType)
    }

    private var valueChangeListener: OnValueChangeListener? = null

    fun setOnValueChangeListener(onValueChangeListener: OnValueChangeListener) {
        this.valueChangeListener = onValueChangeListener
    }

    companion object {
        @JvmStatic
        @BindingAdapter("value", "maxValue")
        fun setAddSubViewData(view: AddSubView, value: Any?, maxValue: Any?) {
            val curValue = value?.toString()?.toIntOrNull() ?: 1
            var curMaxValue = maxValue?.toString()?.toIntOrNull() ?: 0
            if (curMaxValue > 99) {
                curMaxValue = 99
            }
            if (curValue == view.value && curMaxValue == view.maxValue) {
                return
            } else {
                view.setData(curValue, curMaxValue)
            }
        }
    }
}
