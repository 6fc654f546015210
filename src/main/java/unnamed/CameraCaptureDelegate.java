/*
 * A capture state that forwards each capture and session callback first to its own superclass and
 * then to the object returned by getDelegate. When the session is configured, it also subscribes
 * to the delegate's state changes, copies each new state into itself with setState, and
 * unsubscribes once the state reaches Integer.MAX_VALUE. getDelegate is called on every callback,
 * so it must return a non-null object each time.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(21)
public abstract class CameraCaptureDelegate extends CaptureStateBase {
    @Override
    public void onCaptureCompleted(@NonNull CaptureHolder session, @NonNull CaptureRequest request, @NonNull TotalCaptureResult result) {
        super.onCaptureCompleted(session,  request,  result);
        getDelegate().onCaptureCompleted(session,  request , result);
    }

    @Override
    public void onCaptureStarted(@NonNull CaptureHolder session, @NonNull CaptureRequest request) {
        super.onCaptureStarted(session, request);
        getDelegate().onCaptureStarted(session, request);
    }

    @Override
    public void onCaptureProgressed(@NonNull CaptureHolder session, @NonNull CaptureRequest request, @NonNull CaptureResult result) {
        super.onCaptureProgressed(session,  request,  result);
        getDelegate().onCaptureProgressed(session,  request, result );
    }

    @Override
    public void onStart(@NonNull CaptureHolder session) {
        super.onStart(session);
        getDelegate().onStart(session);
    }

    @Override
    public void onConfigured(@NonNull CaptureHolder session) {
        super.onConfigured(session);

        // The listener is registered before onConfigured is forwarded, so state changes the
        // delegate makes while it handles that call are already copied here.
        getDelegate().addCallback(new CameraSessionListener() {
            @Override
            public void onStateChanged(@NonNull CameraSessionHandle session, int state) {
                CameraCaptureDelegate.this.setState(state);
                if(state == Integer.MAX_VALUE){
                    session.removeCallback(this);//到达最终状态后移除监听
                }
            }
        });

        getDelegate().onConfigured(session);
    }

    @NonNull
    public abstract CaptureStateBase getDelegate();
}
