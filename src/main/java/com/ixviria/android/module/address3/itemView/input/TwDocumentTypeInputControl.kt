/*
 * Opens a document-type picker for a Taiwan address field each time the field responds,
 * preselecting the type already stored in rawText. The chosen type's apiType goes into rawText, a
 * localized label goes into text, and the apiType is posted to errorLive.
 */
package com.ixviria.android.module.address3.itemView.input

import android.text.TextUtils

import androidx.appcompat.app.AppCompatActivity

import com.ixviria.android.R
import com.ixviria.android.databinding.ItemAddressInputEditBinding
import com.ixviria.android.module.cod.taiwan.common.IdCardType
import com.ixviria.android.module.cod.taiwan.common.IdCardTypeDialog

import unnamed.AddressInputEditHolder
import unnamed.InputItemViewModel
import unnamed.ResourceStringUtil

class TwDocumentTypeInputControl(context: AppCompatActivity, mBinding: ItemAddressInputEditBinding) : AddressInputEditHolder(context, mBinding) {
    // 证件类型控制器
    override fun onResponse(inputEditModule: InputItemViewModel) {
        super.onResponse(inputEditModule)
        // Example: empty rawText preselects nothing, the passport apiType preselects
        // PASSPORT_CARD, and any other non-empty value falls back to IDENTITY_CARD.
        val curCardType = if (!TextUtils.isEmpty(inputEditModule.rawText)) {
            val bl = inputEditModule.rawText != IdCardType.PASSPORT_CARD.apiType
            if (bl) {
                IdCardType.IDENTITY_CARD
            } else {
                IdCardType.PASSPORT_CARD
            }
        } else {
            null
        }
        val dialog = IdCardTypeDialog.newInstance(curCardType){
            inputEditModule.rawText = it.apiType
            // Only PASSPORT_CARD gets the passport label; every other type shows the identity-card
            // label.
            when(it){
                IdCardType.PASSPORT_CARD -> inputEditModule.text.set(ResourceStringUtil.getString2(R.string.passport_card))
                else -> inputEditModule.text.set(ResourceStringUtil.getString2(R.string.identity_card))
            }
            // postValue delivers the apiType to observers asynchronously on the main thread.
            viewModel.errorLive.postValue(it.apiType)
        }
        dialog.replaceAndShow(activity.supportFragmentManager)
        twPointout("documenttype")
    }
}
