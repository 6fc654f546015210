package unnamed;

import androidx.annotation.NonNull;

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
    void handle(@NonNull lm1 request, @NonNull mm1 response);

}
