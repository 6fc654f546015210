package com.vv.rootlib.cache.kv

import android.content.Context
import com.tencent.mmkv.MMKV
import com.vv.rootlib.VovaApplication
import com.vv.rootlib.cache.kv.KVConstant.MMKV_KEY.SP_TO_MMKV
import com.vv.rootlib.cache.kv.KVConstant.SP_FILE_NAME
import com.vv.rootlib.cache.kv.KVConstant.SP_FILE_NAME.SP_NAME
import com.vv.rootlib.log.ErrorLogger

/**
 * Key-value storage helper. Uses MMKV by default; when USE_MMKV is false, SharedPreferences is used instead.
 */
object KVUtils {

    /**
     * Switches the backend for every call. MMKV and SharedPreferences are separate stores, so data
     * written under one value is not read under the other unless copySp2MMKV has moved it.
     */
    var USE_MMKV: Boolean = true

    /**
     * Get data from SharedPreference/MMKV using the type of defValue as the value type
     *
     * @param key      Get the data of specified key from SP/MMKV
     * @param defValue Get the specified default value; null is treated as an empty string
     * @param fileName Specify the file name to get the data
     * @return The stored value, of the same type as defValue, or "" for unsupported types
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> getData(key: String, defValue: T, fileName: String = SP_NAME): T {
        if (USE_MMKV) {
            val kvRef = MMKV.mmkvWithID(fileName)
            // A null default becomes "", so the String branch runs and a String is returned. Types
            // other than the five listed, Double for example, return "".
            val value: Any? = when (val def = defValue ?: "") {
                is String -> kvRef.getString(key, def)
                is Int -> kvRef.getInt(key, def)
                is Boolean -> kvRef.getBoolean(key, def)
                is Float -> kvRef.getFloat(key, def)
                is Long -> kvRef.getLong(key, def)
                else -> ""
            }
            // The cast is unchecked because T is erased, so a type mismatch only fails later,
            // where the caller uses the result.
            return value as T
        } else {
            val spRef = VovaApplication
                    .getContext().getSharedPreferences(fileName, Context.MODE_PRIVATE)
            val value: Any? = when (val def = defValue ?: "") {
                is String -> spRef.getString(key, def)
                is Int -> spRef.getInt(key, def)
                is Boolean -> spRef.getBoolean(key, def)
                is Float -> spRef.getFloat(key, def)
                is Long -> spRef.getLong(key, def)
                else -> ""
            }
            return value as T
        }
    }

    /**
     * Save data to SharedPreference/MMKV, optional assignment type
     * This method make it easy to storage to SharedPreference/MMKV
     *
     * @param key   key will be save
     * @param value value will be save
     * @param fileName Specify the file name to save the data
     */
    fun <T> saveData(key: String, value: T, fileName: String? = SP_NAME) {
        // Same as asyncSaveData; there is no separate synchronous path.
        asyncSaveData(key, value, fileName)
    }

    /**
     * Save a single value to SharedPreference/MMKV, optional assignment type
     * MMKV writes immediately; SharedPreferences changes are applied asynchronously
     *
     * @param key   key will be save
     * @param value value will be save
     * @param fileName Specify the file name to save the data
     */
    fun <T> asyncSaveData(key: String, value: T, fileName: String? = SP_NAME) {
        if (USE_MMKV) {
            val spRef = MMKV.mmkvWithID(fileName).edit()
            // Values of any other type, including null, are skipped without error.
            when (value) {
                is String -> spRef.putString(key, value)
                is Int -> spRef.putInt(key, value)
                is Boolean -> spRef.putBoolean(key, value)
                is Float -> spRef.putFloat(key, value)
                is Long -> spRef.putLong(key, value)
            }
        } else {
            val spRef = VovaApplication
                    .getContext().getSharedPreferences(fileName, Context.MODE_PRIVATE).edit()
            when (value) {
                is String -> spRef.putString(key, value)
                is Int -> spRef.putInt(key, value)
                is Boolean -> spRef.putBoolean(key, value)
                is Float -> spRef.putFloat(key, value)
                is Long -> spRef.putLong(key, value)
            }
            // apply() updates memory at once and writes to disk later; a process kill before the
            // write can lose it.
            spRef.apply()
        }
    }

    /**
     * Batch saving data to SharedPreference/MMKV, optional assignment type
     * This approach more concise batch storage data to SharedPreference/MMKV
     *
     * @param hashMap Map collection of data to store
     * @param fileName Specify the file name to save the data
     */
    fun saveData(hashMap: HashMap<String, Any>, fileName: String = SP_NAME) {
        asyncSaveData(hashMap, fileName)
    }

