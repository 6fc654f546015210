/*
 * Thin extension wrappers that let an AppCompatActivity check and request runtime permissions
 * through the AndroidX compat helpers. The check returns the granted or denied constant from
 * PackageManager.
 */
package unnamed

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

fun AppCompatActivity.checkSelfPermissionCompat(permission: String): Int {
    return ContextCompat.checkSelfPermission(this, permission)
}

fun AppCompatActivity.requestPermissionsCompat(permissionsArray: Array<String>, requestCode: Int) {
    ActivityCompat.requestPermissions(this, permissionsArray, requestCode)
}
