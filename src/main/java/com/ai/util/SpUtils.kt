/*
 * Wraps one app-wide SharedPreferences file in a lazily created singleton. Reads and writes are
 * typed by the runtime type of the value. getInstance returns the instance made by its first call,
 * and the file is opened through the application context the first time prefs is used.
 */
package com.ai.util

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

class SpUtils  private constructor(context: Context, spName: String = "default_sp") {

    // 懒加载获取 SharedPreferences
    val prefs: SharedPreferences by lazy {
        context.applicationContext.getSharedPreferences(spName, Context.MODE_PRIVATE)
    }

    companion object {
        @Volatile
        private var INSTANCE: SpUtils? = null

        @JvmStatic
        @JvmOverloads
        fun getInstance(context: Context, spName: String = "default_sp"): SpUtils {
            // This is double-checked locking: the volatile read skips the lock once the instance
            // exists, and the second check inside the lock stops two threads from each creating
            // one.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: SpUtils(context, spName).also { INSTANCE = it }
            }
        }
    }

    fun contains(key: String): Boolean {
        return prefs.contains(key)
    }

    fun <T> get(key: String, defaultValue: T): T {
        // The default's type picks the getter, so get("n", 0) reads an Int. A null default or an
        // unsupported one, such as a Double, is returned without reading.
        @Suppress("UNCHECKED_CAST")
        return when (defaultValue) {
            is String  -> prefs.getString(key, defaultValue) as T
            is Int     -> prefs.getInt(key, defaultValue) as T
            is Long    -> prefs.getLong(key, defaultValue) as T
            is Float   -> prefs.getFloat(key, defaultValue) as T
            is Boolean -> prefs.getBoolean(key, defaultValue) as T
            else       -> defaultValue // 不支持的类型，返回默认值
        }
    }

    fun put(key: String, value: Any?) {
        // apply() writes asynchronously. A null value removes the key, and any other unsupported
        // type is dropped without a write.
        when (value) {
            is String  -> prefs.edit().putString(key, value).apply()
            is Int     -> prefs.edit().putInt(key, value).apply()
            is Long    -> prefs.edit().putLong(key, value).apply()
            is Float   -> prefs.edit().putFloat(key, value).apply()
            is Boolean -> prefs.edit().putBoolean(key, value).apply()
            null       -> prefs.edit().remove(key).apply()
            else       -> { /* 不支持的数据类型，忽略 */ }
        }
    }

    fun remove(key: String) {
        // The KTX edit block applies the change asynchronously by default.
        prefs.edit {
            remove(key)
        }
    }

    fun clearAll() {
        prefs.edit {
            clear()
        }
    }

}
