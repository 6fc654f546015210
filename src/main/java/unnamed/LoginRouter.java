package unnamed;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;

/**
 * A navigation held by LoginInterceptor until the login page closes: LoginRouterManager continues
 * it with its postcard after a log-in, or interrupts it.
 */
public class LoginRouter {
    private final Postcard postcard;
    private final InterceptorCallback callback;

    public LoginRouter(Postcard postcard, InterceptorCallback callback) {
        this.postcard = postcard;
        this.callback = callback;
    }

    public Postcard getPostcard() {
        return postcard;
    }

    public InterceptorCallback getCallback() {
        return callback;
    }
}
