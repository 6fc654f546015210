package unnamed;

import androidx.annotation.NonNull;

import com.yanzhenjie.andserver.http.HttpRequest;
import com.yanzhenjie.andserver.http.HttpResponse;

/**
 * Implementations put their result into response. No value is returned.
 */
public interface RequestHandler2 {

    /**
     * 处理用户请求信息.
     *
     * @param request  请求信息
     * @param response 响应信息
     */
    void handle(@NonNull HttpRequest request, @NonNull HttpResponse response);

}
