package com.peldavex.ai.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import ez.l_2;
import ez.m_2;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import chat.store.Conversation;

import lu.s2_2;

import tu.f_2;

@Dao
public interface ConversationDao {
    @Query("DELETE FROM conversations")
    @m_2
    Object deleteAllConversations(@l_2 f_2<? super s2_2> continuation);

    @Query("DELETE FROM conversations WHERE id = :id")
    @m_2
    Object deleteConversationById(@l_2 String id, @l_2 f_2<? super s2_2> continuation);

    /**
     * The Flow emits again whenever the conversations table changes, newest timestamp first.
     */
    @Query("SELECT * FROM conversations ORDER BY timestamp DESC")
    @l_2
    Flow<List<Conversation>> getAllConversations();

    @Query("SELECT * FROM conversations WHERE id = :id")
    @m_2
    Object getConversationById(@l_2 String id, @l_2 f_2<? super Conversation> continuation);

    /**
     * onConflict 1 is Room's REPLACE. Saving a conversation whose id already exists overwrites
     * every column of that row.
     */
    @Insert(onConflict = 1)
    @m_2
    Object insertOrReplaceConversation(@l_2 Conversation conversation, @l_2 f_2<? super s2_2> continuation);

    /**
     * Only lastMessage and timestamp change. An unknown id updates nothing and raises no error.
     */
    @Query("UPDATE conversations SET lastMessage = :content, timestamp = :timestamp WHERE id = :conversationId")
    @m_2
    Object updateLastMessage(@l_2 String conversationId, @l_2 String content, long timestamp, @l_2 f_2<? super s2_2> continuation);
}
