/*
 * Close handler for the add-to-cart popup: both branches dismiss the popup, then notify the
 * external clickListener through cancel if one is set, otherwise call onCloseCallback if present.
 */
package com.ixviria.android.module.goods.detail.v4.widget

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixviria.android.model.businessobj.Style

internal class DismissClickListener(private val vc: DAddCartDlgVC, style: Style, tvCount: TextView, position: Int, isTwoDataBinding: Boolean, tvName: TextView, recyclerView: RecyclerView?) : View.OnClickListener {

    override fun onClick(it: View?) {
        with(vc) {
            if (clickListener != null) {
                //外部处理
                popupWindow.dismiss()
                clickListener?.cancel()
            } else {
                popupWindow.dismiss()
                onCloseCallback?.invoke()
            }
        }
    }
}
