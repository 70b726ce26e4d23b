package com.peldavex.ai.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import h.o0_2;
import h.q0_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

import chat.store.Conversation;

import lu.s2_2;

import tu.f_2;

import u6.a_2;
import u6.b_2;

import x6.i_2;

/**
 * Room implementation of ConversationDao. getAllConversations returns an observed Flow. The other
 * methods are one-shot suspending calls, and writes pass inTransaction true.
 */
@SuppressWarnings("unchecked")
public final class ConversationDao_Impl implements ConversationDao {
    public final RoomDatabase __db;
    public final SharedSQLiteStatement __preparedStmtOfDeleteAllConversations;
    public final SharedSQLiteStatement __preparedStmtOfDeleteConversationById;
    public final SharedSQLiteStatement __preparedStmtOfUpdateLastMessage;
    public final EntityInsertionAdapter<Conversation> __upsertionAdapterOfConversation;

    public ConversationDao_Impl(@o0_2 final RoomDatabase __db) {
        this.__db = __db;
        this.__upsertionAdapterOfConversation = new EntityInsertionAdapter<Conversation>(__db) {
            @Override
            @o0_2
            public String e() {
                // There is no nullif here because id is a caller-supplied string. Two saves with
                // the same id end as one row.
                return "INSERT OR REPLACE INTO `conversations` (`id`,`title`,`lastMessage`,`timestamp`,`unreadCount`,`chatLocalBg`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(@o0_2 i_2 statement, @o0_2 Conversation entity) {
                statement.A1(1, entity.getId());
                statement.A1(2, entity.getTitle());
                statement.A1(3, entity.getLastMessage());
                statement.V1(4, entity.getTimestamp());
                statement.V1(5, entity.getUnreadCount());
                statement.A1(6, entity.getChatLocalBg());
            }
        };
        this.__preparedStmtOfUpdateLastMessage = new SharedSQLiteStatement(__db) {
            @Override
            @o0_2
            public String e() {
                // The placeholders run content, timestamp, id. Changing their order here means
                // changing the binds in updateLastMessage.
                return "UPDATE conversations SET lastMessage = ?, timestamp = ? WHERE id = ?";
            }
        };
        this.__preparedStmtOfDeleteConversationById = new SharedSQLiteStatement(__db) {
            @Override
            @o0_2
            public String e() {
                return "DELETE FROM conversations WHERE id = ?";
            }
        };
        this.__preparedStmtOfDeleteAllConversations = new SharedSQLiteStatement(__db) {
            @Override
            @o0_2
            public String e() {
                // Without a WHERE clause this removes every conversation row.
                return "DELETE FROM conversations";
            }
        };
    }

