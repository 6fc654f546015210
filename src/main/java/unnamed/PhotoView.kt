package unnamed

import java.io.File

/** A fragment that picks a photo through BasePhotoFrgPresenterImpl: the presenter reports back here. */
interface PhotoView {
    fun showLoading()

    fun hideLoading()

    fun onDialogShown()

    fun onDialogCancelled()

    fun onCameraOpening()

    fun onGalleryOpening()

    fun onImageReady(file: File)
}
