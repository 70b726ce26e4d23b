/*
 * Stores and reads ChatMessage rows of the chat_messages table for ChatMessageDao. Each write
 * acquires a prepared statement, binds its arguments and runs it in a transaction on Room's
 * coroutine executor. Single-row reads and counts run one query and then release it. The list
 * reads return Flows that rerun their query whenever the table changes. __readChatMessages is the
 * one place rows become ChatMessage objects, and the insertion adapter's bind is the matching
 * place they become columns. A new column therefore has to be added to both, in the same order as
 * the INSERT's column list.
 */
package com.peldavex.ai.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

import chat.model.MessageType;
import chat.store.ChatMessage;

import com.peldavex.ai.db.converters.MessageManager;
import com.peldavex.ai.db.converters.MessageManagerConverter;

import status.MessageStatus;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Room implementation of ChatMessageDao, written in the form Room 2.6.1 generates. The three list
 * queries are observed Flows on chat_messages; the other methods are one-shot suspending calls,
 * and writes pass inTransaction true. MessageType and MessageStatus are stored by their enum
 * names, the MessageManager as JSON through MessageManagerConverter.
 */
@SuppressWarnings("unchecked")
public final class ChatMessageDaoImpl implements ChatMessageDao {
    /**
     * The database that every statement and query here runs against. Its transactions back all the
     * writes.
     */
    public final RoomDatabase __db;
    /**
     * Built once in the constructor. Its bind fills the 18 placeholders of the INSERT in the
     * column order of that query.
     */
    public final EntityInsertionAdapter<ChatMessage> __insertionAdapterOfChatMessage;
    /**
     * One converter instance serves both directions. bind turns the MessageManager into JSON text,
     * and __readChatMessages turns that text back.
     */
    public final MessageManagerConverter __messageManagerConverter = new MessageManagerConverter();
    /**
     * Each SharedSQLiteStatement compiles its SQL once and is handed out by acquire and taken back
     * by release. That is why every use below releases it in a finally block.
     */
    public final SharedSQLiteStatement __preparedStmtOfUpdateMessageStatus;
    public final SharedSQLiteStatement __preparedStmtOfDeleteMessageInConversation;
    public final SharedSQLiteStatement __preparedStmtOfDeleteMessageById;
    public final SharedSQLiteStatement __preparedStmtOfDeleteMessagesBeforeAnchor;
    public final SharedSQLiteStatement __preparedStmtOfDeleteMessagesAfterAnchor;
    public final SharedSQLiteStatement __preparedStmtOfDeleteConversationMessages;
    public final SharedSQLiteStatement __preparedStmtOfDeleteAllMessages;

