/*
 * Shows a centered retention dialog built from a CommonRetainDialogModel passed in the fragment
 * arguments. onCreateView reads the model. initView then wires the click and touch handlers,
 * styles the buttons and picks a layout by pop_up_type: a compact layout, a product list or a
 * coupon list, each list capped at two entries. A list type with no data, or an unknown type,
 * dismisses the dialog and sets a flag that stops initView before the bottom countdown and
 * impression tracking. Button and blank-area taps are reported to analytics, and whether the
 * dialog then closes depends on forceDialog() and close_by_blankspace.
 */
package com.ixviria.android.module.commonretain

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixviria.android.R
import com.ixviria.android.databinding.DialogCommonRetainBinding
import com.ixviria.android.model.bean.CommonRetainDialogModel
import com.ixviria.android.model.operation.ObtainStatus
import com.ixviria.android.model.time.TimeType
import com.vv.bodylib.vbody.pointout.sp.v2.ImpressionItem
import com.vv.bodylib.vbody.ui.dialog.base.BaseCenterDialog
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import com.vv.eventbus.EventBusUtils
import com.vv.eventbus.EventType
import unnamed.CountDownController
import unnamed.CouponDialogHelper
import unnamed.JsonUtils2
import unnamed.PopupEvent
import unnamed.ResultCallback
import unnamed.runBaseResponse
import unnamed.ApiFactory
import unnamed.ColorUtils
import unnamed.ScreenUtil

/**
 *  通用挽留弹窗
 */
class CommonRetainDialog : BaseCenterDialog<DialogCommonRetainBinding>() {

    /**
     * Only assigned from the arguments bundle in onCreateView. Every later step reads it, and
     * several use !!, which is why initView dismisses when it is null.
     */
    var model: CommonRetainDialogModel? = null
        private set

    /**
     * Created on the first showItems call and reused, so a second call replaces the rows instead
     * of attaching a new adapter.
     */
    private var adapter: CommonRetainDialogAdapter? = null

    /**
     * Set by the list binders and the unknown-type branch when they dismiss. initView checks it so
     * that no countdown starts and no impression is sent for a dialog that is already closing.
     */
    private var dismissedDuringSetup = false

