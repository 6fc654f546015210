/*
 * Camera screen for searching by image. It asks for camera and storage permissions and shows a
 * live preview. A taken picture, the newest gallery image or an image from the system picker goes
 * to the view model for analysis. The view model answers through three LiveData streams: the
 * gallery Uri fills the thumbnail, while an analysed Uri or a Bitmap opens the result screen.
 * Navigation is guarded by a shared debounce (lastClickTime plus viewModel.enabled), where enabled
 * goes false on each allowed navigation and back to true 500 ms after onResume. The YOLOV5 model
 * is released in onDestroy.
 */
package com.ixviria.android.photoshopping.camera

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.barlibrary.BarHide
import com.ixviria.android.photoshopping.R
import com.ixviria.android.photoshopping.databinding.ActivityPhotoShoppingBinding
import com.ixviria.android.photoshopping.history.PhotoShoppingHistoryActivity
import com.ixviria.android.photoshopping.result.PhotoShoppingResultActivity
import com.ixviria.android.yolov5.YOLOV5
import com.vv.bodylib.vbody.annoinject.entity.SnowBaseEntity
import com.vv.bodylib.vbody.base.BaseActivity
import com.vv.bodylib.vbody.ui.dialog.commonDialog.CommonDialog
import com.vv.bodylib.vbody.ui.dialog.commonDialog.CommonDialogBuilder
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import com.vv.eventbus.EventBusUtils
import com.vv.eventbus.EventType
import org.greenrobot.eventbus.EventBus
import unnamed.DeviceInfoHelper
import unnamed.GlideRequestFactory
import unnamed.PreferenceStore2
import unnamed.ResourceUtils
import unnamed.ScreenUtils
import androidx.core.content.ContextCompat.checkSelfPermission as checkPermission
import com.otaliastudios.cameraview.PictureResult
import com.gyf.barlibrary.ImmersionBar
import androidx.core.app.ActivityCompat
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.CameraOptions

/**
 * 以图搜同款相机页面
 */
@Route(path = "/photoshopping/camera")
class PhotoShoppingCameraActivity : BaseActivity<ActivityPhotoShoppingBinding>() {
    /**
     * Activity-scoped view model that outlives configuration changes, so its LiveData can already
     * hold a value when a new instance of this screen observes it.
     */
    private val viewModel by viewModels<PhotoShoppingCameraViewModel>()
    /**
     * Kept so onResume can dismiss it once camera permission has been granted, for example after
     * returning from the settings screen.
     */
    private var permissionDialog: CommonDialog? = null

    /**
     * Time in ms of the last allowed click; starting at 0 makes the first check pass, since the
     * current time is far more than 800 ms later.
     */
    private var lastClickTime = 0L
    override fun getLayoutId() = R.layout.activity_photo_shopping


    /**
     * Left empty on purpose; the status bar is hidden in onResume instead, so it is hidden again
     * every time the screen comes back.
     */
    override fun initImmersionBar() {
    }
    /**
     * The page name "image_search" matches the page name used by every SnowPointUtil call in this
     * screen.
     */
    override fun createSnowBaseParam(): SnowBaseEntity {
        return SnowBaseEntity("image_search",
                null, null, null,
                null,null,
                true,true)
    }

    override fun doTransaction() {

        // 申请相机权限
        requestCameraPermissions()

        // 分析captureView的结果
        observeViewModel()

        // 相机状态监听
        mBinding.cameraView.setLifecycleOwner(this)
        // The ball view is shown only while the camera is open and hidden again when it closes.
        mBinding.cameraView.addCameraListener(object: CameraListener() {
            override fun onCameraOpened(options: CameraOptions) {
                mBinding.randomBallView.visibility = View.VISIBLE
            }

            override fun onPictureTaken(result: PictureResult) {
                // Each captured picture goes to the view model; its outcome comes back through
                // analysedImageLiveData or bitmapLiveData.
                viewModel.analyseCapturedResult(result)
            }

            override fun onCameraClosed() {
                mBinding.randomBallView.visibility = View.GONE
            }

        })
        // 设置取消按钮距离顶部的高度
        resetCancelButtonPosition()

        setClickListeners()

        // 添加曝光监听
        trackImpressions()
        // The stored flag defaults to false, so only the first visit writes true and posts
        // HIDE_IMAGE_SEARCH_DOT; later visits skip both.
        val firstEnter = PreferenceStore2.getValue("enter_image_search", false)
        if (!firstEnter) {
            PreferenceStore2.put("enter_image_search", true)
            EventBusUtils.notifyEvent(EventType.HIDE_IMAGE_SEARCH_DOT,true)
        }
    }



    /**
     * 防重复点击
     */
    fun isDebouncedClickAllowed(): Boolean {
        val current = System.currentTimeMillis()
        // Example: last allowed click at 10000 ms, now 10500 gives 500 < 800 and a rejection; at
        // 10800 the call passes. The timestamp moves only on success, so rejected taps do not
        // extend the window.
        if (current - lastClickTime < 800) return false
        lastClickTime = current
        // 暂停点击功能，onResume 后再打开
        viewModel.enabled = false
        return true
    }


