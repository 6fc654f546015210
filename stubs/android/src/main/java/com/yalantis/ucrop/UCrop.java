// Stand-in for uCrop (com.yalantis.ucrop), which no registry here serves. There is no crop screen:
// start() crops the source at once - the centred largest area of the requested aspect ratio, scaled
// down to the maximum size - writes it to the destination in the chosen format, and returns the
// result under REQUEST_CROP to the activity's or fragment's onActivityResult.
package com.yalantis.ucrop;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import java.io.InputStream;
import java.io.OutputStream;

public class UCrop {
    public static final int REQUEST_CROP = 69;
    public static final int RESULT_ERROR = 96;
    public static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    public static final String EXTRA_ERROR = "com.yalantis.ucrop.Error";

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

    public void start(final Activity activity) {
        final Intent result = new Intent();
        final int code = crop(activity, result);
        try {
            activity.createPendingResult(REQUEST_CROP, result, PendingIntent.FLAG_ONE_SHOT).send(code);
        } catch (PendingIntent.CanceledException ignored) {
            // the activity is gone
        }
    }

    public void start(Context context, final Fragment fragment) {
        final Intent result = new Intent();
        final int code = crop(context, result);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (fragment.isAdded()) fragment.onActivityResult(REQUEST_CROP, code, result);
            }
        });
    }

    public static Uri getOutput(Intent intent) {
        return intent.getParcelableExtra(EXTRA_OUTPUT_URI);
    }

    private int crop(Context context, Intent result) {
        try {
            Bitmap bitmap;
            try (InputStream in = context.getContentResolver().openInputStream(source)) {
                bitmap = BitmapFactory.decodeStream(in);
            }
            if (bitmap == null) throw new IllegalArgumentException("cannot decode " + source);
            int w = bitmap.getWidth(), h = bitmap.getHeight();
            int cw = w, ch = h;
            if (aspectX > 0 && aspectY > 0) {
                if (w * aspectY > h * aspectX) cw = Math.round(h * aspectX / aspectY);
                else ch = Math.round(w * aspectY / aspectX);
            }
            Bitmap out = Bitmap.createBitmap(bitmap, (w - cw) / 2, (h - ch) / 2, cw, ch);
            if (maxWidth > 0 && maxHeight > 0 && (cw > maxWidth || ch > maxHeight)) {
                float scale = Math.min((float) maxWidth / cw, (float) maxHeight / ch);
                out = Bitmap.createScaledBitmap(out, Math.max(1, Math.round(cw * scale)), Math.max(1, Math.round(ch * scale)), true);
            }
            try (OutputStream os = context.getContentResolver().openOutputStream(destination)) {
                out.compress(options.format, options.quality, os);
            }
            result.putExtra(EXTRA_OUTPUT_URI, destination);
            return Activity.RESULT_OK;
        } catch (Exception e) {
            result.putExtra(EXTRA_ERROR, e);
            return RESULT_ERROR;
        }
    }

    /** Crop settings; with no crop screen here only the output format and quality take effect. */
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
