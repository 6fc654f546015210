package com.vv.debugtool.andserver.processor.generator;

import android.content.Context;

import com.yanzhenjie.andserver.register.OnRegister;
import com.yanzhenjie.andserver.register.Register;

import unnamed.AndServerLoggingFilter;

/** Adds the debug server's request log and CORS headers (AndServer loads it by this name). */
public final class InterceptorRegister implements OnRegister {

    @Override
    public void onRegister(Context context, String group, Register register) {
        if ("default".equals(group)) {
            register.addInterceptor(new AndServerLoggingFilter());
        }
    }
}
