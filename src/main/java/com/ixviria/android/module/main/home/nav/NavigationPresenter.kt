/*
 * Loads navigation data for the fragment: category tabs, search tags and the scene notice, each
 * through runWithContext tied to mLifecycleProvider. getIndexCategory can answer twice. It first
 * answers synchronously from the cache file or the bundled language data, flagged false. It
 * answers again with the network list, flagged true, when that list differs from the first. The
 * network result also rewrites the cache file. The notice is delivered only to the callback set
 * with setSceneNoticeListener.
 */
package com.ixviria.android.module.main.home.nav

import android.text.TextUtils
import com.google.gson.reflect.TypeToken
import com.ixviria.android.base.manager.DyHostConfigManager
import com.ixviria.android.model.businessobj.CategoryData
import com.ixviria.android.model.businessobj.NavCategoryList
import com.ixviria.android.model.businessobj.SceneNoticeVo
import com.ixviria.android.model.businessobj.SearchTagsData
import com.ixviria.android.photoshopping.download.ModelDownloader
import com.vv.bodylib.vbody.utils.LanguageUtil
import com.vv.rootlib.utils.json.GsonBuildUtils
import java.io.File
import unnamed.AppUtils
import unnamed.ApiFactory
import unnamed.CartCategoryComparator
import unnamed.ContextHolder
import unnamed.FileUtils
import unnamed.MainThreadExecutor
import unnamed.WebLanguageConverter
import unnamed.runWithContext

class NavigationPresenter(private val mLifecycleProvider: ContextHolder<*>) {
  	private var sceneNoticeCallback: ((SceneNoticeVo) -> Unit)? = null
  	/**
   	* 获取分类导航栏的目录及子集
   * */
  	fun getIndexCategory(isClearData: Boolean, f: (isCacheData: Boolean, navCategoryList: List<CategoryData>?) -> Unit) {
    	// Keeps the list delivered from the cache, so the network result can be compared with it.
    	var categoryList: List<CategoryData>? = null
    	// With isClearData true the local step is skipped and categoryList stays null for the
    	// comparison.
    	if(!isClearData){//读取本地json
      		try {
        		val navText = File(AppUtils.getApplication().cacheDir.toString()+"/index_navigation_dir/navigation_text_file")
        		var cacheJson = ""
        		if (navText.exists()) {
          			cacheJson = navText.readText()
        		}
        		if (!TextUtils.isEmpty(cacheJson)){
          			val type = CategoryListTypeToken().type
          			categoryList = GsonBuildUtils.gson.fromJson<List<CategoryData>>(cacheJson, type)
          			f(false, categoryList)
        		} else {
          			// With no cached text, the category list is read from the JSON returned for
          			// the selected web language.
          			val data = WebLanguageConverter.convert(LanguageUtil.getSelectedLanguageValueForWeb())
          			val cacheEntity = GsonBuildUtils.fromJson(data, NavCategoryList::class.java)
          			categoryList = cacheEntity?.category
          			f(false, categoryList)
        		}
      		} catch (e: Exception) {
        		// A read or parse failure is only printed; the network request below still runs.
        		e.printStackTrace()
      		}
    	}
    	runWithContext(ApiFactory.instance.shopApi.getIndexCategoryList(),mLifecycleProvider,{ _, _ ->
    	},{
      		// An empty network list is ignored: no callback is made and the cache keeps its old
      		// content.
      		if(it.category.isNullOrEmpty()){
        		return@runWithContext
      		}
      		MainThreadExecutor.execute(object  : Runnable{
        		override fun run() {
          			// Saves the fresh list so the next non-clearing call can answer from the
          			// cache.
          			FileUtils.writeToFile(GsonBuildUtils.toJson(it.category),"index_navigation_dir","navigation_text_file")
        		}
      		})
      		if(!CartCategoryComparator.areCategoryListsEqual(categoryList, it.category)){
        		f(true,it.category)
      		}
      		// The model download check runs only when the cached config enables the photo-shopping
      		// feature.
      		val cacheInfo = DyHostConfigManager.getCachedConfig()
      		cacheInfo?.take_photo_shopping_feature_enabled?.let { takePhotoFeature ->
        		if (takePhotoFeature) {
          			ModelDownloader.checkDownloadState()
        		}
      		}
    	})
  	}
  	/**
  	 * Failures reach the callback as null, so callers must handle a null result.
  	 */
  	fun getSearchKey(f: (SearchTagsData?) -> Unit) {
    	runWithContext(ApiFactory.instance.shopApi.getSearchTags(),mLifecycleProvider, { _, _ ->
      		f.invoke(null)
    	},{
      		f.invoke(it)
    	})
  	}
  	
  	fun setSceneNoticeListener(callback: ((SceneNoticeVo) -> Unit)?) {
    	sceneNoticeCallback = callback
  	}
  	
  	/**
  	 * Errors are ignored, and with no listener set the result is dropped.
  	 */
  	fun loadIndexSceneNotice() {
    	runWithContext(ApiFactory.instance.shopApi.getIndexSceneNotice(),mLifecycleProvider, { _, _ ->
    	},{
      		sceneNoticeCallback?.invoke(it)
    	})
  	}
  	
  	// Gson type of the cached category list
  	class CategoryListTypeToken : TypeToken<List<CategoryData>>()
  	
}
