/*
 * Builds multipart form requests for image and video uploads and passes each one, with the
 * caller's cancelHandler, to runWithContext along with two lambdas. Each upload adds the file
 * parts under escaped file names, then an action_type field taken from ActionType, and sets the
 * form type before building the body. The failure lambda forwards the code and message to
 * UploadCallback.onFailure and the success lambda forwards the UploadedBean to onSuccess. When the
 * callback is null, both outcomes are dropped.
 */
package com.ixviria.android.base.photo

import com.vv.bodylib.vbody.bean.UploadedBean
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import unnamed.ApiFactory
import unnamed.escapeUnicode
import unnamed.runWithContext

object UploadUtils {
    interface UploadCallback {
        fun onSuccess(uploadedBean: UploadedBean)
        fun onFailure(code: Int, message: String?)
    }

    /**
     * typeValue is the exact string sent in the action_type form field.
     */
    enum class ActionType(val typeValue: String) {
        WRITE_REVIEW("1"),
        REFUND("2"),
        USER_AVATAR("3"),
        REACT_NATIVE("4"),
        VERIFY_BLACKLIST("6"),
        FEEDBACK("7"),
        PHOTO_SHOPPING("8"),
        MERCHANT_REFUND("9")
    }

    /**
     * Every file is sent as image/jpeg under the same repeated images[] field, whatever its real
     * format. An empty list still builds and sends a body that holds only action_type.
     */
    fun uploadImages(cancelHandler: Any?, actionType: ActionType, files: List<File>, callback: UploadCallback?) {
        val multipartBuilder = MultipartBody.Builder()
        val size = files.size
        for (i in 0 until size) {
            val body = RequestBody.create(MediaType.parse("image/jpeg"), files[i])
            multipartBuilder.addFormDataPart("images[]", escapeUnicode(files[i].name), body) //图片
        }
        multipartBuilder.addFormDataPart("action_type", actionType.typeValue)
        multipartBuilder.setType(MultipartBody.FORM)
        val body: MultipartBody = multipartBuilder.build()
        runWithContext(
            ApiFactory.getInstance().getShopApi().uploadFile3(
                multipartBody = body
            ), cancelHandler,
            { code: Int, msg: String? -> callback?.onFailure(code, msg) },
            { imageUrls: UploadedBean -> callback?.onSuccess(imageUrls) }
        )
    }

    fun uploadVideo(cancelHandler: Any?, actionType: ActionType, file: File, callback: UploadCallback?) {
        val multipartBuilder = MultipartBody.Builder()
        // The video part uses multipart/form-data as its own content type, not a video type. It
        // goes to commonUploadFile rather than uploadFile3.
        val body = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        multipartBuilder.addFormDataPart("files[]", escapeUnicode(file.name), body)
        multipartBuilder.addFormDataPart("action_type", actionType.typeValue)
        // This fixed file_type field is the only extra field the video form has compared with the
        // image form.
        multipartBuilder.addFormDataPart("file_type", "video")
        multipartBuilder.setType(MultipartBody.FORM)
        val multipartBody: MultipartBody = multipartBuilder.build()
        runWithContext(
            ApiFactory.getInstance().getShopApi().commonUploadFile(
                multipartBody = multipartBody
            ), cancelHandler,
            { code: Int, msg: String? -> callback?.onFailure(code, msg) },
            { upLoadBean: UploadedBean -> callback?.onSuccess(upLoadBean) }
        )
    }
}
