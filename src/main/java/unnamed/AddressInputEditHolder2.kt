/*
 * Specialises the address input holder for one edit field. It copies every edit into the edit
 * module's text, sets the error flag when the synced text is empty, and otherwise runs the
 * parent's item validation. The text watcher is added when the view is attached and removed when
 * it is detached, so the module is only updated between those two calls. The keyboard action
 * depends on the session's login state.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.ixviria.android.databinding.ItemAddressInputEditBinding

class AddressInputEditHolder2(context: AppCompatActivity, mBinding: ItemAddressInputEditBinding) : AddressInputEditHolder(context, mBinding) {
    private val maxLength = 3

    /**
     * Reports the value held in maxLength, 3, as the input type.
     */
    override val inputType: Int
        get() = maxLength

    /**
     * A temporary login moves the keyboard on to the next field. Any other session finishes input.
     */
    override fun getImeOptions(): Int =
        if (UserSession.isTempLogin()) {
            EditorInfo.IME_ACTION_NEXT
        } else {
            EditorInfo.IME_ACTION_DONE
        }

    private var textWatcher2: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun afterTextChanged(s: Editable?) {
            requireInputEditModule().text.set(s.toString())
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }

    override fun syncInputText(editText: EditText, s: Editable?) {
        super.syncInputText(editText, s)
        // Null and empty text both count as empty, so the error is shown for either.
        if (s?.toString().isNullOrEmpty()) {
            requireInputEditModule().showError.set(true)
        } else {
            validateEditItemView(requireInputEditModule())
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        mBinding.inputEditTv.addTextChangedListener(textWatcher2)
    }

    /**
     * Removing the watcher here pairs with the add on attach, so a holder that is attached again
     * does not register the same watcher twice.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mBinding.inputEditTv.removeTextChangedListener(textWatcher2)
    }

}
