/*
 * Declares the data access contract for the conversations table, with suspend-style writes and
 * lookups plus one observable read; ConversationDao_Impl carries out the SQL behind each method.
 */
package com.peldavex.ai.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import chat.store.Conversation;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

@Dao
public interface ConversationDao {
    @Query("DELETE FROM conversations")
    @Nullable
    Object deleteAllConversations(@NotNull Continuation<? super Unit> continuation);

    @Query("DELETE FROM conversations WHERE id = :id")
    @Nullable
    Object deleteConversationById(@NotNull String id, @NotNull Continuation<? super Unit> continuation);

    /**
     * Returns a Flow instead of taking a Continuation, so it emits a fresh list, newest timestamp
     * first, each time the conversations table changes.
     */
    @Query("SELECT * FROM conversations ORDER BY timestamp DESC")
    @NotNull
    Flow<List<Conversation>> getAllConversations();

    @Query("SELECT * FROM conversations WHERE id = :id")
    @Nullable
    Object getConversationById(@NotNull String id, @NotNull Continuation<? super Conversation> continuation);

    @Insert(onConflict = 1)
    @Nullable
    Object insertOrReplaceConversation(@NotNull Conversation conversation, @NotNull Continuation<? super Unit> continuation);

    /**
     * Changes only lastMessage and timestamp; an id with no matching row updates nothing.
     */
    @Query("UPDATE conversations SET lastMessage = :content, timestamp = :timestamp WHERE id = :conversationId")
    @Nullable
    Object updateLastMessage(@NotNull String conversationId, @NotNull String content, long timestamp, @NotNull Continuation<? super Unit> continuation);
}
