/*
 * Builds the route table for a local debug HTTP server on AndServer. The constructor fills
 * routeMap with fourteen entries. Each is keyed by a RequestConfig that carries a path, an HTTP
 * method string and a JSON content type, and holds a handler built with that same config. Every
 * handler receives the single DebugToolFacade in mockData, so they all work against one object.
 * getRoutes hands back the filled map.
 */
package unnamed;

import com.yanzhenjie.andserver.framework.handler.RequestHandler;
import com.yanzhenjie.andserver.framework.mapping.Mime;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 调试接口的路由表：请求映射与处理器的对应关系
 */
public final class MockApiRoutes extends MappingProvider {

    /**
     * Field initializers run before the constructor body, so this is non-null when the handlers
     * receive it.
     */
    public DebugToolFacade mockData = new DebugToolFacade();
    /**
     * LinkedHashMap keeps insertion order, so iteration yields the routes in the order the
     * constructor adds them: eight GET routes first, then six POST routes.
     */
    public Map<RequestConfig, RequestHandler> routeMap = new LinkedHashMap<>();


    @Override
    public Map<RequestConfig, RequestHandler> getRoutes() {
        // Returns the field itself, not a copy, so a caller that changes the map changes this
        // provider's routes.
        return routeMap;
    }

    /**
     * Each braced block scopes its own locals, so the same variable names are reused for every
     * route; adding a route means copying a block and changing its path, method string and handler
     * class.
     */
    public MockApiRoutes() {
        {
            // GET /api/getHttpsRequests, served by LogListHandler. Every block builds a fresh
            // RequestConfig, resolver, mime and HandlerMeta, so no two routes share these
            // configuration objects.
            RequestConfig config = new RequestConfig();

            MethodResolver methodResolver = new MethodResolver();
            // The path is set on the MethodResolver, and the resolver is then attached to the
            // config.
            methodResolver.setPath("/api/getHttpsRequests");
            config.setMethodResolver(methodResolver);

            ErrorHandler errorHandler = new ErrorHandler();
            // The HTTP method string is given to the ErrorHandler; a route with a different method
            // differs only in this string.
            errorHandler.setMethod("GET");
            config.setErrorHandler(errorHandler);

            Mime mime = new Mime();
            // A single rule for JSON with UTF-8 charset, the same for every route here.
            mime.addRule("application/json;charset=UTF-8");
            config.setMime(mime);

            // An empty HandlerMeta goes to the handler with the config, and the last constructor
            // argument is null.
            HandlerMeta handlerMeta = new HandlerMeta();

            // The handler is built with the same config object it is stored under in routeMap.
            LogListHandler handler = new LogListHandler(mockData, config, handlerMeta, null);
            routeMap.put(config, handler);
        }

        {
            // GET /api/getSnowplowPoint, served by SnowPointHandler.
            RequestConfig config = new RequestConfig();

            MethodResolver methodResolver = new MethodResolver();
            methodResolver.setPath("/api/getSnowplowPoint");
            config.setMethodResolver(methodResolver);

            ErrorHandler errorHandler = new ErrorHandler();
            errorHandler.setMethod("GET");
            config.setErrorHandler(errorHandler);

            Mime mime = new Mime();
            mime.addRule("application/json;charset=UTF-8");
            config.setMime(mime);

            HandlerMeta handlerMeta = new HandlerMeta();

            SnowPointHandler handler = new SnowPointHandler(mockData, config, handlerMeta, null);
            routeMap.put(config, handler);
        }

        {
            // GET /api/getFirebasePoint, served by FirebasePointHandler.
            RequestConfig config = new RequestConfig();

            MethodResolver methodResolver = new MethodResolver();
            methodResolver.setPath("/api/getFirebasePoint");
            config.setMethodResolver(methodResolver);

            ErrorHandler errorHandler = new ErrorHandler();
            errorHandler.setMethod("GET");
            config.setErrorHandler(errorHandler);

            Mime mime = new Mime();
            mime.addRule("application/json;charset=UTF-8");
            config.setMime(mime);

            HandlerMeta handlerMeta = new HandlerMeta();

            FirebasePointHandler handler = new FirebasePointHandler(mockData, config, handlerMeta, null);
            routeMap.put(config, handler);
        }

        {
            // GET /api/clearHistory, served by TypeParamRequestHandler.
            RequestConfig config = new RequestConfig();

            MethodResolver methodResolver = new MethodResolver();
            methodResolver.setPath("/api/clearHistory");
            config.setMethodResolver(methodResolver);

            ErrorHandler errorHandler = new ErrorHandler();
            errorHandler.setMethod("GET");
            config.setErrorHandler(errorHandler);

            Mime mime = new Mime();
            mime.addRule("application/json;charset=UTF-8");
            config.setMime(mime);

            HandlerMeta handlerMeta = new HandlerMeta();

            TypeParamRequestHandler handler =
                    new TypeParamRequestHandler(mockData, config, handlerMeta, null);
            routeMap.put(config, handler);
        }

        {
            // GET /api/getAppInfo, served by AppInfoHandler.
            RequestConfig config = new RequestConfig();

            MethodResolver methodResolver = new MethodResolver();
            methodResolver.setPath("/api/getAppInfo");
            config.setMethodResolver(methodResolver);

            ErrorHandler errorHandler = new ErrorHandler();
            errorHandler.setMethod("GET");
            config.setErrorHandler(errorHandler);

            Mime mime = new Mime();
            mime.addRule("application/json;charset=UTF-8");
            config.setMime(mime);

            HandlerMeta handlerMeta = new HandlerMeta();

            AppInfoHandler handler = new AppInfoHandler(mockData, config, handlerMeta, null);
            routeMap.put(config, handler);
        }

        {
            // GET /api/getAppConfigInfo, served by ContextRequestHandler; the path
            // /api/setAppConfigInfo below is handled by RnDebugRequestHandler instead.
            RequestConfig config = new RequestConfig();

            MethodResolver methodResolver = new MethodResolver();
            methodResolver.setPath("/api/getAppConfigInfo");
            config.setMethodResolver(methodResolver);

            ErrorHandler errorHandler = new ErrorHandler();
            errorHandler.setMethod("GET");
            config.setErrorHandler(errorHandler);

            Mime mime = new Mime();
            mime.addRule("application/json;charset=UTF-8");
            config.setMime(mime);

            HandlerMeta handlerMeta = new HandlerMeta();

            ContextRequestHandler handler = new ContextRequestHandler(mockData, config, handlerMeta, null);
            routeMap.put(config, handler);
        }

        {
            // GET /api/getABTestList, served by TypeParamRequestHandler2; /api/setABTestList is
            // registered below as a POST route.
            RequestConfig config = new RequestConfig();

            MethodResolver methodResolver = new MethodResolver();
            methodResolver.setPath("/api/getABTestList");
            config.setMethodResolver(methodResolver);

            ErrorHandler errorHandler = new ErrorHandler();
            errorHandler.setMethod("GET");
            config.setErrorHandler(errorHandler);

            Mime mime = new Mime();
            mime.addRule("application/json;charset=UTF-8");
            config.setMime(mime);

            HandlerMeta handlerMeta = new HandlerMeta();

            TypeParamRequestHandler2 handler = new TypeParamRequestHandler2(mockData, config, handlerMeta, null);
            routeMap.put(config, handler);
        }

        {
            // GET /api/getMockInfoData, served by MockInfoDataHandler, the last GET route.
            RequestConfig config = new RequestConfig();

            MethodResolver methodResolver = new MethodResolver();
            methodResolver.setPath("/api/getMockInfoData");
            config.setMethodResolver(methodResolver);

            ErrorHandler errorHandler = new ErrorHandler();
            errorHandler.setMethod("GET");
            config.setErrorHandler(errorHandler);

            Mime mime = new Mime();
            mime.addRule("application/json;charset=UTF-8");
            config.setMime(mime);

            HandlerMeta handlerMeta = new HandlerMeta();

            MockInfoDataHandler handler = new MockInfoDataHandler(mockData, config, handlerMeta, null);
            routeMap.put(config, handler);
        }

        {
            // POST /api/setABTest, served by AbTestParamHandler; from here on every route sets the
            // method string to POST.
            RequestConfig config = new RequestConfig();

            MethodResolver methodResolver = new MethodResolver();
            methodResolver.setPath("/api/setABTest");
            config.setMethodResolver(methodResolver);

            ErrorHandler errorHandler = new ErrorHandler();
            errorHandler.setMethod("POST");
            config.setErrorHandler(errorHandler);

            Mime mime = new Mime();
            mime.addRule("application/json;charset=UTF-8");
            config.setMime(mime);

            HandlerMeta handlerMeta = new HandlerMeta();

            AbTestParamHandler handler = new AbTestParamHandler(mockData, config, handlerMeta, null);
            routeMap.put(config, handler);
        }

        {
            // POST /api/setABTestList, served by SetAbTestListHandler.
            RequestConfig config = new RequestConfig();

            MethodResolver methodResolver = new MethodResolver();
            methodResolver.setPath("/api/setABTestList");
            config.setMethodResolver(methodResolver);

            ErrorHandler errorHandler = new ErrorHandler();
            errorHandler.setMethod("POST");
            config.setErrorHandler(errorHandler);

            Mime mime = new Mime();
            mime.addRule("application/json;charset=UTF-8");
            config.setMime(mime);

            HandlerMeta handlerMeta = new HandlerMeta();

            SetAbTestListHandler handler = new SetAbTestListHandler(mockData, config, handlerMeta, null);
            routeMap.put(config, handler);
        }

        {
            // POST /api/setAppConfigInfo, served by RnDebugRequestHandler.
            RequestConfig config = new RequestConfig();

            MethodResolver methodResolver = new MethodResolver();
            methodResolver.setPath("/api/setAppConfigInfo");
            config.setMethodResolver(methodResolver);

            ErrorHandler errorHandler = new ErrorHandler();
            errorHandler.setMethod("POST");
            config.setErrorHandler(errorHandler);

            Mime mime = new Mime();
            mime.addRule("application/json;charset=UTF-8");
            config.setMime(mime);

            HandlerMeta handlerMeta = new HandlerMeta();

            RnDebugRequestHandler handler = new RnDebugRequestHandler(mockData, config, handlerMeta, null);
            routeMap.put(config, handler);
        }

        {
            // POST /api/addPathMock, served by AddPathMockHandler.
            RequestConfig config = new RequestConfig();

            MethodResolver methodResolver = new MethodResolver();
            methodResolver.setPath("/api/addPathMock");
            config.setMethodResolver(methodResolver);

            ErrorHandler errorHandler = new ErrorHandler();
            errorHandler.setMethod("POST");
            config.setErrorHandler(errorHandler);

            Mime mime = new Mime();
            mime.addRule("application/json;charset=UTF-8");
            config.setMime(mime);

            HandlerMeta handlerMeta = new HandlerMeta();

            AddPathMockHandler handler = new AddPathMockHandler(mockData, config, handlerMeta, null);
            routeMap.put(config, handler);
        }

        {
            // POST /api/deletePathMock, served by DeletePathMockHandler.
            RequestConfig config = new RequestConfig();

            MethodResolver methodResolver = new MethodResolver();
            methodResolver.setPath("/api/deletePathMock");
            config.setMethodResolver(methodResolver);

            ErrorHandler errorHandler = new ErrorHandler();
            errorHandler.setMethod("POST");
            config.setErrorHandler(errorHandler);

            Mime mime = new Mime();
            mime.addRule("application/json;charset=UTF-8");
            config.setMime(mime);

            HandlerMeta handlerMeta = new HandlerMeta();

            DeletePathMockHandler handler = new DeletePathMockHandler(mockData, config, handlerMeta, null);
            routeMap.put(config, handler);
        }

        {
            // POST /api/setStatePathMock, served by SetStatePathMockHandler, the last of the
            // fourteen routes.
            RequestConfig config = new RequestConfig();

            MethodResolver methodResolver = new MethodResolver();
            methodResolver.setPath("/api/setStatePathMock");
            config.setMethodResolver(methodResolver);

            ErrorHandler errorHandler = new ErrorHandler();
            errorHandler.setMethod("POST");
            config.setErrorHandler(errorHandler);

            Mime mime = new Mime();
            mime.addRule("application/json;charset=UTF-8");
            config.setMime(mime);

            HandlerMeta handlerMeta = new HandlerMeta();

            SetStatePathMockHandler handler = new SetStatePathMockHandler(mockData, config, handlerMeta, null);
            routeMap.put(config, handler);
        }

    }

}
