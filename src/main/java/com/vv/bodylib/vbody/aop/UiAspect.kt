/*
 * After the application's onCreate returns, this asks TrackingHelper to flush its logs, with no
 * check of isEnabled.
 */
package com.vv.bodylib.vbody.aop

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.annotation.After
import org.aspectj.lang.annotation.Aspect
import unnamed.TrackingHelper

@Aspect
class UiAspect {

    @After("execution(* com.vv.bodylib.vbody.base.BodyApplication.onCreate(..))")
    @Throws(Throwable::class)
    open fun onApplicationInit(joinPoint: JoinPoint) {
        TrackingHelper.flushLogs()
    }
}
