// Stand-in for uCrop's crop screen (com.yalantis.ucrop.UCropActivity), which no registry here serves.
// It has no crop frame to drag: on opening it crops the source at once - the centred largest area of
// the requested aspect ratio, scaled down to the maximum size - writes it to the destination in the
// chosen format and closes with the result (RESULT_OK with the output uri, or RESULT_ERROR with the error).
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        Intent result = new Intent();
        try {
            Uri source = in.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
            Uri destination = in.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
            float aspectX = in.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0), aspectY = in.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0);
            int maxWidth = in.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0), maxHeight = in.getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, 0);
            Bitmap bitmap;
            try (InputStream is = getContentResolver().openInputStream(source)) {
                bitmap = BitmapFactory.decodeStream(is);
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
            Bitmap.CompressFormat format = Bitmap.CompressFormat.valueOf(in.getStringExtra(UCrop.EXTRA_COMPRESSION_FORMAT));
            try (OutputStream os = new FileOutputStream(destination.getPath())) {  // as uCrop, a file uri
                out.compress(format, in.getIntExtra(UCrop.EXTRA_COMPRESSION_QUALITY, 90), os);
            }
            setResult(RESULT_OK, result.putExtra(UCrop.EXTRA_OUTPUT_URI, destination));
        } catch (Exception e) {
            setResult(UCrop.RESULT_ERROR, result.putExtra(UCrop.EXTRA_ERROR, e));
        }
        finish();
    }
}
