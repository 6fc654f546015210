/*
 * Holds the goods list for one category tab and fetches it in two ways: searchByImage gets the
 * first result for an uploaded image, and loadGoods follows the server's next-page URL. Both
 * convert the response with the shared impressionParam and post it to goodsData, which the
 * fragment observes. searchByImage does nothing while a non-empty list is held, so clearGoods must
 * run before a new search can replace results.
 */
package com.ixviria.android.module.photoshopping

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixviria.android.model.domain.GoodsListApiData
import com.vv.bodylib.vbody.pointout.sp.ImpressionParam
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import com.vv.bodylib.vbody.viewmodel.RxViewModel
import unnamed.ApiFactory
import unnamed.ProductApi
import unnamed.RequestCallback
import unnamed.RetrofitManager
import unnamed.runBaseResponseWithContext
import unnamed.trimEdgeChars

class PhotoSearchResultCategoryViewModel: RxViewModel() {
    /**
     * The same instance goes to the fragment's scroll listener and to every conversion, so
     * impressions from scrolling and from loaded items share one setup.
     */
    val impressionParam = ImpressionParam(
        "/image_search_recommend",
        null,
        0,
        "image_search_result",
        null,
        null,
        null,
        null,
        true,
        null,
        null)
    private val goodsLiveData = MutableLiveData<List<MultiTypeRecyclerItemData>?>()
    val goodsData: LiveData<List<MultiTypeRecyclerItemData>?>
        get() = goodsLiveData

    /**
     * Guards only loadGoods, so repeated binds of a paging item start at most one next-page
     * request at a time.
     */
    private var loading = false

    fun loadGoods(next: String, catId: String?) {
        if (loading) return
        loading = true
        val trimUrl = next.trimEdgeChars()
        // The category id is sent as first_cat_id only when present; otherwise the body is an
        // empty map.
        val body: MutableMap<String, String> = catId?.let {
            mutableMapOf("first_cat_id" to it)
        } ?: HashMap<String, String>()

        val pageUrl: String
        ApiFactory.getBaseUrl().run {
            pageUrl = this
        }

        RetrofitManager.getInstance()
            .createService(pageUrl, ProductApi::class.java)
            .getGoodsListFromNextUrl(trimUrl, "photo_shopping", body)
            .runBaseResponseWithContext(this, object : RequestCallback<GoodsListApiData> {
                override fun success(t: GoodsListApiData?) {
                    loading = false
                    val converted = t?.let {
                        GoodsListApiData.convertedProductData(it, impressionParam)
                    }
                    // A null body posts null; the fragment treats that as an error only while its
                    // spinner shows.
                    goodsLiveData.postValue(converted)
                }

                override fun onFailure(errorCode: Int, errorMsg: String?) {
                    // Nothing is posted on failure, so the list stays as it is and the cleared
                    // flag lets a later bind try again.
                    loading = false
                }
            })
    }

    fun searchByImage(imagePath: String, classId:String?, catId: String?) {
        // A repeated parent result therefore never replaces a list that already has items.
        if (goodsData.value?.isNotEmpty() == true) return
        val pageUrl: String
        ApiFactory.getBaseUrl().run {
            pageUrl = this
        }

        RetrofitManager.getInstance()
            .createService(pageUrl, ProductApi::class.java)
            .getPhotoShoppingGoodsList(photoPath = imagePath, classId = classId, catId = catId)
            .runBaseResponseWithContext(this, object : RequestCallback<GoodsListApiData> {
                override fun success(t: GoodsListApiData?) {
                    val converted = t?.let {
                        GoodsListApiData.convertedProductData(it, impressionParam)
                    }

                    goodsLiveData.postValue(converted)
                }

                override fun onFailure(errorCode: Int, errorMsg: String?) {
                    // Posting null lets the fragment switch from loading to its error view.
                    goodsLiveData.postValue(null)
                }
            })
    }

    fun clearGoods() {
        if (goodsData.value != null) {
            // Set synchronously, and only when not already null, so observers get no redundant
            // emission and searchByImage can run again.
            goodsLiveData.value = null
        }
    }
}
