/*
 * Hooks OkHttp interception and the create, resume and destroy of the two base activity types so
 * that, when TrackingHelper.isEnabled is set, network responses and page timing reach
 * TrackingHelper. The create advice stamps createTime, the resume advice stores the activity in
 * lastActivity and passes it with that stamp to reportPageLeave, and the destroy advice clears
 * lastActivity. Both fields live on the single instance returned by aspectOf, so every activity
 * shares them.
 */
package com.vv.bodylib.vbody.aop

import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import okhttp3.Interceptor
import okhttp3.Response
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.lang.annotation.After
import org.aspectj.lang.annotation.Around
import org.aspectj.lang.annotation.Aspect
import org.aspectj.lang.annotation.Before
import unnamed.TrackingHelper

@Aspect
class ApiAspect {
    /**
     * Set on each resume and cleared on destroy only when the destroyed activity equals the stored
     * one, so destroying an activity that was not resumed last leaves it in place.
     */
    private var lastActivity: AppCompatActivity? = null;
    /**
     * One stamp serves all activities: if A is created at 1000 ms and B at 1500 ms, a later resume
     * of A still reports 1500.
     */
    private var createTime: Long = 0;

    @Around("execution(* com.vv.bodylib.vbody.net.api.AopInterceptor.intercept(..))")
    @Throws(Throwable::class)
    fun vovaApiInterceptor(joinPoint: ProceedingJoinPoint): Any {
        if (!TrackingHelper.isEnabled) return joinPoint.proceed()
        // Proceeding first lets the request finish, so TrackingHelper receives the response the
        // chain returned, and that same object is returned unchanged.
        val response = joinPoint.proceed() as Response
        // The first argument of intercept is cast to the chain.
        val chain = joinPoint.args[0] as Interceptor.Chain
        TrackingHelper.intercept(chain, response)
        return response
    }

    @Before("execution(* com.vv.bodylib.vbody.base.BaseActivity.onCreate(..))")
    @Throws(Throwable::class)
    open fun onActivityCreateBeforeMethod(joinPoint: JoinPoint) {
        if (TrackingHelper.isEnabled) {
            createTime = System.currentTimeMillis();
        }
    }

    @Before("execution(* com.vv.bodylib.vbody.base.BaseRNBodyActivity.onCreate(..))")
    @Throws(Throwable::class)
    open fun onRNActivityCreateMethod(joinPoint: JoinPoint) {
        if (TrackingHelper.isEnabled) {
            createTime = System.currentTimeMillis();
        }
    }

    @After("execution(* com.vv.bodylib.vbody.base.BaseActivity.onDestroy(..))")
    @Throws(Throwable::class)
    open fun onActivityDestroyMethod(joinPoint: JoinPoint) {
        if (!TrackingHelper.isEnabled) return;
        if (lastActivity == joinPoint.getThis()) {
            lastActivity = null
        }
    }

    @After("execution(* com.vv.bodylib.vbody.base.BaseRNBodyActivity.onDestroy(..))")
    @Throws(Throwable::class)
    open fun onRNActivityDestroyMethod(joinPoint: JoinPoint) {
        if (!TrackingHelper.isEnabled) return;
        if (lastActivity == joinPoint.getThis()) {
            lastActivity = null
        }
    }

    @After("execution(* com.vv.bodylib.vbody.base.BaseActivity.onResume(..))")
    @Throws(Throwable::class)
    open fun onActivityResumeMethod(joinPoint: JoinPoint) {
        if (!TrackingHelper.isEnabled) return;
        val baseActivity = joinPoint.getThis() as AppCompatActivity
        lastActivity = baseActivity
        TrackingHelper.reportPageLeave(baseActivity, createTime);
    }

    @Before("execution(* com.ixviria.android.generated.callback.OnLongClickListener.onLongClick(..))")
    @Throws(Throwable::class)
    open fun onLongClickMethod(joinPoint: JoinPoint) {
        // Runs whether or not tracking is enabled.
        Log.e("===========", "onLongClickMethod")
    }


    @After("execution(* com.vv.bodylib.vbody.base.BaseRNBodyActivity.onResume(..))")
    @Throws(Throwable::class)
    open fun onRNActivityResumeMethod(joinPoint: JoinPoint) {
        if (!TrackingHelper.isEnabled) return;
        val baseActivity = joinPoint.getThis() as AppCompatActivity
        lastActivity = baseActivity
        TrackingHelper.reportPageLeave(baseActivity, createTime);
    }

    companion object {
        private val instance = ApiAspect()

        /** The one instance, as the weaver gives it to woven code. */
        @JvmStatic
        fun aspectOf(): ApiAspect = instance
    }
}
