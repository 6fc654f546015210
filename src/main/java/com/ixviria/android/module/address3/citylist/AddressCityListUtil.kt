/*
 * Reads a country's city list from a JSON file in an app cache subdirectory, parses it into a
 * CityListData, and hands the result, or null on any failure, to a caller's callback. A separate
 * refresh path asks the shop API for the selected country's list URL and md5. It compares that md5
 * with the one saved in preferences under "city_list_<code>". When they differ, it downloads
 * "<md5>.zip" into the same cache directory and unzips it beside itself. The new md5 is saved only
 * after the unzip reports true, so any failed step leaves the old md5 and the next refresh tries
 * again.
 */
package com.ixviria.android.module.address3.citylist

import android.annotation.SuppressLint
import com.ixviria.android.model.bean.RegionBean
import com.ixviria.android.model.bean.RegionListBean
import com.ixviria.android.model.businessobj.CityListData
import com.vv.bodylib.vbody.utils.CountryUtil
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import java.io.File
import java.util.TreeMap
import org.json.JSONObject
import unnamed.ApiFactory
import unnamed.AppUtils2
import unnamed.CacheConfig2
import unnamed.FileUtils
import unnamed.Logger2
import unnamed.MainThreadExecutor
import unnamed.PreferenceStore2
import unnamed.RequestCallback
import unnamed.ZipUtils
import unnamed.printIfDebug
import unnamed.runPlain
import unnamed.runWithContext
import zlc.season.rxdownload4.cancel
import zlc.season.rxdownload4.download
import zlc.season.rxdownload4.getFile
import zlc.season.rxdownload4.task.Task

/**
 * Loads and updates the cached city list of a country
 */
object AddressCityListUtil {

    /**
     * all cities of the given country
     */
    fun fetchCityListData(country_code: String, function: ((CityListData?) -> Unit)?) {
        // CityListCallback turns both the success and the failure outcome into one nullable
        // callback, so the caller gets null when the file is missing or cannot be parsed.
        runPlain(Observable.create(CityListFileSubscriber(country_code)), null, CityListCallback(function))
    }

    private class CityListFileSubscriber(private val countryCode: String) : ObservableOnSubscribe<CityListData> {
        override fun subscribe(emitter: ObservableEmitter<CityListData>) {
            // This is null when there is no cache directory or no "<countryCode>.json" file in it,
            // and either case ends in onError.
            val file = getCachedCityFile(countryCode)
            if (file != null) {
                // `use` closes the stream even if reading or parsing throws.
                file.inputStream().use {
                    val data = parseCityListJson(FileUtils.readStream(it))
                    // The parser returns null for malformed JSON, a missing or empty "level"
                    // array, or a missing "region" object.
                    if (data != null)
                        emitter.onNext(data)
                    else
                        emitter.onError(Exception("error"))
                }
            } else {
                emitter.onError(Exception("error"))
            }
        }
    }

    private class CityListCallback(private val function: ((CityListData?) -> Unit)?) : RequestCallback<CityListData> {
        override fun success(data: CityListData?) {
            function?.invoke(data)
        }

        override fun onFailure(code: Int, message: String?) {
            function?.invoke(null)
        }
    }

    /**
     * For code "US" this looks for "US.json" under the cache subdirectory, and takeIf gives null
     * when that file does not exist.
     */
    private fun getCachedCityFile(countryCode: String): File? {
        val path = getCacheDirPath()
        return path?.let {
            File(path, "$countryCode.json").takeIf { f -> f.exists() }
        }
    }

    /**
     * Builds the path <app cacheDir>/<CacheConfig2 cache dir name> and creates the directory on
     * first use; the path is returned whether or not mkdirs succeeded.
     */
    fun getCacheDirPath(): String? {
        // The method returns null only when the application's cacheDir is null.
        var cacheDir = AppUtils2.getApplication().cacheDir ?: return null
        cacheDir = File(cacheDir, CacheConfig2.instance.cacheDirName())
        if (!cacheDir.exists()) {
            try {
                cacheDir.mkdirs()
            } catch (e: Exception) {
            }
        }
        return cacheDir.path
    }

