/*
 * Handles an AndServer request that must carry a non-empty type parameter, passes that value to
 * the handler's logSingle, then returns a new ResultHolder built from true and null. Before
 * reading the parameter it fetches the context, path, method, message converter and multipart
 * form, reads the body when the method allows one, and resolves path variables, so failures in
 * those steps surface first. A missing or empty type throws ParamMissingException.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.yanzhenjie.andserver.error.ParamMissingException;
import com.yanzhenjie.andserver.error.ParamValidateException;
import com.yanzhenjie.andserver.http.HttpMethod;
import com.yanzhenjie.andserver.http.HttpRequest;
import com.yanzhenjie.andserver.http.HttpResponse;
import com.yanzhenjie.andserver.http.multipart.MultipartRequest;

public final class TypeParamRequestHandler extends AbstractRequestHandler {

    /**
     * onHandle casts this to DebugToolFacade, so any other handler type fails with a
     * ClassCastException.
     */
    public Object handler;

    public TypeParamRequestHandler(final Object handler,
                                   RequestConfig config,
                                   HandlerMeta handlerMeta,
                                   RequestMethodsHolder methodsHolder) {
        super(handler, config, handlerMeta, methodsHolder);
        this.handler = handler;
    }

    @Override
    public ApiResult onHandle(HttpRequest request, HttpResponse response) throws Throwable {

        Context context = (Context)request.getAttribute("android.context");
        String requestPath = request.getPath();
        HttpMethod requestMethod = request.getMethod();

        Object bodyMessageConverter = request.getAttribute("http.message.converter");
        if (bodyMessageConverter != null && bodyMessageConverter instanceof JsonBodyMessageConverter) {
            JsonBodyMessageConverter messageConverter = (JsonBodyMessageConverter)bodyMessageConverter;
        }

        if (request instanceof MultipartRequest) {
            MultipartRequest multipartRequest = (MultipartRequest)request;
        }

        // Only methods that allow a body have it read.
        if (requestMethod.allowBody()) {
            request.getBody();
        }

        // Check path.
        getPathVariable(requestPath);

        String type = request.getParameter("type");
        // TextUtils.isEmpty is true for both null and "", so both cases end in
        // ParamMissingException naming type.
        if (TextUtils.isEmpty(type)) {
            throw new ParamMissingException("type");
        }

        String typeValue;
        try {
            typeValue = String.valueOf(type);

        } catch (Throwable e) {
            // Any failure during conversion is rethrown wrapped in ParamValidateException.
            throw new ParamValidateException(e);
        }

        ((DebugToolFacade) handler).logSingle(typeValue);
        // Reached only if logSingle returns without throwing.
        return new ResultHolder(true, null);
    }
}
