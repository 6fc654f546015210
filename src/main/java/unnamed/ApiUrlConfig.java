package unnamed;

import android.text.TextUtils;

import org.jetbrains.annotations.NotNull;

public final class ApiUrlConfig {
    @NotNull
    public static final ApiUrlConfig INSTANCE = new ApiUrlConfig();

    /**
     * Only while TrackingHelper reports enabled can the "changed_host" preference override the
     * host. An empty stored value falls back to the setting "shop.api.host" (a system property).
     */
    @NotNull
    public static String getHost() {
        if (TrackingHelper.Companion.isEnabled()) {
            String changedHost = PreferenceStore2.INSTANCE.getValue("changed_host", "", "vova_sharedpreferences");
            if (!TextUtils.isEmpty(changedHost)) {
                return changedHost;
            }
        }
        return System.getProperty("shop.api.host", "api.shop.example");
    }

    /**
     * Uses the same override rule as getHost, reading "changed_protocol", then the setting
     * "shop.api.protocol". The default already includes the "://" separator.
     */
    @NotNull
    public static String getProtocol() {
        if (TrackingHelper.Companion.isEnabled()) {
            String changedProtocol = PreferenceStore2.INSTANCE.getValue("changed_protocol", "", "vova_sharedpreferences");
            if (!TextUtils.isEmpty(changedProtocol)) {
                return changedProtocol;
            }
        }
        return System.getProperty("shop.api.protocol", "https://");
    }
}
