/*
 * Builds and opens the shop's purchase and info overlays: add-to-cart and quick-buy dialog
 * fragments, plus full-screen bottom PopupWindows for picking a SKU, listing coupons, showing
 * plain text and showing a return policy. The fragment dialogs are created with newInstance and
 * shown at once through replaceAndShow on the activity's supportFragmentManager. The popup
 * builders inflate a data-binding layout, wire its listeners, wrap it in a PopupWindow subclass
 * and return that window without calling a show method on it themselves. The coupon, normal and
 * return-policy builders share one pattern: a nullable window variable is captured by click
 * lambdas and is only assigned after the listeners are set. Freebies pricing is added through
 * FreebiesPriceCalculator only when a selected SKU yields price info.
 */
package com.ixviria.android.utils.view

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.PopupWindow

import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity
import com.ixviria.android.R
import com.ixviria.android.base.adapter.QuickAdp
import com.ixviria.android.databinding.DialogReturnPolicyBinding
import com.ixviria.android.databinding.ItemReturnRefundPolicyBinding
import com.ixviria.android.databinding.PwCouponButtomLayoutBinding
import com.ixviria.android.databinding.PwGoodsDetailAdd2cartBinding
import com.ixviria.android.databinding.PwGoodsDetailAdd2cartDBinding
import com.ixviria.android.databinding.PwNormalBottomBinding
import com.ixviria.android.model.HelpDataV3
import com.ixviria.android.model.ReturnPolicyBean
import com.ixviria.android.model.businessobj.FreebiesGoodsDetailPageInfo
import com.ixviria.android.model.businessobj.GoodsDetailPageInfo
import com.ixviria.android.model.businessobj.GoodsInfoUserCouponBanner
import com.ixviria.android.model.checkoutv2.CreditCard
import com.ixviria.android.model.checkoutv2.ShippingAddress
import com.ixviria.android.model.sku.AddCartViewUiModel
import com.ixviria.android.module.goods.detail.common.StyleViewModel
import com.ixviria.android.module.goods.detail.v4.AddCartDlgVC
import com.ixviria.android.module.goods.detail.v4.interfaze.GoodDetailClickListener
import com.ixviria.android.module.goods.detail.v4.widget.DAddCartDlgVC
import com.ixviria.android.module.goods.detail.v5.buy.QuickBuyDialogFragment
import com.ixviria.android.module.goods.detail.v5.sku.AddCartViewDialogFragment
import com.ixviria.android.module.goods.detail.v5.sku.SkuDialogLaunchOrigin
import com.ixviria.android.module.luckystar.H5ActivityHelper
import com.ixviria.android.module.main.cartv2.goods.CartFullController
import com.vv.bodylib.vbody.ui.glide.util.ViewState
import com.vv.bodylib.vbody.utils.toast.ToastUtil
import com.vv.rootlib.utils.inflaterOf

import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

import unnamed.AddCartBridge
import unnamed.ApiFactory
import unnamed.DrawableUtils
import unnamed.FreebiesDetailBase
import unnamed.FreebiesPriceCalculator
import unnamed.LoadingDialogHelper
import unnamed.ResourceUtils
import unnamed.ScreenUtils
import unnamed.runBaseResponse
import unnamed.toBoolean

/**
 * Holds no fields; every member is a function, so calls from different screens share no state
 * here.
 */
object VovaDialogUtils {
    /**
     * Forwards every argument unchanged to showAddCartDialogWithCallback with a null callback, so
     * callers of this entry get no loading-start notice.
     */
    fun showAddCartDialog(
        context: AppCompatActivity,
        launchOrigin: SkuDialogLaunchOrigin,
        info: GoodsDetailPageInfo? = null,
        // info 为空，需要用 goodsId 来获取数据
        goodsId: String? = null,
        model: AddCartViewUiModel? = null,
        buttonText: String? = ResourceUtils.getString(R.string.string_key_2238),
        bridge: AddCartBridge? = null
    ) {
        showAddCartDialogWithCallback(
            context, launchOrigin, info, goodsId, model,
            buttonText, bridge, null
        )
    }

