package com.peldavex.ai.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import chat.store.ChatBackupRecord;
import chat.store.ChatMessage;
import chat.store.Conversation;

import com.peldavex.ai.db.converters.MessageManagerConverter;
import com.peldavex.ai.db.dao.ChatBackupDao;
import com.peldavex.ai.db.dao.ChatMessageDao;
import com.peldavex.ai.db.dao.ConversationDao;

import ez.l_2;

/**
 * Version 1 here must match the Delegate version in AppDatabase_Impl. exportSchema is false, so
 * Room writes no schema file.
 */
@Database(
    entities = {Conversation.class, ChatMessage.class, ChatBackupRecord.class},
    version = 1,
    exportSchema = false
)
@TypeConverters({MessageManagerConverter.class})
public abstract class AppDatabase extends RoomDatabase {

    @l_2
    public abstract ConversationDao conversationDao();

    @l_2
    public abstract ChatMessageDao chatMessageDao();

    @l_2
    public abstract ChatBackupDao chatBackupRecordDao();
}
