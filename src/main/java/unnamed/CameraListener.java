/*
 * Base class for camera event callbacks. Every method has an empty body, so a subclass overrides
 * only the events it cares about and the rest do nothing. Each is marked @UiThread, so
 * implementations are expected to run on the main thread and should not block it.
 */
package unnamed;

import android.graphics.PointF;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;

import com.otaliastudios.cameraview.CameraException;

public abstract class CameraListener {

    @UiThread
    public void onCameraOpened(@NonNull CameraOptions options) {}

    @UiThread
    public void onCameraClosed() {}

    @UiThread
    public void onCameraError(@NonNull CameraException exception) {}

    @UiThread
    public void onPictureTaken(@NonNull CameraOptions2 result) {}

    @UiThread
    public void onVideoTaken(@NonNull VideoResult result) {}

    @UiThread
    public void onVideoRecordingStart() {}

    @UiThread
    public void onVideoRecordingEnd() {}

    /**
     * fingers is nullable, so overrides must check it before reading touch points, while bounds is
     * always non-null.
     */
    @UiThread
    public void onExposureCorrectionChanged(float newValue,
                                            @NonNull float[] bounds,
                                            @Nullable PointF[] fingers) {}

    @UiThread
    public void onZoomChanged(float newValue, @NonNull float[] bounds, @Nullable PointF[] fingers) {}

    @UiThread
    public void onFocusStart(@NonNull PointF where) {}

    @UiThread
    public void onFocusEnd(boolean success, @NonNull PointF where) {}

    @UiThread
    public void onOrientationChanged(int orientation) {}
}
