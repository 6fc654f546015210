/*
 * Turns a gallery pick or a camera capture into an AnalysedImage and publishes it through
 * LiveData. Picked images are first copied into the app's picture directory, and captures are
 * written there. Each result is then paired with its pixel size. The work runs through runPlain,
 * and the callbacks post results with postValue. A failure or a missing input posts null, so
 * observers treat null as "no image". A separate path looks up the newest MediaStore image Uri,
 * for example to show a gallery thumbnail.
 */
package com.ixviria.android.photoshopping.camera

import android.content.ContentUris
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.otaliastudios.cameraview.FileCallback
import com.otaliastudios.cameraview.PictureResult
import com.ixviria.android.photoshopping.result.AnalysedImage
import com.vv.bodylib.vbody.utils.PictureDirectoryUtil
import com.vv.bodylib.vbody.viewmodel.RxViewModel
import io.reactivex.Observable
import java.io.File
import java.io.IOException
import unnamed.AppUtils2
import unnamed.FileUtils
import unnamed.ImageCompressor
import unnamed.RequestCallback
import unnamed.runPlain

class PhotoShoppingCameraViewModel : RxViewModel() {
    /**
     * Copies and captures are saved here. Each is named by the current time in milliseconds, so
     * two saves in the same millisecond would share a name.
     */
    private var photoDir = PictureDirectoryUtil.makePictureDirectory(AppUtils2.getApplication(), "yolov5")

    /**
     * Sorts external images by DATE_MODIFIED descending and takes the first row's _ID as a content
     * Uri. Returns null when the query returns null or the cursor has no rows.
     */
    private fun readLatestImageUri(): Uri? {
        val projection = arrayOf(MediaStore.Images.ImageColumns._ID)
        AppUtils2.getApplication().contentResolver
            .query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection,
                null,
                null,
                "${MediaStore.Images.ImageColumns.DATE_MODIFIED} DESC"
            )?.use { cursor ->
                val keyID = cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns._ID)
                if (cursor.moveToFirst()) {
                    val imageID = cursor.getLong(keyID)
                    return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageID)
                }
            }

        return null
    }

    fun loadGalleryImage() {
        // A null lookup becomes an IOException inside the emitter. Because onFailure is empty, a
        // failure leaves galleryUriLiveData unchanged.
        val observable = Observable.create<Uri> {
            val uri = readLatestImageUri()
                ?: throw IOException("Get gallery error")
            it.onNext(uri)
        }
        observable.runPlain(this, object : RequestCallback<Uri> {
            override fun success(data: Uri?) {
                galleryUri.postValue(data)
            }

            override fun onFailure(code: Int, message: String?) {
            }
        })
    }

    @Volatile
    var enabled = true

    fun analyseImage(inputUri: Uri?) {
        // Posting null instead of doing nothing tells observers that the selection produced no
        // image.
        if (inputUri == null) {
            analysedImage.postValue(null)
            return
        }
        Observable
            .just(inputUri)
            .map { uri ->
                val destination = Uri.fromFile(File(photoDir, "${System.currentTimeMillis()}.jpg"))
                val path = FileUtils.saveFile(uri, destination)?.let { Uri.fromFile(File(it)) }
                    ?: throw RuntimeException("Save image errror")
                val point = ImageCompressor.getImageDimensions(path)
                    ?: throw RuntimeException("Get image size error")
                AnalysedImage(path, point)
            }
            .runPlain(
                this,
                object : RequestCallback<AnalysedImage> {
                    override fun success(data: AnalysedImage?) {
                        analysedImage.postValue(data)
                    }

                    override fun onFailure(code: Int, message: String?) {
                        analysedImage.postValue(null)
                    }
                })
    }

    fun analyseCapturedResult(result: PictureResult) {
        // When onFileReady gets a null file, it posts null. Otherwise it reads the image size off
        // the saved file through AnalysedImageMapper.
        result.toFile(File(photoDir, "${System.currentTimeMillis()}.jpg"), object : FileCallback {
            override fun onFileReady(file: File?) {
                val uri = file?.let { Uri.fromFile(it) }
                if (uri == null) {
                    analysedImage.postValue(null)
                    return
                }
                // The mapper is built with the same Uri it receives, so the result refers to the
                // saved capture file.
                Observable.just(uri).map(AnalysedImageMapper(uri))
                    .runPlain(
                        this@PhotoShoppingCameraViewModel,
                        object : RequestCallback<AnalysedImage?> {
                            override fun success(data: AnalysedImage?) {
                                analysedImage.postValue(data)
                            }

                            override fun onFailure(code: Int, message: String?) {
                                analysedImage.postValue(null)
                            }
                        })
            }
        })
    }

    /**
     * Each LiveData is exposed read-only while the mutable backing field stays private. Values are
     * set with postValue so they can be posted from any thread.
     */
    private val galleryUri = MutableLiveData<Uri>()
    val galleryUriLiveData: LiveData<Uri>
        get() = galleryUri

    private val analysedImage = MutableLiveData<AnalysedImage>()
    val analysedImageLiveData: LiveData<AnalysedImage>
        get() = analysedImage

    private val bitmap = MutableLiveData<Bitmap>()
    val bitmapLiveData: LiveData<Bitmap>
        get() = bitmap
}
