/*
 * Holds observable voucher card state, so data-bound views refresh when visibility, selection,
 * prices or tips change.
 */
package com.ixviria.android.model.businessobj

import android.text.SpannableString

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

class VoucherCardModule {
    val isShow = ObservableBoolean()

    val isSelect = ObservableBoolean()

    val markPrice = ObservableField<String>()

    val shopPrice = ObservableField<String>()

    /**
     * Spannable so the tips can carry styled ranges.
     */
    val tip1Text = ObservableField<SpannableString>()
    val tip2Text = ObservableField<SpannableString>()
}
