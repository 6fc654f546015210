/*
 * Gives fragments a base for choosing a photo. When the view is created, it builds a
 * BasePhotoFrgPresenterImpl from the subclass's PhotoConfig and attaches itself as that
 * presenter's PhotoView. It then forwards activity and permission results to the presenter, so the
 * camera, gallery and crop flows started from this fragment come back to it. Loading callbacks go
 * to abstract hooks, and the other PhotoView callbacks default to doing nothing.
 */
package com.ixviria.android.base.photo

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.vv.bodylib.vbody.base.BaseFragment
import unnamed.PhotoConfig
import unnamed.PhotoView

abstract class BasePhotoFragment<T : ViewDataBinding> : BaseFragment<T>(), PhotoView {
    /**
     * Only set between onViewCreated and onDestroyView; outside that window the safe calls quietly
     * drop forwarded results.
     */
    private var presenter: BasePhotoFrgPresenterImpl? = null

    //onViewCreated中被调用
    abstract fun getPhotoConfig(): PhotoConfig

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subclasses must be able to return their config once the view exists, and each new view
        // gets a new presenter with fresh fileName and picturesDir.
        presenter = BasePhotoFrgPresenterImpl(this, getPhotoConfig())
        presenter?.attachView(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Closes the picker sheet, which lives in this fragment's child fragment manager, before
        // the presenter is dropped.
        presenter?.dismissDialog()
        presenter = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The presenter branches on the request codes it used itself: 0 for gallery, 1 for camera,
        // 2 for system crop and UCrop.REQUEST_CROP.
        presenter?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        presenter?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun showLoading() {
        onLoadingShown()
    }

    override fun hideLoading() {
        onLoadingHidden()
    }

    abstract fun onLoadingShown()

    abstract fun onLoadingHidden()

    override fun onGalleryOpening() {}

    override fun onDialogShown() {}

    override fun onDialogCancelled() {}

    override fun onCameraOpening() {}
}
