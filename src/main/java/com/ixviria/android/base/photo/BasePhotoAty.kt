/*
 * Runs a pick-and-upload photo flow for data-bound activities. onCreate builds a
 * BasePhotoAtyPresenterImpl from the subclass's getPhotoConfig() and attaches this activity as its
 * view. Every activity result and permission result is then forwarded to that presenter, and the
 * presenter's loading callbacks drive the shared loading dialog. uploadFiles works on its own: it
 * shows the same dialog, passes the files to UploadUtils and dismisses the dialog on either
 * outcome.
 */
package com.ixviria.android.base.photo

import android.content.Intent
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.ixviria.android.R
import com.vv.bodylib.vbody.base.BaseActivity
import com.vv.bodylib.vbody.bean.UploadedBean
import com.vv.bodylib.vbody.utils.toast.ToastUtil
import java.io.File
import unnamed.LoadingDialogHelper
import unnamed.PhotoConfig
import unnamed.PhotoPresenter
import unnamed.PhotoView2
import unnamed.ResourceUtils

/**
 * Base for activities that pick a photo and upload it. onCreate reads getPhotoConfig(), so a subclass
 * must be able to return it by then.
 */
abstract class BasePhotoAty<T : ViewDataBinding> : BaseActivity<T>(), PhotoView2 {

    /**
     * Set in onCreate, so subclasses must not read it before super.onCreate has run.
     */
    lateinit var photoPresenter: PhotoPresenter

    abstract fun getPhotoConfig(): PhotoConfig

    override fun showLoading() {
        LoadingDialogHelper.show(this)
    }

    override fun hideLoading() {
        LoadingDialogHelper.dismiss(this)
    }

    fun uploadFiles(
        files: List<File>,
        actionType: UploadUtils.ActionType,
        callback: ((beanUrls: UploadedBean) -> Unit)?
    ) {
        // Shown here rather than through showLoading, because the upload does not go through the
        // presenter.
        LoadingDialogHelper.show(this)
        UploadUtils.uploadImages(
            this,
            actionType,
            files,
            object : UploadUtils.UploadCallback {
                override fun onSuccess(beanUrls: UploadedBean) {
                    LoadingDialogHelper.dismiss(this@BasePhotoAty)
                    // The caller's callback runs only on success; on failure the caller gets a
                    // toast and no callback at all.
                    callback?.invoke(beanUrls)
                }

                override fun onFailure(code: Int, message: String?) {
                    // A null or blank server message falls back to the generic upload-failure
                    // string.
                    ToastUtil.showToast(if (message.isNullOrBlank()) ResourceUtils.getString(R.string.photo_upload_fail) else message)
                    LoadingDialogHelper.dismiss(this@BasePhotoAty)
                }

            }
        )
    }

    override fun onPhotoDialogShown() {
    }

    override fun onPhotoDialogCancel() {
    }

    override fun onCameraStart() {
    }

    override fun onGalleryStart() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is passed on; the presenter acts only on the request codes it issued.
        photoPresenter.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        photoPresenter = BasePhotoAtyPresenterImpl(
            this,
            getPhotoConfig()
        )
        // Attaching right after construction lets the presenter's view callbacks reach this
        // activity before any dialog is shown.
        photoPresenter.attachView(this)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        photoPresenter.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
