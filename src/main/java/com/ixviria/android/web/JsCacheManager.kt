/*
 * Keeps a cart-calculation script file named CART_JS_FILE_NAME and tracks its version in
 * preferences. initJs copies the bundled asset into the FileCache directory when that file is
 * absent or VersionUtils ranks the built-in version above the stored one.
 * loadCartCalculateJs(CalculateJs) downloads a remote copy whose version ranks higher and saves
 * that version unless copying threw. getCartJsIntputStream prefers the cached file and falls back
 * to the asset, so reads work before any copy exists. The parameterless loadCartCalculateJs only
 * fetches init info for the coupon countdown and never touches the script.
 */
package com.ixviria.android.web

import com.ixviria.android.base.manager.CouponsCountdownManager
import com.ixviria.android.model.businessobj.CalculateJs
import com.ixviria.android.model.businessobj.InitInfoNode
import unnamed.AppContext
import unnamed.AppInfo
import unnamed.AppLog
import unnamed.Background
import com.vv.rootlib.log.ErrorLogger
import unnamed.FileCache
import unnamed.PrefsHelper
import unnamed.PrefsScope
import unnamed.RequestHandler
import unnamed.ResultCallback
import unnamed.ApiFactory
import unnamed.VersionUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

object JsCacheManager {

    /**
     * Version of the bundled asset script, compared with the stored version to decide whether
     * initJs overwrites the cached copy.
     */
    val version = "20190418.01"
    val CART_JS_FILE_NAME = "CartCalculate.js"
    val ASSETS_JS_FILE = "js/CartCalculate.js"

    /**
     * Falls back to the asset when FileCache finds no cached file; assets.open throws IOException
     * if the asset is missing. The caller owns the returned stream and must close it.
     */
    @Throws(IOException::class)
    fun getCartJsIntputStream(): InputStream? {
        var inputStream: InputStream? =
            FileCache.instance.findInputStream(AppInfo.instance.currentDir(), CART_JS_FILE_NAME)
        if (inputStream == null) {
            AppLog.info("JsCacheManager getCartJsIntputStream by assert")
            inputStream = AppContext.app().assets.open(ASSETS_JS_FILE)
        }
        AppLog.info("JsCacheManager getCartJsIntputStream")
        return inputStream
    }

    /**
     * Reads the stored script version from the current PrefsScope key, falling back to "0.00".
     */
    fun getJsVersion(): String =
        PrefsHelper.store.get<String>(
            PrefsScope.instance.scope(),
            "0.00"
        )

    fun initJs() {
        Background.run {
            var isNeedInit = false
            try {
                // An unparseable version leaves isNeedInit false, so only a missing file triggers
                // the copy.
                isNeedInit = VersionUtils.compare(version, getJsVersion()) == 1
            } catch (e: NumberFormatException) {
                ErrorLogger.log(e)
            }
            if (!FileCache.instance.exists(AppInfo.instance.currentDir(), CART_JS_FILE_NAME) || isNeedInit) {
                val inputStream = FileCache.instance.openAsset(AppContext.app(), ASSETS_JS_FILE)
                FileCache.instance.save(
                    inputStream,
                    AppInfo.instance.currentDir(),
                    CART_JS_FILE_NAME
                )
                // Saving the built-in version here stops later runs from recopying until the
                // bundled version changes.
                saveJsVersion(version)
            }
        }
    }

    fun loadCartCalculateJs(calculate_js: CalculateJs) {
        try {
            val oldversion = getJsVersion()
            AppLog.debug("JsCacheManager oldversion=" + oldversion + "--it.version=" + calculate_js.version)
            // Downloads only when the server version ranks higher; a NumberFormatException from
            // the comparison is caught below and skips the update.
            if (VersionUtils.compare(calculate_js.version, oldversion) == 1) {
                // Set inside the download callback and read by the completion callback, so a
                // failed write never records the new version.
                var copyFailed = false
                RequestHandler.downloadFile(
                    ApiFactory.instance.shopApi.fetchFile(calculate_js.url),
                    null,
                    { inputStream: InputStream? ->
                        val dir = AppInfo.instance.currentDir()
                        val fileName = CART_JS_FILE_NAME
                        if (inputStream != null) {
                            // The path is built from the app cache directory, the current
                            // directory name and CART_JS_FILE_NAME, and it overwrites any earlier
                            // file there.
                            val file = File(AppContext.app().cacheDir.toString() + "/" + dir + "/" + fileName)
                            try {
                                val buffer = ByteArray(2048)
                                val outputStream = FileOutputStream(file)
                                outputStream.use {
                                    var read: Int
                                    // Copies in 2048-byte chunks until read returns -1 at end of
                                    // stream.
                                    do {
                                        read = inputStream.read(buffer)
                                        if (read != -1) {
                                            outputStream.write(buffer, 0, read)
                                        }
                                    } while (read != -1)
                                    outputStream.flush()
                                }
                            } catch (e: Exception) {
                                copyFailed = true
                                ErrorLogger.log(e)
                                // Removes the partly written file so that a truncated script is
                                // not left on disk.
                                file.delete()
                            } finally {
                                // The download stream is closed whether or not the copy succeeded.
                                inputStream.close()
                            }
                        }
                    },
                    {
                        // A null stream leaves copyFailed false, so the version is still saved in
                        // that case.
                        if (!copyFailed) {
                            AppLog.info("JsCacheManager save")
                            JsCacheManager.saveJsVersion(calculate_js.version)
                        }
                    })

            }
        } catch (e: NumberFormatException) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Stores v under the same PrefsScope key that getJsVersion reads; the code here calls it only
     * after the asset copy or a download without a copy exception.
     */
    fun saveJsVersion(v: String) {
        PrefsHelper.store.put(
            PrefsScope.instance.scope(), v
        )
    }


    /**
     * Despite its name, this overload fetches init info and only updates the coupon countdown; on
     * failure it just logs.
     */
    fun loadCartCalculateJs() {
        RequestHandler.request(
            ApiFactory.instance.shopApi.fetchInitInfo(),
            object : ResultCallback<InitInfoNode> {
                override fun onFailure(code: Int, msg: String?) {
                    AppLog.info("JsCacheManager error")
                }

                override fun success(initInfoNode: InitInfoNode?) {
                    // A null body is ignored, and the countdown stays unchanged.
                    if (initInfoNode != null) {
                        CouponsCountdownManager.instance.update(initInfoNode.coupon_countdown_display)
                    }

                }
            }
        )


    }


}
