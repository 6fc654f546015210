package unnamed;

import android.text.TextUtils;

import org.jetbrains.annotations.NotNull;

public final class ApiUrlConfig {
    @NotNull
    public static final ApiUrlConfig INSTANCE = new ApiUrlConfig();

    /**
     * Only while TrackingHelper reports enabled can the "changed_host" preference override the
     * host. An empty stored value falls back to the default.
     */
    @NotNull
    public final String getHost() {
        if (TrackingHelper.Companion.isEnabled()) {
            String s = (String) PreferenceStore2.getValue$default(PreferenceStore2.INSTANCE, "changed_host", "", null, 4, null);
            if (!TextUtils.isEmpty(s)) {
                return s;
            }
        }
        return "api.shop.example";
    }

    /**
     * Uses the same override rule as getHost, reading "changed_protocol". The default already
     * includes the "://" separator.
     */
    @NotNull
    public final String getProtocol() {
        if (TrackingHelper.Companion.isEnabled()) {
            String s = (String) PreferenceStore2.getValue$default(PreferenceStore2.INSTANCE, "changed_protocol", "", null, 4, null);
            if (!TextUtils.isEmpty(s)) {
                return s;
            }
        }
        return "https://";
    }
}