    /**
     * 验证相机权限是否已经获取
     */
    private fun requestCameraPermissions() {
        // Only the missing permissions are collected, so a single system request covers both.
        val permissionsToRequest = mutableListOf<String>()

        // Check 1: 相机权限
        if (checkPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            permissionsToRequest.add(Manifest.permission.CAMERA)
        }

        // Check 2: 读取存储权限
        if (checkPermission(this,Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            permissionsToRequest.add(Manifest.permission.READ_EXTERNAL_STORAGE)
        } else {
            // 如果存储权限已经被授予，加载相册第一张照片
            viewModel.loadGalleryImage()
        }

        // 请求权限
        if (permissionsToRequest.isNotEmpty()) {
            // Request code 200 is the one matched in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this, permissionsToRequest.toTypedArray(), 200)
        }
    }

    //二.接收选择的图片
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Code 300 comes from openImagePicker. resultCode is not checked, so when the picker
        // returns no data, analyseImage receives a null Uri.
        if (requestCode == 300) {
            val imageUri = data?.data
            viewModel.analyseImage(imageUri)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // 关闭模型
        YOLOV5.releaseModel()
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Each permission is rechecked from the live grant state rather than from grantResults, so
        // a permission that was already granted and not requested is still handled.
        if (requestCode == 200) {

            // 相机权限
            if (checkPermission(this,Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                // The view is opened explicitly here because the permission was granted after the
                // camera lifecycle began.
                mBinding.cameraView.open()
            } else {
                // 相机权限被拒绝，显示弹窗
                showPermissionDialog()
            }

            // 读取存储权限
            if (checkPermission(this,Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                // 如果存储权限已经被授予，加载相册第一张照片
                viewModel.loadGalleryImage()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Both branches post the same 500 ms delayed re-enable; the first uses a Handler bound to
        // the current thread's looper, the second the main looper.
        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            // Safe to perform UI actions directly on the main thread
            Handler().postDelayed({
                // 启用点击
                viewModel.enabled = true
            }, 500) // 0.5 seconds delay
        } else {
            // Use Handler with main Looper if not on the main thread
            Handler(Looper.getMainLooper()).postDelayed({
                // 启用点击
                viewModel.enabled = true
            }, 500) // 0.5 seconds delay
        }

        // 设置全屏（隐藏状态栏）
        val immersionBar = ImmersionBar.with(this)
        // Hiding the status bar on every resume gives the full-screen camera view each time the
        // screen returns.
        immersionBar.hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
        immersionBar.init()


        // Returning with camera permission granted closes any permission dialog still open and
        // drops the reference.
        if(checkPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED){
            permissionDialog?.dismiss()
            permissionDialog = null
        }
    }



    /**
     * 观察ViewModel中的数据变化
     */
    private fun observeViewModel() {
        // 监听从相册加载到的图片，更新缩略图
        viewModel.galleryUriLiveData.observe(this) { imageUri ->
            imageUri?.let {
                mBinding.thumbnail.visibility = View.VISIBLE
                mBinding.bgThumbnail.visibility = View.VISIBLE
                mBinding.triangle.visibility = View.VISIBLE
                // The thumbnail is loaded as a 60 dp square, center-cropped.
                val displaySize = ScreenUtils.dpToPxInt(60f)
                GlideRequestFactory.with(this)
                    .load(imageUri)
                    .override(displaySize)
                    .centerCrop()
                    .into(mBinding.thumbnail)

                SnowPointUtil.singleImpressionBuilder("image_search")
                    .setElementName("thumbnail").track()
            }
        }

        // 监听分析后的图片，进入到结果页面
        // A result already held when this screen is created was handled by an earlier instance.
        val retained = viewModel.analysedImageLiveData.value
        // The comparison is by reference: only the exact Uri object held at creation is skipped,
        // while a newly emitted Uri passes even if it points to the same image.
        viewModel.analysedImageLiveData.observe(this) { imageUri ->
            imageUri?.takeIf { it !== retained }?.apply {
                // Passing the debounce also sets enabled to false until the next onResume.
                if (!isDebouncedClickAllowed()) return@observe
                PhotoShoppingResultActivity.start(this@PhotoShoppingCameraActivity, imageUri)
            }
        }

        //页面的结果分析[Bitmap]
        viewModel.bitmapLiveData.observe(this){bitmap ->
            bitmap?.apply {
                // Bitmaps arriving while enabled is false, such as right after a navigation or
                // before the 500 ms resume delay ends, are dropped.
                if(viewModel.enabled){
                    if (!isDebouncedClickAllowed()) return@observe
                    PhotoShoppingResultActivity.start(this@PhotoShoppingCameraActivity, null)
                    // The result screen starts with a null Uri and gets the bitmap as a sticky
                    // EventBus event, which stays available to a subscriber that registers after
                    // this post.
                    EventBus.getDefault().postSticky(this)
                }
            }
        }
    }

    /**
     * 打开相册
     */
    private fun openImagePicker() {
        // On API 19 and above ACTION_OPEN_DOCUMENT with CATEGORY_OPENABLE is used; older versions
        // use ACTION_GET_CONTENT. Either way only image MIME types are offered.
        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // For API 19+ (KitKat and above)
            Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                addCategory(Intent.CATEGORY_OPENABLE)
            }
        } else {
            // For older versions (pre-KitKat)
            Intent(Intent.ACTION_GET_CONTENT)
        }

        intent.type = "image/*"
        // If no installed app can handle the intent, nothing is started and no result arrives.
        if (intent.resolveActivity(packageManager) != null) {
            startActivityForResult(intent, 300)
        }
    }

    /**
     * 设置各种控件点击监听
     */
    private fun setClickListeners() {
        // 相机拍照并识别按钮点击事件
        mBinding.buttonSearch.setOnClickListener {
            // The shutter is not debounced here; the debounce runs when the analysis result
            // arrives.
            mBinding.cameraView.takePicture()

            // ======== 埋点 ========
            SnowPointUtil.clickBuilder("image_search")
                    .setElementName("camera_button").track()
        }

        // 取消按钮点击事件
        mBinding.tvCancel.setOnClickListener {
            finish()
        }

        // 相机历史按钮点击事件
        mBinding.imageHistory.setOnClickListener {
            if (!isDebouncedClickAllowed()) return@setOnClickListener
            PhotoShoppingHistoryActivity.start(this)

            // ======== 埋点 ========
            SnowPointUtil.clickBuilder("image_search")
                    .setElementName("history_image").track()
        }

        // 翻转摄像头按钮点击事件
        mBinding.imageFlip.setOnClickListener {
            val cameraView = mBinding.cameraView

            // Switching cameras is skipped while a picture or video is being captured, and in that
            // case the click is not tracked.
            if (!cameraView.isTakingPicture && !cameraView.isTakingVideo) {
                cameraView.toggleFacing()

                // ======== 埋点 ========
                SnowPointUtil.clickBuilder("image_search")
                        .setElementName("camera_flip").track()
            }
        }

        // 点击缩略图进行识别操作
        mBinding.bgThumbnail.setOnClickListener {
            // 如果相册有照片
            viewModel.galleryUriLiveData.value?.let {
                viewModel.analyseImage(it)

                // ======== 埋点 ========
                SnowPointUtil.clickBuilder("image_search")
                        .setElementName("thumbnail").track()
            }
        }

        // 打开相册的按钮事件
        mBinding.imageAlbum.setOnClickListener {
            if (!isDebouncedClickAllowed()) return@setOnClickListener
            openImagePicker()

            // ======== 埋点 ========
            SnowPointUtil.clickBuilder("image_search")
                    .setElementName("album_button").track()
        }
    }



    /**
     * 显示权限弹窗
     */
    private fun showPermissionDialog() {
        // The dialog cannot be cancelled, so the user must choose: the positive button opens the
        // app settings and the negative one closes this screen.
        val params = CommonDialogBuilder()
            .setTitle(ResourceUtils.getString2(R.string.app_my_profile_camera_access))
            .setContent(ResourceUtils.getString2(R.string.app_camera_access_description))
            .setIsCanCancel(false)
            .setNegativeName(ResourceUtils.getString2(R.string.app_not_now))
            .setPositiveName(ResourceUtils.getString2(R.string.app_go_to_settings))
        val dialog = CommonDialog.newInstance(params)
        dialog.setPositiveClickListener {
            DeviceInfoHelper.instance.openAppSettings(this)
        }
        dialog.setNegativeClickListener {
            finish()
        }
        dialog.setCanClose(0)
        permissionDialog = dialog
        permissionDialog?.replaceAndShow(supportFragmentManager)
    }

    /**
     * Impressions for the four fixed controls are sent once per setup; the thumbnail impression is
     * sent only when a gallery image appears.
     */
    private fun trackImpressions() {
        SnowPointUtil.singleImpressionBuilder("image_search")
                .setElementName("camera_button").track()
        SnowPointUtil.singleImpressionBuilder("image_search")
            .setElementName("album_button").track()
        SnowPointUtil.singleImpressionBuilder("image_search")
            .setElementName("camera_flip").track()
        SnowPointUtil.singleImpressionBuilder("image_search")
            .setElementName("history_image").track()
    }

    /**
     * 用于设置取消按钮距离顶部的高度
     */
    private fun resetCancelButtonPosition() {
        val cancelButton = mBinding.tvCancel
        val layoutParams = cancelButton.layoutParams as ViewGroup.MarginLayoutParams
        val statusBarHeight = ScreenUtils.getStatusBarHeightSafe()
        // A reported status bar height of 0 gives a fixed 30 dp margin; otherwise the margin is
        // the bar height plus 10 dp. For example, a 72 px bar at density 3 gives 72 + 30 = 102 px.
        layoutParams.topMargin = if (statusBarHeight == 0) {
            ScreenUtils.dpToPxInt(30f)
        } else {
            statusBarHeight + ScreenUtils.dpToPxInt(10f)
        }
        cancelButton.layoutParams = layoutParams
    }
}
