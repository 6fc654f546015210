/*
 * Shows a dialog anchored to the bottom of the screen that lists share targets in two horizontal
 * rows and hands the chosen target to a share content object. The constructor copies every setting
 * from the builder and attaches a BaseVovaShareDialogPresenter. onCreate fills the first row,
 * using a default list when the builder gave none, and drops targets whose app check fails; the
 * second row always holds the link and more entries. A click goes through share: with an empty
 * share URL the dialog closes and shares at once, otherwise the presenter fetches a server link
 * and onShareUrlResult later closes the dialog and shares with it.
 */
package com.vv.commonkit.share.base.mvp

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.vv.bodylib.vbody.base.BodyApplication
import com.vv.commonkit.R
import com.vv.commonkit.share.SharePointPresenter
import com.vv.commonkit.share.adapter.SharePlatformAdapter
import com.vv.commonkit.share.base.BaseShareDialogBuilder
import com.vv.commonkit.share.interfaze.SharePlatfromListener
import com.vv.commonkit.share.interfaze.VovaShareResultCallBack
import com.vv.commonkit.share.interfaze.impl.ShareContentImpl
import com.vv.commonkit.share.util.SharePlatformEnum
import com.vv.commonkit.share.view.LinearSpacingItemDecoration

import java.util.ArrayList
import java.util.HashMap

import unnamed.ScreenUtils
import unnamed.UrlUtils
import unnamed.UserSession

/**
 * desc: 打开选择平台分享接口
 **/
