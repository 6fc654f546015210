/*
 * Drives picture selection for a BasePhotoFragment. showPhotoDialog names a temp JPEG and a
 * pictures directory, then shows PhotoBottomDialog. Choosing the camera goes through a CAMERA
 * permission check and launches the camera, which writes to that file; choosing the gallery opens
 * a document picker. Results return through the fragment's onActivityResult, where each request
 * code picks the next step: system crop, UCrop or compression according to PhotoConfig.cropType,
 * then saving or compressing the image. The shared fileName and picturesDir fields link the steps,
 * so showPhotoDialog must run first, and finished files reach the attached PhotoView through
 * onImageReady.
 */
package com.ixviria.android.base.photo

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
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
import java.io.FileOutputStream
import java.io.InputStream
import kotlin.io.use
import unnamed.AppUtils2
import unnamed.DeviceInfoHelper
import unnamed.ImageCompressor
import unnamed.Logger2
import unnamed.PhotoConfig
import unnamed.PhotoPresenter
import unnamed.PhotoView
import unnamed.RequestCallback
import unnamed.ResourceUtils
import unnamed.ThrowableLogger
import unnamed.composeWithLifecycle
import unnamed.runPlain

/**
 * 处理Fragment环境下的拍照逻辑
 *
 * 与activity不同的是，fragment的返回结果需要由fragment返回
 *
 * 所以需要注意【此类里的startActivityForResult是fragment的，而非activity】
 *
 * 详情可查看[startActivityForResult]
 */
