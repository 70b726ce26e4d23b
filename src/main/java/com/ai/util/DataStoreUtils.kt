/*
 * Keeps key-value settings in two Preferences DataStore files behind one process-wide instance: an
 * app store whose keys are scoped to the current user, and a global store whose keys are used
 * exactly as given. Each write picks a typed key from the runtime type of the value. Each read
 * picks the key type from the type of the default and takes the store's current snapshot as the
 * first emission of its data flow. The user id set through setCurrentUserId prefixes every
 * app-store key, so one logical key maps to a separate entry per user. Every suspend operation has
 * a blocking twin that wraps it in runBlocking.
 */
package com.ai.util

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

/**
 * The constructor is private, so instances come only from getInstance. Each of the two named
 * DataStore files is therefore opened through one delegate for the whole process.
 */
class DataStoreUtils private constructor(context: Context) {

    /**
     * Holds the application context rather than the caller's context, so an Activity passed in is
     * not kept alive by the singleton.
     */
    private val appContext = context.applicationContext

    /**
     * Resolved on first use, so the backing file is opened only when the first read or write
     * happens.
     */
    private val dataStore: DataStore<Preferences> by lazy { appContext.appDataStore }

    private val globalSettingsStore: DataStore<Preferences> by lazy { appContext.globalSettingsDataStore }

    /**
     * Member extension delegates give two separate files, one for user-scoped data and one for
     * global settings.
     */
    private val Context.appDataStore: DataStore<Preferences> by preferencesDataStore(name = "app_datastore")

    private val Context.globalSettingsDataStore: DataStore<Preferences> by preferencesDataStore(name = "global_settings")

    companion object {
        @Volatile
        private var INSTANCE: DataStoreUtils? = null

        /**
         * 获取应用级别的 DataStoreUtils 单例
         * 注意：用户切换时不需要重置实例，只需要调用 setCurrentUserId()
         */
        fun getInstance(context: Context): DataStoreUtils {
            // Uses double-checked locking. The volatile field lets the unlocked first check see an
            // instance published by another thread, and the second check inside the lock stops two
            // threads from both constructing one.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: DataStoreUtils(context).also { INSTANCE = it }
            }
        }

        // Returns the same object getInstance would. Calling it early creates the instance, so
        // later code can use requireInstance without a Context.
        fun init(context: Context) {
            INSTANCE = getInstance(context)
        }

