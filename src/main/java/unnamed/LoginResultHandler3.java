/*
 * Contract for handling a login outcome. It receives the result, register type, platform and an
 * optional authentication, and returns a boolean.
 */
package unnamed;

import com.vv.commonkit.bean.Authentication;
import com.vv.commonkit.login.LoginPlatform;
import com.vv.commonkit.login.LoginRegisterType;
import com.vv.commonkit.login.LoginResponseResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface LoginResultHandler3 {
    boolean handleLogin(@NotNull LoginResponseResult result, @NotNull LoginRegisterType registerType, @NotNull LoginPlatform platform, @Nullable Authentication authentication);
}
