/*
 * Runs on-device object detection on a photo, turns each detected box into a cropped bitmap, and
 * loads a category list from the server, publishing both through LiveData. detectFromBitmap wraps
 * detectObjects in an Observable handed to runPlain and posts the resulting list, or null on
 * failure. A list that contains crops ends with an empty entry, and applyCropSelection later
 * replaces that entry with the user's own crop and also posts that crop as the selected result.
 * Categories are fetched once at construction through CategoryFetcher and get an "all" tab at the
 * front, or that tab alone when loading fails.
 */
package com.ixviria.android.photoshopping.result

import android.graphics.Bitmap
import android.graphics.RectF
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.ixviria.android.photoshopping.R
import com.ixviria.android.photoshopping.bean.Category
import com.ixviria.android.photoshopping.bean.CategoryList
import com.ixviria.android.photoshopping.download.ModelDownloader
import com.ixviria.android.yolov5.Box
import com.ixviria.android.yolov5.YOLOV5
import com.vv.bodylib.vbody.bean.base.BaseResponse
import com.vv.bodylib.vbody.utils.LanguageUtil
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import com.vv.bodylib.vbody.viewmodel.RxViewModel
import io.reactivex.Observable
import io.reactivex.functions.Function
import java.io.File
import com.google.gson.reflect.TypeToken
import java.io.IOException
import unnamed.ApiUrlConfig
import unnamed.HttpClientManager
import unnamed.ImageCompressor
import unnamed.OutputImage
import unnamed.ResourceStringUtil
import unnamed.ResultCallback
import unnamed.StringUtils
import unnamed.JsonUtils2
import unnamed.runPlain
import okhttp3.Request

class PhotoShoppingResultViewModel : RxViewModel() {

    /**
     * Holds the latest detection list; null is posted when detection fails, and applyCropSelection
     * reads and overwrites its last entry in place.
     */
    private val detectionResults = MutableLiveData<ArrayList<OutputImage>>()
    private val categories = MutableLiveData<List<Category>>()
    private val selectedResult = MutableLiveData<OutputImage>()

    init {
        // Category loading starts as soon as the view model is created, since no public method
        // triggers it.
        loadCategories()
    }

    fun detectFromBitmap(bitmap: Bitmap?) {
        val detection = Observable.create<ArrayList<OutputImage>> {
            // A null or recycled bitmap ends the stream with an error instead of a value.
            if (bitmap == null || bitmap.isRecycled) {
                it.onError(IllegalArgumentException("inputImage cannot be null"))
                return@create
            }

            it.onNext(detectObjects(bitmap))
        }

        detection.runPlain(this, object : ResultCallback<ArrayList<OutputImage>> {
            override fun success(data: ArrayList<OutputImage>?) {
                detectionResults.postValue(data)
            }

            override fun onFailure(errorCode: Int, errorMsg: String?) {
                detectionResults.postValue(null)
            }
        })
    }

    fun getCategories(): LiveData<List<Category>> {
        return categories
    }

    fun getSelectedResult(): LiveData<OutputImage> {
        return selectedResult
    }

    fun getDetectionResults(): LiveData<out List<OutputImage>> {
        return detectionResults
    }

    /**
     * Returns at least one entry: the original image alone when there are no labels, the resize
     * fails or nothing is detected; otherwise the crops of valid boxes (or the original if every
     * box was dropped) followed by an empty placeholder entry.
     */
    private fun detectObjects(inputImage: Bitmap): ArrayList<OutputImage> {
        val result = ArrayList<OutputImage>()

        // Box.labels sets how many classes the detector is told about; without labels detection is
        // skipped entirely.
        val categoryCount = Box.labels?.size ?: 0
        if (categoryCount == 0) {
            result += OutputImage(inputImage, null)
            return result
        }

        val modelDir = ModelDownloader.getModelDir()
        val paramFile = File(modelDir, "yolov5.param")
        val binFile = File(modelDir, "yolov5.bin")
        // The detector works on a 320x320 copy, so box coordinates come back in that space and are
        // scaled below.
        val resizeImage = ImageCompressor.scaleBitmap(inputImage, 320, 320)
        if (resizeImage == null) {
            result += OutputImage(inputImage, null)
            return result
        }

        val boxes = YOLOV5.detect(
            paramFile.absolutePath,
            binFile.absolutePath,
            resizeImage,
            Box.thresholds,
            0.7F,
            categoryCount
        )

        // The resized copy is only needed by the detector, so it is recycled right away; the
        // original stays alive for cropping.
        ImageCompressor.recycleBitmap(resizeImage)

        if (boxes.isNullOrEmpty()) {
            result += OutputImage(inputImage, null)
        } else {
            boxes.forEach {
                // scale the box from the 320x320 model input back to the original image
                it.x0 = it.x0 / 320 * inputImage.width
                // For example, x0 = 160 on a 1000-pixel-wide image becomes 160 / 320 * 1000 = 500.
                it.x1 = it.x1 / 320 * inputImage.width
                it.y0 = it.y0 / 320 * inputImage.height
                it.y1 = it.y1 / 320 * inputImage.height

                // Width and height come from truncated edges so they match the integer origin
                // passed to createBitmap.
                val boxWidth = it.x1.toInt() - it.x0.toInt()
                val boxHeight = it.y1.toInt() - it.y0.toInt()
                // Boxes that are empty or reach outside the image are skipped, since createBitmap
                // throws for a region beyond the source bitmap.
                if (boxWidth <= 0 || boxHeight <= 0
                    || it.x0 < 0 || it.y0 < 0
                    || it.x1 > inputImage.width || it.y1 > inputImage.height
                ) {
                    return@forEach
                }

                // A recycled original cannot be cropped, so its boxes are dropped without adding
                // entries.
                if (!inputImage.isRecycled) {
                    val crop =
                        Bitmap.createBitmap(
                            inputImage,
                            it.x0.toInt(),
                            it.y0.toInt(),
                            boxWidth,
                            boxHeight
                        )
                    result += OutputImage(crop, it)
                }
            }
            // The trailing empty entry is the slot that applyCropSelection overwrites. It is added
            // even if every box was dropped, in which case the original image comes first.
            if (result.isEmpty()) {
                result += OutputImage(inputImage, null)
            }
            result += OutputImage(null, null)

            // The success event is tracked whenever the detector returned boxes, even if all of
            // them were filtered out.
            SnowPointUtil.dataBuilder("image_search_result")
                .setElementName("detect_success")
                .track()
        }

        return result
    }

