/*
 * Keeps a local object-detection model in step with the server and reports whether a model is
 * loaded. On start, checkDownloadState loads the labels for the stored "model_version", posts the
 * result to downloadStatus, and then deletes older version folders. scheduleUpdateCheck asks the
 * server whether an upgrade is needed. If one is, downloadModel fetches a zip, and installModel
 * checks its md5, unzips it into a per-version folder and loads its labels. The "model_version"
 * preference is written only after a successful install, so getModelPath and the old-model cleanup
 * keep using the previous version until then.
 */
package com.ixviria.android.photoshopping.download

import android.annotation.SuppressLint
import android.os.Environment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.ixviria.android.photoshopping.bean.Labels
import com.ixviria.android.photoshopping.bean.ModelUpdateInfo
import com.ixviria.android.photoshopping.router.PhotoShoppingRouterService
import com.ixviria.android.yolov5.Box
import com.vv.bodylib.vbody.bean.base.BaseResponse
import com.vv.bodylib.vbody.utils.LanguageUtil
import com.vv.rootlib.utils.json.GsonBuildUtils
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.rxkotlin.subscribeBy
import java.io.File
import java.io.FileInputStream
import java.util.concurrent.TimeUnit
import okhttp3.Request
import unnamed.ApiUrlConfig
import unnamed.AppUtils2
import unnamed.FileUtils
import unnamed.HttpClientManager
import unnamed.Logger2
import unnamed.MainThreadExecutor
import unnamed.Md5Utils
import unnamed.PreferenceStore2
import unnamed.ProviderNavigator
import unnamed.RequestCallback
import unnamed.StringUtils
import unnamed.ThrowableLogger
import unnamed.ZipUtils
import unnamed.runPlain
import zlc.season.rxdownload4.delete
import zlc.season.rxdownload4.download
import zlc.season.rxdownload4.getFile
import zlc.season.rxdownload4.task.Task

object ModelDownloader {
    /**
     * Whether a usable model is loaded; callbacks write it with postValue and getModelStatus
     * exposes it read-only.
     */
    private val downloadStatus: MutableLiveData<Boolean> = MutableLiveData()

    fun checkDownloadState() {
        // The subscriber emits one Boolean, which DownloadStatusCallback turns into the status and
        // a cleanup pass.
        runPlain(Observable.create(ModelDownloadSubscribe), ModelDownloader, DownloadStatusCallback())
    }

    fun scheduleUpdateCheck() {
        // Waits 10 seconds, then fetches update info on the emitted tick; UpdateCheckCallback
        // decides whether to download.
        runPlain(Observable.timer(10, TimeUnit.SECONDS).map(ModelUpdateInfoFetcher), null, UpdateCheckCallback())
    }

    private fun removeOldModels() {
        // The result is ignored; only the deletion of old version folders matters.
        runPlain(Observable.create(LocalModelScanner), null, NoOpUnitCallback())
    }

    @SuppressLint("CheckResult")
    fun downloadModel(url: String, md5: String?, modelVersion: String?) {
        val dir = getModelDir()
        // With no external files directory, nothing is downloaded and no error is reported.
        if (!dir.isNullOrEmpty()) {
            // The zip goes into the model root folder, not into a version folder; the unzip target
            // is chosen in ModelVerifier.
            val task = Task(
                url = url,
                saveName = "yolov5.zip", savePath = dir
            )
            // Download errors are swallowed, so only a completed download reaches installModel and
            // the status stays unchanged on failure.
            task.download(maxConCurrency = 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = { },
                    onComplete = { installModel(task, md5, modelVersion) },
                    onNext = {
                        Logger2.debug(javaClass.simpleName, "downloaded - ${it.current}/${it.total}")
                    }
                )
        }
    }

    fun getModelStatus(): LiveData<Boolean> = downloadStatus

    /**
     * By default this reads the stored version on every call. A null or empty version, or a
     * missing model directory, returns null; otherwise it returns <modelDir>/<version>.
     */
    fun getModelPath(modelVersion: String? = PreferenceStore2.getValue("model_version", "")): String? {
        if (modelVersion.isNullOrEmpty()) return null
        return getModelDir()?.let {
            val path = File(it, modelVersion)
            if (!path.exists()) {
                try {
                    // Creation failures are ignored, so the returned path may not exist.
                    path.mkdirs()
                } catch (e: Exception) {
                }
            }
            path.path
        }
    }

