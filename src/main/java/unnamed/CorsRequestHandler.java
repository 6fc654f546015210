/*
 * Answers CORS preflight requests. The constructor picks the mapping that matches the
 * Access-Control-Request-Method header, or else the first mapping. That mapping's handler becomes
 * the delegate for route handler, last-modified and ETag queries. handle rechecks the Origin and
 * requested method headers on each request. It answers 403 when either header is empty or when no
 * mapping supports the method.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yanzhenjie.andserver.error.NotFoundException;
import com.yanzhenjie.andserver.http.HttpMethod;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CorsRequestHandler implements RouteProvider {
    public List<RequestConfig> mappings;
    public RequestConfig selectedMapping;
    public Map<RequestConfig, HandlerFactory> handlersByMapping;
    public RouteProvider delegate;

    /**
     * Sets status 403 and an Allow header listing every HttpMethod joined by ", ", then returns an
     * error result with a plain text body.
     */
    public final ApiResult rejectCors(HttpResponse response) {
        response.setStatus(403);
        response.setHeader("Allow", TextUtils.join(", ", HttpMethod.values()));
        return new ErrorResponse(new TextBody("Invalid CORS request."));
    }

    public CorsRequestHandler(HttpRequest2 request, List<RequestConfig> configs, Map<RequestConfig, HandlerFactory> handlersByMapping){
        this.mappings = configs;
        this.handlersByMapping = handlersByMapping;
        // configs must not be empty, since get(0) throws otherwise. The first mapping stays the
        // default when the method header is empty or matches no mapping.
        this.selectedMapping = configs.get(0);
        String requestMethod = request.getHeader("Access-Control-Request-Method");
        if (!TextUtils.isEmpty(requestMethod)) {
            HttpMethod method = HttpMethod.reverse(requestMethod);
            RequestConfig mapping = MappingProvider.findMapping(this.mappings, method);
            if (mapping != null) {
                this.selectedMapping = mapping;
            }
        }
        // The entry is cast to RouteProvider. If the map has no entry for the selected mapping,
        // delegate is null, and the three delegating methods call through it.
        this.delegate = (RouteProvider) this.handlersByMapping.get(this.selectedMapping);
    }

    @Override
    @Nullable
    public RequestMethodsHolder getRouteHandler() {
        return delegate.getRouteHandler();
    }

    @Override
    public ApiResult handle(@NonNull HttpRequest2 request, @NonNull HttpResponse response) throws Throwable {
        String origin = request.getHeader("Origin");
        if (TextUtils.isEmpty(origin)) {
            return rejectCors(response);
        } else {
            String requestMethod = request.getHeader("Access-Control-Request-Method");
            if (TextUtils.isEmpty(requestMethod)) {
                return rejectCors(response);
            } else {
                HttpMethod method = HttpMethod.reverse(requestMethod);
                RequestConfig mapping = MappingProvider.findMapping(this.mappings, method);
                if (mapping == null) {
                    return rejectCors(response);
                } else {
                    // A mapping can match while having no registered handler. That case is
                    // reported as NotFoundException instead of a 403.
                    RouteProvider handler = (RouteProvider) this.handlersByMapping.get(mapping);
                    if (handler == null) {
                        throw new NotFoundException();
                    } else {
                        RequestMethodsHolder routeHandler = handler.getRouteHandler();
                        if (routeHandler != null) {
                            new ArrayList<>();
                            routeHandler.getMethods();
                            throw null;
                        } else {
                            return rejectCors(response);
                        }
                    }
                }
            }
        }
    }

    @Override
    public long getLastModified(@NonNull HttpRequest2 request) throws Throwable {
        return this.delegate.getLastModified(request);
    }

    @Override
    public String getETag(@NonNull HttpRequest2 request) throws Throwable {
        return this.delegate.getETag(request);
    }
}
