/*
 * onCreate builds an AndServer web server, onStartCommand starts it and onDestroy shuts it down.
 * The listener turns the server's callbacks into ServerMessage events on the default EventBus: 1
 * with the host address, 2 with the exception message, 3 on stop. The server field is shared by
 * the lifecycle methods and the listener, so onCreate must run before either uses it.
 */
package com.vv.debugtool.server;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.vv.debugtool.server.bean.ServerMessage;
import com.yanzhenjie.andserver.AndServer;
import com.yanzhenjie.andserver.Server;

import org.greenrobot.eventbus.EventBus;

import java.util.concurrent.TimeUnit;

import unnamed.DebugServerManager;

/**
 * Runs the Wi-Fi debug server while the service lives, on the port DebugServerManager names, and
 * posts a ServerMessage when it starts, fails or stops.
 */
public class CoreService extends Service {
    private Server server;

    @Override
    public void onCreate() {
        super.onCreate();
        server = (Server) AndServer.webServer(this)
                .port(DebugServerManager.getInstance(this).getPort())
                .timeout(10, TimeUnit.SECONDS)
                .listener(new Server.ServerListener() {
                    @Override
                    public void onStarted() {
                        // server is assigned by the time the server starts, so its bound address
                        // can be read here.
                        EventBus.getDefault().post(new ServerMessage(1, server.getInetAddress().getHostAddress()));
                    }

                    @Override
                    public void onStopped() {
                        EventBus.getDefault().post(new ServerMessage(3, null));
                    }

                    @Override
                    public void onException(Exception e) {
                        EventBus.getDefault().post(new ServerMessage(2, e.getMessage()));
                    }
                })
                .build();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A repeated start command leaves a running server alone instead of starting it twice.
        if (!server.isRunning()) {
            server.startup();
        }
        // START_STICKY asks the system to recreate a killed service, and recreating it builds and
        // starts the server again.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        server.shutdown();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
