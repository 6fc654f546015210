/*
 * Connection that fetches the bytes at its URL and decodes them into a BitmapDrawable built
 * against the system Resources.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;

import com.adyen.checkout.core.api.Connection;
import com.adyen.checkout.core.log.Logger;

import java.io.IOException;

public final class BitmapDownloadConnection extends Connection<BitmapDrawable> {
    public static final String TAG = LogTagProvider.getTag();

    public BitmapDownloadConnection(@NonNull String url) {
        super(url);
    }

    @Override
    @NonNull
    public BitmapDrawable call() throws IOException {
        // Passes only the URL's hash code to Logger2.f, not the URL text.
        Logger2.f(TAG, "call - " + getUrl().hashCode());
        byte[] bytes = get();
        // Decodes the whole array as one image at full size, with no decoding options.
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        return new BitmapDrawable(Resources.getSystem(), bitmap);
    }
}