    var resultListener: ((String) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Read before super.onCreateView so the model is already set when the view is built. The
        // key must match the one written in newInstance.
        model = arguments?.getParcelable<CommonRetainDialogModel>("common_retain_dialog_model")
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun initView(v: View) {
        // Without a model there is nothing to bind, so the dialog closes before any listener or
        // tracking is set up.
        if (model == null) {
            dismiss()
            return
        }
        mBinding.retainModel = model

        initView()

        bindDialogStyle()

        // Must run after initView() and bindDialogStyle(), because it may dismiss. The flag check
        // on the next line relies on this order.
        showByPopupType()
        if (dismissedDuringSetup) return
        if (model!!.pop_up_type == DIALOGTYPE.TYPE_1.type) {//如果是通用水平的弹窗，去掉倒计时
            mBinding.visibleFlag = false
        } else {
            if (model?.bottom_countdown == null) {
                mBinding.visibleFlag = false
            } else {
                // Only the server-side difference is used. For example, end_time 5000 and now_time
                // 2000 give diff 3000, so the countdown ends 3000 ms after the local clock
                // reading, whatever the device clock's offset. A missing field counts as 0.
                val endTime = model?.bottom_countdown?.end_time ?: 0L
                val nowTime = model?.bottom_countdown?.now_time ?: 0L
                val diff = endTime - nowTime
                if (diff > 0) {
                    val controller = CountDownController(this, TimeType.HHMMSSMS)
                    // The diff is added to System.currentTimeMillis(), so the end and now times
                    // are treated as milliseconds. The finish callback is empty, so the timer just
                    // stops when it runs out.
                    controller.startCountDown(System.currentTimeMillis() + diff) {}
                    mBinding.timerModule = controller.timer
                    mBinding.visibleFlag = true
                } else {
                    mBinding.visibleFlag = false
                }
            }
        }

        // Sent only when setup did not dismiss, with empty strings standing in for a missing page
        // code or element type.
        SnowPointUtil.impressionsBuilder(model?.pageCode ?: "")
            .setImpressionList(
                arrayListOf(
                    ImpressionItem(elementName = "popups_impression", elementType = model?.element_type
                        ?: "")
                )
            ).track()

        PopupEvent.Builder()
            .setPopupName(model?.popup_code)
            .build()
            .trackImpression(model?.pageCode)
    }

    /**
     * The type values are compared with the model's pop_up_type, so they must match what the model
     * carries.
     */
    enum class DIALOGTYPE(val type:Int){
        TYPE_1(1), //通用水平的
        TYPE_2(2), //带推荐的
        TYPE_3(3), //带优惠券的
        TYPE_4(4)
    }

    private fun showByPopupType() {
        // TYPE_4 and unknown types dismiss, and the caller then skips the countdown and the
        // impression tracking.
        when(model!!.pop_up_type) {
            DIALOGTYPE.TYPE_1.type -> applyCompactLayout()
            DIALOGTYPE.TYPE_2.type -> bindProductList()
            DIALOGTYPE.TYPE_3.type -> bindCouponList()
            else -> {
                dismissedDuringSetup = true
                dismiss()
            }
        }
    }

    /**
     * 绑定优惠券列表
     */
    private fun bindCouponList() {
        val couponList = model?.coupon_info?.coupon_list
        // An empty or missing coupon list closes the dialog and marks dismissedDuringSetup.
        if (couponList == null || couponList.isEmpty()) {
            dismissedDuringSetup = true
            dismiss()
            return
        }

        val items = mutableListOf<MultiTypeRecyclerItemData>()
        var index = 0

        // coupon_status picks the row type used for each coupon. Any status other than 1 or 2
        // keeps 100 and gets no frame or header row.
        var couponLayoutType = 100
        if (model?.coupon_info?.coupon_status == 1) {
            couponLayoutType = 8233
        }else if (model?.coupon_info?.coupon_status == 2) {
            couponLayoutType = 100

            //绘制外层纯色框
            val frameBackground = GradientDrawable()
            // Status 2 wraps the list in a solid rounded frame with 10dp padding. The frame uses
            // coupon_use_bg_frame_color, or the fixed red when that color does not parse.
            frameBackground.cornerRadius = ScreenUtil.dpToPx(10).toFloat()
            frameBackground.setColor(
                ColorUtils.parseColorOrDefault(
                    model!!.coupon_use_bg_frame_color,
                    ColorUtils.parseColor("#c70c0c")
                )
            )
            mBinding.rvContentList.background = frameBackground
            mBinding.rvContentList.setPadding(ScreenUtil.dpToPx(10), ScreenUtil.dpToPx(10), ScreenUtil.dpToPx(10), ScreenUtil.dpToPx(10))

            // A data-less header row goes in first, so with status 2 and five coupons the adapter
            // gets three rows: the header and two coupons.
            items.add(MultiTypeRecyclerItemData(101, null))
        }

        // index counts every element but only the first two are added. For example, a list of five
        // yields coupon rows for items 1 and 2.
        couponList.forEachIndexed { _, item ->
            index++
            if (index <= 2) {
                items.add(
                    MultiTypeRecyclerItemData(couponLayoutType, item)
                )
            }
        }

        showItems(items)
    }

    /**
     * 绑定推荐列表
     */
    private fun bindProductList() {
        val productList = model?.ceil_tabbar_product?.product_list
        if (productList == null || productList.isEmpty()) {
            dismissedDuringSetup = true
            dismiss()
            return
        }

        val items = mutableListOf<MultiTypeRecyclerItemData>()
        var index = 0
        // Same two-item cap as the coupon list. Every product row uses the same row type.
        productList.forEachIndexed { _, item ->
            index++
            if (index <= 2) {
                items.add(
                    MultiTypeRecyclerItemData(
                        196617,
                        item
                    )
                )
            }
        }

        showItems(items)
    }

    /**
     * 显示数据
     */
    private fun showItems(items: List<MultiTypeRecyclerItemData>?) {
        if (adapter == null) {
            adapter = CommonRetainDialogAdapter(this)
            mBinding.rvContentList.adapter = adapter
        }
        // The rows are replaced, not appended, so each call fully defines the list contents.
        adapter!!.replaceItems(items)
    }

    /**
     * 绑定点击事件
     */
    private fun initView() {

        // Tracks the click first. It then either opens main_button_link or, for coupon dialogs
        // without a link, requests the coupons.
        mBinding.tvMainBtn.setOnClickListener {
            val modelCode = model?.pageCode ?: ""
            val elementType = model?.element_type ?: ""
            SnowPointUtil.clickBuilder(modelCode)
                .setElementName("main_button")
                .setElementType(elementType)
                .track()

            if (model?.main_button_link.isNullOrEmpty()) {
                //联网领取优惠券数据
                if (model?.pop_up_type == DIALOGTYPE.TYPE_3.type) {
                    // Joins the config ids of every coupon in coupon_list, including any beyond
                    // the two shown, each followed by a comma. For example, ids 11 and 12 give
                    // "11,12,".
                    val builder = StringBuffer()
                    model?.coupon_info?.coupon_list?.forEach {
                        builder.append(it.coupon_config_id).append(",")
                    }
                    // Empty only when the list is missing or empty, in which case no request is
                    // made.
                    if (builder.isNotEmpty()) {
                        runBaseResponse(
                            ApiFactory.instance.shopApi.obtainCoupons(
                                source = "common_popup",
                                pageCode = model?.pageCode ?: "",
                                couponIds = builder.toString()
                            ), object : ResultCallback<ObtainStatus>{
                                override fun success(t: ObtainStatus?) {
                                    // The claim result is serialized to JSON and posted on the
                                    // event bus under "coupon_get_refresh".
                                    val data = JsonUtils2.instance.toJson2(t)
                                    EventBusUtils.notifyEvent(
                                        EventType.NATIVE_NOTIFY_TO_RN_PAGE,
                                        data,
                                        "coupon_get_refresh"
                                    )
                                }

                                // Failures are ignored, with no message to the user and no retry.
                                override fun onFailure(code: Int, msg: String?) {
                                }
                            }
                        )
                    }
                }
            } else {
                CouponDialogHelper.openLink(
                    activity,
                    model?.main_button_link!!
                )
            }

            PopupEvent.Builder()
                .setPopupName(model?.popup_code)
                .setButtonName("main_button")
                .build()
                .trackClick(model?.pageCode)

            // Dismissal is not tied to the request finishing. The dialog closes right away unless
            // forceDialog() returns true, and a null model also closes it.
            if (model?.forceDialog() != true) {
                dismiss()
            }
        }
        mBinding.tvViceBtn.setOnClickListener {
            val modelCode = model?.pageCode ?: ""
            val elementType = model?.element_type ?: ""
            SnowPointUtil.clickBuilder(modelCode)
                .setElementName("vice_button")
                .setElementType(elementType)
                .track()

            // Without a vice link the button only tracks and, unless forced, closes.
            model?.vice_button_link?.apply {
                CouponDialogHelper.openLink(activity, this)
            }

            PopupEvent.Builder()
                .setPopupName(model?.popup_code)
                .setButtonName("sub_button")
                .build()
                .trackClick(model?.pageCode)

            if (model?.forceDialog() != true) {
                dismiss()
            }
        }
        mBinding.closeButton.setOnClickListener {
            val modelCode = model?.pageCode ?: ""
            val elementType = model?.element_type ?: ""
            SnowPointUtil.clickBuilder(modelCode)
                .setElementName("close")
                .setElementType(elementType)
                .track()

            PopupEvent.Builder()
                .setPopupName(model?.popup_code)
                .setButtonName("close_button")
                .build()
                .trackClick(model?.pageCode)

            if (model?.forceDialog() != true) {
                dismiss()
            }
        }

        // Every touch outside the content is consumed. A lift is routed to the root click handler,
        // so blank-area logic lives in one place.
        dialog?.window?.decorView?.setOnTouchListener { v, event ->
            if (event.action ==MotionEvent.ACTION_UP) {
                mBinding.root.performClick()
            }
            true
        }

        // With a main link and close_by_blankspace false, a blank tap acts like the main button:
        // it opens the link, tracks main_button and always dismisses. Otherwise it tracks
        // close_button. If close_by_blankspace is null, nothing else happens and the dialog stays
        // open.
        mBinding.root.setOnClickListener {
            //有主按钮链接且点击空白处不关闭时，视为点击主按钮，否则为close
            if (!model?.main_button_link.isNullOrEmpty() && model?.close_by_blankspace == false) {
                CouponDialogHelper.openLink(activity, model?.main_button_link!!)
                PopupEvent.Builder()
                    .setPopupName(model?.popup_code)
                    .setButtonName("main_button")
                    .build()
                    .trackClick(model?.pageCode)
                dismiss()
            } else {
                PopupEvent.Builder()
                    .setPopupName(model?.popup_code)
                    .setButtonName("close_button")
                    .build()
                    .trackClick(model?.pageCode)
            }

            // Runs after either branch, so a blank tap closes the dialog when this flag is true.
            if (model?.close_by_blankspace == true) dismiss()
        }

        // Returns false so the list still gets the event, but a lift inside the list also runs the
        // blank-area logic.
        mBinding.rvContentList.setOnTouchListener { v, event ->
            if (event.action ==MotionEvent.ACTION_UP) {
                mBinding.root.performClick()
            }
            false
        }
    }

    /**
     * 设置背景样式
     */
    private fun bindDialogStyle() {
        // These defaults are used when a server color is missing or does not parse.
        val defaultTopColor = ColorUtils.parseColor("#FFDEB7")
        val defaultBottomColor = ColorUtils.parseColor("#FF1E1E")
        val defRadius = ScreenUtil.dpToPx(20).toFloat()
        val defStrokeWidth = ScreenUtil.dpToPx(1)
        model?.let {
            with(mBinding) {
                com.vv.bodylib.vbody.ui.glide.util.PictureUtil.loadNormal(requireContext(), it.bg_url, ivDialogBg, R.drawable.bg_common_retain_dialog)

                // A top-to-bottom gradient from the two main-button colors. Both fall back to the
                // same light color, so an unparseable pair gives a flat fill.
                tvMainBtn.background = GradientDrawable().apply {
                    cornerRadius = defRadius
                    colors = intArrayOf(
                        ColorUtils.parseColorOrDefault(it.main_button_up_gradient, defaultTopColor),
                        ColorUtils.parseColorOrDefault(it.main_button_down_gradient, defaultTopColor)
                    )
                }
                // The vice button's stroke color comes from vice_button_up_gradient, drawn 1dp
                // wide around the fill color.
                tvViceBtn.background = GradientDrawable().apply {
                    cornerRadius = defRadius
                    setColor(ColorUtils.parseColorOrDefault(it.vice_button_fill_color, defaultBottomColor))
                    setStroke(defStrokeWidth, ColorUtils.parseColorOrDefault(it.vice_button_up_gradient, defaultTopColor))
                }
            }
        }
    }

    /**
     * Used for type 1, which binds no list. The container gets a fixed 366dp height and the
     * background image is fit inside it.
     */
    private fun applyCompactLayout() {
        mBinding.ivDialogBg.scaleType = ImageView.ScaleType.FIT_CENTER
        val lp = mBinding.clDialogContainer.layoutParams as ConstraintLayout.LayoutParams
        lp.height = ScreenUtil.dpToPx(366)
        mBinding.clDialogContainer.layoutParams = lp
    }

    override fun getLayoutId2() = R.layout.dialog_common_retain


    companion object {
        /**
         * 创建实例
         */
        fun newInstance(model: CommonRetainDialogModel) =
            CommonRetainDialog().apply {
                // Stores the model under the key that onCreateView reads back.
                arguments = Bundle().apply {
                    putParcelable("common_retain_dialog_model", model)
                }
            }
    }
}
