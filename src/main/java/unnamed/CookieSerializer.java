/*
 * Turns an AndServer cookie into its non-null string form.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.yanzhenjie.andserver.http.cookie.Cookie;

public interface CookieSerializer {

    @NonNull
    String serialize(@NonNull Cookie cookie);
}
