// Stand-in for uCrop (com.yalantis.ucrop), which no registry here serves. start() opens the crop
// screen (UCropActivity) for a result under REQUEST_CROP, as uCrop does; the screen hands its
// result back to the activity's or fragment's onActivityResult.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.fragment.app.Fragment;


public class UCrop {
    public static final int REQUEST_CROP = 69;
    public static final int RESULT_ERROR = 96;
    public static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    public static final String EXTRA_ERROR = "com.yalantis.ucrop.Error";
    static final String EXTRA_INPUT_URI = "com.yalantis.ucrop.InputUri";
    static final String EXTRA_ASPECT_RATIO_X = "com.yalantis.ucrop.AspectRatioX";
    static final String EXTRA_ASPECT_RATIO_Y = "com.yalantis.ucrop.AspectRatioY";
    static final String EXTRA_MAX_SIZE_X = "com.yalantis.ucrop.MaxSizeX";
    static final String EXTRA_MAX_SIZE_Y = "com.yalantis.ucrop.MaxSizeY";
    static final String EXTRA_COMPRESSION_FORMAT = "com.yalantis.ucrop.CompressionFormatName";
    static final String EXTRA_COMPRESSION_QUALITY = "com.yalantis.ucrop.CompressionQuality";

    private final Uri source;
    private final Uri destination;
    private float aspectX, aspectY;
    private int maxWidth, maxHeight;
    private Options options = new Options();

    private UCrop(Uri source, Uri destination) {
        this.source = source;
        this.destination = destination;
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    public UCrop withAspectRatio(float x, float y) {
        aspectX = x;
        aspectY = y;
        return this;
    }

    public UCrop withMaxResultSize(int width, int height) {
        maxWidth = width;
        maxHeight = height;
        return this;
    }

    public UCrop withOptions(Options options) {
        this.options = options;
        return this;
    }

    /** The crop screen's intent: the source, the destination and the crop settings. */
    public Intent getIntent(Context context) {
        return new Intent(context, UCropActivity.class).putExtra(EXTRA_INPUT_URI, source).putExtra(EXTRA_OUTPUT_URI, destination)
                .putExtra(EXTRA_ASPECT_RATIO_X, aspectX).putExtra(EXTRA_ASPECT_RATIO_Y, aspectY)
                .putExtra(EXTRA_MAX_SIZE_X, maxWidth).putExtra(EXTRA_MAX_SIZE_Y, maxHeight)
                .putExtra(EXTRA_COMPRESSION_FORMAT, options.format.name()).putExtra(EXTRA_COMPRESSION_QUALITY, options.quality);
    }

    /** Opens the crop screen; its result comes back under REQUEST_CROP to the activity's onActivityResult. */
    public void start(Activity activity) {
        activity.startActivityForResult(getIntent(activity), REQUEST_CROP);
    }

    /** Opens the crop screen; its result comes back under REQUEST_CROP to the fragment's onActivityResult. */
    public void start(Context context, Fragment fragment) {
        fragment.startActivityForResult(getIntent(context), REQUEST_CROP);
    }

    public static Uri getOutput(Intent intent) {
        return intent.getParcelableExtra(EXTRA_OUTPUT_URI);
    }

    /** Crop settings; the crop screen here has no toolbar or frame, so only the output format and quality take effect. */
    public static class Options {
        private final Bundle bundle = new Bundle();
        Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
        int quality = 90;

        public void setCompressionFormat(Bitmap.CompressFormat format) {
            this.format = format;
        }

        public void setCompressionQuality(int quality) {
            this.quality = quality;
        }

        public void setHideBottomControls(boolean hide) {
            bundle.putBoolean("hideBottomControls", hide);
        }

        public void setToolbarTitle(String title) {
            bundle.putString("toolbarTitle", title);
        }

        public void setToolbarColor(int color) {
            bundle.putInt("toolbarColor", color);
        }

        public void setStatusBarColor(int color) {
            bundle.putInt("statusBarColor", color);
        }

        public void setCropFrameColor(int color) {
            bundle.putInt("cropFrameColor", color);
        }
    }
}
