/*
 * Implements a screen where the user appeals an order item by typing a reason, attaching photos
 * and an optional video through the inherited photo/video picker, and optionally viewing sample
 * images. Submitting uploads any selected photos, then any video, then sends the appeal with the
 * order number, item id, text and media ids. On a response with code 0 it posts two refresh events
 * and closes. Sample images are fetched once and kept in sampleImages, so later taps reuse them.
 */
package com.ixviria.android.module.order.refund

import android.graphics.Paint
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.RecyclerView
import com.ixviria.android.R
import com.ixviria.android.base.photo.CropType
import com.ixviria.android.base.photo.UploadUtils
import com.ixviria.android.base.video.BasePhotoAndVideoAty
import com.ixviria.android.databinding.ActivityMerchantRefundBinding
import com.ixviria.android.model.bean.ImgExample
import com.ixviria.android.model.bean.ImgExampleList
import com.vv.bodylib.vbody.annoinject.entity.SnowBaseEntity
import com.vv.bodylib.vbody.bean.base.BaseResponse
import com.vv.bodylib.vbody.utils.toast.ToastUtil
import com.vv.eventbus.EventType
import com.vv.eventbus.MessageEvent
import com.vv.rootlib.utils.KeyboardUtils
import com.vv.rootlib.utils.json.GsonBuildUtils
import java.io.File
import org.greenrobot.eventbus.EventBus
import unnamed.ApiFactory
import unnamed.LoadingDialogUtils
import unnamed.PhotoConfig
import unnamed.RequestCallback
import unnamed.ResourceUtils
import unnamed.runBaseResponse
import unnamed.runPlain

class MerchantRefundAty : BasePhotoAndVideoAty<ActivityMerchantRefundBinding>() {

    /**
     * Handed to the layout binding in doTransaction and read only at submit time; it starts empty,
     * so an untouched field fails the blank check.
     */
    val reason = ObservableField<String>("")

    /**
     * Both ids are assigned in doTransaction, becoming "" when the extra is absent; they must be
     * set before any click handler runs.
     */
    private lateinit var intentOrderSn: String
    private lateinit var intentRecId: String

    /**
     * Stays null until a fetch succeeds with a list, so a failed fetch or a null list lets the
     * next tap request again.
     */
    private var sampleImages: ArrayList<ImgExample>? = null

    override fun doTransaction() {

        intentOrderSn = intent?.getStringExtra("order_sn") ?: ""
        intentRecId = intent?.getStringExtra("rec_id") ?: ""

        mBinding.setInputText(reason)

        // Assigning flags replaces every flag already on the paint, leaving only the underline.
        val paint = mBinding.summaryText.paint
        paint.flags = Paint.UNDERLINE_TEXT_FLAG

        // hintText submits the appeal, summaryText opens the samples and rtlImage closes the
        // screen.
        mBinding.hintText.setOnClickListener {
            submitRefund()
        }
        mBinding.summaryText.setOnClickListener {
            loadSampleImages()
        }
        mBinding.rtlImage.setOnClickListener {
            finish()
        }
    }

    override fun createSnowBaseParam(): SnowBaseEntity? {
        return SnowBaseEntity("my_order_complain", autoPageViewType = true, betaV2Track = true)
    }

    override fun getLayoutId(): Int = R.layout.activity_merchant_refund

    override fun getPhotoConfig() =
        PhotoConfig(true, File.separator + "MerchantRefundPic", "merchant_refund_", CropType.NONE)

    override fun getPhotoRecyclerView(): RecyclerView = mBinding.recyclerView

