/*
 * Wraps each builder call of Glide's RequestBuilder so the chain stays typed as GlideRequest:
 * every override calls the superclass method and casts what it returns. The cast holds because
 * those methods hand back this builder, or a clone of it, which keeps its class. The class-wide
 * unchecked warning covers these casts. TranscodeType is the result the request decodes into, such
 * as Drawable or Bitmap.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.BaseRequestOptions;

import java.io.File;

/**
 * The app's typed request builder, made by AppRequestManager: the loading methods keep the
 * GlideRequest type so callers can hold and chain it.
 */
@SuppressWarnings("unchecked")
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> {
    /**
     * Package-private, so only code in this package can make one; transcodeClass fixes what into()
     * later receives.
     */
    GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager, @NonNull Class<TranscodeType> transcodeClass,
                 @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Options given here are merged over the ones already set, and a later call wins for the same
     * setting.
     */
    @NonNull @Override
    public GlideRequest<TranscodeType> apply(@NonNull BaseRequestOptions<?> options) { return (GlideRequest<TranscodeType>) super.apply(options); }
    /**
     * Takes any model Glide has a loader for; the typed overloads below are chosen at compile time
     * when the argument's static type matches.
     */
    @NonNull @Override
    public GlideRequest<TranscodeType> load(@Nullable Object model) { return (GlideRequest<TranscodeType>) super.load(model); }
    @NonNull @Override
    public GlideRequest<TranscodeType> load(@Nullable String model) { return (GlideRequest<TranscodeType>) super.load(model); }
    @NonNull @Override
    public GlideRequest<TranscodeType> load(@Nullable Uri model) { return (GlideRequest<TranscodeType>) super.load(model); }
    @NonNull @Override
    public GlideRequest<TranscodeType> load(@Nullable File model) { return (GlideRequest<TranscodeType>) super.load(model); }
    @NonNull @Override
    public GlideRequest<TranscodeType> load(@Nullable Integer model) { return (GlideRequest<TranscodeType>) super.load(model); }
    @NonNull @Override
    public GlideRequest<TranscodeType> load(@Nullable Drawable model) { return (GlideRequest<TranscodeType>) super.load(model); }
    @NonNull @Override
    public GlideRequest<TranscodeType> load(@Nullable Bitmap model) { return (GlideRequest<TranscodeType>) super.load(model); }
    @NonNull @Override
    public GlideRequest<TranscodeType> load(@Nullable byte[] model) { return (GlideRequest<TranscodeType>) super.load(model); }
    @NonNull @Override
    public GlideRequest<TranscodeType> centerCrop() { return (GlideRequest<TranscodeType>) super.centerCrop(); }
    @NonNull @Override
    public GlideRequest<TranscodeType> centerInside() { return (GlideRequest<TranscodeType>) super.centerInside(); }
    @NonNull @Override
    public GlideRequest<TranscodeType> fitCenter() { return (GlideRequest<TranscodeType>) super.fitCenter(); }
    /**
     * Drops the transformations set so far, including a scale set by centerCrop, centerInside or
     * fitCenter.
     */
    @NonNull @Override
    public GlideRequest<TranscodeType> dontTransform() { return (GlideRequest<TranscodeType>) super.dontTransform(); }
    /**
     * Resource ids shown while loading (placeholder) and when the load fails (error); the Drawable
     * overloads take a ready image instead.
     */
    @NonNull @Override
    public GlideRequest<TranscodeType> placeholder(int resourceId) { return (GlideRequest<TranscodeType>) super.placeholder(resourceId); }
    @NonNull @Override
    public GlideRequest<TranscodeType> error(int resourceId) { return (GlideRequest<TranscodeType>) super.error(resourceId); }
    @NonNull @Override
    public GlideRequest<TranscodeType> placeholder(@Nullable Drawable drawable) { return (GlideRequest<TranscodeType>) super.placeholder(drawable); }
    @NonNull @Override
    public GlideRequest<TranscodeType> error(@Nullable Drawable drawable) { return (GlideRequest<TranscodeType>) super.error(drawable); }
    @NonNull @Override
    public GlideRequest<TranscodeType> circleCrop() { return (GlideRequest<TranscodeType>) super.circleCrop(); }
    /**
     * Width and height in pixels the image is decoded at, instead of the target view's size.
     */
    @NonNull @Override
    public GlideRequest<TranscodeType> override(int width, int height) { return (GlideRequest<TranscodeType>) super.override(width, height); }
    @NonNull @Override @SafeVarargs
    public final GlideRequest<TranscodeType> transform(@NonNull com.bumptech.glide.load.Transformation<Bitmap>... transformations) { return (GlideRequest<TranscodeType>) super.transform(transformations); }
}
