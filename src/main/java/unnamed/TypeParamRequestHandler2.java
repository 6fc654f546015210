/*
 * Handles one AndServer request by reading its "type" parameter and passing it to the controller's
 * queryLogs, then returns the resulting list wrapped in a successful ResultHolder. The controller
 * must be a DebugToolFacade, because onHandle casts it; it is also kept in a field of its own
 * alongside what the superclass receives.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.yanzhenjie.andserver.error.ParamValidateException;
import com.yanzhenjie.andserver.http.HttpMethod;
import com.yanzhenjie.andserver.http.HttpRequest;
import com.yanzhenjie.andserver.http.HttpResponse;
import com.yanzhenjie.andserver.http.multipart.MultipartRequest;

import java.util.List;

/**
 * RequestHandle to extract request parameter as Handler's declared typed parameter.
 */
public final class TypeParamRequestHandler2 extends AbstractRequestHandler {

    public Object controller;

    public TypeParamRequestHandler2(Object controller,
                             RequestConfig config,
                             HandlerMeta meta,
                             RequestMethodsHolder holder) {
        super(controller, config, meta, holder);
        this.controller = controller;
    }

    @Override
    public ApiResult onHandle(HttpRequest request, HttpResponse response) throws Throwable {
        Context context = (Context) request.getAttribute("android.context");
        String requestPath = request.getPath();
        HttpMethod method = request.getMethod();
        Object attribute = request.getAttribute("http.message.converter");
        BodyConverter bodyConverter = attribute instanceof BodyConverter ? (BodyConverter) attribute : null;
        MultipartRequest multipartRequest = request instanceof MultipartRequest ? (MultipartRequest) request : null;
        // For methods that allow a body, the body is fetched before the parameter lookup below.
        if (method.allowBody()) {
            request.getBody();
        }
        getPathVariable(requestPath);

        String type =request.getParameter("type");
        // A missing or empty type becomes "", so queryLogs always receives a non-null string.
        String  typeValue = TextUtils.isEmpty(type) ? "" : type;
        try {
            typeValue = String.valueOf(typeValue);
        } catch (Throwable ex) {
            // Any failure while converting the parameter is reported as a parameter validation
            // error.
            throw new ParamValidateException(ex);
        }
        List<DebugAbTestInfo> result = ((DebugToolFacade) controller).queryLogs(typeValue);
        return new ResultHolder(true, result);
    }
}
