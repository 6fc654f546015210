/*
 * Shows a bottom sheet for picking one of the two ID document kinds. newInstance keeps the
 * callback on the instance and puts the current choice in the arguments bundle. initView reads
 * that choice back, draws a check mark beside the matching row and clears the other, then wires
 * each row to report its kind and dismiss. The callback is dropped in onDestroyView.
 */
package com.ixviria.android.module.cod.taiwan.common

import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.ixviria.android.R
import com.ixviria.android.databinding.DialogIdCardTypeBinding
import com.vv.bodylib.vbody.ui.dialog.base.BaseBottomDialog
import unnamed.DimenUtil
import unnamed.setIconWithDirection

class IdCardTypeDialog : BaseBottomDialog<DialogIdCardTypeBinding>() {

    /**
     * Set only through newInstance; when null, a row click just dismisses.
     */
    private var onTypeSelected: ((IdCardType) -> Unit)? = null

    companion object {
        private const val CURRENT_CHECK = "current_check_tag"
        fun newInstance(
            type: IdCardType?,
            onTypeSelected: ((idCardType: IdCardType) -> Unit)?
        ): IdCardTypeDialog = IdCardTypeDialog().apply {
            this.onTypeSelected = onTypeSelected
            // Enum values are Serializable, so bundleOf can store one; a null type later leaves
            // both rows unchecked.
            arguments = bundleOf(
                CURRENT_CHECK to type
            )
        }
    }

    override fun initView(v: View) {
        arguments?.getSerializable(CURRENT_CHECK)?.let {
            // A stored value of some other Serializable type also clears both icons.
            if (it !is IdCardType) {
                binding.firstText.setIconWithDirection(null, 0, 0)
                binding.secondText.setIconWithDirection(null, 0, 0)
                return@let
            }

            when (it) {
                IdCardType.IDENTITY_CARD -> {
                    // A 20 dp square check mark, converted to pixels for the screen density.
                    binding.firstText.setIconWithDirection(
                        R.drawable.ic_cart_pay_method_check,
                        w = DimenUtil.dpToPx(20),
                        h = DimenUtil.dpToPx(20)
                    )
                    binding.secondText.setIconWithDirection(null, 0, 0)
                }
                IdCardType.PASSPORT_CARD -> {
                    binding.secondText.setIconWithDirection(
                        R.drawable.ic_cart_pay_method_check,
                        w = DimenUtil.dpToPx(20),
                        h = DimenUtil.dpToPx(20)
                    )
                    binding.firstText.setIconWithDirection(null, 0, 0)
                }
                else -> {
                    binding.firstText.setIconWithDirection(null, 0, 0)
                    binding.secondText.setIconWithDirection(null, 0, 0)
                }
            }
        } ?: kotlin.run {
            // Reached only when the bundle holds no value, since the let block always yields Unit.
            binding.firstText.setIconWithDirection(null, 0, 0)
            binding.secondText.setIconWithDirection(null, 0, 0)
        }
        // Each row reports its own fixed kind, whichever row was checked before.
        binding.firstText.setOnClickListener {
            onTypeSelected?.invoke(IdCardType.IDENTITY_CARD)
            dismiss()
        }
        binding.secondText.setOnClickListener {
            onTypeSelected?.invoke(IdCardType.PASSPORT_CARD)
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the dialog from referencing the caller's lambda once its view is gone.
        onTypeSelected = null
    }

    override fun getLayoutId2(): Int = R.layout.dialog_id_card_type

    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT
}
