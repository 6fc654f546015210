/*
 * Drives the write-review screen: it loads a product's comment tags, uploads chosen images and
 * submits the review, reporting each outcome to the attached WriteReviewView. The uploaded images
 * reach submitReview as a string that the caller passes in. After a successful submit, an event is
 * posted so the order list can refresh the reviewed item.
 */
package com.ixviria.android.module.order.review

import android.text.TextUtils
import com.ixviria.android.R
import com.ixviria.android.base.photo.UploadUtils
import com.ixviria.android.model.businessobj.CommentTags
import com.ixviria.android.model.businessobj.OrderGoodsInfo
import com.ixviria.android.model.businessobj.RefreshOrder
import com.ixviria.android.net.VovaNetPresenter
import com.vv.bodylib.vbody.bean.UploadedBean
import com.vv.bodylib.vbody.pointout.appsflyer.AnalyticsAssistUtil
import com.vv.bodylib.vbody.utils.toast.ToastUtil
import com.vv.eventbus.EventType
import com.vv.eventbus.MessageEvent
import java.io.File
import org.greenrobot.eventbus.EventBus
import unnamed.ApiFactory
import unnamed.BasePresenter
import unnamed.LoadingDialogHelper
import unnamed.ResourceUtils
import unnamed.ResultCallback2
import unnamed.WriteReviewView
import unnamed.runWithContext

class WriteReviewPresenter(context: WriteReviewAty) : BasePresenter {

    var netPresenter: VovaNetPresenter = VovaNetPresenter(context)
    val activity: WriteReviewAty = context
    /**
     * Null until takeView or setView runs; every call on it uses ?., so results that arrive
     * earlier are dropped.
     */
    private var view: WriteReviewView? = null

    fun setView(view: WriteReviewView) {
        this.view = view
    }

    fun fetchCommentTags(goodsId: String?) {
        // A null or empty id returns before the loading dialog is shown, so there is nothing to
        // dismiss.
        if (TextUtils.isEmpty(goodsId)) {
            return
        }

        LoadingDialogHelper.show(activity)
        netPresenter.getGoodsTag(goodsId, object : ResultCallback2 {
            override fun onSuccess(any: Any?) {
                // Both callbacks dismiss the dialog first, so it closes however the request ends.
                LoadingDialogHelper.dismiss(activity)
                if (any is CommentTags) {
                    val tags = any.comment_tag
                    // Tags are pushed only when the list is non-empty, while the coin tips below
                    // go out for any CommentTags response.
                    if ((tags != null) && (tags.isNotEmpty())) {
                        view?.updateGoodsTag(tags)
                    }
                    view?.showCoinTips(any.tips)
                }
            }

            override fun onError(code: Int, msg: String?) {
                LoadingDialogHelper.dismiss(activity)
            }
        })
    }

    fun submitReview(
        recId: String,
        message: String,
        rating: Int,
        images: String,
        videoId: String?,
        videoType: Int?,
        playbackDuration: Int?,
        info: OrderGoodsInfo?,
    ) {
        // Both handlers switch loading off; playbackDuration is sent as a string, or as null when
        // absent.
        runWithContext(
            ApiFactory.getInstance().getShopApi()
                .writeReview(
                    recId = recId,
                    message = message,
                    rating = rating,
                    images = images,
                    videoId = videoId,
                    videoType = videoType,
                    playbackDuration = playbackDuration?.toString(),
                ),
            activity,
            { code, msg ->
                ToastUtil.showToast(msg)

                view?.showLoading(false)
                AnalyticsAssistUtil.OrderSecondPage.order_review_fail()
            },
            { result ->
                view?.showLoading(false)
                view?.onSubmitResult(result)

                // Let the order list refresh the reviewed item
                if ((info?.virtual_goods_id != 0) && (info?.order_sn != null)) {
                    val data = RefreshOrder(info.virtual_goods_id, info.order_sn, recId, info.sku_id)
                    EventBus.getDefault().post(MessageEvent(EventType.ORDER_LIST_REVIEW_REFRESH, data))
                }
            })
    }

    fun uploadImages(files: List<File>) {
        // Only the failure path below switches loading back off.
        view?.showLoading(true)

        UploadUtils.uploadImages(
            activity,
            UploadUtils.ActionType.WRITE_REVIEW,
            files,
            object : UploadUtils.UploadCallback {
                override fun onSuccess(uploaded: UploadedBean) {
                    view?.onImagesUploaded(uploaded)
                }

                override fun onFailure(code: Int, msg: String?) {
                    // A null or empty message falls back to a local string resource.
                    ToastUtil.showToast(if (TextUtils.isEmpty(msg)) ResourceUtils.getStringRes(R.string.app_comment_picturetip2) else msg)

                    view?.showLoading(false)
                    AnalyticsAssistUtil.OrderSecondPage.order_review_fail()
                }
            })
    }

    override fun takeView(mView: Any?) {
        // The as cast throws for null or for anything that is not a WriteReviewView.
        setView(mView as WriteReviewView)
    }
}
