/*
 * Handles an HTTP request for API log entries. It reads the create_time query parameter, turns a
 * missing or empty value into an empty string, asks the target object, cast to DebugToolFacade,
 * for the matching logs, and returns them in a successful ResultHolder.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.vv.debugtool.server.bean.LogInfo;
import com.yanzhenjie.andserver.error.ParamValidateException;
import com.yanzhenjie.andserver.http.HttpMethod;
import com.yanzhenjie.andserver.http.HttpRequest;
import com.yanzhenjie.andserver.http.HttpResponse;
import com.yanzhenjie.andserver.http.multipart.MultipartRequest;

import java.util.List;

public final class LogListHandler extends AbstractRequestHandler {

    public Object logService;

    public LogListHandler(Object target,
                          RequestConfig requestConfig,
                          HandlerMeta handlerMeta,
                          RequestMethodsHolder requestMethodsHolder) {
        super(target, requestConfig, handlerMeta,requestMethodsHolder);
        // The target is stored as the log service and cast to DebugToolFacade on every request, so
        // it must implement that type or onHandle throws ClassCastException.
        logService = target;
    }

    @Override
    public ApiResult onHandle(HttpRequest request, HttpResponse response) throws Throwable {
        Context applicationContext = (Context) request.getAttribute("android.context");
        String httpPath = request.getPath();
        HttpMethod httpMethod = request.getMethod();

        Object converterAttribute = request.getAttribute("http.message.converter");
        if (converterAttribute != null && converterAttribute instanceof BodyConverter) {
            BodyConverter bodyConverter = (BodyConverter) converterAttribute;
        }

        MultipartRequest multipartRequest;
        if (request instanceof MultipartRequest) {
            multipartRequest = (MultipartRequest) request;
        }

        if (httpMethod.allowBody()) request.getBody();

        getPathVariable(httpPath);

        String rawCreateTime = request.getParameter("create_time");
        // A missing or empty parameter becomes "", so getApiLogs always receives a non-null
        // string.
        if (TextUtils.isEmpty(rawCreateTime)) {
            rawCreateTime = "";
        }
        String createTime;
        try {
            createTime = String.valueOf(rawCreateTime);
        } catch (Throwable e) {
            // Any failure while converting the raw value is reported as a parameter validation
            // error.
            throw new ParamValidateException(e);
        }

        List<LogInfo> logs = ((DebugToolFacade) logService).getApiLogs(createTime);

        return new ResultHolder(true, logs);
    }

}