    fun getModelDir(): String? {
        // Returns <external Downloads files dir>/yolov5, or null when getExternalFilesDir gives
        // null.
        return AppUtils2.getApplication().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.let { externalFilesDir ->
            val path = File(externalFilesDir, "yolov5")
            if (!path.exists()) {
                try {
                    path.mkdirs()
                } catch (e: Exception) {
                }
            }
            path.path
        }
    }

    /**
     * Compares the two versions part by part as integers. It returns false when the part counts
     * differ or a part is not an integer, because the exception is caught. Equal versions also
     * return false, so the current version is never deleted.
     */
    private fun isVersionOlderThan(realVersion: String, comparedVersion: String): Boolean {
        val realVersions = realVersion.split(*charArrayOf())
        val comparedVersions = comparedVersion.split(*charArrayOf())
        if (realVersions.size != comparedVersions.size) return false
        try {
            for (i in realVersions.indices) {
                if (realVersions[i].toInt() < comparedVersions[i].toInt()) {
                    return true
                }
            }
        } catch (e: Exception) {
        }
        return false
    }

    private fun loadLabels(labelFile: File): Boolean {
        // Returns false only when opening or reading the file throws; JSON parse errors are caught
        // inside and still yield true.
        return try {
            FileInputStream(labelFile).use { stream ->
                val json = FileUtils.readStream(stream)
                val labels: Labels? = try {
                    GsonBuildUtils.gson.fromJson(json, Labels::class.java)
                } catch (e: Exception) {
                    ThrowableLogger.printIfDebug(e)
                    null
                }
                val lst = labels?.labels
                val size = lst?.size ?: 0
                // Example: {"labels":[{"label":"a"},{"label":"b","threshold":0.5}]} gives names
                // [a, b] and thresholds [0.3, 0.5].
                val names = arrayOfNulls<String>(size)
                val thresholds = FloatArray(size)
                lst?.forEachIndexed { index, info ->
                    names[index] = info.label
                    thresholds[index] = info.threshold ?: 0.3f
                }
                Box.labels = names
                Box.thresholds = thresholds
                // Zero labels means either the parse failed or the list was empty. In both cases
                // the file is read again as a plain string array, and thresholds stay an empty
                // array.
                if (size == 0) {
                    // 兼容旧数据
                    Box.labels = try {
                        GsonBuildUtils.gson.fromJson(json, Array<String?>::class.java)
                    } catch (e: Exception) {
                        ThrowableLogger.printIfDebug(e)
                        null
                    }
                }
            }
            true
        } catch (e: Exception) {
            false
        }
    }

    private fun installModel(task: Task, md5: String?, modelVersion: String?) {
        // Turns the finished task into its file, then verifies and installs it; the Boolean result
        // goes to ModelInstallCallback.
        runPlain(
            Observable.just(task).map(DownloadTaskToFile)
                .map(ModelVerifier(md5, modelVersion)),
            ModelDownloader, ModelInstallCallback(task, modelVersion)
        )
    }

    // Emits whether the model of the stored version can be loaded from local storage.
    private object ModelDownloadSubscribe : ObservableOnSubscribe<Boolean> {
        override fun subscribe(emitter: ObservableEmitter<Boolean>) {
            // With no stored version, the path is null and the result is false without touching
            // any file.
            val modelPath = getModelPath()
            val result = !modelPath.isNullOrEmpty() && loadLabels(File(modelPath, "labels.json"))
            // Emits a single value and never calls onComplete.
            emitter.onNext(result)
        }
    }

    private class DownloadStatusCallback : RequestCallback<Boolean> {
        override fun success(t: Boolean?) {
            // Only an explicit true counts as loaded. Cleanup runs after every successful check,
            // even when loading failed.
            ModelDownloader.downloadStatus.postValue(t == true)
            ModelDownloader.removeOldModels()
        }

        override fun onFailure(status: Int, msg: String?) {
            ModelDownloader.downloadStatus.postValue(false)
        }
    }