abstract class BaseVovaShareDialog(val activity: Activity, builder: BaseShareDialogBuilder) :
    Dialog(activity, R.style.BaseBottomShareDialogStyle), View.OnClickListener, BaseVovaShareDialogContract.View {

    internal var mDialogTipTitle: String? = ""
    internal var mShareHintTitle: String? = ""
    private var mShareTitle = ""
    private var mShareContent = ""
    internal var mShareImageType: String? = ""
    internal var mShareImageUrl: String? = ""

    private var mShareUrl = ""
    private var mid = ""
    var shareParams: HashMap<String, String>? = null

    internal var mOrigin: String? = ""
    internal var mDistributionEarnedBasicStr: String? = ""
    private var mWhatAppShareUrlWhitContent: Boolean? = true

    // 两排分享方式
    private val sharePlatformData = ArrayList<SharePlatformEnum>()
    /**
     * Second row, refilled in onCreate with exactly SHARE_LINK and SHARE_MORE; unlike the first
     * row it is never filtered by the app check.
     */
    private val shareCommonPlatformData = ArrayList<SharePlatformEnum>()
    // 阴影遮罩透明度
    var shareDialogMask: Float = 0.5F

    /**
     * Mirrors the flag passed to setCancelable; onStart reads it to decide whether tapping the
     * title placeholder cancels.
     */
    private var mCancelable = true

    private var mVovaShareResultCallBack: VovaShareResultCallBack? = null
    private var mSharePlatformListener: SharePlatfromListener? = null
    private var pointPresenter: SharePointPresenter? = null

    var sharePassParams: HashMap<String, String>? = null

    internal var mPresenter: BaseVovaShareDialogContract.Presenter? = null

    init {
        mDialogTipTitle = builder.mDialogTipTitle
        mShareHintTitle = builder.mShareHintTitle
        mShareTitle = builder.mShareTitle
        mShareContent = builder.mShareContent
        mShareImageType = builder.mShareImageType
        mShareImageUrl = builder.mShareImageUrl
        mShareUrl = builder.mShareUrl

        mid = builder.mid
        shareParams = builder.mShareParams
        sharePassParams = builder.mSharePassParams
        mOrigin = builder.mOrigin
        mVovaShareResultCallBack = builder.mVovaShareResultCallBack
        mSharePlatformListener = builder.mSharePlatformListener
        mWhatAppShareUrlWhitContent = builder.mWhatAppShareUrlWhitContent
        mDistributionEarnedBasicStr = builder.mDistributionEarnedBasicStr
        // A null or empty builder list leaves the first row empty here, so onCreate can fall back
        // to the defaults.
        sharePlatformData.clear()
        builder.mSharePlatforms?.let {
            sharePlatformData.addAll(it)
        }
        pointPresenter = builder.pointPresenter
        // The presenter gets this dialog as its view before onCreate, so link results from
        // getShareUrl come back through onShareUrlResult.
        mPresenter = BaseVovaShareDialogPresenter(activity)
        mPresenter?.takeView(this)
    }

    /**
     * Builds the share content from the stored fields plus the given URL; share and
     * onShareUrlResult both use it.
     */
    private fun initInitShareContent(shareUrl: String?): ShareContentImpl {
        return ShareContentImpl.Builder()
                .setShareContent(mShareContent)
                .setShareImageUrl(mShareImageUrl)
                .setShareUrl(shareUrl)
                .setWhatAppShareUrlWhitContent(mWhatAppShareUrlWhitContent)
                .setVovaShareResultCallBack(mVovaShareResultCallBack)
                .setShareParams(shareParams)
                .build(activity, pointPresenter)
    }

    /**
     * init share platform data
     */
    private fun initPlatForm(activity: Activity?) {
        // Appends eight default targets only when activity is non-null; onCreate calls it only
        // after finding the list empty.
        activity?.let {
            sharePlatformData.add(SharePlatformEnum.SHARE_WHATSAPP)
            sharePlatformData.add(SharePlatformEnum.SHARE_MESSENGER)
            sharePlatformData.add(SharePlatformEnum.SHARE_MESSENGER_REFERRALS)
            sharePlatformData.add(SharePlatformEnum.SHARE_SMS)
            sharePlatformData.add(SharePlatformEnum.SHARE_VK)
            sharePlatformData.add(SharePlatformEnum.SHARE_TWITTER)
            sharePlatformData.add(SharePlatformEnum.SHARE_EMAIL)
            sharePlatformData.add(SharePlatformEnum.LINE)
        }
    }

    /**
     * plat url
     */
    private fun resetPlatformUrl(shareUrl: String?, sharePlatformEnum: SharePlatformEnum, id: String?): String {
        // A null or empty URL returns an empty string without asking the presenter for a platform.
        if (TextUtils.isEmpty(shareUrl)) return ""
        val platform: String? = mPresenter?.getPlatform(sharePlatformEnum)

        // Adds "platform" and, only when id is non-empty, "id". For example, base "u" with id "7"
        // becomes u plus platform=<value>&id=7, as UrlUtils joins them.
        val params = HashMap<String, String>()
        shareUrl?.let { url ->
            platform?.let { params.put("platform", it) }
            // The "id" parameter is left out for a null or empty id, so the URL then carries only
            // the platform.
            if (!TextUtils.isEmpty(id) && id != null) {
                id.let { params.put("id", it)
                }
            }
            return UrlUtils.transform2Url(url, params)
        }
        return ""
    }

    /**
     * Called from onCreate after the content view is set.
     */
    abstract fun contentViewDector()

    /**
     * Used by back press, the cancel button and the title tap; the listener hears cancel before
     * the dialog closes.
     */
    private fun shareCancel() {
        mSharePlatformListener?.cancel()
        this.dismiss()
    }

    override fun dismiss() {
        activity.isFinishing
        super.dismiss()
    }

    /**
     * With no progress_bar in the layout, the safe call makes this do nothing; showLoading below
     * works the same way.
     */
    override fun hideLoading() {
        findViewById<View>(R.id.progress_bar)?.visibility = View.GONE
    }

    /**
     * The listener is told about the cancel first; the default back handling then runs as well.
     */
    override fun onBackPressed() {
        shareCancel()
        super.onBackPressed()
    }

    /**
     * Only the cancel button is routed here; platform taps go through the adapters' listeners.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.tv_cancel) {
            shareCancel()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.base_dialog_share_layout)

        // A transparent window background and bottom gravity make the layout itself form the
        // visible sheet at the bottom.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setGravity(Gravity.BOTTOM)

        // Runs after the layout is set and before the rows are wired, so a subclass can find and
        // adjust views in the base layout.
        contentViewDector()

        val rcvShareLayoutManager = LinearLayoutManager(activity)
        with(rcvShareLayoutManager) {
            orientation = LinearLayoutManager.HORIZONTAL
            isAutoMeasureEnabled
        }

        val rcv_share_platfrom = findViewById<RecyclerView>(R.id.rcv_share_platfrom)
        with(rcv_share_platfrom) {
            layoutManager = rcvShareLayoutManager
            // Each row gets 11dp spacing between items, converted to pixels for the current
            // screen.
            addItemDecoration(LinearSpacingItemDecoration(ScreenUtils.dpToPxInt(11f),0))
        }

        val rcvShareLayoutManagerCommon = LinearLayoutManager(activity)
        with(rcvShareLayoutManagerCommon) {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        val rcv_share_platfrom_common = findViewById<RecyclerView>(R.id.rcv_share_platfrom_common)
        with(rcv_share_platfrom_common) {
            layoutManager = rcvShareLayoutManagerCommon
            addItemDecoration(LinearSpacingItemDecoration(ScreenUtils.dpToPxInt(11f),0))
        }

        // 如果没有传入渠道 使用默认渠道
        if (sharePlatformData.size == 0) {
            sharePlatformData.clear()
            mOrigin?.let {
                initPlatForm(activity)
            }
        }

        // 过滤不存在的apk
        run breaking@ {
            // The index does not advance after a removal because the next item shifts into slot i;
            // for [A, B, C] with A missing, A is removed and B is then checked at index 0.
            var i = 0
            while (i < sharePlatformData.size) {
                if (!sharePlatformData[i].checkApkExist(activity)) {
                    sharePlatformData.removeAt(i)
                    continue
                }
                i++
            }
        }

        // 第二排只有两个
        shareCommonPlatformData.clear()
        shareCommonPlatformData.add(SharePlatformEnum.SHARE_LINK)
        shareCommonPlatformData.add(SharePlatformEnum.SHARE_MORE)

        val adapter = SharePlatformAdapter(activity, sharePlatformData)
        val adapterCommonPlatform = SharePlatformAdapter(activity, shareCommonPlatformData)
        // Taps in either row go to share with the tapped target.
        with(adapter) {
            mItemClickListener = object : SharePlatformAdapter.OnItemClickListener {
                override fun itemClick(data: SharePlatformEnum) {
                    share(data)
                }
            }
        }
        with(adapterCommonPlatform) {
            mItemClickListener = object : SharePlatformAdapter.OnItemClickListener {
                override fun itemClick(data: SharePlatformEnum) {
                    share(data)
                }
            }
        }

        rcv_share_platfrom.adapter = adapter
        rcv_share_platfrom_common.adapter = adapterCommonPlatform

        findViewById<TextView>(R.id.tv_cancel).setOnClickListener(this)
    }

    /**
     * A null result or a finishing activity leaves the dialog open; the presenter has already
     * hidden the loading view by then.
     */
    override fun onShareUrlResult(result: String?, sharePlatform: SharePlatformEnum) {
        if (activity?.isFinishing == false) {
            if (result != null) {
                dismiss()
                initInitShareContent(result)?.share(sharePlatform)

            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Applies shareDialogMask as the window dim amount each time the dialog starts; any
        // exception while doing so is ignored.
        try {
            val params = window?.attributes
            params?.dimAmount = shareDialogMask
            window?.attributes = params
        } catch (e: Exception) {
        }

        // The listener is attached only if the dialog was cancelable at start time; calling
        // setCancelable(false) afterwards does not remove it.
        if (mCancelable)
            findViewById<View>(R.id.view_place_holder_title).setOnClickListener { shareCancel() }
    }

    override fun setCancelable(flag: Boolean) {
        super.setCancelable(flag)
        mCancelable = flag
    }

    fun share(sharePlatform: SharePlatformEnum) {
        // For origin "distribution_detail" with no logged-in user, the user is sent to login and
        // nothing else happens: no listener callback, no dismiss, no share.
        if (mOrigin == "distribution_detail" && !UserSession.isLoggedIn()) {
            BodyApplication.getLoginRouterService()?.toFdLoginActivity(activity, "distribution_detail")
            return
        }
        mSharePlatformListener?.clickItem(sharePlatform)

        // With no URL the dialog closes and shares right away; otherwise it stays open while the
        // presenter fetches a link for the platform-tagged URL built by resetPlatformUrl.
        if (TextUtils.isEmpty(mShareUrl)) {
            this.dismiss()
            // 直接获取分享的内容
            initInitShareContent(mShareUrl)?.share(sharePlatform)
        } else {
            mPresenter?.getShareUrl(resetPlatformUrl(mShareUrl, sharePlatform, mid), sharePlatform, shareParams)
        }
    }

    /**
     * Does nothing when the activity is finishing or the dialog is already showing. super.show
     * runs onCreate on the first show, so the list passed to showItems is already filtered. The
     * window is then stretched to the full screen width and to match its parent's height.
     */
    override fun show() {
        if (!activity.isFinishing && !isShowing) {
            super.show()
            val params = window?.attributes
            val resources = activity.resources
            val displayMetrics = resources.displayMetrics
            params?.width = displayMetrics.widthPixels
            params?.height = ViewGroup.LayoutParams.MATCH_PARENT
            window?.attributes = params
            mSharePlatformListener?.showItems(sharePlatformData)
        }
    }

    override fun showLoading() {
        findViewById<View>(R.id.progress_bar)?.visibility = View.VISIBLE
    }
}
