/*
 * Builds an AutoFocusMarker from a class name read from a styled attribute array, using reflection
 * and the class's no-argument constructor.
 */
package unnamed;

import android.content.res.TypedArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.otaliastudios.cameraview.R;

public class CameraAutoFocusMarkerLoader {
    public AutoFocusMarker autoFocusMarker = null;

    public CameraAutoFocusMarkerLoader(@NonNull TypedArray source) {
        String className = source.getString(R.styleable.CameraView_cameraAutoFocusMarker);
        if (className != null) {
            // An unknown class, a missing no-argument constructor or a type that is not an
            // AutoFocusMarker is swallowed here, which leaves the marker null.
            try {
                Class<?> markerClass = Class.forName(className);
                autoFocusMarker = (AutoFocusMarker) markerClass.newInstance();
            } catch (Exception ignored) { }
        }
    }

    @Nullable
    public AutoFocusMarker getAutoFocusMarker() {
        return autoFocusMarker;
    }
}
