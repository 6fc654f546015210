/*
 * Requests the runtime permissions given at construction for one activity and reports the outcome
 * through PermissionCallback. requestPermissions asks only for the permissions not yet granted,
 * and when none are missing it builds an all-granted result itself. handleRequestResult turns a
 * grant result array into exactly one callback call, which does nothing when callback is null.
 */
package unnamed

import android.annotation.TargetApi
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

class PermissionManager(
        /**
         * context
         */
        val activity: Activity, var callback: PermissionCallback?,
        /**
         * 请求code
         */
        var requestCode: Int,
        /**
         * 请求的权限列表
         */
        var permissions: Array<String>) {

    /**
     * Below API 23 the returned array is always empty, so requestPermissions takes its no-request
     * branch there. Example: with CAMERA granted and LOCATION not, the array holds only LOCATION.
     */
    fun filterDeniedPermissions(activity: Activity, permissions: Array<String>): Array<String> {
        val deniedPermissions = ArrayList<String>()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (i in permissions.indices) {
                if (ContextCompat.checkSelfPermission(activity, permissions[i])
                    != PackageManager.PERMISSION_GRANTED) {
                    deniedPermissions.add(permissions[i])
                }
            }
        }
        return deniedPermissions.toTypedArray()
    }

    fun handleRequestResult(requestCode: Int, permissions: Array<String>,
                            grantResults: IntArray) {
        val requestPermissionFailedList = ArrayList<Int>()
        // Collects the denied result codes, but only whether the list is empty is used.
        for (i in grantResults.indices) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                requestPermissionFailedList.add(grantResults[i])
            }
        }
        // Success needs no denial and at least one result, unless this manager's own permissions
        // list is empty. An empty grantResults with a non-empty list, which Android gives for an
        // interrupted request, counts as failed. The requestCode argument is passed on, not the
        // field.
        if (requestPermissionFailedList.isEmpty() && (grantResults.isNotEmpty() || this.permissions.isEmpty())) {
            callback?.onPermissionRequestSucceed(requestCode)
        } else {
            callback?.onPermissionRequestFailed(requestCode)
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    fun requestPermissions() {
        val deniedPermissions = filterDeniedPermissions(activity, permissions)
        if (deniedPermissions.isNotEmpty()) {
            // The system result will cover only this denied subset, not the full permissions list.
            ActivityCompat.requestPermissions(activity, deniedPermissions, requestCode)
            Logger2.info("PermissionManager requestPermissions ${deniedPermissions.size}")
        } else {
            // Nothing is missing, so no dialog is shown. An all-granted result for the full
            // permissions list goes straight to the activity from API 23, keeping one result path;
            // below API 23 it is handled here directly.
            val grantResults = IntArray(permissions.size)
            for (i in permissions.indices) {
                grantResults[i] = PackageManager.PERMISSION_GRANTED
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                activity.onRequestPermissionsResult(requestCode, permissions, grantResults)
            } else {
                handleRequestResult(requestCode, permissions, grantResults)
            }
        }
    }

    interface PermissionCallback {
        fun onPermissionRequestSucceed(requestCode: Int)
        fun onPermissionRequestFailed(requestCode: Int)
    }

}
