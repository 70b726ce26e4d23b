/*
 * Room database over conversations, chat messages and backup records, with MessageManagerConverter
 * registered for column conversion. Callers get the three DAOs through the abstract accessors,
 * which AppDatabase_Impl implements while also creating and validating the tables.
 */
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

import org.jetbrains.annotations.NotNull;

/**
 * Version 1 with exportSchema off means no schema JSON is written, and AppDatabase_Impl declares
 * no migrations.
 */
@Database(
    entities = {Conversation.class, ChatMessage.class, ChatBackupRecord.class},
    version = 1,
    exportSchema = false
)
@TypeConverters({MessageManagerConverter.class})
public abstract class AppDatabase extends RoomDatabase {

    @NotNull
    public abstract ConversationDao conversationDao();

    @NotNull
    public abstract ChatMessageDao chatMessageDao();

    @NotNull
    public abstract ChatBackupDao chatBackupRecordDao();
}
