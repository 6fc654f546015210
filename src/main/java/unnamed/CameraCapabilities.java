/*
 * Fills the capability collections and flags inherited from zn using legacy Camera.Parameters and
 * the device's camera list. String and int camera values are mapped to enums through ap.a(), and
 * values that map to null are skipped. When invertSizes is true, each stored size has width and
 * height swapped, so 1920x1080 is stored as 1080x1920.
 */
package unnamed;

import android.hardware.Camera;
import android.media.CamcorderProfile;

import androidx.annotation.NonNull;

import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Hdr;
import com.otaliastudios.cameraview.controls.PictureFormat;

import java.util.List;

public class CameraCapabilities extends zn {

    public CameraCapabilities(@NonNull Camera.Parameters params, int cameraId, boolean invertSizes) {
        super();
        ap mapper = ap.a();
        // COLLECTIONS
        Camera.CameraInfo info = new Camera.CameraInfo();
        // Every camera on the device is queried, not only cameraId, so the facing values cover all
        // cameras.
        int camerasCount = Camera.getNumberOfCameras();
        for (int i = 0; i < camerasCount; i++) {
            Camera.getCameraInfo(i, info);
            Facing facing = mapper.f(info.facing);
            if (facing != null) {
                a.add(facing);
            }
        }

        // Flash.OFF is added first, so b is non-empty even when the flash mode list is null.
        b.add(Flash.OFF);
        List<String> flashModes = params.getSupportedFlashModes();
        if (flashModes != null) {
            for (String flashMode : flashModes) {
                Flash flash = mapper.g(flashMode);
                if (flash != null) {
                    b.add(flash);
                }
            }
        }

        c.add(Hdr.OFF);
        // HDR values come from the scene mode list; scene modes for which mapper.h returns null
        // are dropped.
        List<String> hdrModes = params.getSupportedSceneModes();
        if (hdrModes != null) {
            for (String hdrMode : hdrModes) {
                Hdr hdr = mapper.h(hdrMode);
                if (hdr != null) {
                    c.add(hdr);
                }
            }
        }

        List<Camera.Size> pictureSizes = params.getSupportedPictureSizes();
        for (Camera.Size size : pictureSizes) {
            int width = invertSizes ? size.height : size.width;
            int height = invertSizes ? size.width : size.height;
            d.add(new js(width, height));
            f.add(is.p(width, height));
        }

        // Video sizes are limited to the camcorder profile's frame size.
        CamcorderProfile profile =
                er.a(cameraId, new js(Integer.MAX_VALUE, Integer.MAX_VALUE));
        js shootingSize = new js(profile.videoFrameWidth, profile.videoFrameHeight);

        List<Camera.Size> videoSizes = params.getSupportedVideoSizes();
        if (videoSizes != null) {
            for (Camera.Size size : videoSizes) {
                // The limit check compares the device's unswapped width and height against
                // shootingSize.o() and n(); the swap applies only to what is stored.
                if (size.width <= shootingSize.o() && size.height <= shootingSize.n()) {
                    int width = invertSizes ? size.height : size.width;
                    int height = invertSizes ? size.width : size.height;
                    e.add(new js(width, height));
                    g.add(is.p(width, height));
                }
            }
        } else {
            // Without a video size list, preview sizes within the same profile limit are used as
            // video sizes instead.
            List<Camera.Size> previewSizes = params.getSupportedPreviewSizes();
            for (Camera.Size size : previewSizes) {
                if (size.width <= shootingSize.o() && size.height <= shootingSize.n()) {
                    int width = invertSizes ? size.height : size.width;
                    int height = invertSizes ? size.width : size.height;
                    e.add(new js(width, height));
                    g.add(is.p(width, height));
                }
            }
        }

        List<String> focusModes = params.getSupportedFocusModes();
        // Only the "auto" focus mode sets n; a list holding only other modes leaves it false.
        n = focusModes.contains("auto");

        j = params.isZoomSupported();
        // Exposure bounds are step counts, and multiplying them by the step gives the range: -12
        // and 12 with a step of 0.5 give -6 and 6.
        k = params.getMinExposureCompensation() != 0
                || params.getMaxExposureCompensation() != 0;
        float exposureStep = params.getExposureCompensationStep();
        l = params.getMinExposureCompensation() * exposureStep;
        m = params.getMaxExposureCompensation() * exposureStep;

        // Preview FPS ranges come scaled by 1000, so [15000, 30000] becomes 15 and 30. o keeps the
        // lowest minimum and p the highest maximum over all ranges; an empty list leaves both
        // start values in place.
        o = Float.MAX_VALUE;
        p = -Float.MAX_VALUE;
        for (int[] range : params.getSupportedPreviewFpsRange()) {
            float min = range[0] / 1000f;
            float max = range[1] / 1000f;
            o = Math.min(o, min);
            p = Math.max(p, max);
        }

        h.add(PictureFormat.JPEG);

        // ImageFormat.NV21
        this.i.add(17);
    }
}