    private object ModelUpdateInfoFetcher : Function<Long, BaseResponse<ModelUpdateInfo>> {
        override fun apply(t: Long): BaseResponse<ModelUpdateInfo>? {
            val router = ProviderNavigator.navigateTo<PhotoShoppingRouterService>("/app/photoshopping_router_invoke")
            // Without the router or with openImageSearch not true, no request is made and null is
            // returned.
            return if (router?.openImageSearch() == true) {
                val path = "/${LanguageUtil.getSelectedLanguageValueForWeb()}/v1/receivePhotoModel"
                val param = "?photo_shopping_model_version=${PreferenceStore2.getValue("model_version", "")}"
                // The final URL is protocol + host +
                // "/<language>/v1/receivePhotoModel?photo_shopping_model_version=<stored
                // version>".
                val request = Request.Builder().url("${ApiUrlConfig.getProtocol()}${ApiUrlConfig.getHost()}$path$param").get().build()
                // A blocking call, made on whatever thread runs this map step.
                val body = HttpClientManager.getInstance().getClient().newCall(request).execute().body()
                val content: String = StringUtils.readStreamToString(body?.byteStream())
                try {
                    GsonBuildUtils.gson.fromJson<BaseResponse<ModelUpdateInfo>>(content, object : TypeToken<BaseResponse<ModelUpdateInfo>>() {}.type)
                } catch (e: Exception) {
                    ThrowableLogger.printIfDebug(e)
                    null
                }
            } else null
        }
    }

    private class UpdateCheckCallback : RequestCallback<BaseResponse<ModelUpdateInfo>> {
        override fun success(t: BaseResponse<ModelUpdateInfo>?) {
            t?.data?.let {
                // Downloads only when need_upgrade is true and a resource with a non-empty url is
                // present.
                if (it.need_upgrade == true) {
                    it.resource?.let {
                        if (!it.url.isNullOrEmpty()) {
                            ModelDownloader.downloadModel(it.url, it.md5, it.version)
                        }
                    }
                }
            }
        }

        override fun onFailure(status: Int, msg: String?) {
        }
    }

    private object LocalModelScanner : ObservableOnSubscribe<Unit> {
        override fun subscribe(emitter: ObservableEmitter<Unit>) {
            val currentVersion = PreferenceStore2.getValue("model_version", "")
            ModelDownloader.getModelDir()?.let { dir ->
                File(dir).listFiles()?.forEach { file ->
                    if (file.isDirectory && ModelDownloader.isVersionOlderThan(file.name, currentVersion)) {
                        FileUtils.deleteDirectory(file.path)
                    }
                }
            }
            emitter.onNext(Unit)
        }
    }

    private class NoOpUnitCallback : RequestCallback<Unit> {
        override fun success(t: Unit?) {

        }

        override fun onFailure(status: Int, msg: String?) {

        }
    }

    private object DownloadTaskToFile : Function<Task, File> {
        override fun apply(t: Task): File {
            return t.getFile()
        }
    }

    private class ModelVerifier(val md5: String?, val modelVersion: String?) : Function<File, Boolean> {
        override fun apply(t: File): Boolean {
            // On an md5 mismatch, the zip is not unzipped and the result is false.
            if (Md5Utils.getFileMd5(t) == md5) {
                val dstPath = ModelDownloader.getModelPath(modelVersion)
                if (ZipUtils.unzip(t.path, dstPath)) {
                    return ModelDownloader.loadLabels(File(dstPath, "labels.json"))
                }
            }
            return false
        }
    }

    private class ModelInstallCallback(val task: Task, val modelVersion: String?) : RequestCallback<Boolean> {
        override fun success(t: Boolean?) {
            // A false or null result leaves the zip in place, the status unchanged and the old
            // version stored.
            if (t == true) {
                MainThreadExecutor.execute {
                    try {
                        // Removes the downloaded zip after a successful install; failures are only
                        // logged.
                        task.delete()
                    } catch (e: Exception) {
                        ThrowableLogger.printIfDebug(e)
                    }
                }
                ModelDownloader.downloadStatus.postValue(true)
                // Saved last, so the stored version points only at a folder whose labels loaded.
                PreferenceStore2.put("model_version", modelVersion)
            }
        }

        override fun onFailure(status: Int, msg: String?) {
        }
    }
}
