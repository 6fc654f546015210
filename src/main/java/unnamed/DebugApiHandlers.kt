package unnamed

import com.yanzhenjie.andserver.framework.view.View
import com.yanzhenjie.andserver.http.HttpRequest
import com.yanzhenjie.andserver.http.HttpResponse

/* The debug API's other routes (see MockApiRoutes): each reads its parameters ("" when absent) and
 * answers what the DebugToolFacade host returns. */

private fun HttpRequest.param(name: String): String = getParameter(name) ?: ""

/** GET /api/getSnowplowPoint: the Snowplow events logged after create_time. */
class SnowPointHandler(host: Any, config: RequestConfig, meta: HandlerMeta, holder: RequestMethodsHolder?) :
    AbstractRequestHandler(host, config, meta, holder) {
    override fun onHandle(request: HttpRequest, response: HttpResponse): View =
        ResultHolder(true, (host as DebugToolFacade).getSnowplowLogs(request.param("create_time")))
}

/** GET /api/getFirebasePoint: the Firebase events logged after create_time. */
class FirebasePointHandler(host: Any, config: RequestConfig, meta: HandlerMeta, holder: RequestMethodsHolder?) :
    AbstractRequestHandler(host, config, meta, holder) {
    override fun onHandle(request: HttpRequest, response: HttpResponse): View =
        ResultHolder(true, (host as DebugToolFacade).getFirebaseLogs(request.param("create_time")))
}

/** GET /api/getAppInfo: the app and device facts. */
class AppInfoHandler(host: Any, config: RequestConfig, meta: HandlerMeta, holder: RequestMethodsHolder?) :
    AbstractRequestHandler(host, config, meta, holder) {
    override fun onHandle(request: HttpRequest, response: HttpResponse): View =
        ResultHolder(true, (host as DebugToolFacade).status)
}

/** GET /api/getMockInfoData: the saved mock answers. */
class MockInfoDataHandler(host: Any, config: RequestConfig, meta: HandlerMeta, holder: RequestMethodsHolder?) :
    AbstractRequestHandler(host, config, meta, holder) {
    override fun onHandle(request: HttpRequest, response: HttpResponse): View =
        ResultHolder(true, (host as DebugToolFacade).records)
}

/** POST /api/setABTestList: sets each test of the JSON list in data (key, current value) for type. */
class SetAbTestListHandler(host: Any, config: RequestConfig, meta: HandlerMeta, holder: RequestMethodsHolder?) :
    AbstractRequestHandler(host, config, meta, holder) {
    override fun onHandle(request: HttpRequest, response: HttpResponse): View {
        (host as DebugToolFacade).logKeyValue(request.param("type"), request.param("data"))
        return ResultHolder(true, null)
    }
}

/** POST /api/addPathMock: saves data as the mock answer of path. */
class AddPathMockHandler(host: Any, config: RequestConfig, meta: HandlerMeta, holder: RequestMethodsHolder?) :
    AbstractRequestHandler(host, config, meta, holder) {
    override fun onHandle(request: HttpRequest, response: HttpResponse): View {
        (host as DebugToolFacade).logTagged(request.param("path"), request.param("data"))
        return ResultHolder(true, null)
    }
}

/** POST /api/deletePathMock: drops the mock answer of path. */
class DeletePathMockHandler(host: Any, config: RequestConfig, meta: HandlerMeta, holder: RequestMethodsHolder?) :
    AbstractRequestHandler(host, config, meta, holder) {
    override fun onHandle(request: HttpRequest, response: HttpResponse): View {
        (host as DebugToolFacade).logWarning(request.param("path"))
        return ResultHolder(true, null)
    }
}

/** POST /api/setStatePathMock: turns the mock answer of path on or off (state). */
class SetStatePathMockHandler(host: Any, config: RequestConfig, meta: HandlerMeta, holder: RequestMethodsHolder?) :
    AbstractRequestHandler(host, config, meta, holder) {
    override fun onHandle(request: HttpRequest, response: HttpResponse): View {
        (host as DebugToolFacade).logWithFlag(request.param("path"), request.param("state").toBoolean())
        return ResultHolder(true, null)
    }
}