    /**
     * Batch saving data to SharedPreference/MMKV, optional assignment type
     * This approach more concise batch storage data to SharedPreference/MMKV
     *
     * @param hashMap Map collection of data to store
     * @param fileName Specify the file name to save the data
     */
    fun asyncSaveData(hashMap: HashMap<String, Any>, fileName: String = SP_NAME) {
        if (USE_MMKV) {
            val spRef = MMKV.mmkvWithID(fileName).edit()
            // Unsupported value types are skipped per entry; the rest of the map is still stored.
            for ((key, value) in hashMap) {
                when (value) {
                    is String -> spRef.putString(key, value)
                    is Int -> spRef.putInt(key, value)
                    is Boolean -> spRef.putBoolean(key, value)
                    is Float -> spRef.putFloat(key, value)
                    is Long -> spRef.putLong(key, value)
                }
            }
        } else {
            val spRef = VovaApplication
                    .getContext().getSharedPreferences(fileName, Context.MODE_PRIVATE).edit()
            for ((key, value) in hashMap) {
                when (value) {
                    is String -> spRef.putString(key, value)
                    is Int -> spRef.putInt(key, value)
                    is Boolean -> spRef.putBoolean(key, value)
                    is Float -> spRef.putFloat(key, value)
                    is Long -> spRef.putLong(key, value)
                }
            }
            spRef.apply()
        }
    }

    /**
     * Removes the given keys from every file named in SP_FILE_NAME
     *
     * @param spKeys keys to remove
     */
    fun removeKeysAllIDs(vararg spKeys: String) {
        // Each file is handled in its own try, so one failure is logged and the remaining files
        // are still processed.
        KVConstant.SP_FILE_NAME::class.java.declaredFields.forEach {
            try {
                // The fields are static, so the receiver argument to get() is ignored.
                val name = it.get(KVConstant.SP_FILE_NAME::class.java)
                // skip the object's own INSTANCE field
                if (name !is SP_FILE_NAME) {
                    if (USE_MMKV) {
                        MMKV.mmkvWithID(name.toString()).removeValuesForKeys(spKeys)
                    } else {
                        val spRef = VovaApplication
                                .getContext()
                                .getSharedPreferences(name.toString(), Context.MODE_PRIVATE)
                                .edit()
                        for (key in spKeys) {
                            spRef.remove(key)
                        }
                        spRef.apply()
                    }
                }
            } catch (ex: Exception) {
                ErrorLogger.log(ex)
            }
        }
    }

    /**
     * This method is used to remove key value data from SharedPreference/MMKV
     *
     * @param key      key to remove
     * @param fileName Specify the file name to remove the key
     */
    fun removeKeyWithID(key: String, fileName: String = SP_NAME) {
        if (USE_MMKV) {
            MMKV.mmkvWithID(fileName).removeValueForKey(key)
        } else {
            VovaApplication.getContext()
                    .getSharedPreferences(fileName, Context.MODE_PRIVATE)
                    .edit()
                    .remove(key)
                    .apply()
        }
    }

    /**
     * This method is used to remove key value data from SharedPreference/MMKV
     *
     * @param spKeys   keys to remove
     * @param fileName Specify the file name to remove the keys
     */
    fun removeKeysWithID(spKeys: Array<out String>, fileName: String = SP_NAME) {
        if (USE_MMKV) {
            MMKV.mmkvWithID(fileName).removeValuesForKeys(spKeys)
        } else {
            val spRef = VovaApplication
                    .getContext()
                    .getSharedPreferences(fileName, Context.MODE_PRIVATE)
                    .edit()
            for (key in spKeys) {
                spRef.remove(key)
            }
            spRef.apply()
        }
    }

    /**
     * Copies every SharedPreferences file named in SP_FILE_NAME into MMKV once, then clears the source files
     */
    fun copySp2MMKV(context: Context) {
        // Locks on KVUtils so two concurrent callers cannot both import the same files.
        synchronized(this) {
            val kvRef = MMKV.mmkvWithID(SP_NAME)
            // The flag lives in the SP_NAME store itself, so removing SP_TO_MMKV from it makes the
            // next call migrate again.
            val isTo = kvRef.getBoolean(SP_TO_MMKV, false)
            if (!isTo) {
                KVConstant.SP_FILE_NAME::class.java.declaredFields.forEach {
                    try {
                        val name = it.get(KVConstant.SP_FILE_NAME::class.java)
                        // skip the object's own INSTANCE field
                        if (name !is SP_FILE_NAME) {
                            val dst = MMKV.mmkvWithID(name.toString())
                            val src = context
                                    .getSharedPreferences(name.toString(), Context.MODE_PRIVATE)

                            // Import must come before the clear below; swapping the two would drop
                            // the data.
                            dst.importFromSharedPreferences(src)

                            // commit() clears synchronously, so the source is empty before the
                            // flag is set; a rerun then imports nothing twice.
                            src.edit().clear().commit()
                        }
                    } catch (ex: Exception) {
                        ErrorLogger.log(ex)
                    }
                }
                // Set even if a file failed above; that file is not retried on later calls.
                kvRef.edit().putBoolean(SP_TO_MMKV, true)
            }
        }
    }
}
