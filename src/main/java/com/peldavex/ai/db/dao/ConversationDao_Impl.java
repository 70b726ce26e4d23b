/*
 * Carries out each ConversationDao call against the conversations table. The constructor builds
 * one upsert adapter and three shared statements. Each write hands CoroutinesRoom.execute a
 * Callable that acquires its statement, runs it inside a transaction and releases it in finally.
 * getConversationById runs a one-off query, while getAllConversations builds a Flow that reruns
 * one retained query whenever the conversations table changes. Both readers map rows to
 * Conversation objects by column name.
 */
package com.peldavex.ai.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

import chat.store.Conversation;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings("unchecked")
public final class ConversationDao_Impl implements ConversationDao {
    public final RoomDatabase __db;
    public final SharedSQLiteStatement __preparedStmtOfDeleteAllConversations;
    public final SharedSQLiteStatement __preparedStmtOfDeleteConversationById;
    public final SharedSQLiteStatement __preparedStmtOfUpdateLastMessage;
    /**
     * The only insert path here, so a conversation is always written with replace-on-conflict;
     * there is no plain insert.
     */
    public final EntityInsertionAdapter<Conversation> __upsertionAdapterOfConversation;

    public ConversationDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__upsertionAdapterOfConversation = new EntityInsertionAdapter<Conversation>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // The string id is bound as given, with no nullif, so the caller must supply it;
                // OR REPLACE on a matching id deletes the old row and writes all six columns from
                // the new object, so an unreadCount of 0 in the new object overwrites a stored 5.
                return "INSERT OR REPLACE INTO `conversations` (`id`,`title`,`lastMessage`,`timestamp`,`unreadCount`,`chatLocalBg`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(@NonNull SupportSQLiteStatement statement, @NonNull Conversation entity) {
                // Binding order matches the column list in createQuery; every value goes through
                // bindString or bindLong, and none through bindNull.
                statement.bindString(1, entity.getId());
                statement.bindString(2, entity.getTitle());
                statement.bindString(3, entity.getLastMessage());
                statement.bindLong(4, entity.getTimestamp());
                statement.bindLong(5, entity.getUnreadCount());
                statement.bindString(6, entity.getChatLocalBg());
            }
        };
        this.__preparedStmtOfUpdateLastMessage = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Placeholders run content, timestamp, id, which updateLastMessage binds as 1, 2
                // and 3.
                return "UPDATE conversations SET lastMessage = ?, timestamp = ? WHERE id = ?";
            }
        };
        this.__preparedStmtOfDeleteConversationById = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                return "DELETE FROM conversations WHERE id = ?";
            }
        };
        this.__preparedStmtOfDeleteAllConversations = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // With no WHERE clause, this statement empties the whole table.
                return "DELETE FROM conversations";
            }
        };
    }

    @Override
    public Object deleteConversationById(final String id, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                // Acquired before the transaction and released in the outer finally, so the shared
                // statement goes back even if the delete fails.
                SupportSQLiteStatement stmt = ConversationDao_Impl.this.__preparedStmtOfDeleteConversationById.acquire();
                stmt.bindString(1, id);
                try {
                    ConversationDao_Impl.this.__db.beginTransaction();
                    try {
                        stmt.executeUpdateDelete();
                        ConversationDao_Impl.this.__db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        ConversationDao_Impl.this.__db.endTransaction();
                    }
                } finally {
                    ConversationDao_Impl.this.__preparedStmtOfDeleteConversationById.release(stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Flow<List<Conversation>> getAllConversations() {
        // Acquired once, when the Flow is built, and not for each emission; releasing it is left
        // to finalize below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM conversations ORDER BY timestamp DESC", 0);
        // The table list tells Room which table's changes trigger a fresh run of call and a new
        // emission.
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"conversations"}, new Callable<List<Conversation>>() {
            @Override
            @NonNull
            public List<Conversation> call() throws Exception {
                Cursor _cursor = DBUtil.query(ConversationDao_Impl.this.__db, _statement, false, null);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    int _cursorIndexOfLastMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessage");
                    int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
                    int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
                    int _cursorIndexOfChatLocalBg = CursorUtil.getColumnIndexOrThrow(_cursor, "chatLocalBg");
                    // Presized to the row count; an empty table emits an empty list.
                    List<Conversation> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        Conversation _item = new Conversation(_cursor.getString(_cursorIndexOfId), _cursor.getString(_cursorIndexOfTitle), _cursor.getString(_cursorIndexOfLastMessage), _cursor.getLong(_cursorIndexOfTimestamp), _cursor.getInt(_cursorIndexOfUnreadCount), _cursor.getString(_cursorIndexOfChatLocalBg));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed here, because the same query runs again on the
                    // next emission.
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
    public Object getConversationById(final String id, Continuation<? super Conversation> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM conversations WHERE id = ?", 1);
        // The id is bound before execute, so the Callable only runs the finished query.
        _statement.bindString(1, id);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // The read stays outside a transaction, and the signal lets CoroutinesRoom stop the work
        // if the caller is cancelled.
        return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<Conversation>() {
            @Override
            @Nullable
            public Conversation call() throws Exception {
                Cursor _cursor = DBUtil.query(ConversationDao_Impl.this.__db, _statement, false, null);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    int _cursorIndexOfLastMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessage");
                    int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
                    int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
                    int _cursorIndexOfChatLocalBg = CursorUtil.getColumnIndexOrThrow(_cursor, "chatLocalBg");
                    Conversation _result = null;
                    // Only the first row is read; an unknown id returns null.
                    if (_cursor.moveToFirst()) {
                        _result = new Conversation(_cursor.getString(_cursorIndexOfId), _cursor.getString(_cursorIndexOfTitle), _cursor.getString(_cursorIndexOfLastMessage), _cursor.getLong(_cursorIndexOfTimestamp), _cursor.getInt(_cursorIndexOfUnreadCount), _cursor.getString(_cursorIndexOfChatLocalBg));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // Unlike the Flow query, this one serves a single call and is released right
                    // after it.
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAllConversations(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                SupportSQLiteStatement stmt = ConversationDao_Impl.this.__preparedStmtOfDeleteAllConversations.acquire();
                try {
                    ConversationDao_Impl.this.__db.beginTransaction();
                    try {
                        // Removes every row in one statement; once this commits, collectors of
                        // getAllConversations receive an empty list.
                        stmt.executeUpdateDelete();
                        ConversationDao_Impl.this.__db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        ConversationDao_Impl.this.__db.endTransaction();
                    }
                } finally {
                    ConversationDao_Impl.this.__preparedStmtOfDeleteAllConversations.release(stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object insertOrReplaceConversation(final Conversation conversation, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                ConversationDao_Impl.this.__db.beginTransaction();
                try {
                    // insert discards the row id, and the method returns Unit in every case.
                    ConversationDao_Impl.this.__upsertionAdapterOfConversation.insert(conversation);
                    ConversationDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ConversationDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object updateLastMessage(final String conversationId, final String content, final long timestamp, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                SupportSQLiteStatement stmt = ConversationDao_Impl.this.__preparedStmtOfUpdateLastMessage.acquire();
                // Arguments are bound in placeholder order: content, then timestamp, then
                // conversationId.
                stmt.bindString(1, content);
                stmt.bindLong(2, timestamp);
                stmt.bindString(3, conversationId);
                try {
                    ConversationDao_Impl.this.__db.beginTransaction();
                    try {
                        // Updates at most the row with this id; with no match, the transaction
                        // still commits and nothing changes.
                        stmt.executeUpdateDelete();
                        ConversationDao_Impl.this.__db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        ConversationDao_Impl.this.__db.endTransaction();
                    }
                } finally {
                    ConversationDao_Impl.this.__preparedStmtOfUpdateLastMessage.release(stmt);
                }
            }
        }, continuation);
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        // Returns an empty list because none of Conversation's columns need a type converter.
        return Collections.emptyList();
    }
}
