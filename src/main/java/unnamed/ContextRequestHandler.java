/*
 * Handles an AndServer request by reading its context, path, method and converter attribute, and
 * its body when the method allows one. It then returns a successful ResultHolder that wraps the
 * debug settings taken from the delegate.
 */
package unnamed;

import android.content.Context;

import com.yanzhenjie.andserver.http.HttpMethod;
import com.yanzhenjie.andserver.http.HttpRequest;
import com.yanzhenjie.andserver.http.HttpResponse;
import com.yanzhenjie.andserver.http.multipart.MultipartRequest;

public final class ContextRequestHandler extends AbstractRequestHandler {
    public Object delegate;

    @Override
    public ApiResult onHandle(HttpRequest request, HttpResponse response)
            throws Throwable {
        Context context = (Context) request.getAttribute("android.context");
        String path = request.getPath();
        HttpMethod method = request.getMethod();
        Object converter = request.getAttribute("http.message.converter");
        if (converter != null && converter instanceof BodyConverter) {
            BodyConverter httpConverter = (BodyConverter) converter;
        }
        if (request instanceof MultipartRequest) {
            MultipartRequest multipartRequest = (MultipartRequest) request;
        }
        // The body is requested only when HttpMethod reports allowBody, so methods without a body
        // never read one.
        boolean allowBody = method.allowBody();
        if (allowBody) {
            request.getBody();
        }

        getPathVariable(path);
        // The delegate must be a DebugToolFacade, or this cast throws ClassCastException.
        DebugAppConfigInfo debugAppConfigInfo = ((DebugToolFacade) delegate).getSettings();
        return new ResultHolder(true, debugAppConfigInfo);
    }

    public ContextRequestHandler(Object delegate, RequestConfig mapping,
                                 HandlerMeta handlerMeta, RequestMethodsHolder routeHandler) {
        super(delegate, mapping, handlerMeta, routeHandler);
        this.delegate = delegate;
    }
}
