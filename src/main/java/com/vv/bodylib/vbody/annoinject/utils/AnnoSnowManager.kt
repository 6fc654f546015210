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
    fun snowCommonClick(v:View,data:String,m: SnowCommontEntity?){
        var entity = converDataToEntity(data, m)
        entity?.let {
            //检查有没有page_code
            var c = v.context
            if (c is SnowBaseInter) {
                // A blank page_code falls back to the page's own base param only when the context
                // implements SnowBaseInter.
                if (TextUtils.isEmpty(it?.page_code)) {
                    //检测期page_code 是否为空
                    it.page_code =
                        c.snowBaseParam?.page_code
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
            // The map tag is used only if it is a SnowCommontEntity; anything else counts as
            // having no overrides.
            snowCommonClick(v, data!!.toString(), map as? SnowCommontEntity)
        }
    }

    /**
     * 公共事件解析
     */
    private fun snowCommonAnyanlis(e:SnowCommontEntity){
        AppExecutors.getInstance().execute {
            //解析参数
            var builder = StringBuilder("/").append(e.page_code).append("/")
            if (!TextUtils.isEmpty(e.params)) {
                builder.append(e.params)
            }
            //添加protool中的公共参数
            var commonMap = HashMap<String, String>().commonMap()
            //添加App的公共参数
            var appCommonMap = HashMap<String, String>().appCommomMap("")
            //拼接参数
            var eventMap = HashMap<String, String>()
            eventMap.put("element_name", e.element_name)
            eventMap.put("list_uri", e.list_url)
            eventMap.put("element_content", e.element_content)
            eventMap.put("element_url", e.element_url)
            //调用SnowPlow方法
            SnowPlowPointOut.postCommonClickLinkEvent(
                    builder.toString(),
                    null, e.page_code ?: "", appCommonMap, commonMap, eventMap
            )
        }
    }


    fun replaceData(data:String?,key:String,m: HashMap<String, String>){
        data?.let {
            if (data.length > 0) {
                m.put(key,data)
            }
        }
    }

    /**
     * 直接将字符字符串转成对象
     */
    fun converDataToEntity(t:Any?,param: SnowCommontEntity?):SnowCommontEntity?{
        var testM = HashMap<String, String>()
        var dataMap = t?.toString()
        if (dataMap != null) {
            if (dataMap.contains(",")) {
                // Tag text is comma-separated key=value pairs, e.g. "pc=home,en=btn" gives pc→home
                // and en→btn. A pair with no value is skipped, and from "a=b=c" only b is kept.
                var datas = t.toString().split(",".toRegex()).dropLastWhile {
                    it.isEmpty()
                }
                for (data in datas) {
                    var kv = data.split("=".toRegex()).dropLastWhile {
                        it.isEmpty()
                    }
                    if (kv.size > 1) {
                        testM.put(kv.get(0), kv.get(1))
                    }
                }
            } else {
                var kv = t.toString().split("=".toRegex()).dropLastWhile {
                    it.isEmpty()
                }
                if (kv.size > 1) {
                    testM.put(kv.get(0), kv.get(1))
                }
            }
        }
        //替换参数
        if (param != null) {
            param?.let {
                // Non-empty fields of the passed entity override keys parsed from the tag; null or
                // empty fields keep the tag's value.
                replaceData(it.page_code,"pc",testM)
                replaceData(it.list_url,"lu",testM)
                replaceData(it.element_content,"ec",testM)
                replaceData(it.element_name,"en",testM)
                replaceData(it.element_url,"eu",testM)
                replaceData(it.element_position,"ep",testM)
                replaceData(it.element_type,"et",testM)
                replaceData(it.params,"param",testM)
            }
        }
        // Null when neither the tag nor the entity supplied any value, so no event is sent.
        if (testM.size > 0) {
            return SnowCommontEntity(
                    testM.get("pc") ?: "",
                    testM.get("param") ?: "",
                    testM.get("lu") ?: "",
                    testM.get("ec") ?: "",
                    testM.get("en") ?: "",
                    testM.get("eu") ?: "",
                    testM.get("ep") ?: "",
                    testM.get("et") ?: ""
            )
        }
        return null
    }
}
