/*
 * Logs each incoming AndServer request's path, method, parameters as JSON and the response status
 * the response holds at that moment. It then adds CORS headers that allow any origin and any
 * header.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.yanzhenjie.andserver.framework.HandlerInterceptor;
import com.yanzhenjie.andserver.framework.handler.RequestHandler;
import com.yanzhenjie.andserver.http.HttpMethod;
import com.yanzhenjie.andserver.http.HttpRequest;
import com.yanzhenjie.andserver.http.HttpResponse;
import com.yanzhenjie.andserver.util.MultiValueMap;

public class AndServerLoggingFilter implements HandlerInterceptor {
    @Override
    public boolean onIntercept(@NonNull HttpRequest request, @NonNull HttpResponse response, @NonNull RequestHandler handler) {
        String url = request.getPath();
        HttpMethod httpMethod = request.getMethod();
        MultiValueMap<String, String> params = request.getParameter();

        Logger2.log("andServer-> Path: " + url);
        Logger2.log("andServer-> Method: " + httpMethod.value());
        Logger2.log("andServer-> Param: " + ReturnDataJson.toJson(params));
        Logger2.log("andServer-> Response: " + response.getStatus());

        response.addHeader("Access-Control-Allow-Origin", "*");
        response.addHeader("Access-Control-Allow-Headers", "*");
        // Returning false reports the request as not intercepted, so it goes on to its handler
        // carrying the added headers.
        return false;
    }
}
