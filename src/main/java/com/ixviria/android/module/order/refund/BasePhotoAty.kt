/*
 * An abstract activity base that lets the user take a photo with the camera or choose one from the
 * gallery, optionally crop it, optionally compress it, and then passes the resulting File to the
 * subclass through onImageReady. showChoosePop must be called first: it sets picDir, where the
 * capture, system-crop and compress files are written, and it shows the bottom dialog. Each dialog
 * option checks its runtime permissions and requests them if needed. onRequestPermissionsResult
 * resumes the same action once every permission is granted. onActivityResult then dispatches on
 * the request code: pick and capture results go to the crop chosen by getCropType, system-crop
 * output is re-encoded into a SmallImage subfolder, UCrop output is returned directly, and
 * uncropped files go through compressAndReturn.
 */
package com.ixviria.android.module.order.refund

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import androidx.databinding.ViewDataBinding
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import android.widget.ImageView

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.ixviria.android.R
import com.ixviria.android.extensions.hideLoading
import com.ixviria.android.extensions.showLoading
import com.ixviria.android.module.order.PhotoBottomDialog
import com.vv.bodylib.vbody.api.ApiCallback
import com.vv.bodylib.vbody.api.subscribe
import com.vv.bodylib.vbody.base.BaseActivity
import com.vv.bodylib.vbody.glide.GlideHelper
import com.vv.bodylib.vbody.utils.PictureCropUtil
import com.vv.bodylib.vbody.ui.dialog.commonDialog.CommonDialog
import com.vv.bodylib.vbody.ui.dialog.commonDialog.CommonDialogBuilder
import com.vv.rootlib.report.exception.reportException
import com.vv.rootlib.utils.ColorHelper
import com.vv.rootlib.utils.KPhotoUtils
import com.vv.rootlib.utils.L
import com.vv.rootlib.utils.VovaUIUtil
import com.yalantis.ucrop.UCrop

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.FileOutputStream

/**
 * 选取照片的基类
 */
abstract class BasePhotoAty<T : ViewDataBinding> : BaseActivity<T>() {
    /**
     * Default file names. The current* fields start from these and can be changed through the
     * setters, but the getters always return these defaults. UCrop always writes to cropFileName,
     * whatever currentCropName holds.
     */
    private val captureFileName = "request_capture.jpg"
    private val cropFileName = "request_crop.jpg"
    private val compressFileName = "request_compress.jpg"

    /*Photo dir. */
    private var picDir: String? = null

    /**
     * Request codes for startActivityForResult. onActivityResult tells results apart by these
     * codes together with UCrop.REQUEST_CROP, so they must stay distinct from each other and from
     * it.
     */
    private val pickRequestCode = 0
    private val captureRequestCode = 1
    private val cropRequestCode = 2

    /**
     * Read each time a pick or capture result arrives, so an override can return a different type
     * from one call to the next.
     */
    open fun getCropType(): CropType {
        return CropType.SYSTEM_DEFAULT
    }

    /**
     * Consulted only on the NONE crop path. When it returns false, the original file goes straight
     * to onImageReady.
     */
    open fun shouldCompress(): Boolean {
        return true
    }

    /**
     * The name is used for the camera output, for the file read back after capture, and for the
     * SmallImage output. It must not change between openCamera and the capture result, because
     * onActivityResult rebuilds the path from the current value.
     */
    fun setCurrentCaptureName(currentCaptureName: String) {
        this.currentCaptureName = currentCaptureName
    }

    fun getCaptureFileName(): String {
        return captureFileName
    }

    /**
     * Names the compressed output in picDir. Any existing file with this name is deleted before
     * each compression.
     */
    fun setCurrentCompressName(currentCompressName: String) {
        this.currentCompressName = currentCompressName
    }

    fun getCompressFileName(): String {
        return compressFileName
    }

    /*最终选取的照片File会回调到这里*/
    abstract fun onImageReady(imageFile: File)

    /*照片选取失败*/
    open fun onImageSelectFailed() {}

    /*已经显示了 照片选择的底部dialog*/
    open fun onChooseDialogShown() {}

    /*即将拍照*/
    open fun beforeCapture() {}

    /*即将去相册选取*/
    open fun beforePick() {}