    private fun loadSampleImages() {
        // Only the first tap, or a tap after a fetch that gave no list, shows the loading dialog
        // and hits the network.
        if (sampleImages == null) {
            LoadingDialogUtils.showLoading(this@MerchantRefundAty)

            runBaseResponse(ApiFactory.getInstance().getShopApi()
                .getAppealImageExamples(rec_id = intentRecId),
                object : RequestCallback<ImgExampleList> {
                    override fun success(response: ImgExampleList?) {
                        LoadingDialogUtils.hideLoading(this@MerchantRefundAty)
                        // If the response or its list is null, showExamplesDialog below does
                        // nothing.
                        sampleImages = response?.sample_pictures
                        showExamplesDialog()
                    }

                    override fun onFailure(code: Int, msg: String?) {
                        ToastUtil.showToast(msg)
                        LoadingDialogUtils.hideLoading(this@MerchantRefundAty)
                    }
                })
        } else {
            showExamplesDialog()
        }
    }

    private fun showExamplesDialog() {
        sampleImages?.let {
            PhotoExamplesDialogFragment.newInstance(it).replaceAndShow(supportFragmentManager)
        }
    }

    // Photos are uploaded first, then the video if there is one, then the appeal is submitted.
    private fun submitRefund() {
        // Copies the picker's current selection into the upload state before the selected files
        // are read.
        setUploadMedia(getSelectedMedia())

        val photoList = getSelectedFiles()

        LoadingDialogUtils.showLoading(this)
        if (photoList.isNotEmpty()) {
            uploadFiles(photoList, UploadUtils.ActionType.MERCHANT_REFUND) {
                // Stores the uploaded image paths as a JSON string before any video upload or
                // submit.
                setUploadedImageUrls(GsonBuildUtils.toJson(it.image_path_arr))
                if (hasVideo()){
                    uploadVideo(intentOrderSn, UploadUtils.ActionType.MERCHANT_REFUND) {
                        submitRefundRequest()
                    }
                } else {
                    submitRefundRequest()
                }
            }
        } else {
            if (hasVideo()){
                uploadVideo(intentOrderSn, UploadUtils.ActionType.MERCHANT_REFUND) {
                    submitRefundRequest()
                }
            } else {
                submitRefundRequest()
            }
        }
    }

    private fun submitRefundRequest() {
        // This check runs only after the uploads finish, so media is uploaded even when the reason
        // turns out blank.
        val toSubmit = reason.get() ?: ""

        if (toSubmit.isBlank()){
            // Fills the "please enter" template with the second string resource and shows it as a
            // toast.
            val string = String.format(ResourceUtils.getString2(R.string.please_enter_something),
                ResourceUtils.getString2(R.string.string_key192))
            ToastUtil.showToast(string)

            LoadingDialogUtils.hideLoading(this@MerchantRefundAty)
            return
        }

        runPlain(ApiFactory.getInstance().getShopApi()
            .submitAppeal(rec_id = intentRecId,
                order_sn = intentOrderSn,
                content = toSubmit,
                img_id = getImageId(),
                file_id = getFileId()),
            mContext,
            object : RequestCallback<BaseResponse<Any>> {
                override fun success(response: BaseResponse<Any>?) {
                    // Only code 0 counts as success; any other code, or a null response, takes the
                    // else branch.
                    if (response?.code == 0) {
                        KeyboardUtils.hideSoftInput(mContext)
                        ToastUtil.showToast(response.msg)
                        // Two events are posted so that listening order detail and order list
                        // screens can reload.
                        EventBus.getDefault().post(MessageEvent(EventType.ORDER_DETAIL_APPEAL_REFRESH))
                        EventBus.getDefault().post(MessageEvent(EventType.ORDER_LIST_REQUEST_REFUND_REFRESH))
                        mContext?.finish()
                    } else {
                        // Shows the message with its code appended, for example "Failed(3)", or
                        // "null(null)" when the response is null.
                        ToastUtil.showToast("${response?.msg}(${response?.code})")
                    }
                    // Runs after either branch, so the loading dialog is closed whether or not the
                    // appeal was accepted.
                    LoadingDialogUtils.hideLoading(this@MerchantRefundAty)
                }

                override fun onFailure(code: Int, msg: String?) {
                    ToastUtil.showToast("$msg($code)")
                    LoadingDialogUtils.hideLoading(this@MerchantRefundAty)
                }
            })
    }
}
