/*
 * Base64-encodes a string's bytes in the platform default charset as a single line.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;

import java.nio.charset.Charset;

public class Base64Util {
    public static String base64Encode(@NonNull String text) {
        String encoded = "";
        // Null and empty input both return an empty string. NO_WRAP keeps line breaks out of the
        // output, e.g. "hi" gives "aGk=".
        if (TextUtils.isEmpty(text)) {
            return encoded;
        }
        encoded = Base64.encodeToString(text.getBytes(Charset.defaultCharset()), Base64.NO_WRAP);
        return encoded;
    }
}
