package unnamed

import java.io.File

/** An activity that picks a photo through BasePhotoAtyPresenterImpl: the presenter reports back here. */
interface PhotoView2 {
    fun showLoading()

    fun hideLoading()

    fun onPhotoDialogShown()

    fun onPhotoDialogCancel()

    fun onCameraStart()

    fun onGalleryStart()

    fun onImageSelected(file: File)
}
