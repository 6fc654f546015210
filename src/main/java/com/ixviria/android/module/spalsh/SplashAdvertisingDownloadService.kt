/*
 * Background job that fetches splash ads and downloads the images of those not yet expired. It
 * stores the resulting data as JSON under the SplashAdCache key for later use. A stored day stamp
 * skips the fetch for the rest of that day, but the stamp is written only when the response has no
 * splash screens. Callers start it through enqueueWork, which queues it under one fixed job id.
 */
package com.ixviria.android.module.spalsh

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import androidx.annotation.RestrictTo
import androidx.core.app.JobIntentService
import androidx.core.app.SafeJobIntentService
import com.ixviria.android.model.SplashScreensApiData
import com.ixviria.android.utils.ImageDownloadUtil
import com.vv.bodylib.vbody.bean.base.BaseResponse
import unnamed.ApiFactory
import unnamed.JsonSerializer2
import unnamed.PreferenceStore2
import unnamed.SplashAdCache
import unnamed.ThrowableLogger
import unnamed.TimeUtils
import unnamed.toLong

@SuppressLint("RestrictedApi")
@RestrictTo(RestrictTo.Scope.LIBRARY)
class SplashAdvertisingDownloadService : SafeJobIntentService() {

    companion object {
        /**
         * JobIntentService uses this fixed id to queue all work for this service together.
         */
        const val JOB_ID = 200423147
        const val AD_CACHE_TIME = "ad_cache_time_20210407"

        fun enqueueWork(context: Context, work: Intent) {
            try {
                // An IllegalArgumentException from enqueueing is caught and only printed through
                // printIfDebug.
                JobIntentService.enqueueWork(context, SplashAdvertisingDownloadService::class.java, JOB_ID, work)
            } catch (e: IllegalArgumentException) {
                ThrowableLogger.printIfDebug(e)
            }
        }
    }

    override fun onHandleWork(intent: Intent) {
        // The default of 0 is used until a stamp has been stored.
        val lastCacheTime: Long = PreferenceStore2.getValue(AD_CACHE_TIME, 0L)
        val currentTime = System.currentTimeMillis()
        if (TimeUtils.isSameDayIn(lastCacheTime, currentTime, true)) {
            return
        }
        try {
            val baseResponse: BaseResponse<SplashScreensApiData>? =
                ApiFactory.getInstance().getShopApi().getSplashAd().execute().body()
            baseResponse?.data?.splash_screens?.forEach {
                // time_end is compared in seconds, since the current millis are divided by 1000;
                // for example, with time_end 2000 at 1999999 ms the check is 2000 >= 1999, so the
                // image is downloaded.
                if (it != null && it.time_end.toLong() >= System.currentTimeMillis() / 1000) {
                    val file = ImageDownloadUtil.downloadImageFile(it.image_url, false)
                    // A null or empty file leaves imageFilePath unset for that entry.
                    if (file != null && file.length() > 0) {
                        it.imageFilePath = file.absolutePath
                    }
                }
            }
            // The whole data object is cached, including expired entries and entries whose
            // download failed.
            val jsonString = JsonSerializer2.toJsonString(baseResponse?.data)
            PreferenceStore2.put(SplashAdCache.INSTANCE.getSplashAdKey(), jsonString)
            if (!(baseResponse?.data?.splash_screens?.isNotEmpty() ?: false)) {
                // The stamp is written only when the list is null or empty, so a response with
                // screens does not stop later runs on the same day.
                PreferenceStore2.put(AD_CACHE_TIME, System.currentTimeMillis())
            }
        } catch (e: Exception) {
            // Failures are only printed through printIfDebug, and nothing is cached on that run.
            ThrowableLogger.printIfDebug(e)
        } catch (e: NoSuchFieldError) {
            // 忽略 NoSuchFieldError
        }
    }
}
