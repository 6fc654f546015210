/*
 * Hosts a React Native page inside a fragment: it keeps the page's JS bundle current, passes
 * event-bus messages into the page and routes permission requests through a
 * ReactPermissionManager. onPageReady asks RnHelper whether newer assets exist. If they do,
 * onPageLoaded loads the bundle with reload set, and its callback calls onPageReady again, so the
 * cycle repeats until no newer assets are reported. Otherwise the page is reloaded, and
 * getBundleFile checks the local bundle against its cached MD5. The fragment registers on the
 * default EventBus in onCreate and unregisters in onDestroy, and the permission manager exists
 * only if an activity was attached when onCreate ran.
 */
package com.ixviria.android.rn

import android.os.Bundle
import android.text.TextUtils
import com.facebook.react.ReactPermissionManager
import com.facebook.react.modules.core.PermissionAwareActivity
import com.facebook.react.modules.core.PermissionListener
import com.vv.eventbus.EventType
import com.vv.eventbus.MessageEvent
import java.io.File
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ActionManager
import unnamed.AssetsVersionCallback
import unnamed.BundleLoadCallback
import unnamed.Md5Utils
import unnamed.ZipUtils

class RnFragment : RnBaseFragment(), PermissionAwareActivity {

    companion object {
        /**
         * Shared by every instance in the process: only the first newInstance call writes true
         * into its arguments, and every later call writes false.
         */
        var isFirstIn: Boolean = true

        /**
         * Writes its flags into the caller's Bundle and uses that same Bundle as the fragment's
         * arguments.
         */
        fun newInstance(bundleParams: Bundle): RnFragment {
            val fragment = RnFragment()
            bundleParams.putBoolean("isActivity", false)
            bundleParams.putBoolean("isFirstIn", isFirstIn)
            isFirstIn = false
            fragment.arguments = bundleParams
            return fragment
        }
    }

    var permissionManager: ReactPermissionManager? = null

    fun handleMessageEvent(event: MessageEvent?) {
        // Events with no type or an empty sender are dropped before dispatch.
        if (event == null || event.eventType == null || TextUtils.isEmpty(event.from)) {
            return
        }
        event.eventType?.let {
            when (it) {
                EventType.NATIVE_NOTIFY_TO_RN_PAGE -> notifyServiceToRn(event.from, event.data)
                // For H5 events the page event is named by eventTypeString, while
                // NOTIFY_TO_RN_PAGE uses the sender as the event name.
                EventType.H5_NOTIFY_APP_EVENT -> sendPageEvent(
                    event.eventTypeString,
                    event.data
                )
                EventType.NOTIFY_TO_RN_PAGE -> sendPageEvent(event.from, event.data)
                else -> {

                }
            }
        }
    }


    override fun onPageReady(moduleName: String?) {
        if (moduleName != null) {
            RnHelper.checkAssetsVersion(
                activity,
                moduleName,
                object : AssetsVersionCallback {
                    override fun onAssetsVersion(assetsVersion: String, hasNewVersionAssets: Boolean) {
                        if (hasNewVersionAssets) {
                            onPageLoaded(moduleName, true)
                        } else {
                            val migrateLocalBundleVersion =
                                RnHelper.getLatestVersion(
                                    assetsVersion,
                                    RnHelper.getBundleVersion(moduleName, false)
                                )
                            // The flag is true when getLatestVersion picks assetsVersion over the
                            // stored bundle version. Otherwise it is true when no valid local
                            // bundle exists. Because of short-circuiting, getBundleFile runs only
                            // when the versions differ, and only then can it clear or delete a bad
                            // bundle.
                            reloadPage(assetsVersion == migrateLocalBundleVersion || getBundleFile(moduleName) == null)
                        }
                    }
                }
            )
        }
    }

    override fun onPageLoaded(moduleName: String?, reload: Boolean) {
        super.onPageLoaded(moduleName, reload)
        if (moduleName != null) {
            RnHelper.loadBundle(
                activity,
                moduleName,
                object : BundleLoadCallback {
                    override fun onLoaded(success: Boolean) {
                        // With reload set, onPageReady runs again whether or not the load
                        // succeeded, unless the activity is gone or finishing. Without reload,
                        // only a successful load sets rnPageLoaded.
                        if (reload) {
                            activity?.let {
                                if (!it.isFinishing) {
                                    onPageReady(moduleName)
                                }
                            }
                        } else {
                            if (success) {
                                ActionManager.getInstance().rnPageLoaded = true
                            }
                        }
                    }
                }
            )
        }
    }

    override fun getBundleFile(moduleName: String?): File? {
        return moduleName?.let {
            val bundleFile =
                RnHelper.getLocalBundleFile(moduleName)
            // A missing or zero-length bundle clears both the stored version and the MD5, so later
            // checks treat the module as having no local bundle.
            if (bundleFile == null || bundleFile.length() == 0L) {
                RnHelper.setBundleVersion(moduleName, "", false)
                RnHelper.setBundleMd5(moduleName, "")
                return null
            }
            val cacheBundleMd5 =
                RnHelper.getBundleMd5(moduleName)
            val importBundleMd5 =
                Md5Utils.getFileMd5(bundleFile)
            // a bundle whose md5 does not match the cached one is discarded
            if (TextUtils.isEmpty(cacheBundleMd5) || TextUtils.isEmpty(importBundleMd5) || cacheBundleMd5 != importBundleMd5) {
                RnHelper.setBundleVersion(moduleName, "", false)
                RnHelper.setBundleMd5(moduleName, "")
                // The file is deleted as well, so the next lookup reaches the missing-file branch
                // above.
                ZipUtils.deleteRecursively(bundleFile)
                return null
            }
            bundleFile
        }
    }

    override fun isNativePage(moduleName: String?): Boolean {
        return moduleName?.let { RnHelper.isNativeModule(it) } ?: false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (null != activity) {
            // Created before super.onCreate. If no activity is attached yet, the manager stays
            // null and the permission calls below do nothing.
            permissionManager = ReactPermissionManager(activity);
        }
        super.onCreate(savedInstanceState)
        // Without this registration onMessageEvent receives nothing. It is paired with the
        // unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    override fun onDestroy() {
        RnHelper.release(activity)
        super.onDestroy()
        EventBus.getDefault().unregister(this);
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Delivered on the main thread, so sendPageEvent and notifyServiceToRn run there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent?) {
        handleMessageEvent(event)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissionManager?.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    override fun onResume() {
        super.onResume()
        permissionManager?.onResume();
    }

    override fun checkPermission(permission: String?, pid: Int, uid: Int): Int {
        return 0
    }

    override fun checkSelfPermission(permission: String?): Int {
        return 0
    }

    override fun requestPermissions(
        permissions: Array<out String>?,
        requestCode: Int,
        listener: PermissionListener?
    ) {
        permissionManager?.requestPermissions(permissions, requestCode, listener)
    }

}