    /**
     * picDir is resolved through PictureCropUtil before the dialog opens, so every later file path
     * is built under it. Cancelling the dialog reports a failure.
     */
    fun showChoosePop(picDir: String?) {
        this.picDir = PictureCropUtil.mkdirMyPetRootDirectory(picDir)
        photoDialog = PhotoBottomDialog.Factory.create(
            openCamera = { requestCameraPermission() },
            openGallery = { requestStoragePermission() },
            cancel = { onImageSelectFailed() }
        )
        photoDialog?.show(supportFragmentManager)
        onChooseDialogShown()
    }

    /**
     * 打开图片选择
     */
    private fun requestStoragePermission() {
        // The gallery path needs only the storage write permission. If it is granted later,
        // onRequestPermissionsResult calls pickImage through storageRequestCode.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                storageRequestCode
            )
        } else {
            pickImage()
        }
    }

    /**
     * 获取摄像头权限
     */
    private fun requestCameraPermission() {
        // The camera path needs both CAMERA and storage. If either is missing, both are requested
        // together under cameraRequestCode.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                cameraRequestCode
            )
        } else {
            captureImage()
        }
    }

    /**
     * 调用照相机拍照
     */
    private fun captureImage() {
        // The hook runs and the dialog is dismissed before the camera app takes over the screen.
        beforeCapture()
        photoDialog?.dismiss()
        openCamera()
    }

    /**
     * 图片选择
     */
    private fun pickImage() {
        beforePick()
        photoDialog?.dismiss()
        // ACTION_PICK with an image MIME type opens a gallery. resolveActivity checks that some
        // app can handle it; if none can, the case is only logged.
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "image/*"
        if (intent.resolveActivity(packageManager) != null)
            startActivityForResult(intent, pickRequestCode)
        else
            L.e(tag, "未找到图片查看器")
    }

    /**
     * 打开相机
     */
    private fun openCamera() {
        try {
            val file = File(picDir, currentCaptureName)
            val intent: Intent
            val uri: Uri
            if (Build.VERSION.SDK_INT >= 24) {
                intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                uri = FileProvider.getUriForFile(this, fileProviderAuthority, file)
            } else {
                intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                uri = Uri.fromFile(file)
            }
            // EXTRA_OUTPUT makes the camera write the full image into the file, so the capture
            // result's data intent is never read.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
            startActivityForResult(intent, captureRequestCode)
        } catch (e: Exception) {
            onImageSelectFailed()
            e.reportException()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Any single denied entry shows the settings dialog and stops. Otherwise the action the
        // user originally chose resumes.
        if (requestCode == storageRequestCode) {
            for (i in grantResults.indices) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    L.i(tag, "onRequestPermissionsResult denied")
                    showPermissionDialog()
                    return
                }
            }
            pickImage()
        } else if (requestCode == cameraRequestCode) {
            for (i in grantResults.indices) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    showPermissionDialog()
                    return
                }
            }
            captureImage()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            // A non-OK result, an unknown request code or any thrown exception all end in
            // onImageSelectFailed.
            if (resultCode == Activity.RESULT_OK) {
                if (requestCode == cropRequestCode) {
                    L.e(tag, "before show")
                    // The system cropper was told to write to currentCropName in picDir, so its
                    // output is read back from that file.
                    saveBitmapToPic(Uri.fromFile(File(picDir, currentCropName)))
                } else if (requestCode == UCrop.REQUEST_CROP) {
                    if (data == null) {
                        return
                    }
                    // UCrop's output URI points at cacheDir/cropFileName and is returned as is,
                    // without the compression step.
                    val output = UCrop.getOutput(data) ?: return
                    onImageReady(File(output.path))
                } else if (requestCode == pickRequestCode) {
                    // A null URI from PictureCropUtil ends the flow with no callback.
                    val imageUri =
                        PictureCropUtil.getImageUri(this, data, fileProviderAuthority)
                            ?: return
                    when (getCropType()) {
                        CropType.SYSTEM_DEFAULT -> cropWithSystem(imageUri)
                        CropType.UCrop -> cropWithUCrop(imageUri)
                        // Without cropping, the picked item's URI is turned into a File so it can
                        // be compressed in place of a copy.
                        CropType.NONE -> PictureCropUtil.getFileByUri(
                            this,
                            data?.data
                        )?.compressAndReturn()
                    }
                } else if (requestCode == captureRequestCode) {
                    // Rebuilds the same path that openCamera used. The croppers receive a content
                    // URI on API 24+ for the same exposure reason as in openCamera.
                    val file = File(picDir, currentCaptureName)
                    val uri: Uri = if (Build.VERSION.SDK_INT >= 24) {
                        FileProvider.getUriForFile(this, fileProviderAuthority, file)
                    } else {
                        Uri.fromFile(file)
                    }
                    when (getCropType()) {
                        CropType.SYSTEM_DEFAULT -> cropWithSystem(uri)
                        CropType.UCrop -> cropWithUCrop(uri)
                        CropType.NONE -> file.compressAndReturn()
                    }
                } else {
                    onImageSelectFailed()
                }
            } else {
                onImageSelectFailed()
            }
        } catch (e: Exception) {
            onImageSelectFailed()
            e.reportException()
        }

    }

    /**
     * An extension on the source file. Compression runs on the io scheduler, and the result
     * arrives through the project's subscribe/ApiCallback. The loading indicator stays up until
     * success or error.
     */
    private fun File.compressAndReturn() {
        if (!shouldCompress()) {
            onImageReady(this)
            return
        }
        try {
            val file = this
            showLoading()
            val compressedImg = File(picDir, currentCompressName)
            // The stale output is removed first, so the file that compressImg produces cannot be
            // mixed up with an earlier one.
            if (compressedImg.exists()) {
                compressedImg.delete()
                L.e(tag, "delete")
            }
            // Observable.just("") carries one dummy emission, so map runs compressImg exactly
            // once, off the main thread.
            val obs = Observable.just("").subscribeOn(Schedulers.io())
                .map { KPhotoUtils.compressImg(file, compressedImg) }
            obs.subscribe(this@BasePhotoAty, object : ApiCallback<File> {
                override fun sucess(t: File?) {
                    t?.apply {
                        onImageReady(this)
                    }
                    hideLoading()
                }

                override fun onError(code: Int, error: String?) {
                    hideLoading()
                }

            })
        } catch (e: Exception) {
            e.reportException()
        }
    }

    private fun cropWithSystem(orginUri: Uri) {
        try {
            // The crop output always goes to the same name in picDir, so each crop replaces the
            // previous one.
            val cropImg = File(picDir, currentCropName)
            //裁剪后的图片临时文件
            if (cropImg.exists()) {//如果文件已存在就删除
                cropImg.delete()
                L.e(tag, "delete")
            }
            val cropUri = Uri.fromFile(cropImg) //将截取后的照片转为URL，放入到putExtra中
            // The system crop intent's extras ask for a 1:1 crop box, a 300x300 JPEG output, and
            // writing to cropUri rather than returning a bitmap (return-data false).
            val intent = Intent("com.android.camera.action.CROP")
            if (Build.VERSION.SDK_INT >= 24) {
                // Lets the crop app read orginUri, which on this path may be a FileProvider
                // content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)//添加这一句表示对目标应用临时授权该Uri所代表的文件
            }
            intent.setDataAndType(orginUri, "image/*")// orginUri是已经选择的图片Uri
            intent.putExtra("crop", "true")
            intent.putExtra("aspectX", 1)// 裁剪框比例
            intent.putExtra("aspectY", 1)
            intent.putExtra("outputX", 300)// 输出图片大小
            intent.putExtra("outputY", 300)
            intent.putExtra("scale", true)
            intent.putExtra("return-data", false)
            L.e(tag, "cropUri = " + cropUri.toString())
            intent.putExtra(MediaStore.EXTRA_OUTPUT, cropUri)
            intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString())
            intent.putExtra("noFaceDetection", true)
            startActivityForResult(intent, cropRequestCode)
        } catch (e: Exception) {
            onImageSelectFailed()
            e.reportException()
        }
    }

    /**
     * UCrop writes into the app's cacheDir under the fixed cropFileName, so each crop overwrites
     * the last. The crop is square with at most 640x640 pixels, and start() returns through
     * UCrop.REQUEST_CROP. Exceptions here are only reported.
     */
    private fun cropWithUCrop(orginUri: Uri) {
        try {
            val options = UCrop.Options()
            options.setCompressionFormat(Bitmap.CompressFormat.JPEG)
            options.setHideBottomControls(true)
            options.setToolbarTitle(VovaUIUtil.getString(R.string.app_cart_edit))
            options.setToolbarColor(ColorHelper.getResColor(R.color.color_ff8a00))
            options.setStatusBarColor(ColorHelper.getResColor(R.color.color_ff8a00))
            options.setCropFrameColor(ColorHelper.getResColor(R.color.color_ff8a00))
            UCrop.of(orginUri, Uri.fromFile(File(cacheDir, cropFileName)))
                .withAspectRatio(1f, 1f)
                .withMaxResultSize(640, 640)
                .withOptions(options)
                .start(this)
        } catch (e: Exception) {
            e.reportException()
        }

    }

    /**
     * Decodes the system-crop output and re-encodes it as a quality-100 JPEG in picDir/SmallImage,
     * named after currentCaptureName. This happens only while external storage is mounted.
     */
    private fun saveBitmapToPic(cropUri: Uri?) {
        if (cropUri != null) {
            try {
                val photo = contentResolver.openInputStream(cropUri)?.use { BitmapFactory.decodeStream(it) }

                if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                    val dir = File(picDir, smallImageDirName)
                    if (!dir.exists()) {//判断文件夹是否存在
                        // The mkdirs result is only logged. If the folder is still missing,
                        // opening the stream throws, and the exception is reported by the catch.
                        val boo = dir.mkdirs()
                        if (!boo) {
                            L.d(tag, "in setPicToView->文件夹创建失败")
                        } else {
                            L.d(tag, "in setPicToView->文件夹创建成功")
                        }
                    }
                    val newImg = File(dir, currentCaptureName)
                    val fis = FileOutputStream(newImg)
                    fis.use {
                        photo!!.compress(Bitmap.CompressFormat.JPEG, 100, fis)
                        fis.flush()
                    }
                    onImageReady(newImg)
                }
            } catch (e: Exception) {
                e.reportException()
            }

        }
    }

    /**
     * Requests the image at the view's current size, with both the disk and memory caches off.
     * Because the fixed file names are reused, a file rewritten under the same path is reloaded
     * rather than served from cache.
     */
    fun loadImage(path: String, iv: ImageView) {
        GlideHelper.with(this)
            .load(path)
            .override(iv.width,iv.height)
            .centerCrop()
            .diskCacheStrategy(DiskCacheStrategy.NONE)  // 禁用了磁盘缓存
            .skipMemoryCache(true)
            .into(iv)
    }

    /**
     * 权限没有的时候  Show the dialog.
     */
    private fun showPermissionDialog() {
        // Shown after a denial on either path. The positive button opens the app's system settings
        // page, where the user can grant the permission by hand.
        val builder = CommonDialogBuilder()
            .setTitle(VovaUIUtil.getString(R.string.app_my_profile_camera_access))
            .setContent(VovaUIUtil.getString(R.string.app_camera_access_description))
            .setIsCanCancel(true)
            .setNegativeName(VovaUIUtil.getString(R.string.app_not_now))
            .setPositiveName(VovaUIUtil.getString(R.string.app_go_to_settings))
        CommonDialog.newInstance(builder)
            .setPositiveClickListener { VovaUIUtil.go2AppDetailSettings(this) }
            .replaceAndShow(supportFragmentManager)
    }

    /**
     * Mutable file names, initialized from the defaults above. They are set during construction,
     * before any method that reads them can run.
     */
    private var currentCaptureName: String = captureFileName
    private var currentCropName: String = cropFileName
    private var currentCompressName: String = compressFileName

    private val smallImageDirName = "SmallImage"
    private val fileProviderAuthority = "com.ixviria.android.fileprovider"

    /**
     * Permission request codes. They arrive through onRequestPermissionsResult, which is separate
     * from the activity-result codes.
     */
    private val storageRequestCode = 200
    private val cameraRequestCode = 300
    /**
     * Kept so that captureImage and pickImage can dismiss the dialog. It is replaced on each
     * showChoosePop.
     */
    private var photoDialog: PhotoBottomDialog? = null

    /**
     * 裁剪方式
     */
    enum class CropType {
        /**
         * 系统自带裁剪器
         */
        SYSTEM_DEFAULT,
        /**
         * 自带的裁剪器
         */
        UCrop,
        /**
         * 不裁剪
         */
        NONE
    }

}
