/*
 * Holds the search screen's state as LiveData: suggestions for typed queries, stored search
 * history, discover tags, tabs and popular cards. Construction loads history and tabs and wires up
 * the query subject, so submitQuery can be called right away. Network calls go through
 * runBaseResponseWithContext with this view model as context. History reads and writes go to the
 * tag table of the local database. Discover loading pages with a key that is kept between calls.
 */
package com.ixviria.android.module.search

import android.database.sqlite.SQLiteFullException
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixviria.android.model.PopularCardData
import com.ixviria.android.model.businessobj.SearchTagsData
import com.ixviria.android.model.businessobj.TabsTags
import com.ixviria.android.module.main.home.nav.NavigationFragment
import com.vv.bodylib.vbody.bean.base.BaseResponse
import com.vv.bodylib.vbody.database.db.VovaDB
import com.vv.bodylib.vbody.database.entity.Tag
import com.vv.bodylib.vbody.viewmodel.RxViewModel
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import unnamed.ApiFactory
import unnamed.BaseObserver
import unnamed.RequestCallback
import unnamed.Utils
import unnamed.composeWithLifecycle
import unnamed.loadFlowable
import unnamed.printIfDebug
import unnamed.runAsync
import unnamed.runBaseResponseWithContext

class SearchableViewModel : RxViewModel() {
    /**
     * Set by initSearchSubject, which runs from init and again after each failure; submitQuery
     * pushes into whichever instance is current.
     */
    private lateinit var searchPublishSubject: PublishSubject<String>

    private val discoverTags = MutableLiveData<List<Tag?>?>()
    private val historyTags = MutableLiveData<List<Tag?>?>()
    private val suggestTags = MutableLiveData<List<Tag?>?>()
    private val popularCards = MutableLiveData<PopularCardData?>()
    private val tabsTags = MutableLiveData<TabsTags?>()
    /**
     * Paging cursor for discover tags: sent with each request and replaced when a response carries
     * a new one.
     */
    private var discoverMoreAfterKey = ""
    private fun searchTags(query: String): Observable<BaseResponse<SearchTagsData>> {
        // An empty query emits one default BaseResponse locally instead of calling
        // getSearchSuggestions.
        return if (query.isEmpty()) {
            Observable.create<BaseResponse<SearchTagsData>> { observableEmitter ->
                observableEmitter.onNext(BaseResponse())
            }
        } else {
            ApiFactory.instance.shopApi.getSearchSuggestions(query = query)
        }
    }
    fun tabsLiveData():LiveData<TabsTags?>{
        return tabsTags
    }

    private fun initSearchSubject() {
        searchPublishSubject = PublishSubject.create()
        searchPublishSubject
                .switchMap{query -> searchTags(query=query)}
                .composeWithLifecycle(this)
                ?.subscribe(object : BaseObserver<BaseResponse<SearchTagsData>>() {
                    override fun onSuccess(tBaseResponse: BaseResponse<SearchTagsData>) {
                        suggestTags.postValue(tBaseResponse.data?.tags)
                    }

                    override fun onFailure(code: Int, msg: String?) {
                        // Builds a new subject and subscription so later submitQuery calls feed a
                        // fresh chain, then clears the suggestions.
                        initSearchSubject()
                        suggestTags.postValue(null)
                    }
                })
    }

    fun insertHistoryTag(item: Tag) {
        try {
            // Only a SQLiteFullException thrown by these calls is caught; the insert itself is
            // started through runAsync.
            val db: VovaDB = VovaDB.getInstance(Utils.getApp())
            db.tagDao().insert(item).runAsync()
        } catch (exception: SQLiteFullException) {
            exception.printIfDebug()
        }

    }

    fun loadHistory() {
        try {
            val db: VovaDB = VovaDB.getInstance(Utils.getApp())
            db.tagDao().loadAll()?.loadFlowable(this, onNext = {
               // trim old history entries once the list exceeds 60
               if(it !=null && it.size>60){
                   // With more than 60 entries only the deletions run on this emission; no history
                   // is posted.
                   val size = it.size-60
                   for(i in 0  until size){
                       deleteHistoryTag(it[i])
                   }
               }else{
                // Posted in reverse of the stored order; a null emission posts null.
                historyTags.postValue(it?.reversed())
            }}, onError = { historyTags.postValue(null) })
        } catch (exception: SQLiteFullException) {
            exception.printIfDebug()
        }

    }

