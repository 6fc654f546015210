package com.vv.bodylib.vbody.abtest

import com.vv.bodylib.vbody.bean.AbTestBeanPoint
import com.vv.bodylib.vbody.pointout.sp.SnowPlowPointOut
import com.vv.rootlib.utils.Dispatcher
import unnamed.AbTestManager

/** Reports each A/B test the user has been put in ("key_variant") as a Snowplow test_create of the home page. */
class AbTestTask {
    fun execute() {
        Dispatcher.enqueue(Runnable {
            AbTestManager.getTestKeyValues().forEach {
                val separator = it.lastIndexOf('_')
                SnowPlowPointOut.TestCreated.testCreated("homepage", AbTestBeanPoint(it.substring(0, separator), it.substring(separator + 1)))
            }
        })
    }
}
