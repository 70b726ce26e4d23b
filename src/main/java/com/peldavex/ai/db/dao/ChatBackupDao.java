/*
 * Declares the suspend-style data access contract for the chat_backup_records table: each method
 * takes a Continuation and returns an Object, and ChatBackupDao_Impl carries out the SQL behind
 * every one of them. Reads return backups newest first or look one up by id, and writes insert,
 * replace or delete whole rows.
 */
package com.peldavex.ai.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

import chat.store.ChatBackupRecord;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

@Dao
public interface ChatBackupDao {
    @Delete
    @Nullable
    Object deleteRecord(@NotNull ChatBackupRecord chatBackupRecord, @NotNull Continuation<? super Unit> continuation);

    @Query("DELETE FROM chat_backup_records WHERE id = :id")
    @Nullable
    Object deleteRecordById(@NotNull String id, @NotNull Continuation<? super Unit> continuation);

    @Query("SELECT * FROM chat_backup_records ORDER BY backupTime DESC")
    @Nullable
    Object getAllRecords(@NotNull Continuation<? super List<ChatBackupRecord>> continuation);

    @Query("SELECT * FROM chat_backup_records WHERE id = :id")
    @Nullable
    Object getRecordById(long id, @NotNull Continuation<? super ChatBackupRecord> continuation);

    @Insert
    @Nullable
    Object insertRecord(@NotNull ChatBackupRecord chatBackupRecord, @NotNull Continuation<? super Long> continuation);

    /**
     * Conflict strategy 1 is the one ChatBackupDao_Impl carries out as INSERT OR REPLACE, so a row
     * with the same key is overwritten.
     */
    @Insert(onConflict = 1)
    @Nullable
    Object replaceRecord(@NotNull ChatBackupRecord chatBackupRecord, @NotNull Continuation<? super Unit> continuation);
}