class BasePhotoFrgPresenterImpl(
    var fragment: BasePhotoFragment<*>,
    private val photoConfig: PhotoConfig
) : PhotoPresenter {

    /**
     * Log tag used by every Logger2 call in this class.
     */
    private val TAG = "BasePhotoAty"

    /**
     * Kept so openGallery, openCamera and dismissDialog can close the sheet; each showPhotoDialog
     * call replaces it.
     */
    private var dialog: PhotoBottomDialog? = null

    /**
     * Empty until showPhotoDialog runs. The camera output, the compressed copy, the UCrop output
     * and the small image all reuse this name, and the system crop output adds a "crop_" prefix to
     * it.
     */
    private var fileName: String = ""

    /**
     * Set by showPhotoDialog; it is the parent directory for every temp, crop and small image
     * file, and onActivityResult rebuilds paths from it.
     */
    private var picturesDir: String? = null

    //用于向view层发出指令
    private var view: PhotoView? = null

    //请注意此方法的调用顺序
    override fun showPhotoDialog(types: Int) {
        // Every later step (camera output, crop output with a "crop_" prefix, compressed copy) uses this name under
        // picturesDir, so this method must run before any of them. With prefix "p_", types 2 and a
        // clock of 123 ms the name is "p_2_123.jpg".
        fileName = "${photoConfig.tempFilePrefix}${types}_${System.currentTimeMillis()}.jpg"
        // Stored so that later results, which arrive in separate callbacks, can rebuild the same
        // file paths.
        picturesDir = PictureDirectoryUtil.makePictureDirectory(fragment.context2, photoConfig.myDirName)

        // These run after the sheet has already dismissed itself, because PhotoBottomDialog calls
        // dismiss before notifying its listener.
        dialog = PhotoBottomDialog.newInstance(object : PhotoBottomDialog.PhotoSelectListener {
            override fun onCameraSelected() {
                checkCameraPermission()
            }

            override fun onCancelSelected() {
                view?.onDialogCancelled()
            }

            override fun onGallerySelected() {
                openGallery()
            }
        })

        // Uses the fragment's child fragment manager so the sheet belongs to the fragment and not
        // the activity.
        dialog?.replaceAndShow(fragment.childFragmentManager)
        view?.onDialogShown()
    }

    override fun attachView(view: PhotoView) {
        this.view = view
    }

    /**
     * Dispatches on the request codes this class passed to fragment.startActivityForResult. A
     * result other than RESULT_OK, such as a cancelled camera, is only logged, and any exception
     * goes to the debug logger.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            if (resultCode == Activity.RESULT_OK) {
                when (requestCode) {
                    0 -> {
                        // The gallery reports its pick as a Uri in data; a null intent or Uri ends
                        // the flow without a callback.
                        data?.data?.let {
                            when (photoConfig.cropType) {
                                CropType.SYSTEM -> cropImage(it)
                                CropType.UCrop -> startUCrop(it)
                                else -> compressImage(it)
                            }
                        }
                    }

                    1 -> {
                        //返回正确相机图片路径
                        val file = File(picturesDir, fileName)
                        val uri: Uri
                        // From API 24 a file Uri cannot be handed to other apps, so a FileProvider
                        // Uri is built; the authority string must match the provider this app
                        // declares.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            uri = FileProvider.getUriForFile(
                                fragment.context2, "com.ixviria.android.fileprovider", file
                            )
                        } else {
                            uri = Uri.fromFile(file)
                        }
                        when (photoConfig.cropType) {
                            CropType.SYSTEM -> cropImage(uri)
                            CropType.UCrop -> startUCrop(uri)
                            else -> compressImage(uri)
                        }
                    }

                    2 -> {
                        Logger2.debug(TAG, "before show")
                        // The system cropper was told to write to crop_<fileName>, so its output
                        // is read from there and not from data.
                        val croppedUri = Uri.fromFile(File(picturesDir, "crop_$fileName"))
                        saveSmallImage(croppedUri)
                    }

                    UCrop.REQUEST_CROP -> {
                        data ?: return
                        // UCrop puts its output Uri in data; without one nothing is delivered.
                        val resultUri = UCrop.getOutput(data) ?: return
                        fragment.context2.contentResolver.openInputStream(resultUri)?.use {
                            // available() is converted to KB. For 600,000 bytes that is 585, which
                            // is above 500, so the crop is recompressed. A 300,000-byte result
                            // gives 292 and is handed over directly as a File built from the Uri
                            // path.
                            if ((it.available() / 1024) > 500) {
                                compressImage(resultUri)
                            } else {
                                resultUri.path?.let { path -> view?.onImageReady(File(path)) }
                            }
                        }
                    }
                }
            } else {
                Logger2.debug(TAG, "result = $resultCode,request = $requestCode")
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
        // 300 is the code checkCameraPermission requests with; other codes are ignored here.
        if (requestCode == 300) {
            // An empty grant array, as from an interrupted request, opens neither the camera nor
            // the settings dialog.
            if (grantResults.isEmpty()) return
            // One denied entry shows the settings dialog and stops; the camera opens only when
            // every entry is granted.
            for (grantResult in grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    Logger2.warning(TAG, "onRequestPermissionsResult denied")
                    showPermissionDialog()
                    return
                }
            }
            openCamera()
        }
    }

    private fun showPermissionDialog() {
        // Explains the missing permission; the positive button opens this app's system settings
        // page through the fragment.
        val commonDialog = CommonDialog.newInstance(CommonDialogBuilder()
            .setTitle(ResourceUtils.getString2(R.string.permission_request_title))
            .setContent(ResourceUtils.getString2(R.string.permission_request_content))
            .setIsCanCancel(true)
            .setNegativeName(ResourceUtils.getString2(R.string.permission_btn_cannel))
            .setPositiveName(ResourceUtils.getString2(R.string.permission_btn_setting)))

        commonDialog.setPositiveClickListener {
            DeviceInfoHelper.instance.openAppSettingsFromFragment(fragment)
        }

        commonDialog.replaceAndShow(fragment.childFragmentManager)
    }

    fun openGallery() {
        view?.onGalleryOpening()
        dialog?.dismiss()
        val intent: Intent
        // API 19 and later use ACTION_OPEN_DOCUMENT with CATEGORY_OPENABLE so the returned Uri can
        // be opened as a stream; older versions fall back to ACTION_GET_CONTENT.
        if (Build.VERSION.SDK_INT >= 19) {
            intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
        } else {
            intent = Intent(Intent.ACTION_GET_CONTENT)
        }
        //限制图片类型
        intent.type = "image/*"
        // Starting an intent that no app handles throws, so the intent is checked first; when no
        // handler exists, only a debug line is logged.
        if (intent.resolveActivity(AppUtils2.getApplication().packageManager) != null) {
            // Started on the fragment, not the activity, so the result reaches
            // BasePhotoFragment.onActivityResult and is forwarded here.
            fragment.startActivityForResult(intent, 0)
        } else {
            Logger2.debug(TAG, "未找到图片查看器")
        }
    }

    /**
     * Reached only once CAMERA is held, either straight from checkCameraPermission or from
     * onRequestPermissionsResult.
     */
    private fun openCamera() {
        view?.onCameraOpening()
        dialog?.dismiss()
        launchCamera()
    }

    private fun launchCamera() {
        try {
            //跳转到调用系统相机
            val intent: Intent
            val uri: Uri
            // The same path that onActivityResult rebuilds for request code 1; EXTRA_OUTPUT tells
            // the camera app to write the photo here.
            val file = File(picturesDir, fileName)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                //授予临时读取Uri的权限
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                uri = FileProvider.getUriForFile(
                    fragment.context2,
                    "com.ixviria.android.fileprovider",
                    file
                )
            } else {
                intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                uri = Uri.fromFile(file)
            }
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
            Logger2.debug(TAG, "before take photo" + uri)
            // Request code 1 routes the result to the camera branch of onActivityResult.
            fragment.startActivityForResult(intent, 1)
        } catch (e: Exception) {
            ThrowableLogger.printIfDebug(e)
        }
    }

    /**
     * 在io线程中压缩图片
     */
    private fun compressImage(uri: Uri) {
        // Shows loading, then compresses the source Uri on an io thread into picturesDir/fileName;
        // both success and failure hide loading again.
        try {
            view?.showLoading()

            val file = File(picturesDir, fileName)

            // just emits a single item, so map runs once on the io scheduler.
            Observable.just("")
                .subscribeOn(Schedulers.io())
                .map {
                    // The !! turns a null compressor result into an error in the stream instead of
                    // an emitted item.
                    ImageCompressor.compressUriToFile(fragment.context2, uri, file)!!
                }
                .composeWithLifecycle(fragment)
                ?.runPlain(this, object : RequestCallback<File?> {
                    // A null file skips onImageReady, but loading is still hidden.
                    override fun success(t: File?) {
                        t?.let { view?.onImageReady(it) }
                        view?.hideLoading()
                    }

                    override fun onFailure(code: Int, message: String?) {
                        Logger2.debug("BasePhotoAty", message)
                        view?.hideLoading()
                    }
                })
        } catch (e: Exception) {
            ThrowableLogger.printIfDebug(e)
        }
    }

    /**
     * 裁剪图片（大图变小图）
     *
     * @param uri
     * Uri
     */
    private fun cropImage(uri: Uri) {
        try {
            Logger2.info(TAG, "Uri = $uri")

            // A 1:1 aspect with 300x300 output asks the system cropper for a small square image.
            var outputX = 300//裁剪框的宽
            var outputY = 300//裁剪框的高
            val file = File(picturesDir, "crop_$fileName")
            // Removes an older crop with the same name so request code 2 cannot read back a stale
            // image.
            if (file.exists()) {
                file.delete()
                Logger2.debug(TAG, "delete")
            }
            val cropUri = Uri.fromFile(file)

            // If no app on the device handles this action, startActivityForResult throws and the
            // catch below only logs it.
            val intent = Intent("com.android.camera.action.CROP")

            if (Build.VERSION.SDK_INT >= 24) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            intent.setDataAndType(uri, "image/*")
            intent.putExtra("crop", "true")
            intent.putExtra("aspectX", 1)
            intent.putExtra("aspectY", 1)
            intent.putExtra("outputX", outputX)
            intent.putExtra("outputY", outputY)
            intent.putExtra("scale", true)
            Logger2.debug(TAG, "cropUri = $cropUri")
            intent.putExtra(MediaStore.EXTRA_OUTPUT, cropUri)
            intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString())
            // With return-data false the cropper writes to the EXTRA_OUTPUT file and does not
            // return a bitmap in the intent, which is why request code 2 reads crop_<fileName>.
            intent.putExtra("return-data", false)
            intent.putExtra("noFaceDetection", true)
            // Request code 2 routes the result to saveSmallImage through onActivityResult.
            fragment.startActivityForResult(intent, 2)
        } catch (e: Exception) {
            ThrowableLogger.printIfDebug(e)
        }
    }

    /**
     * 将裁剪后的图片保存为小图，并交给view层
     *
     * @param uri
     * Uri
     */
    private fun saveSmallImage(uri: Uri?) {
        // Decodes the cropped image and re-encodes it as JPEG at quality 100 into
        // picturesDir/SmallImage/<fileName>, then passes that file to the view. Nothing is
        // delivered when storage is not mounted or any step throws.
        var outStream: FileOutputStream? = null
        var inStream: InputStream? = null
        var bitmap: Bitmap? = null
        if (uri != null) {
            try {
                inStream = fragment.context2.contentResolver.openInputStream(uri)
                bitmap = BitmapFactory.decodeStream(inStream)

                val state = Environment.getExternalStorageState()
                if (state == Environment.MEDIA_MOUNTED) {
                    val dirFile = File(picturesDir, "SmallImage")
                    if (!dirFile.exists()) {
                        // A failure to create the folder is only logged; opening the output stream
                        // below then throws, and the catch handles it.
                        if (!dirFile.mkdirs()) {
                            Logger2.info(TAG, "in setPicToView->文件夹创建失败")
                        } else {
                            Logger2.info(TAG, "in setPicToView->文件夹创建成功")
                        }
                    }
                    val file = File(dirFile, fileName)
                    // A null bitmap from an undecodable stream fails at the !! below and ends in
                    // the catch.
                    outStream = FileOutputStream(file)
                    //压缩保存到本地
                    bitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, outStream)
                    outStream.flush()
                    outStream.close()

                    view?.onImageReady(file)
                }
            } catch (e: Exception) {
                ThrowableLogger.printIfDebug(e)
            } finally {
                // Closes both streams again so that an exception before the explicit close does
                // not leave them open; runCatching ignores any error from close.
                runCatching { inStream?.close() }
                runCatching { outStream?.close() }
            }
        }
    }

    /**
     * 裁剪操作
     *
     * @param uri
     * Uri
     */
    private fun startUCrop(uri: Uri) {
        try {
            // The crop output reuses fileName under picturesDir, the same path launchCamera writes
            // to.
            val destFileName = fileName
            val options = UCrop.Options()
            options.setCompressionFormat(Bitmap.CompressFormat.JPEG)
            options.setCompressionQuality(100)
            options.setHideBottomControls(true)
            options.setToolbarTitle(ResourceUtils.getString2(R.string.edit_photo))
            options.setToolbarColor(ResourceUtils.instance.getColor(R.color.colorActionBar))
            options.setStatusBarColor(ResourceUtils.instance.getColor(R.color.colorStatusBar))
            options.setCropFrameColor(ResourceUtils.instance.getColor(R.color.colorPrimaryDark))

            // Square aspect, result at most 640x640, JPEG at quality 100. Starting with the
            // fragment delivers UCrop.REQUEST_CROP to the fragment's onActivityResult.
            UCrop.of(uri, Uri.fromFile(File(picturesDir, destFileName)))
                .withAspectRatio(1f, 1f)
                .withMaxResultSize(640, 640)
                .withOptions(options)
                .start(fragment.context2, fragment)
        } catch (e: Exception) {
            ThrowableLogger.printIfDebug(e)
        }
    }

    /**
     * Opens the camera at once when CAMERA is already held; otherwise the fragment requests it
     * with code 300 and onRequestPermissionsResult continues the flow.
     */
    private fun checkCameraPermission() {
        if (ContextCompat.checkSelfPermission(fragment.context2, Manifest.permission.CAMERA)
            != PackageManager.PERMISSION_GRANTED
        ) {
            fragment.requestPermissions(
                arrayOf(Manifest.permission.CAMERA),
                300
            )
        } else {
            openCamera()
        }
    }

    /**
     * Called from BasePhotoFragment.onDestroyView. Clearing the reference means the next
     * showPhotoDialog builds a new sheet.
     */
    fun dismissDialog() {
        dialog?.dismiss()
        dialog = null
    }
}