    @Override
    public Object deleteConversationById(final String id, f_2<? super s2_2> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<s2_2>() {
            @Override
            @o0_2
            public s2_2 call() throws Exception {
                // The id is bound before the try blocks. The outer finally hands the shared
                // statement back even if execution throws.
                i_2 stmt = ConversationDao_Impl.this.__preparedStmtOfDeleteConversationById.b();
                stmt.A1(1, id);
                try {
                    ConversationDao_Impl.this.__db.e();
                    try {
                        stmt.P();
                        ConversationDao_Impl.this.__db.Q();
                        return s2_2.a;
                    } finally {
                        ConversationDao_Impl.this.__db.k();
                    }
                } finally {
                    ConversationDao_Impl.this.__preparedStmtOfDeleteConversationById.release(stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Flow<List<Conversation>> getAllConversations() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM conversations ORDER BY timestamp DESC", 0);
        // Naming the conversations table makes the Flow re-query after any write to it, including
        // writes made through this DAO.
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"conversations"}, new Callable<List<Conversation>>() {
            @Override
            @o0_2
            public List<Conversation> call() throws Exception {
                Cursor _cursor = b_2.f(ConversationDao_Impl.this.__db, _statement, false, null);
                try {
                    int _cursorIndexOfId = a_2.e(_cursor, "id");
                    int _cursorIndexOfTitle = a_2.e(_cursor, "title");
                    int _cursorIndexOfLastMessage = a_2.e(_cursor, "lastMessage");
                    int _cursorIndexOfTimestamp = a_2.e(_cursor, "timestamp");
                    int _cursorIndexOfUnreadCount = a_2.e(_cursor, "unreadCount");
                    int _cursorIndexOfChatLocalBg = a_2.e(_cursor, "chatLocalBg");
                    // Each emission builds a new list. An empty table emits an empty list.
                    List<Conversation> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        Conversation _item = new Conversation(_cursor.getString(_cursorIndexOfId), _cursor.getString(_cursorIndexOfTitle), _cursor.getString(_cursorIndexOfLastMessage), _cursor.getLong(_cursorIndexOfTimestamp), _cursor.getInt(_cursorIndexOfUnreadCount), _cursor.getString(_cursorIndexOfChatLocalBg));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The query is reused on every emission, so it is released only when the callable is collected.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Object getConversationById(final String id, f_2<? super Conversation> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM conversations WHERE id = ?", 1);
        // The id is bound once, and the statement is released after the single read below.
        _statement.A1(1, id);
        final CancellationSignal _cancellationSignal = b_2.a();
        return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<Conversation>() {
            @Override
            @q0_2
            public Conversation call() throws Exception {
                Cursor _cursor = b_2.f(ConversationDao_Impl.this.__db, _statement, false, null);
                try {
                    int _cursorIndexOfId = a_2.e(_cursor, "id");
                    int _cursorIndexOfTitle = a_2.e(_cursor, "title");
                    int _cursorIndexOfLastMessage = a_2.e(_cursor, "lastMessage");
                    int _cursorIndexOfTimestamp = a_2.e(_cursor, "timestamp");
                    int _cursorIndexOfUnreadCount = a_2.e(_cursor, "unreadCount");
                    int _cursorIndexOfChatLocalBg = a_2.e(_cursor, "chatLocalBg");
                    // The result stays null when no conversation has this id.
                    Conversation _result = null;
                    if (_cursor.moveToFirst()) {
                        _result = new Conversation(_cursor.getString(_cursorIndexOfId), _cursor.getString(_cursorIndexOfTitle), _cursor.getString(_cursorIndexOfLastMessage), _cursor.getLong(_cursorIndexOfTimestamp), _cursor.getInt(_cursorIndexOfUnreadCount), _cursor.getString(_cursorIndexOfChatLocalBg));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAllConversations(f_2<? super s2_2> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<s2_2>() {
            @Override
            @o0_2
            public s2_2 call() throws Exception {
                // This statement has nothing to bind, but it is still handed back in the outer
                // finally.
                i_2 stmt = ConversationDao_Impl.this.__preparedStmtOfDeleteAllConversations.b();
                try {
                    ConversationDao_Impl.this.__db.e();
                    try {
                        stmt.P();
                        ConversationDao_Impl.this.__db.Q();
                        return s2_2.a;
                    } finally {
                        ConversationDao_Impl.this.__db.k();
                    }
                } finally {
                    ConversationDao_Impl.this.__preparedStmtOfDeleteAllConversations.release(stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object insertOrReplaceConversation(final Conversation conversation, f_2<? super s2_2> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<s2_2>() {
            @Override
            @o0_2
            public s2_2 call() throws Exception {
                ConversationDao_Impl.this.__db.e();
                try {
                    // REPLACE removes the row with the same id before inserting. unreadCount and
                    // chatLocalBg therefore take the passed values, not the stored ones.
                    ConversationDao_Impl.this.__upsertionAdapterOfConversation.k(conversation);
                    ConversationDao_Impl.this.__db.Q();
                    return s2_2.a;
                } finally {
                    ConversationDao_Impl.this.__db.k();
                }
            }
        }, continuation);
    }

    @Override
    public Object updateLastMessage(final String conversationId, final String content, final long timestamp, f_2<? super s2_2> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<s2_2>() {
            @Override
            @o0_2
            public s2_2 call() throws Exception {
                i_2 stmt = ConversationDao_Impl.this.__preparedStmtOfUpdateLastMessage.b();
                // Binds follow the placeholder order in the SQL, not the parameter order.
                // conversationId goes third.
                stmt.A1(1, content);
                stmt.V1(2, timestamp);
                stmt.A1(3, conversationId);
                try {
                    ConversationDao_Impl.this.__db.e();
                    try {
                        stmt.P();
                        ConversationDao_Impl.this.__db.Q();
                        return s2_2.a;
                    } finally {
                        ConversationDao_Impl.this.__db.k();
                    }
                } finally {
                    ConversationDao_Impl.this.__preparedStmtOfUpdateLastMessage.release(stmt);
                }
            }
        }, continuation);
    }

    @o0_2
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
