/*
 * An OkHttp interceptor that wraps each call in a join point built from one shared static
 * descriptor. It then proceeds the chain and, when tracking is on, hands the request chain and the
 * response to TrackingHelper.
 */
package unnamed

import com.vv.bodylib.vbody.aop.ApiAspect
import java.io.IOException
import okhttp3.Interceptor
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint

class AopInterceptor : okhttp3.Interceptor{

    companion object{
        /**
         * Runs when the companion is first loaded, so interceptPoint is set before any intercept
         * call reads it.
         */
        init {
            initInterceptPoint()
        }

        lateinit var interceptPoint: JoinPoint.StaticPart

        fun initInterceptPoint(){
            val factory=JoinPointFactory("AopInterceptor.kt",AopInterceptor::class.java)
            interceptPoint=factory.createStaticPart("method-execution",factory.createMethodSignature("1","intercept","com.vv.bodylib.vbody.net.api.AopInterceptor","okhttp3.Interceptor\$Chain","chain","","okhttp3.Response"),0)
        }

        @Throws(IOException::class)
        fun aroundIntercept(vb: AopInterceptor, chain: Interceptor.Chain, point: JoinPoint, aspect: ApiAspect, joinPoint: ProceedingJoinPoint): Any{
            // Both branches return the same response from chain.proceed. The enabled branch only
            // adds a TrackingHelper call after it, reading the chain back from the join point's
            // first argument, so a failing proceed throws before any tracking.
            if(TrackingHelper.isEnabled){
                val response=proceedChain(vb,chain,joinPoint)
                TrackingHelper.intercept(joinPoint.args[0] as Interceptor.Chain,response)
                return response
            }else {
                return proceedChain(vb,chain,joinPoint)
            }
        }

        @Throws(IOException::class)
        fun proceedChain(vb: AopInterceptor, chain: Interceptor.Chain, point: JoinPoint):okhttp3.Response{
            return chain.proceed(chain.request())
        }
    }

    @Throws(IOException::class)
    override fun intercept(chain: okhttp3.Interceptor.Chain): okhttp3.Response{
        val method=interceptPoint
        val point=JoinPointFactory.createJoinPoint(method,this,this,chain)
        return aroundIntercept(this,chain,point,ApiAspect(),point as ProceedingJoinPoint)as okhttp3.Response
    }
}