    /**
     * Two paths: with no page info it shows loading and fetches the detail asynchronously, and
     * with page info it opens the dialog synchronously, but only for products on sale.
     */
    fun showAddCartDialogWithCallback(
        context: AppCompatActivity,
        launchOrigin: SkuDialogLaunchOrigin,
        info: GoodsDetailPageInfo? = null,
        // info 为空，需要用 goodsId 来获取数据
        goodsId: String? = null,
        model: AddCartViewUiModel? = null,
        buttonText: String? = ResourceUtils.getString(R.string.string_key_2238),
        bridge: AddCartBridge? = null,
        callback: ((Boolean) -> Unit)? = null
    ) {
        // A null goodsId does not skip the request; it is sent as an empty string, together with
        // the origin's fromPage.
        if (info == null) {
            // Loading is shown before the request and is not hidden anywhere in this method. The
            // callback, origin, model, bridge and button text are all handed on to
            // AddCartLaunchCallback, which receives the response.
            LoadingDialogHelper.showLoading(context)
            // 如果有回调，通知开始显示加载中
            callback?.invoke(true)
            runBaseResponse(
                ApiFactory.instance.shopApi
                    .getGoodsDetailInfo(goodsId = goodsId ?: "", fromPage = launchOrigin.fromPage),
                AddCartLaunchCallback(
                    context, callback, launchOrigin, model, bridge, buttonText  // 传递加载状态回调
                )
            )
        } else {
            // When info is supplied, the on-sale flag alone decides the outcome. An off-sale
            // product gets only a toast, and the callback is never invoked on this branch.
            if (info.product?.is_on_sale.toBoolean()) {
                showAddCartFragment(context, launchOrigin, info, model, bridge, buttonText)
            } else {
                ToastUtil.showToast(ResourceUtils.getString(R.string.string_key_2226))
            }
        }
    }

    /**
     * Passes the product's virtual_goods_id as a string, which is null when the product or the id
     * is missing. The fragment is shown through replaceAndShow and that same instance is returned,
     * so callers can keep a reference to it.
     */
    internal fun showAddCartFragment(
        activity: FragmentActivity,
        origin: SkuDialogLaunchOrigin,
        info: GoodsDetailPageInfo,
        model: AddCartViewUiModel?,
        bridge: AddCartBridge?,
        buttonText: String?
    ): AddCartViewDialogFragment = AddCartViewDialogFragment.newInstance(
        origin, info, info.product?.virtual_goods_id?.toString(),
        model, bridge, buttonText
    ).also { it.replaceAndShow(activity.supportFragmentManager) }

    /**
     * Builds the quick-buy fragment from the address and saved cards the caller already holds,
     * shows it at once and returns it, following the same pattern as showAddCartFragment.
     */
    fun createQuickBuyDialog(
        context: FragmentActivity,
        launchOrigin: SkuDialogLaunchOrigin,
        goodsDetail: GoodsDetailPageInfo,
        default_address: ShippingAddress,
        card_list: ArrayList<CreditCard>,
        extra: String?
    ): QuickBuyDialogFragment = QuickBuyDialogFragment
        .newInstance(
            launchOrigin,
            goodsDetail,
            default_address,
            card_list,
            goodsDetail.product?.virtual_goods_id?.toString(),
            extra
        ).also { it.replaceAndShow(context.supportFragmentManager) }

