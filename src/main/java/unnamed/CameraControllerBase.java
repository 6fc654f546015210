/*
 * Abstract camera engine base that adds a shared logger named after its own simple class name and
 * passes both callbacks unchanged to AbstractCameraEngine.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.otaliastudios.cameraview.CameraLogger;

public abstract class CameraControllerBase extends AbstractCameraEngine {

  public static final CameraLogger LOGGER = CameraLogger.create(CameraControllerBase.class.getSimpleName());

  public CameraControllerBase(@NonNull CameraSetup.Callback callback,
                              @Nullable AbstractCameraEngine.EventCallback eventCallback) {
    super(callback, eventCallback);
  }

}
