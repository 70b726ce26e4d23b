/*
 * Runs a block inside an SQLite transaction that is committed only if the block returns without
 * throwing.
 */
package database2

import android.database.sqlite.SQLiteDatabase

/**
 * Persists a transaction on this database within a [block] operation.
 *
 * By default, transactions are [exclusive].
 *
 * [block] is called with the [SQLiteDatabase] as its receiver.
 */
public inline fun <R> SQLiteDatabase.withTransaction(
    exclusive: Boolean = true,
    block: SQLiteDatabase.() -> R
): R {
    if (exclusive) beginTransaction() else beginTransactionNonExclusive()
    try {
        val result = block()
        // Skipped when block throws, so endTransaction then rolls the work back.
        setTransactionSuccessful()
        return result
    } finally {
        endTransaction()
    }
}