    /**
     * Only builds the adapter and the statement holders. Each statement's SQL is compiled when it
     * is first acquired.
     */
    public ChatMessageDaoImpl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfChatMessage = new EntityInsertionAdapter<ChatMessage>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // REPLACE: a message saved again under the same id overwrites the stored row.
                return "INSERT OR REPLACE INTO `chat_messages` (`id`,`conversationId`,`type`,`content`,`contentExt`,`timestamp`,`messageManager`,`messageCustomExtension`,`status`,`hasMore`,`cachedPage`,`msgId`,`role`,`createUserId`,`serviceMsgType`,`source`,`chatType`,`replyId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(@NonNull SupportSQLiteStatement statement, @NonNull ChatMessage entity) {
                // Placeholder indexes are 1-based and follow the column list of the INSERT: index
                // 1 is id and index 18 is replyId.
                statement.bindString(1, entity.getId());
                statement.bindString(2, entity.getConversationId());
                // The enum is written by name. Renaming a MessageType or MessageStatus constant
                // therefore leaves stored rows that no longer read back.
                statement.bindString(3, __MessageType_enumToString(entity.getType()));
                statement.bindString(4, entity.getContent());
                statement.bindString(5, entity.getContentExt());
                statement.bindLong(6, entity.getTimestamp());
                // The converter's result may be null, and null is stored as SQL NULL. Column 7 is
                // the only one bound through a null check.
                final String _tmp = __messageManagerConverter.fromMessageManager(entity.getMessageManager());
                if (_tmp == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, _tmp);
                }
                statement.bindString(8, entity.getMessageCustomExtension());
                statement.bindString(9, __MessageStatus_enumToString(entity.getStatus()));
                // SQLite has no boolean type, so hasMore is stored as 1 or 0 and read back as true
                // for any nonzero value.
                final int _tmp_1 = entity.getHasMore() ? 1 : 0;
                statement.bindLong(10, _tmp_1);
                statement.bindLong(11, entity.getCachedPage());
                statement.bindString(12, entity.getMsgId());
                statement.bindString(13, entity.getRole());
                statement.bindString(14, entity.getCreateUserId());
                statement.bindString(15, entity.getServiceMsgType());
                statement.bindString(16, entity.getSource());
                statement.bindString(17, entity.getChatType());
                statement.bindString(18, entity.getReplyId());
            }
        };
        this.__preparedStmtOfUpdateMessageStatus = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                return "UPDATE chat_messages SET status = ? WHERE id = ?";
            }
        };
        this.__preparedStmtOfDeleteMessageInConversation = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                return "DELETE FROM chat_messages WHERE conversationId = ? AND id = ?";
            }
        };
        this.__preparedStmtOfDeleteMessageById = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                return "DELETE FROM chat_messages WHERE id = ?";
            }
        };
        this.__preparedStmtOfDeleteMessagesBeforeAnchor = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // The subquery looks up the anchor's timestamp. If no row has anchorId, the
                // subquery yields NULL, the comparison is never true and nothing is deleted.
                return "DELETE FROM chat_messages WHERE conversationId = ? AND timestamp >= (SELECT timestamp FROM chat_messages WHERE id = ? LIMIT 1)";
            }
        };
        this.__preparedStmtOfDeleteMessagesAfterAnchor = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Removes the conversation's rows strictly later than the anchor and keeps the
                // anchor itself. With the anchor at timestamp 500, a row at 500 stays and a row at
                // 501 goes.
                return "DELETE FROM chat_messages WHERE conversationId = ? AND timestamp > (SELECT timestamp FROM chat_messages WHERE id = ? LIMIT 1)";
            }
        };
        this.__preparedStmtOfDeleteConversationMessages = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                return "DELETE FROM chat_messages WHERE conversationId = ?";
            }
        };
        this.__preparedStmtOfDeleteAllMessages = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // There is no WHERE clause, so this clears the table for every conversation.
                return "DELETE FROM chat_messages";
            }
        };
    }

    @Override
    public Object insertMessage(final ChatMessage message, Continuation<? super Unit> continuation) {
        // The suspended caller resumes with Unit after endTransaction has run, or with the
        // exception if the insert threw.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                ChatMessageDaoImpl.this.__db.beginTransaction();
                try {
                    ChatMessageDaoImpl.this.__insertionAdapterOfChatMessage.insert(message);
                    // Without setTransactionSuccessful, endTransaction rolls the insert back. This
                    // line is reached only when insert did not throw.
                    ChatMessageDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ChatMessageDaoImpl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object insertMessagesReplace(final List<ChatMessage> messages, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                // One transaction for the whole list: a failing row rolls every row back.
                ChatMessageDaoImpl.this.__db.beginTransaction();
                try {
                    ChatMessageDaoImpl.this.__insertionAdapterOfChatMessage.insert(messages);
                    ChatMessageDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ChatMessageDaoImpl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    // The interface gives insertMessages no query of its own; it inserts the list as
    // insertMessagesReplace does, in one transaction.
    @Override
    public Object insertMessages(final List<ChatMessage> messages, Continuation<? super Unit> continuation) {
        return insertMessagesReplace(messages, continuation);
    }

    @Override
    public Object insertMessagesOptimized(final List<ChatMessage> messages, Continuation<? super Unit> continuation) {
        // The interface's own body, run inside one Room transaction as @Transaction asks.
        return RoomDatabaseKt.withTransaction(this.__db, (__cont) -> ChatMessageDao.DefaultImpls.insertMessagesOptimized(ChatMessageDaoImpl.this, messages, __cont), continuation);
    }

    @Override
    public Object updateMessageStatus(final String messageId, final MessageStatus status, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                // The arguments are bound before the transaction starts. The outer finally returns
                // the statement even when the update throws.
                SupportSQLiteStatement stmt = ChatMessageDaoImpl.this.__preparedStmtOfUpdateMessageStatus.acquire();
                stmt.bindString(1, __MessageStatus_enumToString(status));
                // An id that matches no row updates nothing and raises no error.
                stmt.bindString(2, messageId);
                try {
                    ChatMessageDaoImpl.this.__db.beginTransaction();
                    try {
                        stmt.executeUpdateDelete();
                        ChatMessageDaoImpl.this.__db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        ChatMessageDaoImpl.this.__db.endTransaction();
                    }
                } finally {
                    ChatMessageDaoImpl.this.__preparedStmtOfUpdateMessageStatus.release(stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteMessageInConversation(final String conversationId, final String messageId, Continuation<? super Integer> continuation) {
        // true means the caller gets the count of rows removed, which is 0 when no row matches the
        // pair.
        return executeDelete(this.__preparedStmtOfDeleteMessageInConversation, true, continuation, conversationId, messageId);
    }

    @Override
    public Object deleteMessageById(final String messageId, Continuation<? super Unit> continuation) {
        // false means the method is declared to return Unit, so the removed count is dropped.
        return executeDelete(this.__preparedStmtOfDeleteMessageById, false, continuation, messageId);
    }

    @Override
    public Object deleteMessagesBeforeAnchor(final String conversationId, final String anchorId, Continuation<? super Integer> continuation) {
        return executeDelete(this.__preparedStmtOfDeleteMessagesBeforeAnchor, true, continuation, conversationId, anchorId);
    }

    @Override
    public Object deleteMessagesAfterAnchor(final String conversationId, final String anchorId, Continuation<? super Integer> continuation) {
        return executeDelete(this.__preparedStmtOfDeleteMessagesAfterAnchor, true, continuation, conversationId, anchorId);
    }

    @Override
    public Object deleteConversationMessages(final String conversationId, Continuation<? super Unit> continuation) {
        return executeDelete(this.__preparedStmtOfDeleteConversationMessages, false, continuation, conversationId);
    }

    @Override
    public Object deleteAllMessages(Continuation<? super Unit> continuation) {
        return executeDelete(this.__preparedStmtOfDeleteAllMessages, false, continuation);
    }

    /**
     * Runs one of the shared DELETE statements with its string arguments bound in placeholder
     * order, in a transaction, and hands back the number of rows it removed, or Unit for the
     * methods declared to return nothing.
     */
    private Object executeDelete(final SharedSQLiteStatement shared, final boolean returnsCount, final Continuation<?> continuation, final String... args) {
        // endTransaction runs in the inner finally before release runs in the outer one. The
        // statement is returned only after the transaction has closed, whether the delete
        // succeeded or threw.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Object>() {
            @Override
            @NonNull
            public Object call() throws Exception {
                SupportSQLiteStatement stmt = shared.acquire();
                // args fill the placeholders in order. Each caller must pass them in the order its
                // SQL names them: conversationId first, then the message or anchor id.
                for (int i = 0; i < args.length; i++) {
                    stmt.bindString(i + 1, args[i]);
                }
                try {
                    ChatMessageDaoImpl.this.__db.beginTransaction();
                    try {
                        final Integer _result = stmt.executeUpdateDelete();
                        ChatMessageDaoImpl.this.__db.setTransactionSuccessful();
                        // executeUpdateDelete reports how many rows changed. Deleting 3 rows gives
                        // 3 to callers that want the count and Unit to the others.
                        return returnsCount ? _result : Unit.INSTANCE;
                    } finally {
                        ChatMessageDaoImpl.this.__db.endTransaction();
                    }
                } finally {
                    shared.release(stmt);
                }
            }
        }, (Continuation<? super Object>) continuation);
    }

    @Override
    public Object getMessageById(final String conversationId, final String messageId, Continuation<? super ChatMessage> continuation) {
        // The id is matched only inside conversationId, so the same id under another conversation
        // is not found here.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM chat_messages WHERE conversationId = ? AND id = ? LIMIT 1", 2);
        _statement.bindString(1, conversationId);
        _statement.bindString(2, messageId);
        return querySingle(_statement, continuation);
    }

    @Override
    public Object getMessageByMsgId(final String conversationId, final String msgId, Continuation<? super ChatMessage> continuation) {
        // Matches on the msgId column, not the id key, within the conversation. If several rows
        // share the msgId, LIMIT 1 returns one of them.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM chat_messages WHERE conversationId = ? AND msgId = ? LIMIT 1", 2);
        _statement.bindString(1, conversationId);
        _statement.bindString(2, msgId);
        return querySingle(_statement, continuation);
    }

    private Object querySingle(final RoomSQLiteQuery _statement, Continuation<? super ChatMessage> continuation) {
        // The signal lets Room cancel the running query when the calling coroutine is cancelled.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // false means this is a plain read, run outside a transaction.
        return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<ChatMessage>() {
            @Override
            @Nullable
            public ChatMessage call() throws Exception {
                Cursor _cursor = DBUtil.query(ChatMessageDaoImpl.this.__db, _statement, false, null);
                try {
                    // The result stays null when no row matches.
                    final List<ChatMessage> _rows = __readChatMessages(_cursor);
                    return _rows.isEmpty() ? null : _rows.get(0);
                } finally {
                    _cursor.close();
                    // The query is released right after its one use, unlike the observed queries
                    // further down, which are reused.
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object countMessages(final String conversationId, Continuation<? super Integer> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM chat_messages WHERE conversationId = ?", 1);
        _statement.bindString(1, conversationId);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<Integer>() {
            @Override
            @NonNull
            public Integer call() throws Exception {
                Cursor _cursor = DBUtil.query(ChatMessageDaoImpl.this.__db, _statement, false, null);
                try {
                    final Integer _result;
                    // COUNT(*) always yields exactly one row. The 0 branch only covers a cursor
                    // that comes back empty.
                    if (_cursor.moveToFirst()) {
                        _result = _cursor.getInt(0);
                    } else {
                        _result = 0;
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
    public Flow<List<ChatMessage>> getMessagesByPage(final String conversationId, final long maxTimestamp, final int pageSize) {
        // Returns the newest messages below maxTimestamp first. With pageSize 20, passing the
        // oldest timestamp of the page just shown returns the 20 messages before it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM chat_messages WHERE conversationId = ? AND timestamp < ? ORDER BY timestamp DESC LIMIT ?", 3);
        _statement.bindString(1, conversationId);
        _statement.bindLong(2, maxTimestamp);
        // pageSize is bound as the LIMIT. In SQLite, a negative LIMIT means no limit.
        _statement.bindLong(3, pageSize);
        return observe(_statement);
    }

    @Override
    public Flow<List<ChatMessage>> getMessagesWithOffset(final String conversationId, final int pageSize, final int offset) {
        // Returns the oldest messages first, counted from the start. pageSize 20 with offset 40
        // gives the 41st through 60th message of the conversation.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM chat_messages WHERE conversationId = ? ORDER BY timestamp ASC LIMIT ? OFFSET ?", 3);
        _statement.bindString(1, conversationId);
        _statement.bindLong(2, pageSize);
        _statement.bindLong(3, offset);
        return observe(_statement);
    }

    @Override
    public Flow<List<ChatMessage>> getAllMessages(final String conversationId) {
        // Returns the whole conversation in time order, as one list per emission.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM chat_messages WHERE conversationId = ? ORDER BY timestamp ASC", 1);
        _statement.bindString(1, conversationId);
        return observe(_statement);
    }

    // Naming chat_messages makes the Flow re-query after any write to the table.
    private Flow<List<ChatMessage>> observe(final RoomSQLiteQuery _statement) {
        // Each collector runs the query once when collection starts, and later emissions follow
        // table writes. false keeps each read out of a transaction.
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"chat_messages"}, new Callable<List<ChatMessage>>() {
            @Override
            @NonNull
            public List<ChatMessage> call() throws Exception {
                Cursor _cursor = DBUtil.query(ChatMessageDaoImpl.this.__db, _statement, false, null);
                try {
                    return __readChatMessages(_cursor);
                } finally {
                    // Only the cursor is closed here. The statement is kept for the next emission.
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

    // Every row of the cursor as a ChatMessage; an empty cursor gives an empty list.
    private List<ChatMessage> __readChatMessages(@NonNull final Cursor _cursor) {
        // Column indexes are looked up by name once per cursor, so the column order of SELECT *
        // does not matter. A missing column throws.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
        final int _cursorIndexOfContentExt = CursorUtil.getColumnIndexOrThrow(_cursor, "contentExt");
        final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
        final int _cursorIndexOfMessageManager = CursorUtil.getColumnIndexOrThrow(_cursor, "messageManager");
        final int _cursorIndexOfMessageCustomExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "messageCustomExtension");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
        final int _cursorIndexOfHasMore = CursorUtil.getColumnIndexOrThrow(_cursor, "hasMore");
        final int _cursorIndexOfCachedPage = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedPage");
        final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
        final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
        final int _cursorIndexOfCreateUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "createUserId");
        final int _cursorIndexOfServiceMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceMsgType");
        final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
        final int _cursorIndexOfChatType = CursorUtil.getColumnIndexOrThrow(_cursor, "chatType");
        final int _cursorIndexOfReplyId = CursorUtil.getColumnIndexOrThrow(_cursor, "replyId");
        // getCount sizes the list up front, so it does not have to grow while rows are copied.
        final List<ChatMessage> _result = new ArrayList<>(_cursor.getCount());
        while (_cursor.moveToNext()) {
            final String _tmp;
            // A NULL column is handed to the converter as null, so toMessageManager decides what
            // an absent manager becomes.
            if (_cursor.isNull(_cursorIndexOfMessageManager)) {
                _tmp = null;
            } else {
                _tmp = _cursor.getString(_cursorIndexOfMessageManager);
            }
            final MessageManager _tmpMessageManager = __messageManagerConverter.toMessageManager(_tmp);
            // The arguments follow ChatMessage's constructor order, and hasMore turns 1 or 0 back
            // into a boolean. Type and status go through valueOf, so one unknown stored name makes
            // the whole read throw.
            final ChatMessage _item = new ChatMessage(_cursor.getString(_cursorIndexOfId), _cursor.getString(_cursorIndexOfConversationId), __MessageType_stringToEnum(_cursor.getString(_cursorIndexOfType)), _cursor.getString(_cursorIndexOfContent), _cursor.getString(_cursorIndexOfContentExt), _cursor.getLong(_cursorIndexOfTimestamp), _tmpMessageManager, _cursor.getString(_cursorIndexOfMessageCustomExtension), __MessageStatus_stringToEnum(_cursor.getString(_cursorIndexOfStatus)), _cursor.getInt(_cursorIndexOfHasMore) != 0, _cursor.getInt(_cursorIndexOfCachedPage), _cursor.getString(_cursorIndexOfMsgId), _cursor.getString(_cursorIndexOfRole), _cursor.getString(_cursorIndexOfCreateUserId), _cursor.getString(_cursorIndexOfServiceMsgType), _cursor.getString(_cursorIndexOfSource), _cursor.getString(_cursorIndexOfChatType), _cursor.getString(_cursorIndexOfReplyId));
            _result.add(_item);
        }
        return _result;
    }

    // Enums are stored by name, as Room stores an enum column without a converter.
    private String __MessageType_enumToString(@NonNull final MessageType _value) {
        // name() is used rather than toString(), so an overridden toString cannot change what is
        // stored.
        return _value.name();
    }

    private MessageType __MessageType_stringToEnum(@NonNull final String _value) {
        // An unknown name throws IllegalArgumentException, as Room's generated switch does.
        return MessageType.valueOf(_value);
    }

    private String __MessageStatus_enumToString(@NonNull final MessageStatus _value) {
        return _value.name();
    }

    private MessageStatus __MessageStatus_stringToEnum(@NonNull final String _value) {
        // Works like the MessageType reader: an unknown status name throws
        // IllegalArgumentException.
        return MessageStatus.valueOf(_value);
    }

    // MessageManagerConverter is built here, not provided, so nothing is required from the builder.
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
