/*
 * Creates one shared LogManager on first access to instance, and because the lazy initializer is
 * synchronized, the init block registers the five LogListBuilder lists with LogUtil only once, in
 * declaration order, and then resets LogController.lastMapPosition to 0.
 */
package com.vv.rootlib.aop.vovoaop

import com.vv.rootlib.aop.vapi.log.entity.LogKeyEntity
import com.vv.rootlib.aop.vapi.log.entity.LogValueEntity
import com.vv.rootlib.aop.vapi.log.ui.LogController
import com.vv.rootlib.aop.vapi.log.util.LogListBuilder
import com.vv.rootlib.aop.vapi.log.util.LogUtil

import java.util.ArrayList
import java.util.LinkedHashMap

import kotlin.LazyThreadSafetyMode
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

class LogManager {

    private var map = LinkedHashMap<LogKeyEntity, ArrayList<LogValueEntity>>()
    @JvmField var api = LogListBuilder("Api")
    @JvmField var dadian = LogListBuilder("打点")
    @JvmField var atime = LogListBuilder("响应")
    /**
     * snowplow and firebase take dadian.key as their second argument, so dadian must be declared
     * above them: property initializers run top to bottom.
     */
    @JvmField var snowplow = LogListBuilder("snowplow", dadian.key)
    @JvmField var firebase = LogListBuilder("firebase", dadian.key)

    companion object {
        @JvmStatic
        val instance: LogManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { LogManager() }
    }

    init {
        LogUtil.addList(api)
        LogUtil.addList(dadian)
        LogUtil.addList(atime)
        LogUtil.addList(snowplow)
        LogUtil.addList(firebase)
        LogController.lastMapPosition = 0
    }
}
