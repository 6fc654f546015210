// Stand-in for Google Tag Manager's TagManager (play-services-tagmanager), which no registry here
// serves. There is no container download: loading a container answers with a holder whose status
// says the service is not available.
package com.google.android.gms.tagmanager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

import java.util.concurrent.TimeUnit;

public class TagManager {
    private static TagManager instance;
    private final DataLayer dataLayer = new DataLayer();
    private boolean verbose;

    public static synchronized TagManager getInstance(Context context) {
        if (instance == null) instance = new TagManager();
        return instance;
    }

    public void setVerboseLoggingEnabled(boolean enabled) {
        verbose = enabled;
    }

    public DataLayer getDataLayer() {
        return dataLayer;
    }

    public ContainerLoad loadContainerPreferNonDefault(String containerId, int defaultContainerResourceId) {
        return new ContainerLoad();
    }

    /** The pending load of a container. */
    public static class ContainerLoad {
        public void setResultCallback(final ResultCallback<ContainerHolder> callback, long timeout, TimeUnit unit) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.onResult(new ContainerHolder(new Status(CommonStatusCodes.API_NOT_CONNECTED, "Tag Manager is not available")));
                }
            });
        }
    }
}
