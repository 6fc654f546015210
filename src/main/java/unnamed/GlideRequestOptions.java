/*
 * Typed Glide request options: every override calls the matching RequestOptions method and casts
 * the result back, so chained calls keep this subclass as their type. The cast holds because the
 * base methods return either this object or, once autoClone is on, a clone of it, and clone keeps
 * the runtime class. Options stay mutable until lock or autoClone; after lock a setter throws
 * IllegalStateException, while after autoClone each change lands on a fresh copy, which is why
 * most methods carry CheckResult and the returned object must be used.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class GlideRequestOptions extends RequestOptions implements Cloneable {
    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions format(@NonNull DecodeFormat decodeFormat) {
        return (GlideRequestOptions) super.format(decodeFormat);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions frame(@IntRange(from = 0) long frameTimeMicros) {
        // Time of the video frame to decode, in microseconds from the start; the annotation allows
        // only values of 0 or more.
        return (GlideRequestOptions) super.frame(frameTimeMicros);
    }

    @NonNull
    @Override
    public GlideRequestOptions lock() {
        // Returns this same object, not a copy; later setters throw unless autoClone has also been
        // called.
        return (GlideRequestOptions) super.lock();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions onlyRetrieveFromCache(boolean flag) {
        // When true, a load that misses the memory and disk caches fails instead of fetching from
        // the source.
        return (GlideRequestOptions) super.onlyRetrieveFromCache(flag);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions optionalCenterCrop() {
        // The optional forms skip the transformation for resource types that have none registered,
        // while centerCrop, fitCenter and the other required forms fail on such types.
        return (GlideRequestOptions) super.optionalCenterCrop();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions optionalCenterInside() {
        return (GlideRequestOptions) super.optionalCenterInside();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions optionalCircleCrop() {
        return (GlideRequestOptions) super.optionalCircleCrop();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions optionalFitCenter() {
        return (GlideRequestOptions) super.optionalFitCenter();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions optionalTransform(@NonNull Transformation<Bitmap> transformation) {
        return (GlideRequestOptions) super.optionalTransform(transformation);
    }

    @NonNull
    @CheckResult
    @Override
    public <Y> GlideRequestOptions optionalTransform(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        // Applies the transformation only to resources of resourceClass.
        return (GlideRequestOptions) super.optionalTransform(resourceClass, transformation);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions override(int size) {
        // One size sets both width and height, so override(200) equals override(200, 200).
        return (GlideRequestOptions) super.override(size);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions override(int width, int height) {
        return (GlideRequestOptions) super.override(width, height);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions placeholder(@DrawableRes int resourceId) {
        // A resource id and a drawable replace each other, so whichever of placeholder(int) and
        // placeholder(Drawable) is called last wins; error and fallback follow the same rule.
        return (GlideRequestOptions) super.placeholder(resourceId);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions placeholder(@Nullable Drawable drawable) {
        return (GlideRequestOptions) super.placeholder(drawable);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions priority(@NonNull Priority priority) {
        return (GlideRequestOptions) super.priority(priority);
    }

    @NonNull
    @CheckResult
    @Override
    public <Y> GlideRequestOptions set(@NonNull Option<Y> option, @NonNull Y value) {
        // Stores an arbitrary option for decoders and encoders; setting the same option again
        // replaces its value.
        return (GlideRequestOptions) super.set(option, value);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions signature(@NonNull Key key) {
        // The key becomes part of the cache key, so a different key stops earlier cached results
        // from being reused.
        return (GlideRequestOptions) super.signature(key);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions apply(@NonNull BaseRequestOptions<?> baseRequestOptions) {
        // Copies only the options explicitly set on the other object, overwriting the same options
        // here and leaving the rest untouched.
        return (GlideRequestOptions) super.apply(baseRequestOptions);
    }

    @NonNull
    @Override
    public GlideRequestOptions autoClone() {
        // Locks this object and makes every later change apply to a copy, so a shared instance is
        // never altered.
        return (GlideRequestOptions) super.autoClone();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions sizeMultiplier(@FloatRange(from = 0, to = 1) float sizeMultiplier) {
        // Scales the target size, for example 0.5 on a 400 by 300 target decodes at 200 by 150.
        return (GlideRequestOptions) super.sizeMultiplier(sizeMultiplier);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions skipMemoryCache(boolean skip) {
        return (GlideRequestOptions) super.skipMemoryCache(skip);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions theme(@Nullable Resources.Theme theme) {
        return (GlideRequestOptions) super.theme(theme);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions centerCrop() {
        return (GlideRequestOptions) super.centerCrop();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions timeout(@IntRange(from = 0) int timeoutMs) {
        // Timeout in milliseconds; the annotation allows only values of 0 or more.
        return (GlideRequestOptions) super.timeout(timeoutMs);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions centerInside() {
        return (GlideRequestOptions) super.centerInside();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions transform(@NonNull Transformation<Bitmap> transformation) {
        return (GlideRequestOptions) super.transform(transformation);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions circleCrop() {
        return (GlideRequestOptions) super.circleCrop();
    }

    @NonNull
    @CheckResult
    @Override
    public <Y> GlideRequestOptions transform(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        return (GlideRequestOptions) super.transform(resourceClass, transformation);
    }

    @CheckResult
    @Override
    public GlideRequestOptions clone() {
        // The copy is neither locked nor auto-cloning, so it can be changed freely.
        return (GlideRequestOptions) super.clone();
    }

    @SafeVarargs
    @NonNull
    @CheckResult
    @Override
    public final GlideRequestOptions transform(@NonNull Transformation<Bitmap>... transformationArr) {
        // With more than one transformation they run in array order as a single combined
        // transformation.
        return (GlideRequestOptions) super.transform(transformationArr);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions decode(@NonNull Class<?> resourceClass) {
        return (GlideRequestOptions) super.decode(resourceClass);
    }

    @SafeVarargs
    @Deprecated
    @NonNull
    @CheckResult
    @Override
    public final GlideRequestOptions transforms(@NonNull Transformation<Bitmap>... transformationArr) {
        return (GlideRequestOptions) super.transforms(transformationArr);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions useAnimationPool(boolean flag) {
        return (GlideRequestOptions) super.useAnimationPool(flag);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions disallowHardwareConfig() {
        return (GlideRequestOptions) super.disallowHardwareConfig();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions useUnlimitedSourceGeneratorsPool(boolean flag) {
        return (GlideRequestOptions) super.useUnlimitedSourceGeneratorsPool(flag);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy diskCacheStrategy) {
        // Chooses which data, the original source or the transformed resource, is written to and
        // read from the disk cache.
        return (GlideRequestOptions) super.diskCacheStrategy(diskCacheStrategy);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions dontAnimate() {
        return (GlideRequestOptions) super.dontAnimate();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions dontTransform() {
        // Clears every transformation set so far.
        return (GlideRequestOptions) super.dontTransform();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions downsample(@NonNull DownsampleStrategy downsampleStrategy) {
        return (GlideRequestOptions) super.downsample(downsampleStrategy);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions encodeFormat(@NonNull Bitmap.CompressFormat compressFormat) {
        // Format used when a transformed bitmap is written to the disk cache.
        return (GlideRequestOptions) super.encodeFormat(compressFormat);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions encodeQuality(@IntRange(from = 0, to = 100) int quality) {
        // Quality for that encoding, from 0 to 100.
        return (GlideRequestOptions) super.encodeQuality(quality);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions error(@DrawableRes int resourceId) {
        // Shown when the load fails; fallback is shown instead when the model is null.
        return (GlideRequestOptions) super.error(resourceId);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions error(@Nullable Drawable drawable) {
        return (GlideRequestOptions) super.error(drawable);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions fallback(@DrawableRes int resourceId) {
        return (GlideRequestOptions) super.fallback(resourceId);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions fallback(@Nullable Drawable drawable) {
        return (GlideRequestOptions) super.fallback(drawable);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions fitCenter() {
        return (GlideRequestOptions) super.fitCenter();
    }
}
