/*
 * Shows the shipment tracking for one order. doTransaction reads rec_id, order_sn and order_date
 * from the launching intent, attaches an OrderTrackPresenter and asks it to load the track info,
 * while bindPageInfo and setLoading are this screen's OrderTrackView callbacks. bindPageInfo keeps
 * the page info, fills the header fields, hides sections whose values are empty and builds the
 * track list. A tap on llIvTrackParent opens a full-screen popup with note_detail, and
 * PopupArrowAligner moves the popup's arrow to that view. The tap does nothing until page info
 * with a note_detail has been bound.
 */
package com.ixviria.android.module.order.track

import android.annotation.SuppressLint
import android.content.Context
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixviria.android.R
import com.ixviria.android.base.adapter.BaseRecyclerAdapter2
import com.ixviria.android.databinding.ActivityOrderTrackBinding
import com.ixviria.android.model.TitleBarModule
import com.ixviria.android.model.bean.Track
import com.ixviria.android.model.bean.TrackPageInfo
import com.ixviria.android.module.order.track.contract.OrderTrackView
import com.ixviria.android.module.zendesk.ZendeskHelper
import com.ixviria.android.utils.date.DateFormatUtil
import com.vv.bodylib.vbody.base.BaseActivity
import com.vv.bodylib.vbody.pointout.appsflyer.AnalyticsAssistUtil
import com.vv.bodylib.vbody.pointout.sp.SnowPlowPointOut
import com.vv.rootlib.tools.log.ErrorLogger
import com.vv.rootlib.utils.VovaUIUtil
import java.text.SimpleDateFormat
import java.util.Locale

