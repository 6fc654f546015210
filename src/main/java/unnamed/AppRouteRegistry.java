/*
 * Supplies a route map with exactly one entry, built in the instance initializer: a RequestConfig
 * whose MethodResolver holds "/" and whose ErrorHandler holds "GET", mapped to a RootRouteHandler.
 * The LinkedHashMap keeps insertion order, and getRouteMap returns that live map rather than a
 * copy.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AppRouteRegistry extends MappingProvider {

    public RouteConfig routeConfig = new RouteConfig();
    public Map<RequestConfig, HandlerFactory> routes = new LinkedHashMap<>();

    {
        {
            /** 主页面路由 */
            RequestConfig requestConfig = new RequestConfig();

            MethodResolver methodResolver = new MethodResolver();
            methodResolver.add("/");
            requestConfig.setMethodResolver(methodResolver);

            ErrorHandler errorHandler = new ErrorHandler();
            errorHandler.add("GET");
            requestConfig.setErrorHandler(errorHandler);

            HandlerMeta handlerMeta = new HandlerMeta();
            // The handler gets the registry's own routeConfig and the same requestConfig object
            // that serves as its key.
            HandlerFactory handlerFactory = new RootRouteHandler(routeConfig, requestConfig, handlerMeta, null);

            routes.put(requestConfig, handlerFactory);
        }
    }

    @Override
    public Map<RequestConfig, HandlerFactory> getRouteMap() {
        return routes;
    }
}
