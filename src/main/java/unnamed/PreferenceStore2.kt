/*
 * Sends every read, write and removal either to MMKV or to Android SharedPreferences, chosen at
 * call time by the useMmkv flag. Both backends use the same file names, with
 * vova_sharedpreferences as the default namespace. Values are dispatched by runtime type, and only
 * String, Int, Boolean, Float and Long are stored. The file names for bulk removal and migration
 * come from reflection over the fields of SpKeys. migrateSpToMmkv copies those SharedPreferences
 * files into MMKV once; until it runs, data written to SharedPreferences is not seen by MMKV
 * reads.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.tencent.mmkv.MMKV
import java.lang.reflect.Field
import java.util.HashMap
import com.ixviria.android.constant.AppConstants2.SpKeys

object PreferenceStore2 {
    /**
     * Starts false, so SharedPreferences is used until setMmkvEnabled(true); every call reads it,
     * so switching moves later calls to the other store without copying data.
     */
    private var useMmkv: Boolean = false

    @JvmStatic
    val instance: PreferenceStore2
        get() = this

    fun get(key: String, default: Any?): Any? = getValue(key, default)

    fun getString(key: String, default: String): String = getValue(key, default)

    fun remove(key: String) = remove2(key)

    fun <T> put(key: String, value: T, namespace: String? = "vova_sharedpreferences") {
        putValue(key, value, namespace)
    }

    fun putAll(
        spHashMap: HashMap<String, Any>,
        namespace: String = "vova_sharedpreferences",
    ) {
        putAllValues(spHashMap, namespace)
    }

    /**
     * The default t also picks the getter: getValue(k, 3) reads an Int, getValue(k, "") a String.
     * A null default becomes "" and reads a String, and any other type, such as Double, returns ""
     * cast to T without touching the store.
     */
    fun <T> getValue(key: String, t: T, namespace: String = "vova_sharedpreferences"): T {
        if (useMmkv) {
            val mmkv = MMKV.mmkvWithID(namespace)
            return when (val v = (t ?: "")) {
                is String -> mmkv.getString(key, v) as T
                is Int -> mmkv.getInt(key, v) as T
                is Boolean -> mmkv.getBoolean(key, v) as T
                is Float -> mmkv.getFloat(key, v) as T
                is Long -> mmkv.getLong(key, v) as T
                else -> "" as T
            }
        } else {
            val preferences =
                getApplication().getSharedPreferences(namespace, Context.MODE_PRIVATE)
            return when (val v = (t ?: "")) {
                is String -> preferences.getString(key, v) as T
                is Int -> preferences.getInt(key, v) as T
                is Boolean -> preferences.getBoolean(key, v) as T
                is Float -> preferences.getFloat(key, v) as T
                is Long -> preferences.getLong(key, v) as T
                else -> "" as T
            }
        }
    }

    fun clear2(namespace: String = "vova_sharedpreferences") {
        if (useMmkv) {
            MMKV.mmkvWithID(namespace).edit().clear()
        } else {
            getApplication().getSharedPreferences(namespace, Context.MODE_PRIVATE).edit().clear()
                .apply()
        }
    }

    fun remove2(key: String, namespace: String = "vova_sharedpreferences") {
        if (useMmkv) {
            MMKV.mmkvWithID(namespace).removeValueForKey(key)
        } else {
            getApplication().getSharedPreferences(namespace, Context.MODE_PRIVATE).edit()
                .remove(key).apply()
        }
    }

    /**
     * Removes the given keys from every file named by an SpKeys field value. Fields holding an
     * SpKeys instance are skipped, and each field has its own try, so a failure goes to
     * printIfDebug and the loop moves on.
     */
    fun removeKeysFromAllFiles(vararg spKeys: String) {
        val fields: Array<Field> = SpKeys::class.java.declaredFields
        for (field in fields) {
            try {
                val any: Any? = field.get(SpKeys::class.java)
                if (any is SpKeys) continue
                if (useMmkv) {
                    MMKV.mmkvWithID(any?.toString()).removeValuesForKeys(spKeys)
                } else {
                    // A null field value throws at !! here and is caught below, skipping that
                    // field.
                    val editor = getApplication().getSharedPreferences(
                        any!!.toString(),
                        Context.MODE_PRIVATE
                    ).edit()
                    spKeys.forEach {
                        editor.remove(it)
                    }
                    editor.apply()
                }
            } catch (e: Exception) {
                e.printIfDebug()
            }
        }
    }

    fun removeKeys(spKeys: Array<String>, namespace: String = "vova_sharedpreferences") {
        if (useMmkv) {
            MMKV.mmkvWithID(namespace).removeValuesForKeys(spKeys)
        } else {
            val editor =
                getApplication().getSharedPreferences(namespace, Context.MODE_PRIVATE).edit()
            // All removals share one editor and are written by a single apply.
            spKeys.forEach {
                editor.remove(it)
            }
            editor.apply()
        }
    }

    @Synchronized
    fun migrateSpToMmkv(context: Context) {
        // One-time import of every SharedPreferences file listed in SpKeys into MMKV
        val mmkv = MMKV.mmkvWithID("vova_sharedpreferences")
        if (!mmkv.getBoolean("sp_to_mmkv", false)) {
            val fields: Array<Field> = SpKeys::class.java.declaredFields
            fields.forEach {
                try {
                    val any: Any? = it.get(SpKeys::class.java)

                    if (any !is SpKeys) {
                        val mmkv = MMKV.mmkvWithID(any?.toString())
                        val sp = context.getSharedPreferences(any?.toString(), Context.MODE_PRIVATE)
                        // Each file goes into an MMKV instance of the same name and is then
                        // cleared with commit, which writes synchronously before the next field.
                        mmkv.importFromSharedPreferences(sp)
                        sp.edit().clear().commit()
                    }
                } catch (e: Exception) {
                    e.printIfDebug()
                }
            }
            // The flag is set after the loop even if some fields threw, so those files are not
            // retried.
            mmkv.edit().putBoolean("sp_to_mmkv", true)
        }
    }

    /**
     * Types outside the five handled ones fall through the when, and nothing is written for them.
     */
    fun <T> putValue(key: String, value: T, namespace: String? = "vova_sharedpreferences") {
        if (useMmkv) {
            val edit = MMKV.mmkvWithID(namespace).edit()
            when (value) {
                is String -> edit.putString(key, value)
                is Int -> edit.putInt(key, value)
                is Boolean -> edit.putBoolean(key, value)
                is Float -> edit.putFloat(key, value)
                is Long -> edit.putLong(key, value)
            }
        } else {
            val edit: SharedPreferences.Editor =
                getApplication().getSharedPreferences(namespace, Context.MODE_PRIVATE).edit()
            when (value) {
                is String -> edit.putString(key, value)
                is Int -> edit.putInt(key, value)
                is Boolean -> edit.putBoolean(key, value)
                is Float -> edit.putFloat(key, value)
                is Long -> edit.putLong(key, value)
            }
            edit.apply()
        }
    }

    /**
     * Writes every entry through one editor and skips values of unsupported types; on
     * SharedPreferences a single apply writes them together.
     */
    fun putAllValues(
        spHashMap: HashMap<String, Any>,
        namespace: String = "vova_sharedpreferences",
    ) {
        if (useMmkv) {
            val spIterator: MutableIterator<Map.Entry<String, Any>> =
                spHashMap.entries.iterator()
            val edit = MMKV.mmkvWithID(namespace).edit()
            while (spIterator.hasNext()) {
                val entry = spIterator.next()
                when (val value = entry.value) {
                    is String -> edit.putString(entry.key, value)
                    is Int -> edit.putInt(entry.key, value)
                    is Boolean -> edit.putBoolean(entry.key, value)
                    is Float -> edit.putFloat(entry.key, value)
                    is Long -> edit.putLong(entry.key, value)
                }
            }

        } else {
            val spIterator: MutableIterator<Map.Entry<String, Any>> =
                spHashMap.entries.iterator()
            val edit =
                getApplication().getSharedPreferences(namespace, Context.MODE_PRIVATE).edit()
            while (spIterator.hasNext()) {
                val entry = spIterator.next()
                when (val value = entry.value) {
                    is String -> edit.putString(entry.key, value)
                    is Int -> edit.putInt(entry.key, value)
                    is Boolean -> edit.putBoolean(entry.key, value)
                    is Float -> edit.putFloat(entry.key, value)
                    is Long -> edit.putLong(entry.key, value)
                }
            }
            edit.apply()
        }
    }

    /**
     * Only flips the backend flag; it does not call migrateSpToMmkv.
     */
    fun setMmkvEnabled(enabled: Boolean) {
        useMmkv = enabled
    }

    fun isMmkvEnabled(): Boolean = useMmkv
}

/** The same store under the name other screens import. */
typealias PreferenceStore = PreferenceStore2
