/*
 * Handles the result of the goods detail request made for the add-to-cart sheet. Both outcomes
 * first dismiss the loading dialog on context and pass false to callback; after that, success
 * opens the sheet through VovaDialogUtils or shows a not-on-sale toast, and failure shows the
 * message that came back.
 */
package com.ixviria.android.utils.view

import androidx.appcompat.app.AppCompatActivity
import com.ixviria.android.R
import com.ixviria.android.model.businessobj.GoodsDetailPageInfo
import com.ixviria.android.model.sku.AddCartViewUiModel
import com.ixviria.android.module.goods.detail.v5.sku.SkuDialogLaunchOrigin
import com.vv.bodylib.vbody.utils.toast.ToastUtil
import unnamed.AddCartBridge
import unnamed.LoadingDialogHelper
import unnamed.ResourceUtils
import unnamed.ResultCallback
import unnamed.toBoolean

/**
 * The goods detail fetched for the add-to-cart sheet: the loading state ends, then the sheet opens
 * for goods on sale, as VovaDialogUtils does when it already has the detail.
 */
class AddCartLaunchCallback(
    private val context: AppCompatActivity,
    private val callback: ((Boolean) -> Unit)?,
    private val launchOrigin: SkuDialogLaunchOrigin,
    private val model: AddCartViewUiModel?,
    private val bridge: AddCartBridge?,
    private val buttonText: String?
) : ResultCallback<GoodsDetailPageInfo> {
    override fun success(data: GoodsDetailPageInfo?) {
        LoadingDialogHelper.dismissLoading(context)
        // The callback gets false on every path, and always before the sheet opens or a toast
        // shows.
        callback?.invoke(false)
        // A null detail, a missing product, or an is_on_sale that toBoolean does not read as true
        // all lead to the toast rather than the sheet.
        if (data != null && data.product?.is_on_sale.toBoolean()) {
            VovaDialogUtils.showAddCartFragment(context, launchOrigin, data, model, bridge, buttonText)
        } else {
            ToastUtil.showToast(ResourceUtils.getString(R.string.string_key_2226))
        }
    }

    override fun onFailure(code: Int, msg: String?) {
        LoadingDialogHelper.dismissLoading(context)
        callback?.invoke(false)
        // The message is shown as it came back with the failure.
        ToastUtil.showToast(msg)
    }
}
