/*
 * Holds the state of a comment report screen: it loads the report types for targetId, keeps the
 * chosen type code in contact, and submits the report with the text from contentLiveData. Results
 * leave through LiveData that the network callbacks post to, so observers receive them on the main
 * thread. submitted turns true only in the success callback of a submit. targetId must be set
 * before loadReportTypes or submitReport runs, since both send it as commentId.
 */
package com.ixviria.android.module.goods.comment.report

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixviria.android.R
import com.ixviria.android.model.businessobj.CommentReportApiData
import com.vv.bodylib.vbody.bean.base.BaseResponse
import com.vv.bodylib.vbody.utils.toast.ToastUtil
import com.vv.bodylib.vbody.viewmodel.RxViewModel
import unnamed.ApiFactory
import unnamed.RequestCallback
import unnamed.ResourceUtils
import unnamed.runBaseResponseWithContext
import unnamed.runPlain

class CommentReportViewModel : RxViewModel() {
    /**
     * Null stands for nothing to show: no response, no or empty types, or a failed request.
     */
    private val reportDataLiveData = MutableLiveData<CommentReportApiData?>()
    /**
     * First is the response code, second the message; on failure these are the error code and
     * message from the callback.
     */
    private val reportResultLiveData = MutableLiveData<Pair<Int?, String?>>()
    val hintLiveData = MutableLiveData<CharSequence>("")

    init {
        // Prefixes the text with an asterisk and colors only that first character, the span
        // covering index 0 up to 1.
        hintLiveData.value = SpannableString("* ${ResourceUtils.getString(R.string.string_xlxl_1_7_23)}").apply {
            setSpan(
                ForegroundColorSpan(Color.parseColor("#FFFF6010")),
                0,
                1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    val titleLiveData = MutableLiveData<String>(ResourceUtils.getString(R.string.string_key_3781))
    var targetId = ""

    //内容
    val contentLiveData = MutableLiveData("")

    /**
     * The chosen report type code; the empty start value means nothing is chosen yet.
     */
    val contact = ObservableField("")

    val submitted = ObservableBoolean(false)

    // The reason rows bind the selected code and, once submitted, turn disabled.
    val code get() = contact
    val disabled get() = submitted

    /** The starred line above the reasons; hint is the input's hint. */
    val title: LiveData<CharSequence>
        get() = hintLiveData

    /**
     * Exposes titleLiveData, the plain string resource, while title exposes the starred spannable
     * held in hintLiveData.
     */
    val hint: LiveData<String>
        get() = titleLiveData

    val reportData: LiveData<CommentReportApiData?>
        get() = reportDataLiveData

    val reportResult: LiveData<Pair<Int?, String?>>
        get() = reportResultLiveData

    fun loadReportTypes() {
        runBaseResponseWithContext(
            ApiFactory.instance.shopApi.getCommentReport(commentId = targetId),
            this,
            object : RequestCallback<CommentReportApiData?> {
                override fun success(reportData: CommentReportApiData?) {
                    // isNullOrEmpty treats a null response, null types and an empty list alike, so
                    // observers only ever get data with at least one type.
                    if (reportData?.types.isNullOrEmpty()) {
                        reportDataLiveData.postValue(null)
                    } else {
                        reportDataLiveData.postValue(reportData)
                    }
                }

                override fun onFailure(errorCode: Int, errorMessage: String?) {
                    reportDataLiveData.postValue(null)
                }

            })
    }

    fun submitReport() {
        // With nothing chosen, a toast repeats the starred line's text and no request is sent.
        if (contact.get().isNullOrBlank()) {
            ToastUtil.showGravityToast(R.string.string_xlxl_1_7_23)
            return
        }
        // Sends the chosen code, which the check above guarantees is not blank, and the content,
        // with missing content sent as an empty string.
        ApiFactory.instance.shopApi.commentReport(
                commentId = targetId,
                reportType = contact.get()!!,
                reportContent = contentLiveData.value ?: ""
            ).runPlain(
            this,
            object : RequestCallback<BaseResponse<Any>?> {
                override fun success(o: BaseResponse<Any>?) {
                    reportResultLiveData.postValue(Pair(o?.code, o?.msg))
                    // Marks the rows disabled through the disabled getter, so the reason can no
                    // longer change after a report goes out.
                    submitted.set(true)
                }

                override fun onFailure(errorCode: Int, errorMessage: String?) {
                    // submitted stays false here, so the rows remain enabled and the user can
                    // submit again.
                    reportResultLiveData.postValue(Pair(errorCode, errorMessage))
                }

            })
    }
}
