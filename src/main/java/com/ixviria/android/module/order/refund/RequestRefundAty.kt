/*
 * Runs one order item's refund screen in three modes, chosen by the open_type extra: a full refund
 * request, a partial-refund feedback form, or a read-only view of an existing refund. The goods
 * arrive either serialized in the intent or from the presenter through bindOrderGoods. In
 * full-refund mode the presenter then passes refund types to onRefundTypesLoaded, which builds the
 * pickers. The user must pick a goods status before a refund type, and changing the status clears
 * the type. On submit, three notice views serve as the validation state; once all are hidden,
 * local images upload first, then any video, and only then is the refund sent.
 */
package com.ixviria.android.module.order.refund

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixviria.android.R
import com.ixviria.android.base.photo.CropType
import com.ixviria.android.base.photo.UploadUtils
import com.ixviria.android.base.video.BasePhotoAndVideoAty
import com.ixviria.android.databinding.ActivityRequestRefundBinding
import com.ixviria.android.model.TitleBarModule
import com.ixviria.android.model.bean.RefundList
import com.ixviria.android.model.bean.RefundListV2
import com.ixviria.android.model.bean.RefundType
import com.ixviria.android.model.businessobj.OrderGoodsInfo
import com.ixviria.android.model.businessobj.RefreshOrder
import com.ixviria.android.model.businessobj.ResultBean
import com.ixviria.android.module.order.smallrefund.SmallRefundType
import com.vv.bodylib.vbody.annoinject.entity.SnowBaseEntity
import com.vv.bodylib.vbody.pointout.appsflyer.AnalyticsAssistUtil
import com.vv.bodylib.vbody.ui.dialog.commonDialog.SysCommonDialog
import com.vv.bodylib.vbody.ui.dialog.commonDialog.SysCommonDialogBuilder
import com.vv.bodylib.vbody.utils.CurrencyUtil
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import com.vv.bodylib.vbody.utils.toast.ToastUtil
import com.vv.eventbus.EventType
import com.vv.eventbus.MessageEvent
import com.vv.rootlib.utils.json.GsonBuildUtils
import java.io.File
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import unnamed.ApiFactory
import unnamed.CommonPopupWindow
import unnamed.DialogHelper
import unnamed.HelpCenterManager
import unnamed.Logger
import unnamed.MediaFiles
import unnamed.Event2 as PageEvent
import unnamed.PhotoConfig
import unnamed.RequestRefundView
import unnamed.ResourceStringUtil
import unnamed.ScreenUtil
import unnamed.runWithContext

/**
 * The activity is the view for RequestRefundPresenter, which calls back into bindOrderGoods,
 * onRefundTypesLoaded, onRefundSubmitResult and setLoading.
 */
class RequestRefundAty : BasePhotoAndVideoAty<ActivityRequestRefundBinding>(), View.OnClickListener, RequestRefundView {
    override fun getLayoutId(): Int = R.layout.activity_request_refund

    override fun getPhotoConfig(): PhotoConfig = PhotoConfig(
        true,
        File.separator + "RefundPic",
        "refund_",
        CropType.NONE
    )

    /**
     * Created at the start of doTransaction, before loadOrderFromIntent needs it to fetch goods.
     */
    private var presenter: RequestRefundPresenter? = null

