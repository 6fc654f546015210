/*
 * Subclass of AndServer's CrossOrigin that overrides getMethods, the accessor for allowed HTTP
 * methods.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.yanzhenjie.andserver.framework.cross.CrossOrigin;
import com.yanzhenjie.andserver.http.HttpMethod;

/**
 * 获取方式
 */
public class RequestMethodsHolder extends CrossOrigin {
    @NonNull
    public HttpMethod[] getMethods() {
        throw null;
    }
}
