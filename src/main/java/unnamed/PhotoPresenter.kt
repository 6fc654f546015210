package unnamed

import android.content.Intent

/** Shows the camera/gallery dialog and turns the results into a picked file for its view. */
interface PhotoPresenter {
    fun attachView(view: PhotoView2) {}

    fun attachView(view: PhotoView) {}

    fun showPhotoDialog(fromType: Int)

    fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?)

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray)
}