@Route(path = "/activity/orderTracking")
class OrderTrackAty : BaseActivity<ActivityOrderTrackBinding>(), View.OnClickListener,
    OrderTrackView {

    override fun getLayoutId(): Int = R.layout.activity_order_track

    private var recId: String? = null
    private var orderSn: String? = null
    /**
     * Empty when the intent has no order_date; parsing it then throws inside bindPageInfo, the
     * exception is logged and tvTrackDatetime keeps its previous text.
     */
    private var orderDate: String = ""
    /**
     * Null until bindPageInfo runs; onClick ignores taps while it, or its note_detail, is null.
     */
    private var pageInfo: TrackPageInfo? = null
    private var presenter: OrderTrackPresenter? = null
    private var arrowView: ImageView? = null
    /**
     * Built on the first accepted tap and reused afterwards, together with arrowView taken from
     * its layout.
     */
    private var popupWindow: PopupWindow? = null
    private var trackAdapter: BaseRecyclerAdapter2<Track>? = null

    override fun doTransaction() {
        // cartClick is overridden to open the Zendesk customer support chat.
        mBinding.moduleTitleBar.set(object : TitleBarModule(getString(R.string.app_acc_orderdetail_tracking), false, false, false) {
            override fun cartClick(context: Context) {
                ZendeskHelper.launchZendeskCustomerSupporterChat(mContext)
            }
        })

        mBinding.moduleTitleBar.ivRightAction.setImageResource(R.drawable.live_chat_black)

        recId = intent?.getStringExtra("rec_id")
        orderSn = intent?.getStringExtra("order_sn")
        orderDate = intent?.getStringExtra("order_date") ?: ""
        // The presenter is attached before loadTrackInfo is called, and recId and orderSn are
        // passed on even when null.
        presenter = OrderTrackPresenter(this)
        presenter?.attach(this)
        mBinding.llIvTrackParent.setOnClickListener(this)
        presenter?.loadTrackInfo(recId, orderSn)
        AnalyticsAssistUtil.OrderSecondPage.order_tracking_show(this)
        SnowPlowPointOut.PageView.pageView("order_tracking")

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_iv_track_parent -> {
                if (pageInfo == null || pageInfo?.note_detail == null) {
                    return
                }
                // The popup is built only once, so it keeps the note_detail text bound at the
                // first tap, and later bindPageInfo calls do not change it.
                if (popupWindow == null) {
                    val popupLayout = layoutInflater.inflate(R.layout.pop_track_item, null, false)
                    arrowView = popupLayout.findViewById(R.id.iv_track_sanjiao)

                    popupLayout.findViewById<TextView>(R.id.tv_note_detail).let {
                        it.setText(pageInfo?.note_detail)
                    }

                    popupLayout.findViewById<RelativeLayout>(R.id.rl_pop_mask).let {
                        it.setOnClickListener {
                            if (popupWindow?.isShowing == true) {
                                popupWindow?.dismiss()
                            }
                        }
                    }

                    // Match-parent in both directions and focusable set to true, so the popup
                    // fills the window and takes touch focus.
                    popupWindow = PopupWindow(popupLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true)
                    popupWindow?.isOutsideTouchable = true
                    popupWindow?.isTouchable = true
                    
                }
                
                if (popupWindow?.isShowing == false){
                    val iv = arrowView
                    if (iv != null) {
                        // Align the popup arrow with the on-screen position of the anchor
                        val location = IntArray(2)
                        // Window coordinates of the anchor's top-left corner. The aligner applies
                        // them as margins after the arrow's next layout pass and then unregisters
                        // itself.
                        mBinding.llIvTrackParent.getLocationInWindow(location)
                        iv.viewTreeObserver.addOnGlobalLayoutListener(PopupArrowAligner(
                                iv,
                                location
                        ))
                    }
                    // Shown at the root's top-left with no offset, so the popup's coordinates
                    // match the window coordinates taken for the arrow.
                    popupWindow?.showAtLocation(mBinding.root, Gravity.START or Gravity.TOP, 0, 0)
                }

            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun bindPageInfo(pageInfo: TrackPageInfo?) {
        // Stored even when null, which makes later popup taps return early.
        this.pageInfo = pageInfo
        pageInfo?.let { info ->
            try{
                // Parses orderDate with a 12-hour pattern in the US locale and formats it back
                // with the same pattern. It then hands that string and a default-locale formatter
                // to DateFormatUtil.formatDate, and any failure is logged while the remaining
                // fields are still bound.
                val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy hh:mm:ss", Locale.US)
                val parsedDate = simpleDateFormat.parse(orderDate)
                simpleDateFormat.applyPattern("dd/MM/yyyy hh:mm:ss")
                val date = simpleDateFormat.format(parsedDate)
                mBinding.tvTrackDatetime.text = String.format(Locale.getDefault(), "%s", DateFormatUtil.formatDate(SimpleDateFormat("dd/MM/yyyy hh:mm:ss", Locale.getDefault()),date))
            }catch (e: Exception){
                ErrorLogger.logException(e)
            }
            mBinding.tvShippingNo.text = orderSn
            mBinding.tvShippingDate.text = info.shipping_date
            mBinding.tvShippingDeliveryDate.text = info.delivery_date
            mBinding.tvTrackNo.text = info.tracking_no
            // With no target tracking number the receipt place line is hidden; otherwise it shows
            // the localized label, a space and the number.
            if (info.target_tracking_no.isNullOrEmpty()) {
                mBinding.tvReceiptPlace.visibility = View.GONE
            } else {
                mBinding.tvReceiptPlace.text = VovaUIUtil.getString(R.string.page_common_receipt_place) + " " + info.target_tracking_no
            }
            mBinding.tvTrackCarrier.text = info.carrier
            mBinding.tvTrackNote.text = info.note

            // The delivery date row and the track info block both depend on delivery_date alone:
            // empty or null hides both, and anything else shows both.
            if (TextUtils.isEmpty(info.delivery_date)) {
                mBinding.llDeliveryDateParent.visibility = View.GONE
                mBinding.llTrackInfoParent.visibility = View.GONE
            } else {
                mBinding.llDeliveryDateParent.visibility = View.VISIBLE
                mBinding.llTrackInfoParent.visibility = View.VISIBLE
            }

            // The cast requires ivTrackFenge's parent to be a LinearLayout. The top margin is 15dp
            // when the note row is hidden and 0 when it is shown, and reassigning layoutParams
            // applies it.
            val linearParams = mBinding.ivTrackFenge.layoutParams as LinearLayout.LayoutParams

            if (TextUtils.isEmpty(info.note)) {
                mBinding.llNoteParent.visibility = View.GONE
                linearParams.setMargins(0, VovaUIUtil.dp2px(15f), 0, 0)
            } else {
                mBinding.llNoteParent.visibility = View.VISIBLE
                linearParams.setMargins(0, VovaUIUtil.dp2px(0f), 0, 0)
            }
            mBinding.ivTrackFenge.layoutParams = linearParams

            // setupTrackList reads the list from the pageInfo field, so the field assignment above
            // must come first; each call builds a new layout manager and adapter.
            info.tracking_info_list?.let {
                setupTrackList()
            }

        }
    }

    override fun setLoading(show: Boolean) {
        showProgressBar(show)
    }

    private fun setupTrackList() {
        mBinding.rvTrackList.layoutManager = LinearLayoutManager(this)
        trackAdapter = object : BaseRecyclerAdapter2<Track>(pageInfo?.tracking_info_list) {

            override fun bindItem(holder: BaseRecyclerAdapter2.ViewHolder, t: Track, position: Int) {
                val dateTV = holder.getView(R.id.tv_track_date) as TextView?
                val timeTV = holder.getView(R.id.tv_track_time) as TextView?
                val dotIV = holder.getView(R.id.iv_track_dot) as ImageView?
                val contentTV = holder.getView(R.id.tv_track_info) as TextView?
                dateTV?.text = t.date
                timeTV?.text = t.time

                // Rows without a status get a leading space before the message. With status
                // "Shipped" and message "Left hub" the text is "[Shipped] Left hub".
                val text: String
                if (TextUtils.isEmpty(t.status)) {
                    text = " ${t.message}"
                } else {
                    text = "[${t.status}] ${t.message}"
                }

                // The newest entry is highlighted, its status prefix in green
                if (position == 0) {
                    dateTV?.setTextColor(ContextCompat.getColor(mContext, R.color.color_48c275))
                    timeTV?.setTextColor(ContextCompat.getColor(mContext, R.color.color_48c275))
                    dotIV?.setImageResource(R.drawable.shape_circle_48c275_track)
                    val colorSpan1 = ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color_48c275))
                    val colorSpan2 = ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color_333333))

                    val spannableString = SpannableStringBuilder(text)
                    // The first span ends just after the first ']'. For "[Shipped] Left hub" that
                    // ']' is at index 8, so the span covers 0 to 9 exclusive, and "[Shipped]" gets
                    // color_48c275 while the rest gets color_333333.
                    spannableString.setSpan(colorSpan1, 0, text.indexOf("]") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spannableString.setSpan(colorSpan2, text.indexOf("]") + 1, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    contentTV?.text = spannableString
                } else {
                    // Every other row gets color_999999 text and the d2d2d2 dot drawable, with the
                    // whole text in one color and no spans.
                    dateTV?.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999))
                    timeTV?.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999))
                    dotIV?.setImageResource(R.drawable.shape_circle_d2d2d2_background)
                    contentTV?.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999))
                    contentTV?.text = text
                }
            }

            override fun getItemLayout(viewType: Int): Int {
                return R.layout.track_info_item
            }

        }
        mBinding.rvTrackList.adapter = trackAdapter
        // Nested scrolling is turned off, so the RecyclerView does not take part in nested
        // scrolling with its parents.
        mBinding.rvTrackList.isNestedScrollingEnabled = false
    }
}
