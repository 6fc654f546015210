/*
 * Drives choosing a photo. showPhotoDialog fixes a file name and directory, then shows a bottom
 * dialog whose camera choice passes a camera-permission check and whose gallery choice opens a
 * picker. The host forwards results into onActivityResult and onRequestPermissionsResult. There
 * the request code and photoConfig.cropType send the image to a system crop, a UCrop screen or
 * compression, and each path ends in onImageSelected on the attached view. pictureDirectory and
 * pictureName are state shared between calls: they are set when the dialog opens and read later to
 * rebuild the camera and crop paths, so showPhotoDialog must run before any result arrives.
 */
package com.ixviria.android.base.photo

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.ixviria.android.R
import com.vv.bodylib.vbody.ui.dialog.commonDialog.CommonDialog
import com.vv.bodylib.vbody.ui.dialog.commonDialog.CommonDialogBuilder
import com.vv.bodylib.vbody.utils.PictureDirectoryUtil
import com.yalantis.ucrop.UCrop
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import unnamed.DeviceInfoHelper
import unnamed.ImageCompressor
import unnamed.Logger2
import unnamed.PhotoConfig
import unnamed.PhotoPresenter
import unnamed.PhotoView2
import unnamed.RequestCallback
import unnamed.ResourceUtils
import unnamed.ThrowableLogger
import unnamed.composeWithLifecycle
import unnamed.runPlain