    /**
     * Holds the user's current choices. goodsStatus is -1 until a status is picked, 0 for received
     * and 1 for unreceived, matching the indexes of goodsStatusTitles. position is the picked row
     * in the refund-type popup.
     */
    class RefundTypeSelected(
        var goodsStatus: Int = -1,
        var position: Int = 0,
        var refundType: RefundType? = null
    ) {
        /**
         * With the default values (-1, 0, null) this gives 31 * (31 * -1 + 0) + 0 = -961. The
         * fields are mutable, so the hash follows whatever values they hold at call time.
         */
        override fun hashCode(): Int {
            var result = goodsStatus
            result = 31 * result + position
            result = 31 * result + (refundType?.hashCode() ?: 0)
            return result
        }

        /**
         * Equal only when all three fields match; refundType is compared with its own equals.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RefundTypeSelected) return false
            return (goodsStatus == other.goodsStatus &&
                    position == other.position &&
                    refundType == other.refundType)
        }

        override fun toString(): String {
            return "RefundTypeSelected(goodsStatus=$goodsStatus, pos=$position, refundType=$refundType)"
        }
    }

    /**
     * The last refund-type response; setupPickers reads its received and unreceived lists.
     */
    private var refundListData: RefundListV2? = null
    private var refundTypeSelection = RefundTypeSelected()

    /**
     * Shows the types for received goods; onClick uses it when goodsStatus is 0.
     */
    private var refundTypePicker: CommonPopupWindow<RefundType?>? = null
    /**
     * Shows the types for unreceived goods; onClick uses it for any picked status other than 0.
     */
    private var unreceivedRefundTypePicker: CommonPopupWindow<RefundType?>? = null
    private var goodsStatusPopup: CommonPopupWindow<String?>? = null

    private var orderGoods: OrderGoodsInfo? = null
    /**
     * Set in loadOrderFromIntent, falling back to an empty string when the extra is missing.
     * bindOrderGoods, submitRequest and onRefundSubmitResult read it, and reading it before that
     * assignment throws.
     */
    private lateinit var order_sn : String

    /**
     * "2" is the read-only status view, "3" is partial refund, and "1", the default, is a full
     * refund request.
     */
    private val openTypeStatus = "2"
    private val openTypePartial = "3"
    private val openTypeRefund = "1"
    private var openType = openTypeRefund

    /**
     * Starts true. selectRefundType replaces it with the picked type's is_must_upload, and
     * refreshGoodsViews forces it back to true in partial mode.
     */
    private var mustUpload = true

    /**
     * The two negations reduce to: upload is required and no media has been chosen.
     * setUploadNoticeVisible uses this to show the upload warning.
     */
    private val isUploadEnabled : Boolean
        get() = !mustUpload.not() && !hasSelectedMedia()

    override fun createSnowBaseParam(): SnowBaseEntity? =
        SnowBaseEntity(page_code = "request_refund", autoPageViewType = true, betaV2Track = true)

    /**
     * Call order matters here. The presenter must exist before loadOrderFromIntent, and order_sn
     * is only assigned inside that method, so nothing before it may read order_sn.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun doTransaction() {
        presenter = RequestRefundPresenter(this)
        mBinding.titleBar.setTitleBarModule(object : TitleBarModule(getString(R.string.app_orders_request_refund), isShowCart = false) {
            override fun cartClick(context: Context) {
                // The title bar's cart slot is turned into a help-center button; its icon is
                // swapped just below.
                HelpCenterManager.showHelpCenter(mContext)
            }
        })
        mBinding.titleBar.cartIcon.setImageResource(R.drawable.ic_help_center)

        intent?.apply {
            // Read here as well, so that refreshGoodsViews below already sees the right mode for
            // goods passed in the intent.
            openType = getStringExtra("open_type") ?: openTypeRefund
            getSerializableExtra("order_goods")?.let {
                orderGoods = it as OrderGoodsInfo
                mBinding.goodsInfo = orderGoods
                // This refreshGoodsViews call does not read order_sn, so it is safe before
                // loadOrderFromIntent.
                refreshGoodsViews()
            }
        }

        loadOrderFromIntent()

        mBinding.tvSelectedRefundType.setOnClickListener(this)
        mBinding.tvSelectedGoodsStatus.setOnClickListener(this)
        if (ScreenUtil.isRtl()) {
            // Flips the dropdown arrow so it points the correct way in right-to-left layouts.
            mBinding.ivSelectQuestionAnchor.rotation = 180f
        }
        mBinding.tvSubmit.setOnClickListener(this)
        mBinding.tvViewExamples.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        mBinding.tvViewExamples.setOnClickListener(this)
        mBinding.etRefundDetailMsg.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // An empty detail field shows its warning. Any text sets it INVISIBLE, which keeps its
            // space in the layout, and areNoticesHidden counts that as hidden.
            override fun afterTextChanged(editable: Editable?) {
                editable?.let {
                    mBinding.tvDetailedMsgNotice.visibility = if (TextUtils.isEmpty(editable.toString())) View.VISIBLE else View.INVISIBLE
                }
            }
        })

        presenter?.setView(this)
        // This path covers goods passed in the intent, using the goods' own order_sn. Goods
        // delivered by the presenter request their types from bindOrderGoods instead.
        orderGoods?.takeIf { openTypeRefund == openType }?.run {
            presenter?.getRefundTypeV2(this.order_sn, this.rec_id)
        }

        AnalyticsAssistUtil.OrderSecondPage.order_request_refund_show()


    }

    override fun setLoading(isShow: Boolean) {
        showProgressBar(isShow)
    }

    override fun bindOrderGoods(orderGoodsInfo: OrderGoodsInfo) {
        orderGoodsInfo.run {
            // Prepares a 92dp square thumbnail before the binding shows the goods.
            convertThumb(ScreenUtil.dpToPxInt(92f), ScreenUtil.dpToPxInt(92f))
        }
        orderGoods = orderGoodsInfo
        // Copies the activity's order number onto the goods object, so later calls that receive
        // orderGoods carry it.
        orderGoods?.order_sn = order_sn
        mBinding.goodsInfo = orderGoodsInfo
        refreshGoodsViews()

        if (openTypeRefund == openType) {
            presenter?.getRefundTypeV2(order_sn, orderGoodsInfo.rec_id)
        }
    }

    override fun onRefundListLoaded(refundTypes: RefundList?) {
        // ignore
    }

    override fun onRefundTypesLoaded(refundTypes: RefundListV2?) {
        refundListData = refundTypes

        refundTypes?.apply {
            // When the server reports the goods as received, the status row is hidden and status 0
            // is set for the user. The received picker is then the only one reachable, and the
            // "pick status first" checks pass.
            if (refund_info?.received == true) {
                mBinding.clSelectStatusRoot.visibility = View.GONE
                refundTypeSelection.goodsStatus = 0
            } else {
                mBinding.clSelectStatusRoot.visibility = View.VISIBLE
            }
        }

        // Rebuilds all three pickers each time types arrive, because they hold refundListData's
        // lists.
        setupPickers()
    }

    override fun onRefundSubmitResult(resultBean: ResultBean?) {
        if (resultBean == null) {
            return
        }

        // On success, listeners are notified of the refund, the order list is asked to refresh
        // this rec_id, and the compressed video is deleted before the page closes. On failure,
        // only the failure event is logged.
        if (resultBean.result){
            EventBus.getDefault().post(MessageEvent(EventType.NOTIFY_TO_RN_PAGE, "", "NativeToRN_OrderRefund_Success"))
            SnowPointUtil.dataBuilder("request_refund").setElementName("requestRefundSubmitSuccess")
                .setExtra(hashMapOf("list_uri" to "request_refund_click")).track()
            AnalyticsAssistUtil.OrderSecondPage.order_request_refund_success()

            EventBus.getDefault().post(
                MessageEvent(
                    EventType.ORDER_LIST_REQUEST_REFUND_REFRESH,
                    RefreshOrder(order_sn = order_sn, rec_id = resultBean.rec_id)
                )
            )

            // The compressed video is stored as <order_sn>.mp4 in this output folder. It is
            // deleted only when the folder was found and its path contains the expected folder
            // name.
            val outputPath = MediaFiles.findOutputPath(this,"vova_compress")

            if (outputPath !=null && outputPath.contains("vova_compress")){
                MediaFiles.deleteFile("$outputPath${File.separator}$order_sn.mp4")
            }
            finish()
        }else {
            AnalyticsAssistUtil.OrderSecondPage.order_request_refund_fail()
        }
    }

    /**
     * Partial refunds skip the status and refund-type checks. Only the detail text and the upload
     * rule apply, and mustUpload is true in this mode.
     */
    private fun onPartialRefundSubmit(){
        if (TextUtils.isEmpty(mBinding.etRefundDetailMsg.text.toString())) {
            mBinding.tvDetailedMsgNotice.visibility = View.VISIBLE
        }
        setUploadNoticeVisible(isUploadEnabled)
        if (areNoticesHidden().not()) {
            return
        }
        submitRequest()
    }

    /**
     * Each failed check turns on its own notice instead of returning at once, so the user sees
     * every problem together. Only a missing goods status stops immediately, with a toast.
     */
    private fun onRefundSubmit() {
        if (refundTypeSelection.goodsStatus == -1) {
            ToastUtil.showToast(R.string.request_refund_pick_status_first)
            return
        }

        if (!hasRefundType()) {
            // Passing false means "nothing selected", which makes the empty-question notice
            // visible.
            setEmptyQuestionNoticeVisible(false)
        }
        if (TextUtils.isEmpty(mBinding.etRefundDetailMsg.text.toString())) {
            mBinding.tvDetailedMsgNotice.visibility = View.VISIBLE
        }
        // Re-evaluated on each submit, so the upload warning also goes away once media is chosen.
        setUploadNoticeVisible(isUploadEnabled)
        if (areNoticesHidden().not()) {
            return
        }
        // A refund type with type_id 9 first shows a retention dialog. Cancel closes the page
        // without submitting; confirm submits as usual.
        if(refundTypeSelection.refundType?.type_id == 9){
            SnowPointUtil.singleImpressionBuilder("request_refund")
                .setElementName("RetentionPopup")
                .track()
            val sysCommonDialogBuilder = SysCommonDialogBuilder()
                .setContent(mContext.resources.getString(R.string.app_request_refund_others_popup))
                .setNegativeName(mContext.resources.getString(R.string.app_cancel))
                .setPositiveName(mContext.resources.getString(R.string.app_sure))
            val dialog = SysCommonDialog.build(sysCommonDialogBuilder)
            dialog.setNegativeClick {
                SnowPointUtil.clickBuilder("request_refund").setElementName("RetentionCancel").track()
                this.finish()
            }
            dialog.setPositiveClick {
                SnowPointUtil.clickBuilder("request_refund").setElementName("RetentionSure").track()
                this.submitRequest()
            }
            dialog.replaceAndShow(mContext.supportFragmentManager)
            return
        }
        submitRequest()
    }

    /**
     * Runs the upload chain: local images first, storing their returned image_path_arr as JSON,
     * then the video if there is one, and submitRefund only at the end of that chain. The tracking
     * calls below run on every validated attempt, whatever the result of the upload or the
     * request.
     */
    private fun submitRequest() {
        // Passes the base class's list of remote image URLs back to it before the local files are
        // collected.
        setRemoteImageUrls(getRemoteImageUrls())

        val images = getLocalFiles()

        setLoading(true)

        if (images.isNotEmpty()) {
            uploadFiles(images, UploadUtils.ActionType.REFUND) {
                Logger.d(TAG, it.toString())
                setUploadedImageUrls(GsonBuildUtils.toJson(it.image_path_arr))
                if (hasVideo()) {
                    uploadVideo(order_sn, UploadUtils.ActionType.REFUND) {
                        submitRefund()
                    }
                } else {
                    submitRefund()
                }
            }
        } else {
            if (hasVideo()) {
                uploadVideo(order_sn, UploadUtils.ActionType.REFUND) {
                    submitRefund()
                }
            } else {
                submitRefund()
            }
        }

        AnalyticsAssistUtil.OrderSecondPage.order_request_refund_click()

        SnowPointUtil.clickBuilder("request_refund").setElementName("requestRefundSubmit")
            .setExtra(hashMapOf("list_uri" to "request_refund_click")).track()
        PageEvent.Builder().apply {
            setPage("request_refund")
            // Partial mode is logged as "partialRefundSubmit" and every other mode as "submit".
            setAction(if(openType==openTypePartial)"partialRefundSubmit" else "submit")
        }.build().send()
    }

    /**
     * Builds the request for the current mode. Full refunds go through the presenter, which
     * reports back through onRefundSubmitResult, and are skipped when no refund type is set.
     * Partial refunds call the shop API directly. The status mode sends nothing.
     */
    private fun submitRefund() {
        if (openType == openTypeRefund){
            val refundType = refundTypeSelection.refundType
            if (refundType != null) {
                presenter?.orderRefund(
                    orderGoods,
                    mBinding.etRefundDetailMsg.text.toString(),
                    refundType.type_id,
                    getImagePaths(),
                    "refund",
                    getVideoPath()
                )
            }
        }else if(openType == openTypePartial){
            // The error callback shows the server message and hides the progress. The success
            // callback hides it, tells the order detail page to refresh its partial-refund state,
            // and closes the screen.
            setLoading(true)
            ApiFactory.getInstance().getShopApi().smallRefundFeedback(
                recId = orderGoods?.rec_id,
                content = mBinding.etRefundDetailMsg.text.toString(),
                images = getImagePaths(),
                type = SmallRefundType.FIRST_REFUSE.type,
                video = getVideoPath()
            ).runWithContext(this,
                { _, msg ->
                    ToastUtil.showToast(msg)
                    setLoading(false)
                },{
                    setLoading(false)
                    EventBus.getDefault().post(MessageEvent(EventType.ORDER_DETAIL_REFRESH_SMALL_REFUND, null))
                    finish()
                }
            )
        }
    }

    /**
     * Fills the goods card from orderGoods. In status mode it also shows the existing refund's
     * details; otherwise it shows the request form and adjusts it for partial mode.
     */
    private fun refreshGoodsViews() {
        mBinding.tvRefundGoodTitle.text = String.format(Locale.US, "%s: %s", ResourceStringUtil.getString(R.string.order_merchant_sold_by), orderGoods?.merchant_name)
        val orderGoodsInfo:OrderGoodsInfo? = orderGoods
        if (orderGoodsInfo != null) {
            val code = orderGoodsInfo.currency_code
            if (code != null) {
                // The amount is shown only when the goods carry a currency_code.
                mBinding.tvRefundGoodAmout.text = CurrencyUtil.getAmountWithCurrency(code, orderGoods?.display_goods_amount_exchange.toString())
            }
        }
        var color = ""
        val attrList = orderGoodsInfo?.show_style
        if (attrList != null) {
            // Joins the style values with ", ". For example, "Red" and "XL" give "Red, XL, ", and
            // the trailing ", " is cut off below to leave "Red, XL".
            for (goodsStyle in attrList) {
                color += goodsStyle.value + ", "
            }
        }
        // With no style values, or a single empty one, the length is at most 2 and the size label
        // keeps its previous text.
        if (color.length > 2) {
            color = color.substring(0, color.length - 2)
            mBinding.tvRefundGoodSize.text = color
        }
        mBinding.tvRefundGoodNum.text = String.format(Locale.US, "%s: %s", ResourceStringUtil.getString(R.string.request_refund_quantity), orderGoods?.goods_number)

        if (openTypeStatus == openType) {
            mBinding.tvSubmit.visibility = View.GONE
            orderGoods?.refund_info?.apply {
                mBinding.refundDetailRoot.visibility = View.VISIBLE
                mBinding.refundDetailTv.text = String.format(Locale.US, "%s: %s", ResourceStringUtil.getString(R.string.refunds_msg_title), refund_notice)

                // For these four display_status_id values, only the refund notice is shown. The
                // cancelled-by, reason and amount lines stay hidden.
                if(orderGoods?.display_status_id==145 || orderGoods?.display_status_id==150 || orderGoods?.display_status_id==155 || orderGoods?.display_status_id==160) {
                    mBinding.cancelledByTv.visibility = View.GONE
                    mBinding.refundReasonTv.visibility = View.GONE
                    mBinding.refundAmountTv.visibility = View.GONE
                }else {
                    mBinding.cancelledByTv.visibility = View.VISIBLE

                    mBinding.cancelledByTv.text = String.format(Locale.US, "%s: %s", ResourceStringUtil.getString(R.string.refunds_cancel_msg_title), cancelled_by)
                    mBinding.refundReasonTv.visibility = View.VISIBLE
                    val reason:String? = refund_reason?.trim()
                    mBinding.refundReasonTv.text = String.format(Locale.US, "%s: %s", ResourceStringUtil.getString(R.string.refund_request_status_msg_title2), reason)

                    // The refund amount line is hidden when no exchange amount is given. Its text
                    // is set only if the goods also carry a currency_code.
                    if (display_refund_amount_exchange.isNullOrEmpty()){
                        mBinding.refundAmountTv.visibility = View.GONE
                    }else{
                        mBinding.refundAmountTv.visibility = View.VISIBLE
                        orderGoods?.currency_code?.let { code ->
                            val refundMoneyStr = CurrencyUtil.getAmountWithCurrency(code, display_refund_amount_exchange!!)
                            mBinding.refundAmountTv.text = String.format(Locale.US, "%s: %s", ResourceStringUtil.getString(R.string.refund_money_request_status_msg_title), refundMoneyStr)
                        }
                    }

                }
            }
        }else{
            mBinding.requestRefundRoot.visibility = View.VISIBLE
            // Partial refunds have no goods status or question type to pick, so both rows are
            // hidden and an upload is always required.
            if (openType == openTypePartial){
                mBinding.clSelectStatusRoot.visibility = View.GONE
                mBinding.clQuestionTypeRoot.visibility = View.GONE
                mustUpload =true
            }
        }
    }

    private fun loadOrderFromIntent() {
        // A missing order_sn becomes an empty string, which blocks the goods fetch below.
        order_sn = intent?.getStringExtra("order_sn") ?: ""
        val recId = intent.getStringExtra("rec_id")
        openType = intent?.getStringExtra("open_type") ?: openTypeRefund
        // Don't need to load order goods again if we pass the goods as argument
        if (orderGoods == null && order_sn.isNotEmpty() && recId.isNullOrEmpty().not()) {
            presenter?.getOrderGoodsInfo(order_sn, recId!!)
        }
    }

    private fun setupPickers() {
        // Either list may be null when the response or its refund_types is missing. Both type
        // pickers start at index 0, and their listeners ignore null items.
        refundTypePicker = CommonPopupWindow<RefundType?>(
            this,
            refundListData?.refund_types?.received,
            0
        ).apply {
            setListener(object : CommonPopupWindow.OnItemSelectedListener<RefundType?> {
                override fun onItemSelected(pos: Int, refundType: RefundType?) {
                    if (refundType is RefundType) {
                        selectRefundType(pos, refundType)
                    }
                }


            })
        }

        unreceivedRefundTypePicker = CommonPopupWindow<RefundType?>(
            this,
            refundListData?.refund_types?.unreceived,
            0
        ).apply {
            setListener(object : CommonPopupWindow.OnItemSelectedListener<RefundType?> {
                override fun onItemSelected(pos: Int, refundType: RefundType?) {
                    if (refundType is RefundType){
                        selectRefundType(pos, refundType)
                    }
                }

            })
        }

        goodsStatusPopup = CommonPopupWindow(
            this,
            ResourceStringUtil.getString(R.string.request_refund_text_status),
            goodsStatusTitles,
            0
        ).apply {
            setListener(object : CommonPopupWindow.OnItemSelectedListener<String?> {
                override fun onItemSelected(pos: Int, value: String?) {
                    // A negative position, or picking the current status again, does nothing. A
                    // real change updates the label and clears the refund type, because received
                    // and unreceived goods use different type lists.
                    if (pos >= 0 && refundTypeSelection.goodsStatus != pos) {
                        refundTypeSelection.goodsStatus = pos
                        mBinding.tvSelectedGoodsStatus.text = goodsStatusValues[pos]

                        resetRefundTypeSelection()
                    }
                }

            })
        }
    }

    /**
     * Restores the "please select" label and clears the stored type and position, so the user has
     * to pick from the new status's list.
     */
    private fun resetRefundTypeSelection() {
        mBinding.tvSelectedRefundType.setText(R.string.please_select)
        refundTypeSelection.refundType = null
        refundTypeSelection.position = 0
        mBinding.tvViewExamples.visibility = View.GONE
    }

    /**
     * Despite the parameter name, true hides the "no question selected" notice and false shows it.
     */
    private fun setEmptyQuestionNoticeVisible(hasSelected: Boolean) {
        mBinding.tvEmptyQuestionNotice.visibility = if (hasSelected) View.GONE else View.VISIBLE
    }

    /**
     * Stores the pick and applies its upload rule. If the type requires media, the upload area,
     * detail hint and optional examples link are shown. If not, they are hidden and any chosen
     * media is cleared, so nothing stale is uploaded.
     */
    private fun selectRefundType(pos:Int, refundType: RefundType?) {
        if (refundType == null) return
        refundTypeSelection.refundType = refundType
        refundTypeSelection.position = pos
        mBinding.tvSelectedRefundType.text = refundType.type_name
        mustUpload = refundType.is_must_upload
        setEmptyQuestionNoticeVisible(true)
        // If the user turned the upload warning on earlier, it is hidden when the new type needs
        // no upload.
        if (mustUpload.not() && mBinding.tvUploadImgNotice.visibility == View.VISIBLE) {
            mBinding.tvUploadImgNotice.visibility = View.GONE
        }
        if (refundType.is_must_upload) {
            mBinding.uploadImgRoot.visibility = View.VISIBLE
            mBinding.etRefundDetailMsg.hint = mContext.getString(R.string.please_enter_details)
            mBinding.tvViewExamples.visibility = if (hasExampleImages()) View.VISIBLE else View.GONE
        } else {
            mBinding.uploadImgRoot.visibility = View.GONE
            mBinding.etRefundDetailMsg.hint = ""
            mBinding.tvViewExamples.visibility = View.GONE
            clearMedia()
        }
    }

    private fun setUploadNoticeVisible(isShow: Boolean) {
        mBinding.tvUploadImgNotice.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    override fun getPhotoRecyclerView(): RecyclerView {
        return mBinding.fileRecyclerView
    }

    private fun hasRefundType(): Boolean = refundTypeSelection.refundType != null

    /**
     * False when no type is picked or the type has no example images list.
     */
    private fun hasExampleImages(): Boolean = refundTypeSelection.refundType?.imgList?.run {
        this.isNotEmpty()
    } ?: false

    /**
     * Adds one line per example whose title is not blank. For example, titles "A", " " and "B"
     * give "A\nB\n".
     */
    private fun buildExampleText(): String = StringBuilder().apply {
        refundTypeSelection.refundType?.imgList?.forEach {
            val content = it.title
            if (content.isNullOrBlank().not()) {
                append("${it.title}\n")
            }
        }
    }.toString()

    /**
     * Submit may proceed only when none of the three notices is VISIBLE; INVISIBLE or GONE both
     * count as hidden.
     */
    private fun areNoticesHidden(): Boolean =
        (mBinding.tvEmptyQuestionNotice.visibility != View.VISIBLE
                && mBinding.tvDetailedMsgNotice.visibility != View.VISIBLE
                && mBinding.tvUploadImgNotice.visibility != View.VISIBLE)

    /**
     * Index 0 is received and 1 is unreceived. These indexes are the values stored in
     * refundTypeSelection.goodsStatus.
     */
    private val goodsStatusTitles = arrayListOf(
        ResourceStringUtil.getString(R.string.request_refund_text_status_received),
        ResourceStringUtil.getString(R.string.request_refund_text_status_unreceived)
    )
    /**
     * Labels shown after a pick; they use the same indexes as goodsStatusTitles.
     */
    private val goodsStatusValues = arrayListOf(
        ResourceStringUtil.getString(R.string.request_refund_text_status_received_msg),
        ResourceStringUtil.getString(R.string.request_refund_text_status_unreceived_msg)
    )

    @SuppressLint("NonConstantResourceId")
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_selected_refund_type -> {
                // A refund type can't be chosen before a goods status, because the status decides
                // which list to show.
                if (refundTypeSelection.goodsStatus == -1) {
                    ToastUtil.showToast(R.string.request_refund_pick_status_first)
                } else {
                    val picker = if (refundTypeSelection.goodsStatus == 0) refundTypePicker else unreceivedRefundTypePicker
                    picker?.showAtLocation(mBinding.root, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
                }
            }
            R.id.tv_selected_goods_status -> {
                goodsStatusPopup?.showAtLocation(mBinding.root, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
            }
            R.id.tv_view_examples -> {
                // Shows the example titles built by buildExampleText in a dialog, with the text
                // aligned to the start edge.
                val dialog = DialogHelper.showDialog(this, null, buildExampleText(), null, null, null, false, true)
                dialog.apply {
                    window?.decorView?.findViewById<TextView>(com.vv.bodylib.vbody.R.id.alertTv)?.gravity = Gravity.START
                    show()
                }
            }
            R.id.tv_submit -> {
                // The status mode has no branch here; its submit button is hidden in
                // refreshGoodsViews.
                when (openType) {
                    openTypeRefund -> {
                        onRefundSubmit()
                    }
                    openTypePartial -> {
                        onPartialRefundSubmit()
                    }
                }
            }
        }
    }
}

// The binding's generated names, read under the names of the views they hold (fields in id order).
private var ActivityRequestRefundBinding.goodsInfo: OrderGoodsInfo?
    get() = mGoodsInfo
    set(value) = setGoodsInfo(value)
private val ActivityRequestRefundBinding.cancelledByTv get() = textView1
private val ActivityRequestRefundBinding.clQuestionTypeRoot get() = constraintLayout1
private val ActivityRequestRefundBinding.clSelectStatusRoot get() = constraintLayout2
/**
 * The free-text detail field. Its emptiness controls tvDetailedMsgNotice in the text watcher and
 * in both submit checks.
 */
private val ActivityRequestRefundBinding.etRefundDetailMsg get() = rtlEditText1
private val ActivityRequestRefundBinding.fileRecyclerView get() = recyclerView1
private val ActivityRequestRefundBinding.ivSelectQuestionAnchor get() = rtlImageView1
private val ActivityRequestRefundBinding.refundAmountTv get() = textView2
private val ActivityRequestRefundBinding.refundDetailRoot get() = linearLayout1
private val ActivityRequestRefundBinding.refundDetailTv get() = textView3
private val ActivityRequestRefundBinding.refundReasonTv get() = textView4
private val ActivityRequestRefundBinding.requestRefundRoot get() = linearLayout2
/**
 * This label and the two notices below it, tvEmptyQuestionNotice and tvUploadImgNotice, form the
 * validation state read by areNoticesHidden.
 */
private val ActivityRequestRefundBinding.tvDetailedMsgNotice get() = textView5
private val ActivityRequestRefundBinding.tvEmptyQuestionNotice get() = textView6
private val ActivityRequestRefundBinding.tvRefundGoodAmout get() = textView7
private val ActivityRequestRefundBinding.tvRefundGoodNum get() = textView8
private val ActivityRequestRefundBinding.tvRefundGoodSize get() = textView9
private val ActivityRequestRefundBinding.tvRefundGoodTitle get() = textView10
private val ActivityRequestRefundBinding.tvSelectedGoodsStatus get() = textView11
private val ActivityRequestRefundBinding.tvSelectedRefundType get() = textView12
private val ActivityRequestRefundBinding.tvSubmit get() = textView13
/**
 * Shown by setUploadNoticeVisible when an upload is required and no media is selected.
 * selectRefundType hides it for types that need no upload.
 */
private val ActivityRequestRefundBinding.tvUploadImgNotice get() = textView14
private val ActivityRequestRefundBinding.tvViewExamples get() = textView15
/**
 * The media picker area. selectRefundType shows or hides it by the picked type's is_must_upload.
 */
private val ActivityRequestRefundBinding.uploadImgRoot get() = linearLayout3
