/*
 * Uploads one detection result's image and publishes the outcome as LiveData. uploadImage scales
 * the bitmap to 224 by 224 and maps it through ImageUploadFunction, which blocks on the HTTP call.
 * It then hands the stream to runPlain with a callback. On success it posts the box label paired
 * with the parsed bean and records a tracking event; on failure it posts null. A stored non-null
 * result answers later calls directly unless checkResult is false.
 */
package com.ixviria.android.photoshopping.result.fragment

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.vv.bodylib.vbody.bean.UploadedBean
import com.vv.bodylib.vbody.bean.base.BaseResponse
import com.vv.bodylib.vbody.utils.LanguageUtil
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import com.vv.bodylib.vbody.viewmodel.RxViewModel
import io.reactivex.Observable
import com.google.gson.reflect.TypeToken
import io.reactivex.functions.Function
import java.io.IOException
import okhttp3.MultipartBody
import okhttp3.Request
import unnamed.ApiUrlConfig
import unnamed.BitmapRequestBody
import unnamed.HttpClientManager
import unnamed.ImageCompressor
import unnamed.JsonUtils2
import unnamed.OutputImage
import unnamed.RequestCallback
import unnamed.escapeUnicode
import unnamed.StringUtils
import unnamed.runPlain

class PhotoShoppingResultFragmentViewModel : RxViewModel() {
    /**
     * Holds the pair from the last successful upload. It is null before any upload and after a
     * failure, so a failure lets the next call upload again.
     */
    private val resultLiveData = MutableLiveData<Pair<String, UploadedBean?>?>()
    val result: LiveData<Pair<String, UploadedBean?>?>
        get() = resultLiveData

    fun uploadImage(outputImage: OutputImage, checkResult: Boolean = true) {
        if (resultLiveData.value != null && checkResult) {
            // Reposting the stored pair notifies observers again without another request.
            resultLiveData.postValue(result.value)
            return
        }
        // If scaling yields null, no request is made and nothing is posted.
        val uploadBitmap = ImageCompressor.scaleBitmap(outputImage.bitmap, 224, 224)
        uploadBitmap?.let { bitmap ->
            Observable.just(bitmap)
                .map(ImageUploadFunction)
                .runPlain(this, object : RequestCallback<UploadedBean> {
                    override fun success(bean: UploadedBean?) {
                        // The scaled bitmap is handed to recycleBitmap in both callbacks, so it is
                        // not touched after the request ends.
                        ImageCompressor.recycleBitmap(bitmap)
                        resultLiveData.postValue(
                            Pair(
                                try {
                                    // The label falls back to "-1" when the box or label is null
                                    // or reading it throws.
                                    outputImage.box?.label ?: "-1"
                                } catch (e: Exception) {
                                    "-1"
                                }, bean
                            )
                        )
                        // The tracking event is sent only after a successful upload.
                        SnowPointUtil.dataBuilder("image_search_result")
                            .setElementName("image_upload_success")
                            .track()
                    }

                    override fun onFailure(code: Int, message: String?) {
                        ImageCompressor.recycleBitmap(bitmap)
                        resultLiveData.postValue(null)
                    }
                })
        }
    }

    /**
     * Runs on whatever thread executes the map step and performs a synchronous call. Any exception
     * thrown here ends the stream with an error instead of a value.
     */
    object ImageUploadFunction : Function<Bitmap, UploadedBean> {
        @Throws(IOException::class)
        override fun apply(bitmap: Bitmap): UploadedBean {
            val requestBody = MultipartBody.Builder()
                .addFormDataPart("images[]", escapeUnicode("image.jpg"), BitmapRequestBody(bitmap))
                .addFormDataPart("action_type", "8")
                .setType(MultipartBody.FORM)
                .build()
            // With protocol P, host H and web language value L, the URL is PH/L/v1/image.
            val request = Request.Builder()
                .url("${ApiUrlConfig.getProtocol()}${ApiUrlConfig.getHost()}/${LanguageUtil.getSelectedLanguageValueForWeb()}/v1/image")
                .post(requestBody)
                .build()
            // A missing body reads as an empty string rather than being dereferenced.
            val content = StringUtils.readStreamToString(HttpClientManager.getInstance().getClient().newCall(request).execute().body()?.byteStream())
            // Only the data field is returned; a response without it fails the upload.
            return JsonUtils2.fromJsonType(content, object : TypeToken<BaseResponse<UploadedBean>>() {})?.data
                ?: throw IOException("no upload data")
        }
    }
}
