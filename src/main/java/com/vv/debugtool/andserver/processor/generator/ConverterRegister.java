package com.vv.debugtool.andserver.processor.generator;

import android.content.Context;

import com.yanzhenjie.andserver.register.OnRegister;
import com.yanzhenjie.andserver.register.Register;

import unnamed.JsonBodyMessageConverter;

/** Sets the debug server's JSON writer (AndServer loads it by this name). */
public final class ConverterRegister implements OnRegister {

    @Override
    public void onRegister(Context context, String group, Register register) {
        if ("default".equals(group)) {
            register.setConverter(new JsonBodyMessageConverter());
        }
    }
}
