/*
 * Lets the user attach a video, either from a document picker or by recording one, and hands the
 * resulting Uri to a single registered callback. showVideoDialog offers both choices. The gallery
 * path launches the picker with request code 10086. The camera path first checks the CAMERA
 * permission and asks for it with code 10088 if needed, then records with code 10087, keeping the
 * output Uri in photoUri. onActivityResult maps the two codes back to the right Uri, so
 * setResultCallback must be called before the flow finishes or the result is dropped.
 */
package unnamed

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.ixviria.android.R
import com.ixviria.android.base.photo.BasePhotoAtyPresenterImpl
import com.ixviria.android.base.photo.PhotoBottomDialog

class PhotoPickerPresenter(activity: AppCompatActivity, photoConfig: PhotoConfig) :
    BasePhotoAtyPresenterImpl(activity, photoConfig) {
    /**
     * Set by takePhoto and read only when a 10087 result returns, so it holds the most recent
     * capture target.
     */
    private var photoUri: Uri? = null
    /**
     * A single slot: a new callback replaces the old one and null clears it. It can receive a null
     * Uri when the picker returns no data.
     */
    private var resultCallback: ((Uri?) -> Unit)? = null

    /**
     * 回调结果
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled or failed results only log the codes and never invoke the callback. Unknown
        // request codes with RESULT_OK are ignored. Any exception thrown inside, including one
        // from the callback, is caught here.
        super.onActivityResult(requestCode, resultCode, data)
        try {
            if (resultCode == AppCompatActivity.RESULT_OK) {
                when (requestCode) {
                    // 相册选择视频
                    10086 -> {
                        resultCallback?.invoke(data?.data)
                    }
                    // 拍摄视频
                    10087 -> {
                        resultCallback?.invoke(photoUri)
                    }
                }
            } else {
                Logger2.d(
                    "BasePhotoAndVideoAty",
                    "result = " + resultCode + ",request = " + requestCode
                )
            }
        } catch (e: Exception) {
            ThrowableLogger.printIfDebug(e)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 10088 is the request code from requestCameraPermission. Any denied entry shows the
        // dialog and stops. An empty grantResults array means the prompt was dismissed, so nothing
        // starts.
        if (requestCode == 10088) {
            if (grantResults.isEmpty()) return
            for (result in grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    showPermissionDeniedDialog()
                    return
                }
            }
            // Reached only when every entry is granted, which ends the same way as the
            // already-granted branch in requestCameraPermission.
            takePhoto()
        }
    }

    fun pickVideo() {
        val pickIntent: Intent = when {
            // From API 19, ACTION_OPEN_DOCUMENT is used with CATEGORY_OPENABLE, so only Uris that
            // can be opened as streams are offered. Older versions fall back to
            // ACTION_GET_CONTENT.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT -> {
                Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                    addCategory(Intent.CATEGORY_OPENABLE)
                }
            }
            else -> {
                Intent(Intent.ACTION_GET_CONTENT)
            }
        }
        pickIntent.type = "video/mp4"

        // If no app can handle the intent, nothing starts and the callback is never called.
        if (pickIntent.resolveActivity(getActivity().packageManager) != null) {
            getActivity().startActivityForResult(pickIntent, 10086)
        }
    }

    /**
     * Entered only once CAMERA is granted, from either requestCameraPermission or
     * onRequestPermissionsResult.
     */
    fun takePhoto() {
        // 启动视频拍摄，记录输出的 Uri
        photoUri = MediaFiles.startVideoCapture(getActivity(), 10087)
    }

    fun setResultCallback(callback: ((Uri?) -> Unit)?) {
        resultCallback = callback
    }

    /**
     * 10000 opens the inherited photo dialog with switchType, and 10001 opens the video dialog;
     * null or any other option does nothing.
     */
    fun onDialogOption(switchType: Int,option: Int?) {
        when (option) {
            10000 -> {
                showPhotoDialog(switchType)
            }
            10001 -> {
                showVideoDialog()
            }
        }
    }
    fun showVideoDialog() {
        PhotoBottomDialog.newInstance(object : PhotoBottomDialog.PhotoSelectListener {
            override fun onGallerySelected() {
                pickVideo()
            }

            override fun onCameraSelected() {
                // The permission is checked only when the camera row is chosen, not when the
                // dialog opens.
                requestCameraPermission()
            }

            override fun onCancelSelected() {
                // 无需处理
            }
        }).apply {
            setSelectText(ResourceUtils.getString2(R.string.input_terms_select_0012))
            setCameraText(ResourceUtils.getString2(R.string.input_terms_take_0005))
        }?.replaceAndShow(getActivity().supportFragmentManager)
    }

    private fun requestCameraPermission() {
        if (ContextCompat.checkSelfPermission(
                getActivity(),
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // The answer arrives in onRequestPermissionsResult under the same code, 10088.
            ActivityCompat.requestPermissions(getActivity(), arrayOf(Manifest.permission.CAMERA),
                10088
            )
        } else {
            takePhoto()
        }
    }
}
