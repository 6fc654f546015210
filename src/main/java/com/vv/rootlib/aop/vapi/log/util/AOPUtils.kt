/*
 * Wraps SharedPreferences for typed reads and writes. It picks the matching getter or putter from
 * the runtime type of the default or value, and uses the file in SP_FILE_NAME unless told
 * otherwise. Three boolean flags (canopen_dialog, dialogPermission, dialogCancelClick) are exposed
 * as get/set pairs over fixed keys, and each read defaults to false.
 */
package com.vv.rootlib.aop.vapi.log.util

import android.app.Application
import android.content.Context

/**
 * AOP相关的工具类
 */
object AOPUtils {

    val SP_FILE_NAME = "vapilog_share"


    /**
     * @param application 上下文
     * @param key   sharedPreference的Key
     * @param defaultValue     默认值，为null时按""处理
     * @param fileName 保存的文件
     */
    fun <T> getData(application: Application, key: String, defaultValue: T, fileName: String = SP_FILE_NAME): T {
        val prefs = application.getSharedPreferences(fileName, Context.MODE_PRIVATE)
        // A null default is treated as "" and read as a String. So getData(app, "k", null as
        // String?) returns the stored string or "".
        val fallback: Any = defaultValue ?: ""
        if (fallback is String) {
            // The cast to T is unchecked, so a mismatched T fails only at the caller.
            // SharedPreferences also throws ClassCastException if the key holds a different type
            // than the default.
            return prefs.getString(key, fallback) as T
        } else if (fallback is Int) {
            return prefs.getInt(key, fallback) as T
        } else if (fallback is Boolean) {
            return prefs.getBoolean(key, fallback) as T
        } else if (fallback is Float) {
            return prefs.getFloat(key, fallback) as T
        } else if (fallback is Long) {
            return prefs.getLong(key, fallback) as T
        } else {
            // Any other default type, such as Double, returns "" cast to T without reading the
            // file.
            return "" as T
        }
    }

    fun <T> saveData(application: Application, key: String, value: T, fileName: String = SP_FILE_NAME): Boolean {
        var editor = application.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit()
        // Only String, Int, Boolean, Float and Long are written. Any other value type leaves the
        // editor unchanged, but commit still runs.
        if (value is String) {
            editor = editor.putString(key, value)
        } else if (value is Int) {
            editor = editor.putInt(key, value)
        } else if (value is Boolean) {
            editor = editor.putBoolean(key, value)
        } else if (value is Float) {
            editor = editor.putFloat(key, value)
        } else if (value is Long) {
            editor = editor.putLong(key, value)
        }

        // commit writes synchronously and returns whether the write succeeded.
        return editor.commit()
    }

    fun getCanOpenDialog(app: Application): Boolean {
        return getData(app, "canopen_dialog", false)
    }

    fun setCanOpenDialog(app: Application, bol: Boolean): Boolean {
        return saveData(app, "canopen_dialog", bol)
    }

    fun getFirstRequestState(app: Application):Boolean{
        return getData(app,"dialogPermission",false)
    }

    fun setFirstRequestState(app: Application, bol:Boolean): Boolean {
        return saveData(app,"dialogPermission",bol)
    }

    fun setIsCancelClick(app:Application,bol:Boolean):Boolean{
        return saveData(app, "dialogCancelClick", bol)
    }

    fun getIsCancelClick(app: Application):Boolean{
        return getData(app,"dialogCancelClick",false)
    }


}
