package unnamed

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.ixviria.android.databinding.ItemAddressInputEditBinding
import com.ixviria.android.module.address3.bean.ItemType

/**
 * The Taiwan identity card or passport number field: a tap on it is tracked as the document
 * input, with the document kind as the page section. The document type chosen on the form (posted
 * to errorLive) makes the field of that type focusable and the other not.
 */
class TwIdentityInputControl(context: AppCompatActivity, mBinding: ItemAddressInputEditBinding) :
    AddressInputEditHolder(context, mBinding) {

    override fun onResponse(inputEditModule: InputItemViewModel) {
        super.onResponse(inputEditModule)
        twPointout("documentinput", if (inputEditModule.key == ItemType.TW_PASSPORT) "passport" else "idcard")
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewModel.errorLive.observe(activity, typeObserver)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewModel.errorLive.removeObserver(typeObserver)
    }

    // rawText holds the certificate type this field stands for.
    private val typeObserver = Observer<String?> {
        if (it != null) {
            requireInputEditModule().focusable.set(it == requireInputEditModule().rawText)
        }
    }
}
