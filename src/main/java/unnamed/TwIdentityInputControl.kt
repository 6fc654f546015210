package unnamed

import androidx.appcompat.app.AppCompatActivity
import com.ixviria.android.databinding.ItemAddressInputEditBinding
import com.ixviria.android.module.address3.bean.ItemType

/**
 * The Taiwan identity card or passport number field: a tap on it is tracked as the document
 * input, with the document kind as the page section.
 */
class TwIdentityInputControl(context: AppCompatActivity, mBinding: ItemAddressInputEditBinding) :
    AddressInputEditHolder(context, mBinding) {

    override fun onResponse(inputEditModule: InputItemViewModel) {
        super.onResponse(inputEditModule)
        twPointout("documentinput", if (inputEditModule.key == ItemType.TW_PASSPORT) "passport" else "idcard")
    }
}
