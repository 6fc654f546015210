package unnamed;

import androidx.annotation.NonNull;

import com.yanzhenjie.andserver.http.HttpMethod;

public class AndServerLoggingFilter implements hl1 {
    @Override
    public boolean a(@NonNull lm1 request, @NonNull mm1 response, @NonNull xl1 handler) {
        String url = request.getPath();
        HttpMethod httpMethod = request.getMethod();
        vn1 params = request.d();

        LogUtil.log("andServer-> Path: " + url);
        LogUtil.log("andServer-> Method: " + httpMethod.value());
        LogUtil.log("andServer-> Param: " + ReturnDataJson.toJson(params));
        LogUtil.log("andServer-> Response: " + response.getStatus());

        // Every request passing this filter gets headers allowing any origin and any request
        // header.
        response.addHeader("Access-Control-Allow-Origin", "*");
        response.addHeader("Access-Control-Allow-Headers", "*");
        // Always returns false, whatever the request.
        return false;
    }
}
