/*
 * Keeps the app's chosen language and applies it to Android resources and contexts. initLanguage
 * must run first: it fills the name-to-code map from two parallel string arrays, resolves the
 * chosen display name (saved preference, then system locale match, then first array entry), stores
 * its code in selectedLanguageValue, writes it into the application configuration and derives the
 * web code. attachBaseContextLanguage then builds contexts in that language, and the Doku pair
 * switches the application resources to English and back. Until the map is filled, every lookup in
 * it falls back to "en".
 */
package com.vv.bodylib.vbody.utils

import android.annotation.TargetApi
import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.LocaleList
import android.text.TextUtils
import com.vv.bodylib.vbody.R
import unnamed.AppUtils
import unnamed.LocaleHelper
import unnamed.PreferenceStore2
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

object LanguageUtil {

    /**
     * Code taken from language_values; set by updateLanguageNative and resetDokuLanguage, and "en"
     * before either runs.
     */
    private var selectedLanguageValue = "en"

    /**
     * Changes only when getWebCode runs, so it can lag behind selectedLanguageValue.
     */
    private var selectedLanguageValueForWeb = "en"

    fun getSelectedLanguageValue(): String = selectedLanguageValue

    fun getSelectedLanguageValueForWeb(): String = selectedLanguageValueForWeb

    var TAG = "LanguageUtil::"

    /**
     * Display name from language_names mapped to the code at the same index in language_values;
     * rebuilt by initLanguage.
     */
    private val mLanguageMap = ConcurrentHashMap<String, String>()

    @TargetApi(Build.VERSION_CODES.N)
    private fun updateResources(context: Context, language: String): Context {
        var context = context
        val resources = context.resources
        val locale = Locale(language)
        val configuration = resources.configuration
        configuration.setLocale(locale)
        configuration.setLocales(LocaleList(locale))
        context = context.createConfigurationContext(configuration)
        return context
    }

    /**
     * Returns a context whose resources use selectedLanguageValue; below API 17 (JELLY_BEAN_MR1)
     * the given context comes back unchanged.
     */
    fun attachBaseContextLanguage(context: Context): Context {
        var context = context
        val language = selectedLanguageValue
        val sdkInt = Build.VERSION.SDK_INT
        if (sdkInt >= Build.VERSION_CODES.N) {
            context = updateResources(context, language)
        } else {
            if (sdkInt >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                val resources = context.resources
                val locale = Locale(language)
                val configuration = resources.configuration
                configuration.locale = locale
                context = context.createConfigurationContext(configuration)
            }
        }
        return context
    }

    fun getAllLanguages(): Array<String> {
        return AppUtils.getApplication().resources.getStringArray(R.array.language_names)
    }

    fun getSelectedLanguage(): String {
        return getSelectedLanguage(AppUtils.getApplication())
    }

    /**
     * Turns the Android codes "sv" and "iw" into "se" and "he" and caches the result, e.g.
     * selected "iw" returns and stores "he"; other codes pass through unchanged.
     */
    fun getWebCode(): String {
        var languageCode = selectedLanguageValue
        if (languageCode == "sv") {
            languageCode = "se"
        } else if (languageCode == "iw") {
            languageCode = "he"
        }
        selectedLanguageValueForWeb = languageCode
        return languageCode
    }

    /**
     * 如果value存的和预期的不符合,同时进行转换兼容
     * @param name
     */
    fun getWebCodeFromLanguageName(name: String): String {
        // An unknown name, or a map not yet filled, yields "en".
        var languageCode = mLanguageMap[name] ?: "en"
        if (languageCode == "sv") {
            languageCode = "se"
        } else if (languageCode == "iw") {
            languageCode = "he"
        }
        return languageCode
    }

    fun initLanguage(app: Application) {
        // Cleared first so names from an earlier call don't linger; the loop pairs by index, so
        // language_values needs at least as many entries as language_names.
        mLanguageMap.clear()
        val languageNames = app.resources.getStringArray(R.array.language_names)
        val languageValues = app.resources.getStringArray(R.array.language_values)
        val size = languageNames.size
        for (i in 0 until size) {
            mLanguageMap[languageNames[i]] = languageValues[i]
        }
        // Order matters: the map must be filled before the name lookup, and getWebCode must come
        // after so it reads the newly set code.
        updateLanguageNative(app)
        getWebCode()
    }