    /**
     * Builds the full-screen add-to-cart popup for the freebies flow. A DAddCartDlgVC controller
     * owns the popup's behaviour, and the callbacks passed in are forwarded to that controller.
     */
    fun buildAddCartPopup(
        context: RxAppCompatActivity,
        info: FreebiesGoodsDetailPageInfo? = null,
        goodsId: String? = null,
        pageCode: String,
        onAddToCart: GoodDetailClickListener? = null,
        onCartEvent: CartFullController.CartUpdate? = null,
        onStyleChanged: ((String, Boolean, StyleViewModel) -> Unit)? = null,
        @ColorInt color: Int = ResourceUtils.getColor(R.color.black),
        onAddCart: ((String, Int) -> Unit)? = null, // 商品添加事件
        freebiesDetail: unnamed.FreebiesDetailBase? = null,
        onShowDialog: (() -> Unit)? = null,
        quantity: Int? = 1 // 数量
    ): PopupWindow {
        // Loading starts before inflation, and nothing in this method hides it again.
        LoadingDialogHelper.showLoading(context)

        // Inflated detached, with a null parent and no attach; the binding is then handed to the
        // popup window and to the controller.
        val binding = DataBindingUtil.inflate<PwGoodsDetailAdd2cartDBinding>(
            context.layoutInflater, R.layout.pw_goods_detail_add2cart_d,
            null, false

        )

        // 按钮
        onShowDialog?.apply {
            // Only the presence of onShowDialog matters here; the lambda is not called. Its
            // presence switches the label to a string uppercased in the device's default locale.
            binding.confirmButton.text =
                ResourceUtils.getString(R.string.string_key_2425).uppercase(Locale.getDefault())
        }
        // The button gets a three-part background: an unpressed state in the given color, a
        // pressed state at reduced alpha, and the shared disabled shape, which is chosen by the
        // enable state.
        binding.confirmButton.background = DrawableUtils.createStateDrawable(
            ViewState.ENABLE_OR_NOT,
            StateListDrawable().apply {
                // 正常状态下颜色
                addState(
                    intArrayOf(-android.R.attr.state_pressed),
                    GradientDrawable().apply {
                        cornerRadius = ResourceUtils.getDimensionOffset(R.dimen.dimen_4)
                            .toFloat()
                        setColor(color)
                    }
                )
                // 点击状态下颜色
                addState(
                    intArrayOf(android.R.attr.state_pressed),
                    GradientDrawable().apply {
                        cornerRadius = ResourceUtils.getDimensionOffset(R.dimen.dimen_4)
                            .toFloat()
                        // The pressed state keeps the hue but fixes alpha at 125 of 255, about 49%
                        // opacity, and any alpha already in color is dropped. For example, the
                        // default black 0xFF000000 becomes 0x7D000000.
                        setColor(Color.argb(125, Color.red(color), Color.green(color), Color.blue(color)))
                    }
                )
            },
            ResourceUtils.getDrawable(
                com.ixviria.android.R.drawable.shape_coupon_apply_button_disabled_bg
            )
        )

        val pw = AddCartPopupWindow(binding, context, context)


        // The interceptor receives the window itself. Because the window fills the screen, every
        // touch on the overlay passes through it.
        pw.setTouchInterceptor(PopupTouchInterceptor(pw))
        pw.width = ViewGroup.LayoutParams.MATCH_PARENT
        pw.height = ViewGroup.LayoutParams.MATCH_PARENT
        pw.animationStyle = R.style.BottomDialogPopAnim

        // Created before the freebies block because FreebiesBuyClickListener needs a reference to
        // the controller.
        val vc =
            DAddCartDlgVC(context, pw, binding, onAddToCart, onCartEvent, onStyleChanged, color,onAddCart,onShowDialog)
        // Freebies mode applies only when freebiesDetail converts, has a selected SKU and
        // createPriceInfo returns non-null. A null anywhere in that chain leaves the popup in
        // normal mode, with freebiesEnabled and the discount config untouched.
        FreebiesPriceCalculator.asFreebiesInfo(freebiesDetail)?.let {
            it.selectedSku?.let { selected ->
                FreebiesPriceCalculator.createPriceInfo(it.freebiesPageInfo, selected, it.discountConfig)
                    ?.let { priceInfo ->
                        binding.setDataState(priceInfo)
                        binding.freebuyLayout.setFreebuyInfo(priceInfo)
                        binding.freebuyLayout.container.setOnClickListener(FreebiesBuyClickListener(it, binding, vc))
                        vc.freebiesEnabled = true
                        vc.setDiscountConfig(it.discountConfig)
                    }
            }
        }

        // Called last, so the controller already sees freebiesEnabled and the discount config when
        // it starts from info or goodsId.
        vc.initView(info, goodsId, quantity, pageCode)

        return pw
    }

