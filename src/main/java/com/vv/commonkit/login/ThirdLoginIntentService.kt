/*
 * Runs as a job-queued background service that takes an image URL from the work intent and
 * downloads it. It writes the image to a cache file, uploads that file, and then sets the returned
 * path as the user's avatar. The three network steps are chained with flatMap on the io scheduler,
 * so each starts only after the previous one emits. The observer runs on the main thread, posting
 * an UPDATE_PROFILE event on success and doing nothing on failure.
 */
package com.vv.commonkit.login

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import androidx.annotation.RestrictTo
import androidx.core.app.JobIntentService
import androidx.core.app.SafeJobIntentService
import com.vv.bodylib.vbody.bean.UploadedBean
import com.vv.bodylib.vbody.bean.base.BaseResponse
import com.vv.commonkit.net.CommonKitApi
import com.vv.eventbus.EventBusUtils
import com.vv.eventbus.EventType
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import unnamed.AppUtils
import unnamed.BaseObserver
import unnamed.CacheDirNameProvider
import unnamed.StringUtils
import unnamed.ThrowableLogger

@RestrictTo(RestrictTo.Scope.LIBRARY)
@SuppressLint("RestrictedApi")
class ThirdLoginIntentService : SafeJobIntentService() {

    companion object {
        /**
         * The job id 1000 identifies this service's work queue; an IllegalArgumentException from
         * enqueueWork is passed to ThrowableLogger and the work is dropped.
         */
        fun enqueue(context: Context, work: Intent) {
            try {
                JobIntentService.enqueueWork(
                    context, ThirdLoginIntentService::class.java,
                    1000, work
                )
            } catch (e: IllegalArgumentException) {
                ThrowableLogger.printIfDebug(e)
            }
        }
    }

    override fun onHandleWork(intent: Intent) {
        val facebookUrl = intent.getStringExtra("url")
        // Without a url extra nothing is downloaded.
        if (facebookUrl != null) {
            val service = CommonKitApi.api.commonKitAip()
            service.download(facebookUrl)
                .flatMap {
                    saveAndUploadImage(it)
                }
                .flatMap {
                    updateAvatar(it)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ProfileUpdateObserver())
        }
    }

    private class ProfileUpdateObserver : BaseObserver<BaseResponse<Any>>() {
        override fun onSuccess(t: BaseResponse<Any>) {
            EventBusUtils.notifyEvent(EventType.UPDATE_PROFILE, "", "")
        }

        override fun onFailure(code: Int, msg: String?) {

        }
    }

    private fun updateAvatar(response: BaseResponse<UploadedBean>): ObservableSource<BaseResponse<Any>> {
        val uploadedBean = response.data
        val params = mutableMapOf<String, String>()
        // If the upload response carries no path, updateUserInfo is still called with an empty
        // map; otherwise only the first path becomes data[avatar_url].
        if (uploadedBean != null && !uploadedBean.image_path_arr.isNullOrEmpty()) {
            params["data[avatar_url]"] = uploadedBean.image_path_arr!![0]
        }
        val service = CommonKitApi.api.commonKitAip()
        return service.updateUserInfo(map = params)
    }

    /**
     * A null return from here makes flatMap end the chain with an error instead of uploading.
     */
    private fun saveAndUploadImage(responseBody: ResponseBody): ObservableSource<BaseResponse<UploadedBean>>? {
        var savedPath: File?
        val inputStream = responseBody.byteStream()
        val dirName: String = CacheDirNameProvider.dirName()
        if (inputStream != null) {
            try {
                val fileReader = ByteArray(2048)
                val directory = "${AppUtils.getApplication().cacheDir}/$dirName"
                val cacheDir = File(directory)
                if (!cacheDir.exists()) {
                    cacheDir.mkdirs()
                }
                // The fixed file name means each run overwrites the previous avatar copy in the
                // cache directory.
                savedPath = File(cacheDir, "facebookAvatar.jpg")
                FileOutputStream(savedPath).use { outputStream ->
                    var read: Int
                    // Copies in 2048-byte chunks until read returns -1 at the end of the stream.
                    do {
                        read = inputStream.read(fileReader)
                        if (read != -1) {
                            outputStream.write(fileReader, 0, read)
                        }
                    } while (read != -1)
                    outputStream.flush()
                }
            } catch (e: Exception) {
                ThrowableLogger.printIfDebug(e)
                savedPath = null
            } finally {
                inputStream.close()
            }
        } else {
            savedPath = null
        }
        if (savedPath != null) {
            val fileBody = RequestBody.create(MediaType.parse("image/jpeg"), savedPath)
            // The file goes under the images[] form field with its name passed through
            // StringUtils.escapeUnicode, alongside a fixed action_type field.
            val body = MultipartBody.Builder()
                .addFormDataPart("images[]", StringUtils.escapeUnicode(savedPath.name), fileBody)
                .addFormDataPart("action_type", "3")
                .setType(MultipartBody.FORM).build()
            val service = CommonKitApi.api.commonKitAip()
            return service.uploadFile(body = body)
        }
        return null
    }

}
