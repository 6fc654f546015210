/*
 * Fetches Firebase Remote Config values for the given keys and publishes them. This runs only when
 * a Firebase app is initialized. It sets a one-hour minimum fetch interval and the defaults, then
 * fetches and activates. On completion, each non-blank value is stored in preferences and
 * collected as key_value, and the collected pairs are joined with & into the global string store.
 */
package unnamed

import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.vv.bodylib.vbody.R

class RemoteConfigReporter {

    fun syncRemoteConfig(keys: ArrayList<String>) {
        val firebaseApp = FirebaseApp.getApps(AppUtils.getApplication())
        if (firebaseApp.isEmpty()) return
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val config = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(3600)  // set 1 hour to get
            .build()
        remoteConfig.setConfigSettingsAsync(config)
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener { task ->
                val abtList = mutableListOf<String>()
                keys.forEach { key ->
                    val value = remoteConfig.getString(key)
                    if (value.isNotBlank()) {
                        // for use locally
                        PreferenceStore.instance.putValue(key, value)
                        abtList.add("${key}_$value")
                    }
                }

                // When no key has a non-blank value, the global string keeps its earlier content.
                if (abtList.isNotEmpty()) {
                    GlobalStringStore.value = buildQuery(abtList)
                }
            }
    }

    /**
     * A null list gives an empty string. For [a_1, b_2] the result is a_1&b_2, with no separator
     * before the first entry.
     */
    private fun buildQuery(remoteConfigUpdates: MutableList<out String?>?): String {
        val listStr = StringBuffer()
        if (remoteConfigUpdates != null) {
            for ((index, value) in remoteConfigUpdates.withIndex()) {
                if (index != 0) {
                    listStr.append("&")
                }
                listStr.append(value)
            }
        }
        return listStr.toString()
    }

}
