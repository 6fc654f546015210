/*
 * Helpers that start activities and open the add-to-cart and SKU popups from whatever Context a
 * caller has. startActivityFromContext works out a launchable context from an Activity, Fragment
 * or plain Context. The three popup functions act only when the receiver is an RxAppCompatActivity
 * and otherwise do nothing. All three hand the work to VovaDialogUtils. In the first two, the
 * popup's completion callback opens the cart through AppNavigator unless a fast click is detected.
 */
package com.ixviria.android.extensions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.ColorInt
import androidx.annotation.NonNull
import androidx.fragment.app.Fragment
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity
import com.ixviria.android.R
import com.ixviria.android.model.businessobj.FreebiesGoodsDetailPageInfo
import com.ixviria.android.model.businessobj.GoodsDetailPageInfo
import com.ixviria.android.module.goods.detail.common.StyleViewModel
import com.ixviria.android.module.goods.detail.v4.interfaze.GoodDetailClickListener
import com.ixviria.android.module.goods.detail.v5.sku.SkuDialogLaunchOrigin
import com.ixviria.android.module.main.cartv2.goods.CartFullController
import com.ixviria.android.utils.view.VovaDialogUtils
import unnamed.AddCartBridge
import unnamed.AppNavigator
import unnamed.FreebiesDetailBase
import unnamed.Logger2
import unnamed.ResourceUtils

/**
 * startActivity
 */
fun startActivityFromContext(source: Any?, targetClazz: Class<out Activity>, bundle: Bundle) {
    // A null source means there is nothing to launch from, so no intent is built.
    if (source == null) {
        return
    }
    val intent = Intent()
    intent.putExtras(bundle)
    // The order of the branches matters: an Activity is also a Context, so checking Activity first
    // keeps the Context branch (and its NEW_TASK flag) for non-activity contexts such as the
    // application. A source of any other type falls through and nothing is started.
    when (source) {
        is Activity -> {
            intent.setClass(source, targetClazz)
            source.startActivity(intent)
        }
        is Fragment -> {
            // A fragment that is detached or not yet added has no host activity to resolve the
            // target class against, so the launch is silently skipped.
            if (source.isAdded && source.activity != null) {
                intent.setClass(source.activity!!, targetClazz)
                source.startActivity(intent)
            }
        }
        is Context -> {
            intent.setClass(source, targetClazz)
            // Starting an activity from a context that is not an Activity needs
            // FLAG_ACTIVITY_NEW_TASK, otherwise the framework throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            source.startActivity(intent)
        }
    }
}

/**
 * Opens the SKU popup for a goods detail page. The default textColor is resolved when the call is
 * made, and extras defaults to a new empty map on each call.
 */
fun Context.showGoodsDetailAdd(
    comeFrom: String? = null,
    @ColorInt textColor: Int = ResourceUtils.getColor(R.color.black),
    fromPage: String = "",
    @NonNull pageCode: String,
    onResult: ((String, GoodsDetailPageInfo) -> Unit)? = null,
    extras: HashMap<String, String>? = HashMap()
) {
    // Any receiver that is not an RxAppCompatActivity makes this a no-op, and onResult is never
    // invoked.
    if (this is RxAppCompatActivity) {
        VovaDialogUtils.buildSkuPopup(
            this,
            comeFrom,
            { comeFrom, doSomething ->
                Logger2.i("createAddcartPw  isShow: $doSomething")
                // The fast-click guard stops repeated taps from pushing the cart screen more than
                // once.
                if (!AppNavigator.isFastClick()) {
                    AppNavigator.openCart(this)
                }
            },
            textColor,
            onResult,
            fromPage,
            pageCode,
            extras,
        )
    }
}

/**
 * Opens the add-to-cart popup for a freebies goods detail page and forwards the page info,
 * listeners and cart update hook unchanged.
 */
fun Context.showGoodsDetailAddD(
    goodsDetailPageInfo: FreebiesGoodsDetailPageInfo? = null,
    nameType: String? = null,
    @NonNull pageCode: String,
    goodDetailClickListener: GoodDetailClickListener?,
    cartUpdate: CartFullController.CartUpdate? = null,
    hideComplete: ((styleViewModel: StyleViewModel?) -> Unit)? = null,
    @ColorInt textColor: Int = ResourceUtils.getColor(R.color.black),
    onResult: ((String, Int?) -> Unit)? = null,
    freebiesDetailBase: FreebiesDetailBase? = null
) {

    if (this is RxAppCompatActivity) {
        VovaDialogUtils.buildAddCartPopup(
            this,
            goodsDetailPageInfo,
            nameType,
            pageCode,
            goodDetailClickListener,
            cartUpdate,
            { comeFrom, doSomething, styleViewModel ->
                hideComplete?.invoke(styleViewModel)
                if (!AppNavigator.isFastClick()) {
                    AppNavigator.openCart(this)
                }
            },
            textColor,
            onResult,
            freebiesDetailBase

        )
    }
}

/**
 * remarks is passed to the dialog as the goods id.
 */
fun Context.showGoodsDetailAddV5(
    remarks: String?,
    launchOrigin: SkuDialogLaunchOrigin,
    skuStyleHandle: AddCartBridge
) {
    // Unlike the other two popups, the fast-click check here runs before the dialog is shown, so a
    // rapid second call shows nothing.
    if (this is RxAppCompatActivity && !AppNavigator.isFastClick()) {
        VovaDialogUtils.showAddCartDialogWithCallback(
            this,
            launchOrigin = launchOrigin,
            goodsId = remarks,
            bridge = skuStyleHandle
        )
    }
}