        // Throws unless getInstance or init has already run in this process.
        fun requireInstance(): DataStoreUtils {
            return INSTANCE ?: throw UninitializedPropertyAccessException(
                "DataStoreUtils has not been initialized, please call init() first",
            )
        }

    }

    /**
     * Only changes the prefix for later calls. Entries written under the previous user stay stored
     * until one of the clear methods removes them.
     */
    fun setCurrentUserId(userId: String?) {
        this.currentUserId = userId
    }

    private fun getUserPrefix(): String {
        // For example, id "42" gives "user_42_", so key "theme" is stored as "user_42_theme". A
        // null id gives "" and the key is used unprefixed.
        return currentUserId?.let { "user_${it}_" } ?: ""
    }

    private fun getPrefixedKey(key: String): String {
        return getUserPrefix() + key
    }

    suspend fun putValue(key: String, value: Any?) {
        val prefixedKey = getPrefixedKey(key)

        // An Int 5 and a Long 5L go to different key types, so a later read must pass a default of
        // the same type as the value written.
        when (value) {
            is String ->
                dataStore.edit { preferences ->
                    preferences[stringPreferencesKey(prefixedKey)] = value
                }

            is Int ->
                dataStore.edit { preferences ->
                    preferences[intPreferencesKey(prefixedKey)] = value
                }

            is Long ->
                dataStore.edit { preferences ->
                    preferences[longPreferencesKey(prefixedKey)] = value
                }

            is Float ->
                dataStore.edit { preferences ->
                    preferences[floatPreferencesKey(prefixedKey)] = value
                }

            is Boolean ->
                dataStore.edit { preferences ->
                    preferences[booleanPreferencesKey(prefixedKey)] = value
                }

            // A null value deletes the entry stored under the prefixed name instead of storing
            // anything.
            null ->
                dataStore.edit { preferences ->
                    preferences.remove(stringPreferencesKey(prefixedKey))
                }

            else -> throw IllegalArgumentException("Unsupported type: ${value::class.java}")
        }
    }

    /**
     * Returns the default when the prefixed key is absent. For example, getValue("count", 0) with
     * user "42" reads the int entry "user_42_count" and yields 0 if it was never written.
     */
    suspend fun <T> getValue(key: String, default: T): T {
        val prefixedKey = getPrefixedKey(key)

        // Any default outside the five supported types, including null, is returned without
        // reading the store.
        return when (default) {
            is String ->
                dataStore
                    .data
                    .map { preferences ->
                        preferences[stringPreferencesKey(prefixedKey)] ?: default
                    }.first() as T
            is Int ->
                dataStore
                    .data
                    .map { preferences ->
                        preferences[intPreferencesKey(prefixedKey)] ?: default
                    }.first() as T
            is Long ->
                dataStore
                    .data
                    .map { preferences ->
                        preferences[longPreferencesKey(prefixedKey)] ?: default
                    }.first() as T
            is Float ->
                dataStore
                    .data
                    .map { preferences ->
                        preferences[floatPreferencesKey(prefixedKey)] ?: default
                    }.first() as T
            is Boolean ->
                dataStore
                    .data
                    .map { preferences ->
                        preferences[booleanPreferencesKey(prefixedKey)] ?: default
                    }.first() as T
            else -> default
        }
    }

    /**
     * Blocks the calling thread until the write has been committed.
     */
    fun putSync(key: String, value: Any?) {
        runBlocking { putValue(key, value) }
    }

    fun <T> getSync(key: String, default: T): T {
        return runBlocking { getValue(key, default) }
    }

    // 全局设置不带用户前缀
    suspend fun putGlobalSetting(key: String, value: Any?) {
        // Dispatches on the value's type the same way as putValue, but never adds the user prefix,
        // so these entries are shared by all users.
        when (value) {
            is String ->
                globalSettingsStore.edit { preferences ->
                    preferences[stringPreferencesKey(key)] = value
                }

            is Int ->
                globalSettingsStore.edit { preferences ->
                    preferences[intPreferencesKey(key)] = value
                }

            is Long ->
                globalSettingsStore.edit { preferences ->
                    preferences[longPreferencesKey(key)] = value
                }

            is Float ->
                globalSettingsStore.edit { preferences ->
                    preferences[floatPreferencesKey(key)] = value
                }

            is Boolean ->
                globalSettingsStore.edit { preferences ->
                    preferences[booleanPreferencesKey(key)] = value
                }

            null ->
                globalSettingsStore.edit { preferences ->
                    preferences.remove(stringPreferencesKey(key))
                }

            else -> throw IllegalArgumentException("Unsupported type: ${value::class.java}")
        }
    }

    /**
     * Each branch builds its typed key once, then reads it from the current snapshot of the global
     * store.
     */
    suspend fun <T> getGlobalSetting(key: String, default: T): T {
        return when (default) {
            is String -> {
                val prefKey = stringPreferencesKey(key)
                globalSettingsStore
                    .data
                    .map { preferences -> preferences[prefKey] ?: default }
                    .first() as T
            }
            is Int -> {
                val prefKey = intPreferencesKey(key)
                globalSettingsStore
                    .data
                    .map { preferences -> preferences[prefKey] ?: default }
                    .first() as T
            }
            is Long -> {
                val prefKey = longPreferencesKey(key)
                globalSettingsStore
                    .data
                    .map { preferences -> preferences[prefKey] ?: default }
                    .first() as T
            }
            is Float -> {
                val prefKey = floatPreferencesKey(key)
                globalSettingsStore
                    .data
                    .map { preferences -> preferences[prefKey] ?: default }
                    .first() as T
            }
            is Boolean -> {
                val prefKey = booleanPreferencesKey(key)
                globalSettingsStore
                    .data
                    .map { preferences -> preferences[prefKey] ?: default }
                    .first() as T
            }
            else -> default
        }
    }

    fun putGlobalSettingSync(key: String, value: Any?) {
        runBlocking { putGlobalSetting(key, value) }
    }

    fun <T> getGlobalSettingSync(key: String, default: T): T {
        return runBlocking { getGlobalSetting(key, default) }
    }

    /**
     * Deletes only the current user's entry for this key. With no user set, it deletes the
     * unprefixed entry.
     */
    suspend fun remove(key: String) {
        val prefixedKey = getPrefixedKey(key)
        dataStore.edit { preferences ->
            preferences.remove(stringPreferencesKey(prefixedKey))
        }
    }

    fun removeSync(key: String) {
        runBlocking { remove(key) }
    }

    suspend fun removeGlobalSetting(key: String) {
        globalSettingsStore.edit { preferences ->
            preferences.remove(stringPreferencesKey(key))
        }
    }

    fun removeGlobalSettingSync(key: String) {
        runBlocking { removeGlobalSetting(key) }
    }

    // 有当前用户时只清除该用户的键，否则清除所有键
    suspend fun clear() {
        // The prefix is empty exactly when no user id is set, and that choice selects the branch.
        val prefix = getUserPrefix()
        if (prefix.isNotEmpty()) {
            // Collects the matching names from a snapshot first, then removes them in a single
            // edit.
            val keys =
                dataStore
                    .data
                    .map { preferences ->
                        preferences.asMap().keys.map { it.name }.filter { it.startsWith(prefix) }.toSet()
                    }.first()
            dataStore.edit { preferences ->
                keys.forEach { preferences.remove(stringPreferencesKey(it)) }
            }
        } else {
            // With no current user, this removes every entry in the app store, including other
            // users' prefixed entries. The global store is not touched.
            val keys =
                dataStore
                    .data
                    .map { preferences ->
                        preferences.asMap().keys.map { it.name }.toSet()
                    }.first()
            dataStore.edit { preferences ->
                keys.forEach { preferences.remove(stringPreferencesKey(it)) }
            }
        }
    }

    fun clearSync() {
        runBlocking { clear() }
    }

    /**
     * Removes every app-store entry whose name starts with "user_", whatever the current user is.
     * Unprefixed entries and global settings remain.
     */
    suspend fun clearAllUsersData() {
        val userKeys =
            dataStore
                .data
                .map { preferences ->
                    preferences.asMap().keys.map { it.name }.filter { it.startsWith("user_") }.toSet()
                }.first()
        dataStore.edit { preferences ->
            userKeys.forEach { preferences.remove(stringPreferencesKey(it)) }
        }
    }

    fun clearAllUsersDataSync() {
        runBlocking { clearAllUsersData() }
    }

    // 清除应用数据和全局设置
    suspend fun clearAllData() {
        // These are two separate edits, app store first. If the second edit fails, the first has
        // already been committed.
        dataStore.edit { preferences ->
            preferences.clear()
        }
        globalSettingsStore.edit { preferences ->
            preferences.clear()
        }
    }

    fun clearAllDataSync() {
        runBlocking { clearAllData() }
    }

    suspend fun clearGlobalSettings() {
        globalSettingsStore.edit { preferences ->
            preferences.clear()
        }
    }

    fun clearGlobalSettingsSync() {
        runBlocking { clearGlobalSettings() }
    }

    /**
     * Builds the prefix from the given id rather than the current one, so another user's data can
     * be cleared without switching users.
     */
    suspend fun clearUserData(userId: String) {
        val userPrefix = "user_${userId}_"
        val userKeys =
            dataStore
                .data
                .map { preferences ->
                    preferences.asMap().keys.map { it.name }.filter { it.startsWith(userPrefix) }.toSet()
                }.first()
        dataStore.edit { preferences ->
            userKeys.forEach { preferences.remove(stringPreferencesKey(it)) }
        }
    }

    fun clearUserDataSync(userId: String) {
        runBlocking { clearUserData(userId) }
    }

    /**
     * Checks for the prefixed name in the current snapshot of the app store.
     */
    suspend fun contains(key: String): Boolean {
        val prefKey = stringPreferencesKey(getPrefixedKey(key))
        return dataStore.data.map { preferences -> preferences.contains(prefKey) }.first()
    }

    fun containsSync(key: String): Boolean {
        return runBlocking { contains(key) }
    }

    /**
     * Looks the name up unprefixed in the global store.
     */
    suspend fun containsGlobalSetting(key: String): Boolean {
        val prefKey = stringPreferencesKey(key)
        return globalSettingsStore.data.map { preferences -> preferences.contains(prefKey) }.first()
    }

    fun containsGlobalSettingSync(key: String): Boolean {
        return runBlocking { containsGlobalSetting(key) }
    }

    // 当前用户前缀下的所有完整键名
    suspend fun getCurrentUserKeys(): Set<String> {
        // With no current user the prefix is empty, so every name matches and the full key set of
        // the app store is returned.
        val prefix = getUserPrefix()
        return dataStore
            .data
            .map { preferences ->
                preferences.asMap().keys.map { it.name }.filter { it.startsWith(prefix) }.toSet()
            }.first()
    }

    /**
     * Removes the names getCurrentUserKeys returned. With no user set, that means every app-store
     * entry, the same result as clear.
     */
    suspend fun clearCurrentUserPrecisely() {
        val keys = getCurrentUserKeys()
        dataStore.edit { preferences ->
            keys.forEach { preferences.remove(stringPreferencesKey(it)) }
        }
    }

    fun clearCurrentUserPreciselySync() {
        runBlocking { clearCurrentUserPrecisely() }
    }

    /**
     * Null means no user scope, and app-store keys are then used as given.
     */
    private var currentUserId: String? = null
}
