/*
 * Binds one input row of the address edit form to its InputItemViewModel and to the shared
 * AddressEditViewBeanModel. On attach it becomes the binding's event handler, applies the input
 * type and adds the text watcher and focus listener; on detach it removes the watcher. Typing
 * copies the text into the model and switches the field between normal and bold type. Gaining
 * focus picks the keyboard's action key, and losing focus with text present runs validation.
 * setInputEditModule must be called before any of this, because the model is held in a lateinit
 * field.
 */
package unnamed

import android.graphics.Typeface
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import com.ixviria.android.databinding.ItemAddressInputEditBinding
import com.ixviria.android.module.address3.AddressEditViewBeanModel
import com.ixviria.android.module.address3.bean.ItemType
import com.vv.bodylib.vbody.pointout.sp.v2.ClickEventStruct
import com.vv.bodylib.vbody.pointout.sp.v2.NGoodsType
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowEvent
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowEventType
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowPointHelper
import com.vv.rootlib.utils.KeyboardUtils

open class AddressInputEditHolder(
    val context: AppCompatActivity,
    val mBinding: ItemAddressInputEditBinding
) : ResultListener, WindowAttachListener {

    /**
     * Taken from the activity's ViewModelProvider, so every row created with the same activity
     * reads the same instance and its item list.
     */
    val viewModel = ViewModelProvider(context).get(AddressEditViewBeanModel::class.java)

    /** The page and the row's binding, under the names the field controls read them by. */
    val activity: AppCompatActivity get() = context
    val binding: ItemAddressInputEditBinding get() = mBinding

    /**
     * Reading this before setInputEditModule throws UninitializedPropertyAccessException, and
     * every callback and getImeOptions read it.
     */
    private lateinit var inputEditModule: InputItemViewModel

    /**
     * 是否自定义InputType
     */
    open val inputType = InputType.TYPE_CLASS_TEXT

    fun requireInputEditModule(): InputItemViewModel = inputEditModule

    override fun setInputEditModule(inputEditModule: InputItemViewModel) {
        this.inputEditModule = inputEditModule
    }

    override fun onResponse(inputEditModule: InputItemViewModel) {
        // For a line count of 1 the free-text field takes focus and opens the keyboard; for 2 the
        // keyboard is hidden; any other count does nothing. In both cases this happens only while
        // the field is visible.
        when (inputEditModule.lineCount.get()) {
            1 -> {
                val edit = mBinding.inputEditTv
                if (edit.visibility == View.VISIBLE) {
                    mBinding.inputEditTv.requestFocus()
                    KeyboardUtils.showSoftInput(mBinding.inputEditTv)
                }
            }
            2 -> {
                val edit = mBinding.selectInputTv
                if (edit.visibility == View.VISIBLE) {
                    KeyboardUtils.hideSoftInput(context)
                }
            }
        }
        // Sent after the line-count handling and whatever the count is, for the TW full-name row
        // only.
        if (inputEditModule.key == ItemType.TW_FULL_NAME) {
            twPointout("fullname")
        }
    }

    /**
     * 最后一个可聚焦的输入项显示完成键，其余显示下一项
     */
    open fun getImeOptions(): Int {
        // Takes the last pair whose model is focusable and whose key is not excluded. Example:
        // with focusable rows A, B, C and C excluded, B gets DONE and A gets NEXT. With no list
        // value, lastItem is null and the row gets NEXT unless its own key is null.
        val lastItem = viewModel.itemsLive.value?.toList()?.lastOrNull {
            it.second.focusable.get() && !AddressFieldRules.excludedKeys().contains(it.first)
        }?.second
        return if (lastItem?.key == inputEditModule.key) {
            EditorInfo.IME_ACTION_DONE
        } else {
            EditorInfo.IME_ACTION_NEXT
        }
    }

    override fun onFinish() {

    }

    /**
     * Kept in a field so the same instance that bindListeners adds can be removed on detach.
     */
    private val textWatcher = object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            syncInputText(mBinding.inputEditTv, editable)
        }

        override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
            val textIsEmpty = sequence?.toString().isNullOrEmpty()
            // Runs before afterTextChanged, so the typeface already matches the new text when it
            // is synced.
            mBinding.inputEditTv.setTypeface(null, if (textIsEmpty) Typeface.NORMAL else Typeface.BOLD)
        }

        override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {

        }
    }

    /**
     * 同步Input的文本到ViewModel
     */
    open fun syncInputText(editText: EditText, editable: Editable?) {
        // The loading flag is only touched once the model is marked modified, and is then true
        // exactly when the text is empty.
        if (inputEditModule.modified) {
            inputEditModule.loading.set(editable?.toString().isNullOrEmpty())
        }
        // The text is written whether or not the model is modified.
        inputEditModule.text.set(editable.toString())
    }

    /**
     * 焦点改变
     */
    open fun onFocusChanged(editText: EditText, hasFocus: Boolean) {
        if (hasFocus) {
            // Recomputed on every focus gain, because which row is the last focusable one can
            // change as the item list changes.
            editText.imeOptions = this.getImeOptions()
        } else {
            // 有内容的时候再去校验
            val text = inputEditModule.text.get()
            if (text.isNullOrEmpty().not()) {
                validateEditItemView(inputEditModule)
            }
        }
    }

    fun twPointout(elementName: String, pageSection: String? = "") {
        // A null page section is stored as an empty string in the extra map.
        val eventStruct = ClickEventStruct(NGoodsType.normal, element_name = elementName, extra = hashMapOf("page_section" to (pageSection ?: "")))
        val event = SnowPlowEvent(
            pageCode = "checkout_address_edit",
            eventType = SnowPlowEventType.CLICK,
            eventStruct = eventStruct
        )
        SnowPlowPointHelper.trackEvent(event)
    }

    override fun onAttachedToWindow() {
        // Lets the layout's bound expressions call back into this holder.
        mBinding.eventHandler = this
        mBinding.inputEditTv.apply {
            // Uses the open property, so a subclass changes the keyboard type by overriding
            // inputType.
            setInputType(this@AddressInputEditHolder.inputType)
        }
        // Each attach adds the watcher again, and the removal on detach keeps it from being added
        // twice.
        bindListeners()
    }

    override fun onDetachedFromWindow() {
        // Only the watcher is removed; the focus listener stays set, and the next bindListeners
        // replaces it.
        mBinding.inputEditTv.removeTextChangedListener(textWatcher)
    }

    fun bindListeners() {
        mBinding.inputEditTv.addTextChangedListener(textWatcher)
        // Assigning the listener replaces any focus listener set before.
        mBinding.inputEditTv.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                onFocusChanged(mBinding.inputEditTv, hasFocus)
            }
        }
    }

}