    /**
     * Crops a bitmap to the rectangle's truncated edges; the rectangle must lie inside the bitmap
     * and have positive integer width and height, or createBitmap throws.
     */
    class CropFunction(private val rect: RectF) : Function<Bitmap, Bitmap> {
        override fun apply(bitmap: Bitmap): Bitmap {
            return Bitmap.createBitmap(
                bitmap, rect.left.toInt(), rect.top.toInt(),
                rect.right.toInt() - rect.left.toInt(),
                rect.bottom.toInt() - rect.top.toInt()
            )
        }

    }

    private fun loadCategories() {
        // Observable.just supplies a single dummy item so the fetch step runs exactly once.
        val categoryLoad = Observable.just("")
            .map(CategoryFetcher)   // fetch category
        categoryLoad.runPlain(this, object : ResultCallback<List<Category>> {

            override fun success(data: List<Category>?) {
                val tabs = (data ?: emptyList()).toMutableList()
                // The "all" tab goes in at index 0, so server categories start at position 1.
                tabs.add(0, Category(ResourceStringUtil.getString(R.string.app_all), null, null))
                categories.postValue(tabs)
            }

            override fun onFailure(errorCode: Int, errorMsg: String?) {
                // Even on failure the tab list holds one entry, so the UI never receives an empty
                // list from here.
                categories.postValue(listOf(Category(ResourceStringUtil.getString(R.string.app_all), null, null)))
            }
        })
    }

    /**
     * Replaces the trailing placeholder of the current detection list with a crop of inputImage at
     * rectF and posts that crop as the selected result.
     */
    fun applyCropSelection(inputImage: Bitmap?, rectF: RectF) {
        val results = detectionResults.value
        // Single-entry lists carry no placeholder, because a list with crops always has at least
        // one image plus the placeholder; so nothing happens before detection, after a failure or
        // when nothing was found.
        if (results == null || results.size < 2) {
            return
        }

        val crop = Observable.just(inputImage!!)
            .map(CropFunction(rectF))
        crop.runPlain(this, object : ResultCallback<Bitmap> {
            override fun success(data: Bitmap?) {
                // The box is rebuilt from rectF so the selection carries the coordinates the user
                // chose in the input image's space.
                val selection = OutputImage(
                    data,
                    Box(rectF.left, rectF.top, rectF.right, rectF.bottom, -1, 0F)
                )
                // the last entry holds the user's own selection
                results[results.size - 1] = selection
                selectedResult.postValue(selection)
            }

            override fun onFailure(errorCode: Int, errorMsg: String?) {
            }
        })
    }

    /**
     * Makes a synchronous network call for the selected web language, so it runs inside the Rx
     * chain built in loadCategories.
     */
    object CategoryFetcher : Function<String, List<Category>> {

        override fun apply(seed: String): List<Category> {
            val request = Request.Builder()
                .url("${ApiUrlConfig.getProtocol()}${ApiUrlConfig.getHost()}/${LanguageUtil.getSelectedLanguageValueForWeb()}/v1/surface/photoShoppingCategory")
                .get()
                .build()
            val response = FirebasePerfOkHttpClient.execute(HttpClientManager.getInstance().getClient().newCall(request))
            val body = StringUtils.readStreamToString(response.body()?.byteStream())
            val rspBean = JsonUtils2.fromJsonType(body, object : TypeToken<BaseResponse<CategoryList>>() {})
            // A null response bean, data or category field becomes an IOException, so the stream
            // fails rather than emitting null.
            return rspBean?.data?.category ?: throw IOException("no categories")
        }
    }

}
