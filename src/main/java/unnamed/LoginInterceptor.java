/*
 * ARouter interceptor at priority 1 that gates each navigation by a login requirement read from
 * the postcard. A "login" string extra of "2", or a route int extra of 2, requires isUserLogin;
 * "1" or 1 requires isLogin. When the check fails, the login page is opened and the pending
 * callback is handed over through navigateToLogin instead of continuing. Postcards without a URI,
 * without a requirement, or with no router service available continue unchanged.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.launcher.ARouter;
import com.vv.bodylib.vbody.base.BodyApplication;
import com.vv.bodylib.vbody.router.LoginRouterManager;

/**
 * Router拦截器，通过参数 "login" 类型处理需登录查看的页面
 */
@Interceptor(priority = 1)
public class LoginInterceptor implements IInterceptor {
    @Override
    public void init(Context context) {

    }

    @Override
    public void process(final Postcard postcard, final InterceptorCallback callback) {
        Bundle extras = postcard.getExtras();
        // An empty bundle keeps getString below from running on null; a missing "login" key yields
        // null, which matches neither level.
        if (extras == null) {
            extras = new Bundle();
        }
        //无目标
        if (postcard.getUri() == null) {
            callback.onContinue(postcard);
            return;
        }
        String loginType = extras.getString("login");
        // ARouter's route-level int extra, checked alongside the string so either one can set the
        // requirement.
        int loginInt = postcard.getExtra();

        // Level 2 is tested first, so a postcard with "1" in its bundle but an int extra of 2 is
        // held to the isUserLogin check.
        if ("2".equalsIgnoreCase(loginType) || loginInt == 2) {
            BodyApplication.Companion companion = BodyApplication.Companion;
            // With no router service the login state can't be checked, and navigation continues.
            if (companion.getRouterService() != null && !companion.getRouterService().isUserLogin()) {
                navigateToLogin(callback);
                return;
            }
            callback.onContinue(postcard);
            return;
        }

        if ("1".equalsIgnoreCase(loginType) || loginInt == 1) {
            BodyApplication.Companion companion = BodyApplication.Companion;
            if (companion.getRouterService() != null && !companion.getRouterService().isLogin()) {
                navigateToLogin(callback);
                return;
            }
            callback.onContinue(postcard);
            return;
        }

        callback.onContinue(postcard);
    }

    /**
     * 跳转登录界面，回调中判断是否登录成功处理去向
     */
    public final void navigateToLogin(final InterceptorCallback callback) {
        // The held callback is neither continued nor interrupted here; it is handed to
        // LoginRouterManager (as a LoginRouter) once the login page opens.
        ARouter.getInstance().build("/commonkit/login").navigation(null, new NavCallback() {
            @Override
            public void onArrival(Postcard postcard) {
                LoginRouterManager.getShared().register(new LoginRouter(postcard, callback));
            }

            @Override
            public void onInterrupt(Postcard postcard) {
                // If the login page itself is intercepted, the original navigation is interrupted
                // with no exception.
                callback.onInterrupt(null);
            }

            @Override
            public void onLost(Postcard postcard) {
                // A login route that can't be found also interrupts the waiting navigation.
                callback.onInterrupt(null);
            }
        });
    }
}
