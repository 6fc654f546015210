package com.vv.debugtool.andserver.processor.generator;

import android.content.Context;

import com.yanzhenjie.andserver.register.OnRegister;
import com.yanzhenjie.andserver.register.Register;

import unnamed.MockApiRoutes;

/** Hands the debug API's route table to the Wi-Fi debug server (AndServer loads it by this name). */
public final class AdapterRegister implements OnRegister {

    @Override
    public void onRegister(Context context, String group, Register register) {
        if ("default".equals(group)) {
            register.addAdapter(new MockApiRoutes());
        }
    }
}
