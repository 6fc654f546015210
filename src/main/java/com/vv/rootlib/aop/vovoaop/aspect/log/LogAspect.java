/*
 * After-advice that mirrors analytics calls into the shared LogManager lists. Firebase log* calls
 * go to firebase, and SnowPlowAgent post* calls go to snowplow. Each entry is built with
 * TitleSpanApiBuilder from call arguments, chosen by method name and argument count. Every entry
 * that is added ends with a time field taken from LogUtil's current date.
 */
package com.vv.rootlib.aop.vovoaop.aspect.log;

import com.vv.rootlib.aop.vapi.log.util.LogUtil;
import com.vv.rootlib.aop.vovoaop.LogManager;
import com.vv.rootlib.aop.vovoaop.aspect.BaseAspect;
import com.vv.rootlib.aop.vovoaop.aspect.api.TitleSpanApiBuilder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.After;
import org.aspectj.lang.annotation.Aspect;

@Aspect
public class LogAspect extends BaseAspect {
    @After("execution(* com.vv.bodylib.vbody.pointout.firebase.FirebaseAnalyticsAssist.log**(..))")
    public void onFirebaseLog(JoinPoint joinPoint) throws Throwable {
        // The method name selects the layout. Names other than logScreen and logEvent still
        // produce an entry that holds only the time.
        String name = joinPoint.getSignature().getName();
        TitleSpanApiBuilder titleSpanApiBuilder = new TitleSpanApiBuilder();
        if(name.equals("logScreen")){
            // For logScreen, argument 0 must be non-null, and its simple class name becomes the
            // title. Argument 1 is added as param when it is non-null.
            titleSpanApiBuilder.addText(joinPoint.getArgs()[0].getClass().getSimpleName());
            Object param = joinPoint.getArgs()[1];
            if(param!=null){
                titleSpanApiBuilder.addText("param",param.toString());
            }
        }else if(name.equals("logEvent")){
            // With one argument, it becomes the title (null turns into empty text). With two, path
            // and param are added only when non-null. Any other count gives a time-only entry.
            if(joinPoint.getArgs().length==1){
                titleSpanApiBuilder.addText(getStringNoEmpty(joinPoint.getArgs()[0]));
            }else if(joinPoint.getArgs().length==2){
                Object path = joinPoint.getArgs()[0];
                Object param = joinPoint.getArgs()[1];
                if(path!=null){
                    titleSpanApiBuilder.addText(path.toString());
                }
                if(param!=null){
                    titleSpanApiBuilder.addText("param",param.toString());
                }
            }
        }
        titleSpanApiBuilder.addText("time",LogUtil.Companion.getCurrentDate());
        LogManager.getInstance().firebase.add(titleSpanApiBuilder.getSpanSb());
    }

    @After("execution(* com.snowplowanalytics.snowplow.tracker.utils.SnowPlowAgent.post**(..))")
    public void onSnowplowLog(JoinPoint joinPoint) throws Throwable {
        TitleSpanApiBuilder titleSpanApiBuilder = new TitleSpanApiBuilder();
        Object[] args = joinPoint.getArgs();
        if((joinPoint.getSignature().getName().equals("postCommonClickLinkEvent"))){
            // This needs at least seven arguments. Indices 3, 2, 4, 5 and 6 become title, param,
            // commont, appCommont and click. With fewer arguments, nothing is logged for the call.
            if(args.length>6){
                titleSpanApiBuilder.addText(getStringNoEmpty(args[3])).addText("param",getStringNoEmpty(args[2]))
                        .addText("commont",getStringNoEmpty(args[4]))
                        .addText("appCommont",getStringNoEmpty(args[5]))
                        .addText("click",getStringNoEmpty(args[6]))
                        .addText("time",LogUtil.Companion.getCurrentDate());
                LogManager.getInstance().snowplow.add(titleSpanApiBuilder.getSpanSb());
            }
        }else {
            if(joinPoint.getSignature().getName().equals("postScreenViewEvent")){
                // This branch reads indices 1 to 4 with no length check, so it requires at least
                // five arguments. Here commont and appCommont come from indices 4 and 3, the
                // reverse of the generic branch.
                titleSpanApiBuilder.addText(getStringNoEmpty(args[2])).addText("param",getStringNoEmpty(args[1]));
                titleSpanApiBuilder.addText("commont",getStringNoEmpty(args[4]));
                titleSpanApiBuilder.addText("appCommont",getStringNoEmpty(args[3]));
            }else{
                // For other post* methods, title and param need five or more arguments. Commont,
                // appCommont and eventMap need six or more. With fewer than five, the entry still
                // gets logged with only the time.
                if(args.length>=5){
                    titleSpanApiBuilder.addText(getStringNoEmpty(args[2])).addText("param",getStringNoEmpty(args[1]));
                }
                if(args.length>=6){
                    titleSpanApiBuilder.addText("commont",getStringNoEmpty(args[3]));
                    titleSpanApiBuilder.addText("appCommont",getStringNoEmpty(args[4]));
                    titleSpanApiBuilder.addText("eventMap",getStringNoEmpty(args[5]));
                }
            }
            titleSpanApiBuilder.addText("time",LogUtil.Companion.getCurrentDate());
            LogManager.getInstance().snowplow.add(titleSpanApiBuilder.getSpanSb());
        }
    }
}
