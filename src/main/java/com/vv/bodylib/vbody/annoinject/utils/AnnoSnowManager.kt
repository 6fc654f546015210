/*
 * Turns a click on a tagged View into a tracking event. doCommonClick reads a
 * "key=value,key=value" string and an optional override entity from the view's tags.
 * converDataToEntity parses that string into a field map, lets non-empty override fields replace
 * parsed ones, and builds a SnowCommontEntity. snowCommonClick fills a missing page code from a
 * SnowBaseInter context, then snowCommonAnyanlis posts the event through SnowPlowPointOut on the
 * AppExecutors executor.
 */
package com.vv.bodylib.vbody.annoinject.utils

import android.text.TextUtils
import android.view.View
import com.vv.bodylib.vbody.R
import com.vv.bodylib.vbody.annoinject.SnowBaseInter
import com.vv.bodylib.vbody.annoinject.entity.SnowCommontEntity
import com.vv.bodylib.vbody.pointout.appCommomMap
import com.vv.bodylib.vbody.pointout.commonMap
import com.vv.bodylib.vbody.pointout.sp.SnowPlowPointOut
import unnamed.AppExecutors

object AnnoSnowManager {

    /**
     * snow 公共埋点事件
     */
    fun snowCommonClick(v:View,data:String,overrides: SnowCommontEntity?){
        // A null result means neither the tag string nor the overrides supplied any field, and
        // then nothing is sent.
        var entity = converDataToEntity(data, overrides)
        entity?.let {
            //检查有没有page_code
            var context = v.context
            // If the context does not implement SnowBaseInter, an empty page code stays empty and
            // is sent that way.
            if (context is SnowBaseInter) {
                if (TextUtils.isEmpty(it?.page_code)) {
                    //检测期page_code 是否为空
                    it.page_code =
                        context.snowBaseParam?.page_code
                }
            }
            //走公共事件解析
            snowCommonAnyanlis(it)

        }
    }

    fun doCommonClick(v:View){
        var data = v.getTag(R.id.annoinject_common_id)
        var map = v.getTag(R.id.annoinject_common_map)
        //保证有值
        if (data != null) {
            // The safe cast turns a map tag of any other type into null, so only the parsed string
            // is used.
            snowCommonClick(v, data!!.toString(), map as? SnowCommontEntity)
        }
    }

    /**
     * 公共事件解析
     */
    private fun snowCommonAnyanlis(entity:SnowCommontEntity){
        // The path wraps the page code in slashes, and params follow if present. For example, page
        // code "home" with params "a" gives "/home/a", and empty params give "/home/".
        AppExecutors.getInstance().execute {
            //解析参数
            var builder = StringBuilder("/").append(entity.page_code).append("/")
            if (!TextUtils.isEmpty(entity.params)) {
                builder.append(entity.params)
            }
            //添加protool中的公共参数
            var commonMap = HashMap<String, String>().commonMap()
            //添加App的公共参数
            var appCommonMap = HashMap<String, String>().appCommomMap("")
            //拼接参数
            var eventMap = HashMap<String, String>()
            eventMap.put("element_name", entity.element_name)
            eventMap.put("list_uri", entity.list_url)
            eventMap.put("element_content", entity.element_content)
            eventMap.put("element_url", entity.element_url)
            //调用SnowPlow方法
            SnowPlowPointOut.postCommonClickLinkEvent(
                    builder.toString(),
                    null, entity.page_code ?: "", appCommonMap, commonMap, eventMap
            )
        }
    }


    /**
     * Null or empty values are ignored, so an override never blanks a parsed field. A non-empty
     * value overwrites the same key.
     */
    fun replaceData(data:String?,key:String,fields: HashMap<String, String>){
        data?.let {
            if (data.length > 0) {
                fields.put(key,data)
            }
        }
    }

    /**
     * 直接将字符字符串转成对象
     */
    fun converDataToEntity(tagData:Any?,param: SnowCommontEntity?):SnowCommontEntity?{
        var fields = HashMap<String, String>()
        var dataMap = tagData?.toString()
        if (dataMap != null) {
            if (dataMap.contains(",")) {
                // For example, "pc=home,en=btn" yields pc→home and en→btn. dropLastWhile discards
                // the empty trailing piece that a final comma leaves.
                var datas = tagData.toString().split(",".toRegex()).dropLastWhile {
                    it.isEmpty()
                }
                for (data in datas) {
                    var kv = data.split("=".toRegex()).dropLastWhile {
                        it.isEmpty()
                    }
                    // A piece without "=" or with an empty value, such as "en=", splits into fewer
                    // than two parts and is skipped. For "eu=a=b", only "a" is kept.
                    if (kv.size > 1) {
                        fields.put(kv.get(0), kv.get(1))
                    }
                }
            } else {
                // A string holding a single pair takes this branch and follows the same pair
                // rules.
                var kv = tagData.toString().split("=".toRegex()).dropLastWhile {
                    it.isEmpty()
                }
                if (kv.size > 1) {
                    fields.put(kv.get(0), kv.get(1))
                }
            }
        }
        //替换参数
        if (param != null) {
            // Override keys use the same short names as the tag string, so "pc" here replaces a
            // parsed "pc".
            param?.let {
                replaceData(it.page_code,"pc",fields)
                replaceData(it.list_url,"lu",fields)
                replaceData(it.element_content,"ec",fields)
                replaceData(it.element_name,"en",fields)
                replaceData(it.element_url,"eu",fields)
                replaceData(it.element_position,"ep",fields)
                replaceData(it.element_type,"et",fields)
                replaceData(it.params,"param",fields)
            }
        }
        // Missing keys become empty strings. The arguments follow the constructor order: pc,
        // param, lu, ec, en, eu, ep, et.
        if (fields.size > 0) {
            return SnowCommontEntity(
                    fields.get("pc") ?: "",
                    fields.get("param") ?: "",
                    fields.get("lu") ?: "",
                    fields.get("ec") ?: "",
                    fields.get("en") ?: "",
                    fields.get("eu") ?: "",
                    fields.get("ep") ?: "",
                    fields.get("et") ?: ""
            )
        }
        return null
    }
}