    private fun parseCityListJson(cityListValue: String): CityListData? {
        try {
            val object_ = JSONObject(cityListValue)
            val levelArray = object_.optJSONArray("level")
            // A missing "level" array and an empty one are treated the same and give null.
            if ((levelArray?.length() ?: 0) == 0) {
                return null
            }
            //level中包含的层级
            val isState =
                levelArray != null && levelArray.toString().contains("state")
            // Each flag is a substring test on the array's JSON text. For example,
            // ["state","city"] sets isState and isCity and leaves isDistrict false, and an entry
            // such as "cityname" would also count as city.
            val isCity =
                levelArray != null && levelArray.toString().contains("city")
            val isDistrict =
                levelArray != null && levelArray.toString().contains("district")
            val region = object_.optJSONObject("region")
            if (region != null){
                // Both are TreeMaps, so keys come out sorted. threeLvFinalList maps a top-level
                // key to its child names, and twoLvFinalList maps a city to its districts.
                val threeLvFinalList =
                    TreeMap<String,List<String>>()
                val twoLvFinalList =
                    TreeMap<String,List<String>>()
                val keys = region.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    //state/city/district三级
                    if (isState && isCity && isDistrict){
                        val lv2Obj = region.optJSONObject(key)
                        if (lv2Obj != null){
                            val lv2FinalList =
                                mutableListOf<String>()
                            val keys1 = lv2Obj.keys()
                            while (keys1.hasNext()) {
                                val nextLV2Key = keys1.next()
                                lv2FinalList.add(nextLV2Key)
                                val nextLv3Obj = lv2Obj.optJSONArray(nextLV2Key)
                                val lv3finalList = mutableListOf<String>()
                                // A city whose value is not an array is still listed under its
                                // state but gets no twoLv entry.
                                nextLv3Obj?.let {
                                    for (i in 0 until it.length()) {
                                        lv3finalList.add(it.optString(i))
                                    }
                                    twoLvFinalList[nextLV2Key] = lv3finalList
                                }
                            }
                            threeLvFinalList[key] = lv2FinalList
                        }
                    }
                    //只有state/city两级
                    if (isState && isCity && !isDistrict){
                        val nextLv3Obj = region.optJSONArray(key)
                        val lv3finalList = mutableListOf<String>()
                        nextLv3Obj?.let {
                            for (i in 0 until it.length()) {
                                lv3finalList.add(it.optString(i))
                            }
                        }
                        threeLvFinalList[key] = lv3finalList
                    }
                    //只有city/district两级
                    if (!isState && isCity && isDistrict){
                        val nextLv3Obj = region.optJSONArray(key)
                        val lv3finalList = mutableListOf<String>()
                        nextLv3Obj?.let {
                            for (i in 0 until it.length()) {
                                lv3finalList.add(it.optString(i))
                            }
                        }
                        twoLvFinalList[key] = lv3finalList
                    }

                }
                // Other level combinations, such as only "city", still return data, but both maps
                // are empty.
                return CityListData(threeLvFinalList, twoLvFinalList, isState , isCity, isDistrict)

            }else{
                return null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Returns null for a null or empty list. Otherwise it makes one RegionBean per name, in the
     * same order, with only region_name set.
     */
    fun toRegionListBean(cityList: List<String>?): RegionListBean? {
        if (cityList.isNullOrEmpty()) {
            return null
        }
        val regionListBean =
            RegionListBean()
        regionListBean.region_list = cityList?.let {
            ArrayList<RegionBean>(it.size).also { dataList ->
                it.forEach { city ->
                    dataList.add(
                        RegionBean().apply {
                            region_name = city
                        })
                }
            }
        }
        return regionListBean
    }

    /**
     * 下载最新的cityList.json
     */
    fun refreshCityListData() {
        // The country comes from the current selection, not from a parameter.
        val country_code = CountryUtil.getSelectedCountryCode()
        runWithContext(
            ApiFactory.getInstance().shopApi.getRegionsForCountry(country_code = country_code),
            null,
            { _, _ ->
            },
            {
                // Nothing is downloaded when the URL is empty or the md5 is missing.
                it.url?.let { url ->
                    if (url.isNotEmpty()) {
                        val md5 = it.md5
                        if (!md5.isNullOrEmpty()) {
                            val oldMd5ByCountry =
                                PreferenceStore2.instance.getValue(
                                    "city_list_$country_code",
                                    ""
                                )
                            // The stored value defaults to "", so on the first refresh any
                            // non-empty md5 starts a download, and a matching md5 skips it.
                            if (oldMd5ByCountry != md5) {
                                downLoadCityListJson(url, md5, country_code)
                            }
                        }
                    }
                }
            })
    }

    /**
     * 下载cityList.json，下载完成自动更新
     */
    @SuppressLint("CheckResult")
    private fun downLoadCityListJson(
        url: String,
        md5: String,
        country_code: String
    ) {
        val cachePath = getCacheDirPath()
        // Without a cache directory there is nowhere to save the zip, so the refresh stops
        // silently.
        if (cachePath.isNullOrEmpty()) return
        // Naming the file "<md5>.zip" gives each list version its own file name in the cache
        // directory.
        val task = Task(
            url,
            saveName = "$md5.zip", savePath = cachePath)
        // The download runs on one connection, and progress, error and completion are observed on
        // the main thread.
        val downloadProgressObservable = task
            .download(
                maxConCurrency = 1
            ).observeOn(AndroidSchedulers.mainThread())
        // The subscription is not kept, so it cannot be disposed from here. On error the trace is
        // only printed and the md5 is not stored, so a later refresh retries.
        downloadProgressObservable
            .subscribeBy(
                onError = {
                    it.printStackTrace()
                },
                onComplete = {
                    processDownloadedCityList(
                        task,
                        md5,
                        country_code
                    )
                },
                onNext = {
                    Logger2.log(
                        AddressCityListUtil::class.java.simpleName,
                        "city downloaded - ${it.current}/${it.total}"
                    )
                }
            )
    }

    private fun processDownloadedCityList(
        task: Task,
        md5: String,
        countryCode: String
    ) {
        // Maps the task to its downloaded zip, then unzips it into the zip's own parent, which is
        // the cache directory that getCachedCityFile reads.
        val observable = Observable
            .just(task)
            .map {
                it.getFile()
            }
            .map {
                ZipUtils.unzip(it.path, it.parent)
            }
        // The Boolean from the unzip step goes to CityListDownloadCallback, which saves the md5
        // only when it is true.
        runPlain(observable, null, CityListDownloadCallback(task, countryCode, md5))
    }

    private class CityListDownloadCallback(
        private val task: Task,
        private val countryCode: String,
        private val md5: String
    ) : RequestCallback<Boolean> {
        /**
         * A false or null result leaves the old md5 stored, so the next refresh downloads again.
         */
        override fun success(b: Boolean?) {
            if (b == true) {
                // The cancel is posted to the main thread and its exceptions are swallowed. The
                // md5 is saved right away, without waiting for the cancel to run.
                MainThreadExecutor.execute {
                    try {
                        task.cancel()
                    } catch (e: Exception) {
                        e.printIfDebug()
                    }
                }
                PreferenceStore2.instance.put("city_list_$countryCode", md5)
            }
        }

        /**
         * An error in the file lookup or the unzip is ignored and the stored md5 stays unchanged.
         */
        override fun onFailure(code: Int, message: String?) {
        }
    }
}
