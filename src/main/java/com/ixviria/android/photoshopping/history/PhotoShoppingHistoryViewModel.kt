/*
 * Backs a history screen of saved pictures and a one-off image analysis, exposing both through
 * LiveData. On creation it scans the history directory, groups files by day and posts a flat list
 * of date rows, each followed by its image rows. Each job is an Observable passed to runPlain,
 * whose callback posts the result.
 */
package com.ixviria.android.photoshopping.history

import android.net.Uri
import android.text.format.DateUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixviria.android.photoshopping.R
import com.ixviria.android.photoshopping.result.AnalysedImage
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import com.vv.bodylib.vbody.utils.PictureDirectoryUtil
import io.reactivex.Observable
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import unnamed.AppUtils
import unnamed.ResourceStringUtil
import unnamed.ResultCallback
import unnamed.runPlain

class PhotoShoppingHistoryViewModel : ViewModel() {

    private val historyDirectory =
        PictureDirectoryUtil.makePictureDirectory(AppUtils.getApplication(), "yolov5")
    private val historyItems = MutableLiveData<List<MultiTypeRecyclerItemData>>()
    private val analysedImage = MutableLiveData<AnalysedImage>()

    init {
        // Loading starts as soon as the ViewModel is built, so observers get the list without a
        // separate call.
        loadHistory()
    }

    fun getAnalysedImage(): LiveData<AnalysedImage> = analysedImage

    fun getHistoryItems(): LiveData<List<MultiTypeRecyclerItemData>> = historyItems

    /**
     * The result arrives only through getAnalysedImage; a null value there signals failure.
     */
    fun analyseImage(inputUri: Uri) {
        Observable
            .just(inputUri)
            .map(ImageSizeMapper(inputUri))
            .runPlain(this, object : ResultCallback<AnalysedImage> {
                override fun success(result: AnalysedImage?) {
                    analysedImage.postValue(result)
                }

                override fun onFailure(code: Int, message: String?) {
                    analysedImage.postValue(null)
                }
            })
    }

    private fun loadHistory() {
        Observable
            .create<List<MultiTypeRecyclerItemData>> {
                it.onNext(listHistory())
            }
            .runPlain(this, object : ResultCallback<List<MultiTypeRecyclerItemData>> {
                override fun success(result: List<MultiTypeRecyclerItemData>?) {
                    historyItems.postValue(result)
                }

                // Listing errors are dropped, so historyItems keeps its previous value, or none on
                // first load.
                override fun onFailure(code: Int, message: String?) {
                }
            })
    }

    /**
     * Posts an empty list instead of listing again, so the screen empties even when some delete
     * fails.
     */
    fun clearHistory() {
        Observable
            .create<Unit> {
                val fileNames = File(historyDirectory).listFiles()
                // listFiles gives null when the path is not a readable directory; nothing is
                // deleted and success still follows.
                fileNames?.forEach {
                    it.delete()
                }
                it.onNext(Unit)
            }
            .runPlain(this, object : ResultCallback<Unit> {
                override fun success(result: Unit?) {
                    historyItems.postValue(listOf())
                }

                override fun onFailure(code: Int, message: String?) {
                }
            })
    }

    private fun listHistory(): List<MultiTypeRecyclerItemData> {
        // One day in milliseconds, 86,400,000, which fits in an Int.
        val yesterday = 1000 * 3600 * 24
        val separateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

        val separateMap = File(historyDirectory).listFiles()?.let { files ->
            if (files.size > 1) files.sortWith(compareByDescending { it.lastModified() })
            val map = mutableMapOf<String, MutableList<File>>()
            files.forEach {
                val time = it.lastModified()
                // Today is tested first, so a file from late yesterday only matches once
                // 86,400,000 ms shifts it into today; older files get a yyyy-MM-dd key.
                val separateKey = when {
                    DateUtils.isToday(time) -> ResourceStringUtil.getString(R.string.age_common_today)
                    DateUtils.isToday(time + yesterday) -> ResourceStringUtil.getString(R.string.page_common_yesterday)
                    else -> separateFormat.format(Date(time))
                }
                val separateList = map.getOrPut(separateKey) { mutableListOf() }
                separateList.add(it)
            }
            map
        }
        // Example: two files from today and one from three days ago give a today row, two image
        // rows, a dated row, then one image row.
        val items = mutableListOf<MultiTypeRecyclerItemData>()
        separateMap?.forEach { (separator, files) ->
            // 100: date separator row, 101: image row
            items.add(MultiTypeRecyclerItemData(ImageHistoryAdapter.DATE_TYPE, separator))
            files.forEach {
                items.add(MultiTypeRecyclerItemData(ImageHistoryAdapter.IMAGE_TYPE, it))
            }
        }
        return items
    }
}