    /**
     * Unlike buildAddCartPopup, this builder shows no loading indicator. It gets no page info and
     * leaves fetching to AddCartDlgVC.loadGoodsDetail, passing it the goodsId and pageCode.
     */
    fun buildSkuPopup(
        context: RxAppCompatActivity,
        goodsId: String?,
        onAddToCart: ((String, Boolean) -> Unit)?,
        @ColorInt color: Int,
        onStyleSelected: ((String, GoodsDetailPageInfo) -> Unit)?,
        fromPage: String,
        pageCode: String,
        textConfig: HashMap<String, String>?
    ): PopupWindow {
        val binding = DataBindingUtil.inflate<PwGoodsDetailAdd2cartBinding>(
            context.layoutInflater, R.layout.pw_goods_detail_add2cart,
            null, false
        )
        // textConfig can override the label under the key skuDialogBuyText. The fallback is the
        // same resource that getBuyTextResId returns.
        binding.add2cartConfirmBtn.text = textConfig?.get("skuDialogBuyText") ?: ResourceUtils.getString(R.string.string_key_2038)
        // 按钮
        binding.add2cartConfirmBtn.background = DrawableUtils.createStateDrawable(
            ViewState.ENABLE_OR_NOT,
            StateListDrawable().apply {
                // 正常状态下颜色
                addState(
                    intArrayOf(-android.R.attr.state_pressed),
                    GradientDrawable().apply {
                        cornerRadius = ResourceUtils.getDimensionOffset(R.dimen.dimen_4)
                            .toFloat()
                        setColor(color)
                    }
                )
                // 点击状态下颜色
                addState(
                    intArrayOf(android.R.attr.state_pressed),
                    GradientDrawable().apply {
                        cornerRadius = ResourceUtils.getDimensionOffset(R.dimen.dimen_4)
                            .toFloat()
                        setColor(Color.argb(125, Color.red(color), Color.green(color), Color.blue(color)))
                    }
                )
            },
            ResourceUtils.getDrawable(
                com.ixviria.android.R.drawable.shape_coupon_apply_button_disabled_bg
            )
        )

        val pw = SkuPopupWindow(binding, context, context)
        pw.width = ViewGroup.LayoutParams.MATCH_PARENT
        pw.height = ViewGroup.LayoutParams.MATCH_PARENT
        pw.animationStyle = R.style.BottomDialogPopAnim
        // Lucky-star pages hide the quantity and price rows. Both branches set visibility
        // explicitly, so the layout's inflated defaults never decide it.
        if (H5ActivityHelper.isLuckyStar(fromPage)) {
            binding.amountParent.visibility = View.GONE
            binding.layoutSkuPrice.visibility = View.GONE
        } else {
            binding.amountParent.visibility = View.VISIBLE
            binding.layoutSkuPrice.visibility = View.VISIBLE
        }

        val vc = AddCartDlgVC(
            context,
            pw,
            binding,
            onAddToCart,
            color,
            onStyleSelected,
            fromPage,
            textConfig
        )
        // Loading starts only after the window is configured, so the controller works on a fully
        // set-up popup.
        vc.loadGoodsDetail(goodsId,pageCode)
        return pw
    }

