package unnamed;

import androidx.annotation.NonNull;

import com.otaliastudios.cameraview.controls.Audio;
import com.otaliastudios.cameraview.controls.AudioCodec;
import com.otaliastudios.cameraview.controls.Engine;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Grid;
import com.otaliastudios.cameraview.controls.Hdr;
import com.otaliastudios.cameraview.controls.Mode;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.controls.Preview;
import com.otaliastudios.cameraview.controls.VideoCodec;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Holds information about the current camera device and it's capabilities.
 * This means: available sizes, flash modes, focus, etc.
 */
public abstract class CameraOptions2 {

    /**
     * The initial capacities are sizing hints only. Duplicate entries collapse only through the
     * element types' equals and hashCode.
     */
    public Set<Facing> supportedFacings = new HashSet<>(2);
    public Set<Flash> supportedFlashes = new HashSet<>(4);
    public Set<Hdr> supportedHdrs = new HashSet<>(2);
    public Set<CameraSize> pictureSizes = new HashSet<>(15);
    public Set<CameraSize> videoSizes = new HashSet<>(5);
    public Set<CaptureFormat> previewFormats = new HashSet<>(4);
    public Set<CaptureFormat> audioCodecs = new HashSet<>(3);
    public Set<PictureFormat> supportedPictureFormats = new HashSet<>(2);
    public Set<Integer> supportedFrameRates = new HashSet<>(2);

    /**
     * Every support flag stays false until it is assigned.
     */
    public boolean exposureSupported;

    /**
     * All four zoom and exposure bounds read 0 until they are assigned.
     */
    public final float getMaxZoom() {
        return maxZoom;
    }

    public final float getMinZoom() {
        return minZoom;
    }

    public final float getMaxExposure() {
        return maxExposure;
    }

    public final float getMinExposure() {
        return minExposure;
    }

    /**
     * Returns a collection of supported values for the given
     * {@link ControlValue} class.
     *
     * @param controlValueClass a class extending {@link ControlValue}
     * @param <T>               the class type
     * @return a collection of supported values
     */
    @NonNull
    public final <T extends ControlValue> Collection<T> getSupportedValues(@NonNull Class<T> controlValueClass) {
        // Matching uses the exact class, so subclasses of a listed type fall through to the empty
        // list. Audio, Grid, Mode, VideoCodec, AudioCodec, Engine and Preview always report every
        // enum constant, whatever the device. Only Facing, Flash, Hdr and PictureFormat consult
        // the device sets.
        if (controlValueClass.equals(Audio.class)) {
            //noinspection unchecked
            return (Collection<T>) Arrays.asList(Audio.values());
        } else if (controlValueClass.equals(Facing.class)) {
            //noinspection unchecked
            return (Collection<T>) getSupportedFacings();
        } else if (controlValueClass.equals(Flash.class)) {
            //noinspection unchecked
            return (Collection<T>) getSupportedFlashes();
        } else if (controlValueClass.equals(Grid.class)) {
            //noinspection unchecked
            return (Collection<T>) Arrays.asList(Grid.values());
        } else if (controlValueClass.equals(Hdr.class)) {
            //noinspection unchecked
            return (Collection<T>) getSupportedHdrs();
        } else if (controlValueClass.equals(Mode.class)) {
            //noinspection unchecked
            return (Collection<T>) Arrays.asList(Mode.values());
        } else if (controlValueClass.equals(VideoCodec.class)) {
            //noinspection unchecked
            return (Collection<T>) Arrays.asList(VideoCodec.values());
        } else if (controlValueClass.equals(AudioCodec.class)) {
            //noinspection unchecked
            return (Collection<T>) Arrays.asList(AudioCodec.values());
        } else if (controlValueClass.equals(Engine.class)) {
            //noinspection unchecked
            return (Collection<T>) Arrays.asList(Engine.values());
        } else if (controlValueClass.equals(Preview.class)) {
            //noinspection unchecked
            return (Collection<T>) Arrays.asList(Preview.values());
        } else if (controlValueClass.equals(PictureFormat.class)) {
            //noinspection unchecked
            return (Collection<T>) getSupportedPictureFormats();
        } else {
            // An unlisted class gives an empty list, never null.
            return Collections.emptyList();
        }
    }

    /**
     * Returns supported camera facings as an immutable collection.
     *
     * @return immutable collection
     */
    @NonNull
    public final Collection<Facing> getSupportedFacings() {
        // This is a read-only view, so later changes to the backing set show through, while
        // callers cannot modify it.
        return Collections.unmodifiableSet(supportedFacings);
    }

    /**
     * Returns supported flash modes as an immutable collection.
     *
     * @return immutable collection
     */
    @NonNull
    public final Collection<Flash> getSupportedFlashes() {
        return Collections.unmodifiableSet(supportedFlashes);
    }

    /**
     * Returns supported hdr modes as an immutable collection.
     *
     * @return immutable collection
     */
    @NonNull
    public final Collection<Hdr> getSupportedHdrs() {
        return Collections.unmodifiableSet(supportedHdrs);
    }

    /**
     * Returns supported picture formats as an immutable collection.
     *
     * @return immutable collection
     */
    @NonNull
    public final Collection<PictureFormat> getSupportedPictureFormats() {
        return Collections.unmodifiableSet(supportedPictureFormats);
    }

    /**
     * Returns a list of available picture sizes as an immutable collection.
     *
     * @return immutable collection
     */
    @NonNull
    public final Collection<CameraSize> getPictureSizes() {
        return Collections.unmodifiableSet(pictureSizes);
    }

    /**
     * Returns a list of available video sizes as an immutable collection.
     *
     * @return immutable collection
     */
    @NonNull
    public final Collection<CameraSize> getVideoSizes() {
        return Collections.unmodifiableSet(videoSizes);
    }

    /**
     * Returns true if auto focus is supported.
     *
     * @return whether auto focus is supported
     */
    public final boolean isAutoFocusSupported() {
        return autoFocusFlag;
    }

    public boolean autoFocusFlag;

    /**
     * Returns true if exposure correction is supported.
     *
     * @return whether exposure is supported
     */
    public final boolean isExposureSupported() {
        return exposureSupported;
    }

    /**
     * Returns true if the value is supported.
     *
     * @param value a value
     * @return true if supported
     */
    public final boolean isSupported(@NonNull ControlValue value) {
        // The lookup uses the value's runtime class, so a value of an unlisted type always reports
        // false.
        return getSupportedValues(value.getClass()).contains(value);
    }

    /**
     * Returns true if zoom is supported.
     *
     * @return whether zoom is supported
     */
    public final boolean isZoomSupported() {
        return zoomSupported;
    }

    public boolean zoomSupported;
    public float minZoom;
    public float maxZoom;
    public float minExposure;
    public float maxExposure;
}
