/*
 * Answers an HTTP request by reading the type, ab_key and ab_value parameters, replacing any null
 * or empty one with an empty string, and passing the three strings to logWithCategory on the
 * handler target. On the way it looks up the request's context, message converter and multipart
 * form. The reply is a ResultHolder built with true and null.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.yanzhenjie.andserver.error.ParamValidateException;
import com.yanzhenjie.andserver.http.HttpMethod;
import com.yanzhenjie.andserver.http.HttpRequest;
import com.yanzhenjie.andserver.http.HttpResponse;
import com.yanzhenjie.andserver.http.multipart.MultipartRequest;

public final class AbTestParamHandler extends AbstractRequestHandler {
    public Object handlerTarget;

    public AbTestParamHandler(Object instance, RequestConfig requestConfig, HandlerMeta handlerMeta, RequestMethodsHolder holder) {
        super(instance, requestConfig, handlerMeta, holder);
        // Holds the same object the base class receives. It is cast to DebugToolFacade below, so
        // an instance of any other type fails with ClassCastException on every request.
        this.handlerTarget = instance;
    }

    @Override
    public ApiResult onHandle(HttpRequest request, HttpResponse response) throws Throwable {
        Context context = (Context) request.getAttribute("android.context");
        String path = request.getPath();
        HttpMethod method = request.getMethod();
        BodyConverter converter = null;
        Object converterAttribute = request.getAttribute("http.message.converter");
        if (converterAttribute != null && converterAttribute instanceof BodyConverter) {
            converter = (BodyConverter)converterAttribute;
        }

        MultipartRequest multipartRequest = null;
        if (request instanceof MultipartRequest) {
            multipartRequest = (MultipartRequest)request;
        }

        // The body is fetched only for methods that allow one, and before any parameter is read.
        if (method.allowBody()) {
            request.getBody();
        }

        getPathVariable(path);
        String type = request.getParameter("type");
        String abKey = request.getParameter("ab_key");
        String abValue = request.getParameter("ab_value");

        // Defaulting to an empty string keeps null out of the values passed to logWithCategory.
        if (TextUtils.isEmpty(type)) {
            type = "";
        }

        String typeParam;
        try {
            // For a non-null String, String.valueOf returns the same text, so this block only
            // wraps an unexpected failure as ParamValidateException.
            typeParam = String.valueOf(type);
        } catch (Throwable e) {
            throw new ParamValidateException(e);
        }

        if (TextUtils.isEmpty(abKey)) {
            abKey = "";
        }

        String abKeyParam;
        try {
            abKeyParam = String.valueOf(abKey);
        } catch (Throwable e) {
            throw new ParamValidateException(e);
        }

        if (TextUtils.isEmpty(abValue)) {
            abValue = "";
        }

        String abValueParam;
        try {
            abValueParam = String.valueOf(abValue);
        } catch (Throwable e) {
            throw new ParamValidateException(e);
        }
        ((DebugToolFacade) handlerTarget).logWithCategory(typeParam, abKeyParam, abValueParam );

        return new ResultHolder(true, null);
    }
}