open class BasePhotoAtyPresenterImpl(
    var activity: AppCompatActivity,
    val photoConfig: PhotoConfig
) : PhotoPresenter {
    /**
     * Nullable, and every use goes through ?., so callbacks that fire before attachView are
     * silently skipped.
     */
    private var view: PhotoView2? = null
    var pictureDirectory: String? = null
    /**
     * Reused for the camera output, the crop_ file and the SmallImage copy, so one dialog run maps
     * to one family of files.
     */
    private var pictureName: String = ""

    private var bottomDialog: PhotoBottomDialog? = null

    override fun attachView(view: PhotoView2) {
        this.view = view
    }

    override fun showPhotoDialog(fromType: Int) {
        // Example: prefix "tmp_", fromType 2 and a clock of 123456 give "tmp_2_123456.jpg".
        pictureName = "${photoConfig.tempFilePrefix}${fromType}_${System.currentTimeMillis()}.jpg"
        // The companion's captureName wins when set, and it stays in force for later dialogs until
        // it is set again.
        if (captureName.isNotEmpty()) pictureName = captureName
        pictureDirectory = PictureDirectoryUtil.makePictureDirectory(activity, photoConfig.myDirName)
        bottomDialog = PhotoBottomDialog.newInstance(object : PhotoBottomDialog.PhotoSelectListener {
            override fun onCancelSelected() {
                view?.onPhotoDialogCancel()
            }

            override fun onCameraSelected() {
                checkCameraPermission()
            }

            override fun onGallerySelected() {
                openGallery()
            }

        })
        bottomDialog?.replaceAndShow(activity.supportFragmentManager)
        view?.onPhotoDialogShown()
    }

    fun setDebugMode(debug: Boolean) {
    }

    /**
     * On N and later the camera gets a FileProvider content URI plus a read grant; before N it
     * gets a plain file URI. The camera writes the photo to that path, and onActivityResult
     * rebuilds the same URI from pictureDirectory and pictureName. Any exception, such as having
     * no camera app, is only logged.
     */
    private fun openCamera() {
        try {
            val imageUri: Uri
            val intent: Intent
            val photoFile =
                File(pictureDirectory, pictureName)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                imageUri = FileProvider.getUriForFile(activity, "com.ixviria.android.fileprovider", photoFile)
            } else {
                intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                imageUri = Uri.fromFile(photoFile)
            }
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
            Logger2.d(TAG,"before take photo" + imageUri.toString())
            activity.startActivityForResult(intent, CAMERA_CAPTURE_REQ_CODE)
        } catch (e: Exception) {
            ThrowableLogger.printIfDebug(e)
        }
    }

    /**
     * Compresses off the main thread: a dummy item is mapped on the IO scheduler into a file named
     * compressName, or else pictureName, inside pictureDirectory. The !! turns a null compressor
     * result into an error, so the failure callback still hides the loading dialog.
     */
    @SuppressLint("CheckResult")
    private fun compressImage(uri: Uri) {
        try {
            view?.showLoading()
            // With neither name overridden, this is the same path the camera wrote to.
            val targetFile = File(pictureDirectory, compressName.ifEmpty { pictureName })
            val observable =
                Observable
                    .just("")
                    .subscribeOn(Schedulers.io())
                    .map {
                        ImageCompressor.compressUriToFile(activity, uri, targetFile)!!
                    }

            observable.composeWithLifecycle(activity)?.runPlain(this@BasePhotoAtyPresenterImpl, object : RequestCallback<File> {
                override fun success(data: File?) {
                    data?.let {
                        view?.onImageSelected(it)
                    }
                    view?.hideLoading()
                }

                override fun onFailure(code: Int, msg: String?) {
                    Logger2.d(TAG,msg)
                    view?.hideLoading()
                }
            })
        } catch (e: Exception) {
            ThrowableLogger.printIfDebug(e)
        }
    }

    /**
     * Before KitKat this uses ACTION_GET_CONTENT; from KitKat on it uses ACTION_OPEN_DOCUMENT with
     * CATEGORY_OPENABLE, so the returned URI can be opened as a stream. The selection comes back
     * as CHANGE_AVATAR_REQ_CODE.
     */
    fun openGallery() {
        view?.onGalleryStart()
        bottomDialog?.dismiss()
        val intent: Intent =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                Intent(Intent.ACTION_OPEN_DOCUMENT)
                    .apply {
                        addCategory(Intent.CATEGORY_OPENABLE)
                    }
            } else {
                Intent(Intent.ACTION_GET_CONTENT)
            }
        intent.type = "image/*"
        // Checking resolveActivity first avoids ActivityNotFoundException when no app handles the
        // intent; in that case only a log line is written.
        if (intent.resolveActivity(activity.packageManager) != null) {
            activity.startActivityForResult(intent, CHANGE_AVATAR_REQ_CODE)
        } else {
            Logger2.d(TAG,"未找到图片查看器")
        }
    }

    /**
     * Starts the platform crop intent for a square 300x300 JPEG written to crop_<pictureName>.
     * With return-data false, the image comes back through that file rather than in the result
     * extras, and CHANGE_AVATAR_CROP_REQ_CODE later reads the same path.
     */
    private fun startSystemCrop(uri: Uri) {
        try {
            Logger2.b(TAG, "Uri = $uri")
            val cropFileName = File(pictureDirectory, "crop_$pictureName")
            // Removing the old crop file keeps a stale image from being read if the crop app
            // writes nothing.
            if (cropFileName.exists()) {
                cropFileName.delete()
                Logger2.d(TAG,"delete")
            }
            val cropUri = Uri.fromFile(cropFileName)

            //获取"crop"调用系统裁剪
            val intent = Intent("com.android.camera.action.CROP")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            intent.setDataAndType(uri, "image/*")
            intent.putExtra("crop", "true")
            //裁剪框的比例，1:1
            intent.putExtra("aspectX", 1)
            intent.putExtra("aspectY", 1)
            //裁剪后输出图片的尺寸大小
            intent.putExtra("outputX", 300)
            intent.putExtra("outputY", 300)
            intent.putExtra("scale", true)
            intent.putExtra("return-data", false)
            Logger2.d(TAG, "cropUri = $cropUri")
            intent.putExtra(MediaStore.EXTRA_OUTPUT, cropUri)
            intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString())
            intent.putExtra("noFaceDetection", true) //no face detection
            activity.startActivityForResult(intent, CHANGE_AVATAR_CROP_REQ_CODE)
        } catch (e: Exception) {
            ThrowableLogger.printIfDebug(e)
        }
    }

    /**
     * Decodes the cropped image and re-encodes it as a quality-100 JPEG in
     * pictureDirectory/SmallImage/<pictureName>, then reports that file. Nothing is reported when
     * external storage is not mounted, or when the decode yields null, because the !! then throws
     * into the catch.
     */
    private fun saveSmallImage(cropUri: Uri?) {
        if (cropUri != null) {
            try {
                val bitmap = activity.contentResolver.openInputStream(cropUri)?.use {
                    BitmapFactory.decodeStream(it)
                }
                val state = Environment.getExternalStorageState()
                if (state == Environment.MEDIA_MOUNTED) {
                    val smallImagesDir =
                        File(pictureDirectory, "SmallImage")
                    if (!smallImagesDir.exists()) {
                        val isSmallImageDir = smallImagesDir.mkdirs()
                        if (!isSmallImageDir) {
                            Logger2.b(TAG,"in setPicToView->文件夹创建失败")
                        } else {
                            Logger2.b(TAG,"in setPicToView->文件夹创建成功")
                        }
                    }
                    val file =
                        File(smallImagesDir, pictureName)
                    FileOutputStream(file).use { out ->
                        bitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, out)
                        out.flush()
                    }
                    view?.onImageSelected(file)
                }
            } catch (e: Exception) {
                ThrowableLogger.printIfDebug(e)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Any result other than RESULT_OK is only logged, so cancelling the camera, picker or crop
        // ends the flow quietly.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                CAMERA_CAPTURE_REQ_CODE -> try {
                    val photoFile = File(pictureDirectory, pictureName)
                    // Rebuilt the same way openCamera built it, since a camera result with
                    // EXTRA_OUTPUT does not carry the URI back.
                    val photoUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        FileProvider.getUriForFile(
                            activity,
                            "com.ixviria.android.fileprovider",
                            photoFile
                        )
                    } else {
                        Uri.fromFile(photoFile)
                    }
                    // The else branch covers every crop type other than SYSTEM and UCrop, and
                    // compresses the image without cropping.
                    when (photoConfig.cropType) {
                        CropType.SYSTEM -> startSystemCrop(photoUri)
                        CropType.UCrop -> startUCrop(photoUri)
                        else -> compressImage(photoUri)
                    }
                } catch (e: Exception) {
                    ThrowableLogger.printIfDebug(e)
                }
                CHANGE_AVATAR_CROP_REQ_CODE -> try {
                    Logger2.d(TAG,"before show")
                    val uri = Uri.fromFile(File(pictureDirectory, "crop_$pictureName"))
                    saveSmallImage(uri)
                } catch (e: Exception) {
                    ThrowableLogger.printIfDebug(e)
                }
                CHANGE_AVATAR_REQ_CODE -> try {
                    // A gallery result with no data URI does nothing.
                    val uri = intent?.data
                    uri?.let {
                        when (photoConfig.cropType) {
                            CropType.SYSTEM -> startSystemCrop(uri)
                            CropType.UCrop -> startUCrop(uri)
                            else -> {
                                intent?.data?.let { uri ->
                                    compressImage(uri)
                                }
                            }
                        }
                    }

                } catch (e: Exception) {
                    ThrowableLogger.printIfDebug(e)
                }
                // Example: available() of 600000 gives 585 KB, which is over 500, so the image is
                // compressed; 400000 gives 390 KB, so the file at the URI path is reported as it
                // is. A null output URI or path returns without reporting anything.
                UCrop.REQUEST_CROP -> if (intent != null) {
                    try {
                        val uri = UCrop.getOutput(intent) ?: return
                        activity.contentResolver.openInputStream(uri)?.use { ins ->
                            val byteCount = ins.available()
                            if (byteCount / 1024 > 500) {
                                compressImage(uri)
                            } else {
                                view?.onImageSelected(File(uri.path ?: return)) ?: return
                            }
                        }
                    } catch (ex: FileNotFoundException) {
                        ThrowableLogger.printIfDebug(ex)
                    } catch (e: Exception) {
                        ThrowableLogger.printIfDebug(e)
                    }
                }
            }
        } else {
            try {
                Logger2.d(TAG,"result = $resultCode,request = $requestCode")
            } catch (e: Exception) {
                ThrowableLogger.printIfDebug(e)
            }
        }
    }

    /**
     * 检查访问相机权限
     */
    private fun checkCameraPermission() {
        // If the permission is already granted the camera opens at once; otherwise the system
        // asks, and the answer returns through the host's onRequestPermissionsResult with
        // CAMERA_PERMISSION.
        if (ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                activity,
                arrayOf<String>(Manifest.permission.CAMERA),
                CAMERA_PERMISSION
            )
        } else {
            proceedWithCamera()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        if (requestCode == CAMERA_PERMISSION) {
            // An empty result array means the request was interrupted, so neither the camera nor
            // the denial dialog appears.
            if (grantResults.isEmpty()) return
            var permissionAllGranted = true
            for (result in grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    permissionAllGranted = false
                    break
                }
            }
            if (permissionAllGranted) {
                proceedWithCamera()
            } else {
                Logger2.h(TAG, "onRequestPermissionsResult denied")
                showPermissionDeniedDialog()
            }
        }
    }

    /**
     * The positive button opens the app's system settings, where the user can grant the camera
     * permission by hand.
     */
    protected fun showPermissionDeniedDialog() {
        val dialogBuilder = CommonDialogBuilder()
            .setTitle(ResourceUtils.getString(R.string.photo_camera_permission_title))
            .setContent(ResourceUtils.getString(R.string.photo_camera_permission_desc))
            .setIsCanCancel(true)
            .setNegativeName(ResourceUtils.getString(R.string.cancel))
            .setPositiveName(ResourceUtils.getString(R.string.permission_go_setting))
        val dialog = CommonDialog.newInstance(dialogBuilder)
        dialog.setPositiveClickListener {
            DeviceInfoHelper.instance.openAppSettings(activity)
        }
        dialog.replaceAndShow(activity.supportFragmentManager)
    }

    /**
     * The view is notified and the bottom sheet dismissed before the camera activity takes over.
     */
    private fun proceedWithCamera() {
        view?.onCameraStart()
        bottomDialog?.dismiss()
        openCamera()
    }

    /**
     * Opens UCrop for a 1:1 crop of at most 640x640. It always writes request_crop.jpg in
     * pictureDirectory, overwriting the previous result, and the outcome returns as
     * UCrop.REQUEST_CROP.
     */
    private fun startUCrop(photoUri: Uri) {
        try {
            val options: UCrop.Options = UCrop.Options().apply {
                setCompressionFormat(Bitmap.CompressFormat.JPEG)
                setCompressionQuality(100)
                setHideBottomControls(true)
                setToolbarTitle(ResourceUtils.getString(R.string.photo_clip))
                setToolbarColor(ResourceUtils.getColor(R.color.color_main_theme))
                setStatusBarColor(ResourceUtils.getColor(R.color.color_statusBar))
                setCropFrameColor(ResourceUtils.getColor(R.color.color_line_composite))
            }
            UCrop.of(photoUri, Uri.fromFile(File(pictureDirectory, "request_crop.jpg")))
                .withAspectRatio(1f, 1f)
                .withMaxResultSize(640, 640)
                .withOptions(options)
                .start(activity)
        } catch (e: Exception) {
            ThrowableLogger.printIfDebug(e)
        }
    }

    companion object {
        private const val TAG = "BasePhotoAty"
        /**
         * The request codes are distinct, so onActivityResult can tell the camera, gallery and
         * system-crop results apart.
         */
        private const val CAMERA_CAPTURE_REQ_CODE = 1
        private const val CHANGE_AVATAR_CROP_REQ_CODE = 2
        private const val CHANGE_AVATAR_REQ_CODE = 0

        //用于识别申请相机权限返回参数
        private const val CAMERA_PERMISSION = 300

        var name: String = ""

        var tag: String = ""

        /** File names for the next capture and its compressed copy (a screen's photo slot); blank keeps the dialog's own name. */
        private var captureName: String = ""
        private var compressName: String = ""

        /**
         * Stored in the companion, so the name applies to every presenter instance until it is
         * changed; passing an empty string restores the generated name.
         */
        fun setCaptureName(name: String) {
            captureName = name
        }

        /**
         * The compressed copy's name is used only by compressImage; an empty string falls back to
         * pictureName.
         */
        fun setCompressName(name: String) {
            compressName = name
        }
    }
}
