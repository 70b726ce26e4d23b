package com.peldavex.ai.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import ez.l_2;
import ez.m_2;

import java.util.List;

import chat.store.ChatBackupRecord;

import lu.s2_2;

import tu.f_2;

@Dao
public interface ChatBackupDao {
    @Delete
    @m_2
    Object deleteRecord(@l_2 ChatBackupRecord chatBackupRecord, @l_2 f_2<? super s2_2> continuation);

    @Query("DELETE FROM chat_backup_records WHERE id = :id")
    @m_2
    Object deleteRecordById(@l_2 String id, @l_2 f_2<? super s2_2> continuation);

    /**
     * Newest backupTime comes first, and an empty table gives an empty list.
     */
    @Query("SELECT * FROM chat_backup_records ORDER BY backupTime DESC")
    @m_2
    Object getAllRecords(@l_2 f_2<? super List<ChatBackupRecord>> continuation);

    @Query("SELECT * FROM chat_backup_records WHERE id = :id")
    @m_2
    Object getRecordById(long id, @l_2 f_2<? super ChatBackupRecord> continuation);

    @Insert
    @m_2
    Object insertRecord(@l_2 ChatBackupRecord chatBackupRecord, @l_2 f_2<? super Long> continuation);

    /**
     * onConflict 1 is Room's REPLACE, so a stored row with the same id is deleted and rewritten.
     * An id of 0 inserts a new row instead.
     */
    @Insert(onConflict = 1)
    @m_2
    Object replaceRecord(@l_2 ChatBackupRecord chatBackupRecord, @l_2 f_2<? super s2_2> continuation);
}
