/*
 * AspectJ advice that records timings into the shared LogManager lists. Lifecycle advice notes
 * when a BaseActivity is created. On the first resume of that same instance, it adds the class
 * name and the elapsed whole seconds to atime. Around-advice on BaseInterceptor.intercept times
 * each call and builds an entry through VovaApiAdapterInterceptor. It adds that entry to api, with
 * the stack trace when the call throws. The activity fields are shared between the advice methods,
 * so the order of create, resume and destroy decides what gets logged.
 */
package com.vv.rootlib.aop.vovoaop.aspect.api;

import androidx.appcompat.app.AppCompatActivity;
import android.text.TextUtils;

import com.vv.rootlib.aop.vapi.log.util.TitleSpanBuilder;
import com.vv.rootlib.aop.vovoaop.LogManager;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.Response;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.After;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;

@Aspect
public class ApiAspect {

    /**
     * This field is static, so it holds the most recently resumed activity for every aspect
     * instance. It is cleared only when that same activity is destroyed.
     */
    public static  AppCompatActivity lastActivity;
    /**
     * Set before onCreate runs and cleared after the matching resume, so only the first resume
     * after a create is timed. A second create before that resume replaces it.
     */
    public AppCompatActivity traceActivity;
    public long createTime =0L;

    @After("execution(* com.vv.bodylib.vbody.base.BaseActivity.onResume(..))")
    public void onActivityResumeMethod(JoinPoint joinPoint) throws Throwable {
        lastActivity= (AppCompatActivity) joinPoint.getThis();
        if(lastActivity==traceActivity){
            TitleSpanBuilder titleSpanBuilder = new TitleSpanBuilder();
            // Integer division truncates the time. For example, 2500 ms since create gives the
            // class name followed by 2.
            String act = lastActivity.getClass().getSimpleName()+" "+(System.currentTimeMillis()-createTime)/1000;
            titleSpanBuilder.addText(act);
            LogManager.getInstance().atime.add(titleSpanBuilder.getSpanSb());

            traceActivity=null;
        }
    }
    @After("execution(* com.vv.bodylib.vbody.base.BaseActivity.onDestroy(..))")
    public void onActivityMethod(JoinPoint joinPoint) throws Throwable {
        if(lastActivity==joinPoint.getThis()){
            lastActivity=null;
        }
    }
    @Before("execution(* com.vv.bodylib.vbody.base.BaseActivity.onCreate(..))")
    public void onActivityCreateMethod(JoinPoint joinPoint) throws Throwable {
        traceActivity=(AppCompatActivity) joinPoint.getThis();
        createTime=System.currentTimeMillis();

    }

    @Around("execution(* com.vv.bodylib.vbody.net.interceptor.BaseInterceptor.intercept(..))")
    public Object vovaApiInterceptor(ProceedingJoinPoint joinPoint) throws Throwable {
        long startNanos = System.nanoTime();;
        try{
            Object response = joinPoint.proceed();
            TitleSpanBuilder titleSpanBuilder = null;
            try {
                // Argument 0 is the chain passed to intercept. If building the entry throws, an
                // empty builder is used, so the time is still logged and the response is still
                // returned.
                titleSpanBuilder = VovaApiAdapterInterceptor.intercept((Interceptor.Chain) joinPoint.getArgs()[0],(Response) response);
            } catch (Exception e) {
                titleSpanBuilder = new TitleSpanBuilder();
                e.printStackTrace();
            }
            long time = TimeUnit.NANOSECONDS.toMillis((System.nanoTime() - startNanos));
            titleSpanBuilder.addText("time",time+"ms");
            LogManager.getInstance().api.add(titleSpanBuilder.getSpanSb());
            return response;
        }catch (Throwable throwable){
            try {
                TitleSpanBuilder titleSpanBuilder= VovaApiAdapterInterceptor.intercept((Interceptor.Chain) joinPoint.getArgs()[0],null);
                long time = TimeUnit.NANOSECONDS.toMillis((System.nanoTime() - startNanos));
                titleSpanBuilder.addText("time",time+"ms");
                StackTraceElement[] errors = throwable.getStackTrace();
                StringBuilder stringBuilder = new StringBuilder();
                if (!TextUtils.isEmpty(throwable.getMessage())) {
                    stringBuilder.append(throwable.getMessage());
                }
                stringBuilder.append("\r\n");
                for (StackTraceElement element : errors) {
                    stringBuilder.append("at  ");
                    stringBuilder.append(element.toString());
                    stringBuilder.append("\r\n");
                }
                titleSpanBuilder.addText("error",stringBuilder.toString());
                LogManager.getInstance().api.add(titleSpanBuilder.getSpanSb());
            }catch (Exception e){e.printStackTrace();}
            throw throwable;
        }
    }
}
