/*
 * Address text input holder that differs from AddressInputEditHolder only by using the Done
 * keyboard action.
 */
package unnamed

import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AppCompatActivity
import com.ixviria.android.databinding.ItemAddressInputEditBinding

class AddressInputEditViewHolder(context: AppCompatActivity, mBinding: ItemAddressInputEditBinding) :
    AddressInputEditHolder(context, mBinding) {

    override fun getImeOptions(): Int {
        return EditorInfo.IME_ACTION_DONE
    }
}