    /**
     * Builds the coupon sheet. Each way out of it reports to onDismiss: true only for the gotoCoin
     * action and false for the close icon or a tap outside the panel.
     */
    fun createCouponBottomPw(
        context: Activity,
        list: List<GoodsInfoUserCouponBanner>?,
        onDismiss: ((Boolean) -> Unit)?
    ): PopupWindow {
        // Declared before the listeners so their lambdas can capture it. It stays null until the
        // window is built below, so every handler uses a safe call.
        var window: PopupWindow? = null
        val binding = DataBindingUtil.inflate<PwCouponButtomLayoutBinding>(
            context.layoutInflater,
            R.layout.pw_coupon_buttom_layout,
            null,
            false
        )
        // The empty-state layout shows for both a null list and an empty list. The recycler is
        // still attached with that same list.
        binding.couponEmptyLayout.visibility = if (list.isNullOrEmpty()) View.VISIBLE else View.GONE
        binding.gotoCoin.text = ResourceUtils.getString(R.string.string_key_2648)
        binding.icon.setOnClickListener {
            window?.dismiss()
            onDismiss?.invoke(false)
        }

        binding.gotoCoin.setOnClickListener {
            window?.dismiss()
            onDismiss?.invoke(true)
        }

        // This empty listener consumes taps on the content panel, so they do not fall through to
        // the root handler that dismisses the sheet.
        binding.container.setOnClickListener {
        }

        // The root fills the full-screen window, so a tap outside the panel closes it and reports
        // false.
        binding.root.setOnClickListener {
            window?.dismiss()
            onDismiss?.invoke(false)
        }

        window = CouponPopupWindow(binding, context, context)
        window!!.width = ViewGroup.LayoutParams.MATCH_PARENT
        window!!.height = ViewGroup.LayoutParams.MATCH_PARENT
        window!!.animationStyle = R.style.BottomDialogPopAnim
        // Focusable lets the popup take key events, such as back, and input focus.
        window!!.isFocusable = true
        // The adapter receives the possibly null list and the window itself.
        val adapter = CouponBottomAdapter(list, window!!)
        binding.couponListview.layoutManager = LinearLayoutManager(context)
        binding.couponListview.adapter = adapter

        return window!!
    }

