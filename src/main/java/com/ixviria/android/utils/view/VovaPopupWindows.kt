/*
 * Popup windows that show a data binding's root. BindingPopupWindow holds the shared behaviour,
 * dismissing itself when a lifecycle owner is destroyed, and the five subclasses only fix which
 * binding each popup takes. Alongside them are a touch listener that closes a popup on outside
 * touches and a binder that fills return policy rows from help pages.
 */
package com.ixviria.android.utils.view

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.widget.PopupWindow
import androidx.core.text.HtmlCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.ixviria.android.databinding.DialogReturnPolicyBinding
import com.ixviria.android.databinding.ItemReturnRefundPolicyBinding
import com.ixviria.android.model.HelpDataV3
import com.ixviria.android.databinding.PwCouponButtomLayoutBinding
import com.ixviria.android.databinding.PwGoodsDetailAdd2cartBinding
import com.ixviria.android.databinding.PwGoodsDetailAdd2cartDBinding
import com.ixviria.android.databinding.PwNormalBottomBinding

/**
 * A popup showing a binding's root. When the owner has a lifecycle, the popup is dismissed as the
 * owner is destroyed, so it never outlives its page.
 */
open class BindingPopupWindow(binding: ViewDataBinding, val context: Context, owner: Any?) : PopupWindow(binding.root) {
    /**
     * owner is typed Any?, so the observer is added only when it is a LifecycleOwner; with null or
     * any other object, the caller has to dismiss the popup.
     */
    init {
        (owner as? LifecycleOwner)?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY && isShowing) dismiss()
        })
    }
}

/**
 * Same behaviour as the base class; only the binding type is fixed.
 */
class AddCartPopupWindow(binding: PwGoodsDetailAdd2cartDBinding, context: Context, owner: Any?) :
    BindingPopupWindow(binding, context, owner)

class SkuPopupWindow(binding: PwGoodsDetailAdd2cartBinding, context: Context, owner: Any?) :
    BindingPopupWindow(binding, context, owner)

class CouponPopupWindow(binding: PwCouponButtomLayoutBinding, context: Context, owner: Any?) :
    BindingPopupWindow(binding, context, owner)

class NormalBottomPopupWindow(binding: PwNormalBottomBinding, context: Context, owner: Any?) :
    BindingPopupWindow(binding, context, owner)

class ReturnPolicyPopupWindow(binding: DialogReturnPolicyBinding, context: Context, owner: Any?) :
    BindingPopupWindow(binding, context, owner)

/** A touch outside the popup dismisses it. */
class PopupTouchInterceptor(private val popupWindow: PopupWindow) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        // Only touches that the window reports as ACTION_OUTSIDE close the popup; returning true
        // consumes them.
        if (event.action == MotionEvent.ACTION_OUTSIDE) {
            popupWindow.dismiss()
            return true
        }
        // Every other touch is left to the view's own handling.
        return false
    }
}

/** A row of the return policy list: the help page's name over its content (HTML). */
class ReturnPolicyItemBinder(
    private val items: List<HelpDataV3>,
    private val dialogBinding: DialogReturnPolicyBinding,
    private val context: Context
) : (ItemReturnRefundPolicyBinding, Int, HelpDataV3, Boolean) -> Unit {
    /**
     * The row is filled from data alone; a null name or content shows empty text.
     */
    override fun invoke(binding: ItemReturnRefundPolicyBinding, position: Int, data: HelpDataV3, isSelected: Boolean) {
        binding.policyName.text = data.page_name ?: ""
        // In legacy mode, block elements of the HTML are separated by blank lines.
        binding.policyContent.text = HtmlCompat.fromHtml(data.page_content ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
    }
}
