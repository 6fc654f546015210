/*
 * Singleton that reads a list of splash ads cached as JSON in preferences and picks one to show.
 * The preference key is built by getSplashAdKey from the selected web language and the selected
 * country, and getCachedSplashAd looks it up, so ads cached for one language or country are never
 * offered under another.
 */
package unnamed;

import com.ixviria.android.model.SplashAdvertisingData;
import com.ixviria.android.model.SplashScreensApiData;
import com.vv.bodylib.vbody.utils.CountryUtil;
import com.vv.bodylib.vbody.utils.LanguageUtil;
import com.vv.rootlib.log.ErrorLogger;
import com.vv.rootlib.utils.json.GsonBuildUtils;

import java.io.File;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SplashAdCache {
    @NotNull
    public static final SplashAdCache INSTANCE = new SplashAdCache();

    @NotNull
    public final String getSplashAdKey() {
        // For example, language value en with country code US gives the key splash_ad_en_US.
        return "splash_ad_" + LanguageUtil.INSTANCE.getSelectedLanguageValueForWeb() + '_' + CountryUtil.INSTANCE.getSelectedCountryCode();
    }

    /**
     * Returns the first cached splash ad whose image file exists and whose time window
     * contains the current time, or null.
     */
    @Nullable
    public final SplashAdvertisingData getCachedSplashAd() {
        // A missing entry falls back to an empty string rather than null.
        String cachedValue = (String) PreferenceStore2.INSTANCE.get(getSplashAdKey(), "");
        Object parsed;
        try {
            parsed = GsonBuildUtils.INSTANCE.getGson().fromJson(cachedValue, SplashScreensApiData.class);
        } catch (Exception e) {
            // Malformed JSON is reported and treated as no cached data, so the method returns null
            // instead of throwing.
            ErrorLogger.ErrorReporter.report(e);
            parsed = null;
        }
        SplashScreensApiData apiData = (SplashScreensApiData) parsed;
        if (apiData != null) {
            Iterable splashScreens = apiData.getSplash_screens();
            if (splashScreens != null) {
                // Ads are checked in list order and the first one that passes wins; null entries
                // fail every check and are skipped.
                for (Object element : splashScreens) {
                    SplashAdvertisingData ad = (SplashAdvertisingData) element;
                    String imageFilePath;
                    boolean hasImagePath = ad != null && (imageFilePath = ad.getImageFilePath()) != null
                            && !StringsKt.isBlank(imageFilePath);
                    String imageFilePathForFile;
                    boolean imageExists;
                    if (ad != null && (imageFilePathForFile = ad.getImageFilePath()) != null) {
                        imageExists = new File(imageFilePathForFile).exists();
                    } else {
                        imageExists = false;
                    }
                    long timeStart = StringExtKt.toLong(ad != null ? ad.getTime_start() : null);
                    long timeEnd = StringExtKt.toLong(ad != null ? ad.getTime_end() : null);
                    // Start and end are compared with the current time in seconds, so both bounds
                    // are taken as epoch seconds; with start 1000 and end 2000, second 1500
                    // matches and so does 2000, as both ends are inclusive.
                    long nowSeconds = System.currentTimeMillis() / 1000;
                    if (hasImagePath && imageExists && nowSeconds >= timeStart && nowSeconds <= timeEnd) {
                        return ad;
                    }
                }
            }
        }

        return null;
    }
}