    /**
     * Builds a bottom sheet with text and a buy button. onDismiss gets true for the buy or
     * freebies button and false for the close icon or an outside tap.
     */
    fun createNormalBottomPopup(
        context: RxAppCompatActivity,
        content: String?,
        payEnabled: Boolean,
        shouldHideButton: Boolean,
        freebiesDetail: unnamed.FreebiesDetailBase?,
        onDismiss: ((Boolean) -> Unit)?
    ): PopupWindow {
        var window: PopupWindow? = null
        val binding = DataBindingUtil.inflate<PwNormalBottomBinding>(
            context.layoutInflater,
            R.layout.pw_normal_bottom,
            null,
            false
        )

        // The content container is clamped between these two heights, converted to pixels once per
        // call.
        val maxHeight = ScreenUtils.dpToPxInt(420f)
        val minHeight = ScreenUtils.dpToPxInt(251f)

        binding.content.text = content
        binding.contentContainer.viewTreeObserver?.apply {
            addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Adds 60dp to the root's measured height. The listener is never removed, so
                    // this runs again on each global layout pass.
                    val contentHeight = binding.root.measuredHeight + ScreenUtils.dpToPxInt(60f)
                    binding.contentContainer.layoutParams = binding.contentContainer.layoutParams.apply {
                        // Worked example: a root measuring 150dp gives 210dp, below the minimum,
                        // so the height becomes 251dp. A root of 400dp gives 460dp, which caps at
                        // 420dp. A root of 300dp gives 360dp, which keeps WRAP_CONTENT.
                        height = if (contentHeight >= maxHeight) {
                            maxHeight
                        } else if (contentHeight < minHeight) {
                            minHeight
                        } else {
                            WindowManager.LayoutParams.WRAP_CONTENT
                        }
                    }
                }
            })
        }

        binding.imageView.setOnClickListener {
            window?.dismiss()
            onDismiss?.invoke(false)
        }

        // When paying is enabled, shouldHideButton decides between hiding the button and labeling
        // it with the shared buy text.
        if (payEnabled) {
            binding.btnAdd2bag.apply {
                if (shouldHideButton) {
                    visibility = View.GONE
                } else {
                    visibility = View.VISIBLE
                    text = context.getString(VovaDialogUtils.getBuyTextResId())
                }
            }
        } else {
            // When paying is disabled, the button stays visible but shows the same string resource
            // as the off-sale toast in showAddCartDialogWithCallback, and it is disabled below.
            binding.btnAdd2bag.text = context.resources.getString(R.string.string_key_2226)
        }
        FreebiesPriceCalculator.asFreebiesInfo(freebiesDetail)?.let {
            it.selectedSku?.let { selected ->
                FreebiesPriceCalculator.createPriceInfo(it.freebiesPageInfo, selected, it.discountConfig)
                    ?.let { priceInfo ->
                        binding.buttonFreebuyLayout.setFreebuyInfo(priceInfo)
                    }
            }
            // This handler and the enabled flag are set whenever freebies info exists, even when
            // no price info was produced and setFreebuyInfo was skipped.
            binding.buttonFreebuyLayout.container.setOnClickListener {
                window?.dismiss()
                onDismiss?.invoke(true)
            }
            binding.buttonFreebuyLayout.container.isEnabled = payEnabled
        }
        // The enabled state follows payEnabled even when the button is hidden. A click reports
        // true, which marks a purchase choice rather than a plain close.
        binding.btnAdd2bag.apply {
            isEnabled = payEnabled
            setOnClickListener {
                window?.dismiss()
                onDismiss?.invoke(true)
            }
        }
        binding.relativeLayout.setOnClickListener {
        }
        binding.root.setOnClickListener {
            window?.dismiss()
            onDismiss?.invoke(false)
        }

        // Assigned only now, so the earlier lambdas dismiss this instance when they run.
        window = NormalBottomPopupWindow(binding, context, context)
        window!!.width = ViewGroup.LayoutParams.MATCH_PARENT
        window!!.height = ViewGroup.LayoutParams.MATCH_PARENT
        window!!.animationStyle = R.style.BottomDialogPopAnim
        // Focusable lets the popup take key events, such as back, and input focus.
        window!!.isFocusable = true


        return window!!
    }

    /**
     * Builds the return-policy sheet: a fitted store title, a policy list and an optional buy or
     * freebies button. It uses the same dismiss callback convention as createNormalBottomPopup,
     * true for buying and false for closing.
     */
    fun createReturnPolicyDialog(
        context: Context,
        title: String?,
        bean: ReturnPolicyBean?,
        payEnabled: Boolean,
        hideButton: Boolean,
        freebiesDetail: unnamed.FreebiesDetailBase?,
        onDismiss: ((Boolean) -> Unit)?
    ): PopupWindow {
        var window: PopupWindow? = null
        val binding = DataBindingUtil.inflate<DialogReturnPolicyBinding>(
            inflaterOf(context),
            R.layout.dialog_return_policy,
            null,
            false
        )
        val text = ResourceUtils.getString(R.string.string_key_2280)
        binding.storeTitle.text = text
        // The title must fit within 280dp. The text is measured in pixels with the view's own
        // Paint.
        val maxWidth = ScreenUtils.dpToPxInt(280f)
        binding.storeTitle.apply {
            // 使用 TextPaint 并测量文本宽度
            val paint = this.paint
            // Starts from the view's current size in pixels. Each pass drops 1px and measures
            // again, so the loop runs once per pixel removed until the width fits.
            var minTextSize = textSize
            var textWidth = paint.measureText(text)

            // 如果文本宽度大于最大宽度，逐步缩小字体大小
            while (textWidth > maxWidth) {
                minTextSize -= 1
                // This guard stops the loop from driving the size to zero or below. It exits
                // before the paint is updated with that value.
                if (minTextSize <= 0) {
                    break
                }
                paint.textSize = minTextSize
                textWidth = paint.measureText(text)
            }

            // Applied as COMPLEX_UNIT_PX because minTextSize came from textSize, which is in
            // pixels. The loop changed only the paint, and this call sets the size on the view
            // itself.
            binding.storeTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, minTextSize)
        }
        binding.policyTitle.text = title
        // Unlike createNormalBottomPopup, a disabled pay state leaves the button's inflated text
        // unchanged; only its enabled flag changes below.
        if (payEnabled) {
            binding.btnAdd2bag.apply {
                if (hideButton) {
                    visibility = View.GONE
                } else {
                    visibility = View.VISIBLE
                    this.text = ResourceUtils.getString(VovaDialogUtils.getBuyTextResId())
                }
            }
        }

        FreebiesPriceCalculator.asFreebiesInfo(freebiesDetail)?.let {
            it.selectedSku?.let { selected ->
                FreebiesPriceCalculator.createPriceInfo(it.freebiesPageInfo, selected, it.discountConfig)
                    ?.let { priceInfo ->
                        binding.setPolicy(priceInfo)
                        binding.buttonLayout.setFreebuyInfo(priceInfo)
                    }
            }
            // Set whenever freebies info exists. It dismisses with true and follows payEnabled,
            // regardless of whether setFreebuyInfo ran.
            binding.buttonLayout.container.setOnClickListener {
                window?.dismiss()
                onDismiss?.invoke(true)
            }
            binding.buttonLayout.container.isEnabled = payEnabled
        }
        binding.btnAdd2bag.apply {
            isEnabled = payEnabled
            setOnClickListener {
                window?.dismiss()
                onDismiss?.invoke(true)
            }
        }
        binding.closeIcon.setOnClickListener {
            window?.dismiss()
            onDismiss?.invoke(false)
        }
        // This empty listener keeps taps inside the sheet from reaching the root's dismiss
        // handler.
        binding.rootLayout.setOnClickListener {

        }

        val root = binding.root
        root.setOnClickListener {
            window?.dismiss()
            onDismiss?.invoke(false)
        }
        // Uses the same 251 to 420dp clamp as the normal sheet, but adds 55dp to the rootLayout
        // height instead of 60dp to the root height. For example, a 180dp rootLayout gives 235dp,
        // which becomes 251dp.
        val maxHeight = ScreenUtils.dpToPxInt(420f)
        val minHeight = ScreenUtils.dpToPxInt(251f)
        binding.contentContainer.viewTreeObserver?.apply {
            addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val contentHeight =
                        binding.rootLayout.measuredHeight + ScreenUtils.dpToPxInt(
                            55f
                        )
                    binding.contentContainer.layoutParams = binding.contentContainer.layoutParams.apply {
                        height = if (contentHeight >= maxHeight) {
                            maxHeight
                        } else if (contentHeight < minHeight) {
                            minHeight
                        } else {
                            WindowManager.LayoutParams.WRAP_CONTENT
                        }
                    }
                }
            })
        }

        // The list is bound only when help_data is present; otherwise policyList gets no adapter.
        // The item binder receives the list, the outer binding and the context.
        bean?.help_data?.let {
            binding.policyList.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = QuickAdp<HelpDataV3, ItemReturnRefundPolicyBinding>(
                    context,
                    R.layout.item_return_refund_policy,
                    it,
                    convert = ReturnPolicyItemBinder(it, binding, context)
                )
            }

        }

        // Not made focusable here, unlike the coupon and normal popups.
        window = ReturnPolicyPopupWindow(binding, context, context)
        window!!.width = ViewGroup.LayoutParams.MATCH_PARENT
        window!!.height = ViewGroup.LayoutParams.MATCH_PARENT
        window!!.animationStyle = R.style.BottomDialogPopAnim

        return window!!
    }

    /**
     * The single source of the buy label shared by the normal and return-policy sheets;
     * buildSkuPopup's fallback names the same resource directly.
     */
    fun getBuyTextResId(): Int {
        return R.string.string_key_2038
    }

}