    fun initDiscover(virtual_goods_id: String?) {
        // Resets the cursor to the navigation screen's key, or to empty when it has none, before
        // the first discover request.
        discoverMoreAfterKey=NavigationFragment.getDiscoverMoreAfterKey()?:""
        loadDiscoverTags(virtual_goods_id)
    }

    fun submitQuery(query: String) {
        // Pushes the query into the switchMap chain; the results arrive later through
        // getSuggestTags.
        searchPublishSubject.onNext(query)
    }

    fun loadPopularCards(virtual_goods_id: String?) {
        ApiFactory.instance.shopApi.searchFindSimilar(goods_id = virtual_goods_id)
                .runBaseResponseWithContext(this, object : RequestCallback<PopularCardData?> {
                    override fun success(data: PopularCardData?) {
                        // A null result leaves the previous cards in place, and failures post
                        // nothing.
                        if (data != null) {
                            popularCards.postValue(data)
                        }
                    }

                    override fun onFailure(code: Int, msg: String?) {

                    }
                })
    }

    fun loadTabs(){
        ApiFactory.instance.shopApi.tagsTabs().runBaseResponseWithContext(this, object :RequestCallback<TabsTags?>{
            override fun success(tags: TabsTags?) {
                // Null tabs and failures both leave the last posted tabs unchanged.
                tags?.let {
                    tabsTags.postValue(it)
                }
            }

            override fun onFailure(code: Int, msg: String?) {

            }

        })
    }

    fun loadDiscoverTags(virtual_goods_id: String?) {
        ApiFactory.instance.shopApi.getSearchTags(afterKey = discoverMoreAfterKey,goods_id = virtual_goods_id)
                .runBaseResponseWithContext(this, object : RequestCallback<SearchTagsData?> {
                    override fun success(data: SearchTagsData?) {
                        // Keeps the old cursor when the response has no key, so a repeated call
                        // sends the same key again.
                        data?.discover_more_after_key?.let { discoverMoreAfterKey = it }
                        // Entries without a main_title are dropped, and the rest become Tag
                        // objects of type "user" with main_title as both value and name; a null
                        // response posts null.
                        discoverTags.postValue(data?.discover_more?.filter { it.main_title!=null }?.map {
                            Tag(value = it.main_title ?: "", name = it.main_title ?: "", type = "user")
                        })
                    }

                    override fun onFailure(code: Int, msg: String?) {
                        // A failure replaces the previous discover list with null.
                        discoverTags.postValue(null)
                    }
                })
    }

    fun clearHistory() {

        try {
            val db: VovaDB = VovaDB.getInstance(Utils.getApp())
            db.tagDao().deleteAll().runAsync()
        } catch (exception: SQLiteFullException) {
            exception.printIfDebug()
        }

    }

    /**
     * Called from loadHistory to trim entries past the 60-entry limit.
     */
    private fun deleteHistoryTag(item: Tag) {
        try {
            val db: VovaDB = VovaDB.getInstance(Utils.getApp())
            db.tagDao().delete(item).runAsync()
        } catch (exception: SQLiteFullException) {
            exception.printIfDebug()
        }

    }

    /**
     * The getters return the mutable holders typed as read-only LiveData, so values are posted
     * only from within this class.
     */
    fun getHistoryTags(): LiveData<List<Tag?>?> {
        return historyTags
    }

    fun getDiscoverTags(): LiveData<List<Tag?>?> {
        return discoverTags
    }

    fun getSuggestTags(): LiveData<List<Tag?>?> {
        return suggestTags
    }

    fun getPopularCards(): LiveData<PopularCardData?> {
        return popularCards
    }

    init {
        loadHistory()
        // initSearchSubject sets the lateinit subject, so it has to run here before any
        // submitQuery call.
        initSearchSubject()
        loadTabs()
    }
}