    /**
     * Puts the chosen language back after updateDokuLanguage by re-resolving the code from the
     * current selection; does nothing below API 24 or when the stored code is "en".
     */
    fun resetDokuLanguage() {
        val sdkInt = Build.VERSION.SDK_INT
        if (sdkInt >= Build.VERSION_CODES.N) {
            if (selectedLanguageValue != "en") {
                selectedLanguageValue = mLanguageMap[getSelectedLanguage()] ?: "en"
                val context = AppUtils.getApplication()
                val resources = context.resources
                val configuration = resources.configuration
                val language = selectedLanguageValue
                val locale = Locale(language)
                if (sdkInt >= Build.VERSION_CODES.N) {
                    configuration.setLocale(locale)
                    configuration.setLocales(LocaleList(locale))
                } else {
                    configuration.locale = locale
                }
                resources.updateConfiguration(configuration, resources.displayMetrics)
            }
        }
    }

    /**
     * Switches the application resources to English while leaving selectedLanguageValue untouched,
     * so resetDokuLanguage can restore it later; skipped below API 24 or when the code is already
     * "en".
     */
    fun updateDokuLanguage() {
        val sdkInt = Build.VERSION.SDK_INT
        if (sdkInt >= Build.VERSION_CODES.N) {
            if (selectedLanguageValue != "en") {
                val context = AppUtils.getApplication()
                val resources = context.resources
                val configuration = resources.configuration
                val language = "en"
                val locale = Locale(language)
                if (sdkInt >= Build.VERSION_CODES.N) {
                    configuration.setLocale(locale)
                    configuration.setLocales(LocaleList(locale))
                } else {
                    configuration.locale = locale
                }
                resources.updateConfiguration(configuration, resources.displayMetrics)
            }
        }
    }

    /**
     * 进行语言设置
     * @param app
     */
    fun updateLanguageNative(app: Application) {
        val language = getSelectedLanguage(app)
        // A name missing from the map falls back to "en" here.
        selectedLanguageValue = mLanguageMap[language] ?: "en"
        val resources = app.resources
        val configuration = resources.configuration
        val locale = Locale(selectedLanguageValue)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            configuration.setLocale(locale)
            val localeList = LocaleList(locale)
            configuration.setLocales(localeList)
        } else {
            configuration.locale = locale
        }
        app.createConfigurationContext(configuration)
        resources.updateConfiguration(configuration, resources.displayMetrics)
        resources.flushLayoutCache()
    }

    /**
     * Resolution order: a saved preference, then a match against the system locale, then the
     * Spanish override, then the first entry of language_names.
     */
    private fun getSelectedLanguage(app: Application): String {
        // A non-empty saved "language" wins outright, and in that case the system locale is not
        // recorded.
        var language = PreferenceStore2.getValue("language", "") as String?
        if (!TextUtils.isEmpty(language)) {
            return language!!
        }

        val systemLocale = LocaleHelper.locale
        // Stored as language_country, e.g. "es_AR"; a null locale stores "null_null".
        PreferenceStore2.put("system_language", "${systemLocale?.language}_${systemLocale?.country}")

        // The last entry whose value matches the system language or country wins
        for ((key, value) in mLanguageMap) {
            // Lowercased language or country is compared with each code, e.g. locale fr_FR matches
            // the value "fr"; with several matches the map's iteration order decides.
            if (systemLocale?.language != null && systemLocale.language.lowercase(Locale.getDefault()) == value
                || systemLocale?.country != null && systemLocale.country.lowercase(Locale.getDefault()) == value
            ) {
                language = key
            }
        }
        // Spanish-speaking users in the "ar" and "sv" regions default to Español
        if (systemLocale?.country.equals("ar", ignoreCase = true) && systemLocale?.language.equals(
                "es",
                ignoreCase = true
            )
            || systemLocale?.country.equals("sv", ignoreCase = true) && systemLocale?.language.equals(
                "es",
                ignoreCase = true
            )
        ) {
            // "Español" has to equal an entry in language_names, or the later map lookup falls
            // back to "en".
            language = "Español"
        }

        // Reached only when no value matched and no override applied.
        if (TextUtils.isEmpty(language)) {
            val languageNames = app.resources.getStringArray(R.array.language_names)
            language = languageNames[0]
        }
        return language!!
    }


}
