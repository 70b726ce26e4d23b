/*
 * Carries out each ChatBackupDao call against the chat_backup_records table. The constructor
 * builds four reusable helpers: two insert adapters, one delete adapter and one shared DELETE
 * statement. Each write method hands a Callable to CoroutinesRoom.execute, and that Callable opens
 * a transaction, runs one helper, marks the transaction successful and ends it in finally. The two
 * reads acquire a query, map each cursor row to a ChatBackupRecord by column name, and release the
 * cursor and query once the Callable finishes. Between calls, the only shared state is these
 * helpers and the database they are bound to.
 */
package com.peldavex.ai.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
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

import chat.store.ChatBackupRecord;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings("unchecked")
public final class ChatBackupDao_Impl implements ChatBackupDao {
    /**
     * Database that every helper below is bound to; all transactions in this class begin and end
     * on it.
     */
    public final RoomDatabase __db;
    public final EntityDeletionOrUpdateAdapter<ChatBackupRecord> __deletionAdapterOfChatBackupRecord;
    public final EntityInsertionAdapter<ChatBackupRecord> __insertionAdapterOfChatBackupRecord;
    public final SharedSQLiteStatement __preparedStmtOfDeleteRecordById;
    /**
     * Used only by replaceRecord; it differs from the insertion adapter only in its OR REPLACE
     * conflict clause.
     */
    public final EntityInsertionAdapter<ChatBackupRecord> __upsertionAdapterOfChatBackupRecord;

    /**
     * Builds each adapter and statement once per instance, so every later call reuses them instead
     * of building its SQL again.
     */
    public ChatBackupDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfChatBackupRecord = new EntityInsertionAdapter<ChatBackupRecord>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // nullif(?, 0) stores NULL for an id of 0, so a record not yet saved (id 0) gets a
                // key chosen by SQLite, while any other id is written as given; OR ABORT makes a
                // clash on an existing key throw, which leaves the enclosing transaction unmarked
                // so it rolls back.
                return "INSERT OR ABORT INTO `chat_backup_records` (`id`,`fileName`,`filePath`,`fileSize`,`backupTime`,`aiId`,`recordCount`,`isUploaded`,`sourceType`,`serverData`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(@NonNull SupportSQLiteStatement statement, @NonNull ChatBackupRecord entity) {
                // Indexes 1 to 10 must follow the column order in createQuery exactly; reordering
                // one side without the other writes values into the wrong columns.
                statement.bindLong(1, entity.getId());
                statement.bindString(2, entity.getFileName());
                statement.bindString(3, entity.getFilePath());
                statement.bindLong(4, entity.getFileSize());
                statement.bindLong(5, entity.getBackupTime());
                statement.bindString(6, entity.getAiId());
                statement.bindLong(7, entity.getRecordCount());
                // The boolean is stored as 1 or 0, and the readers turn it back with != 0, so any
                // nonzero stored value reads as true.
                statement.bindLong(8, entity.isUploaded() ? 1L : 0L);
                statement.bindLong(9, entity.getSourceType());
                // serverData is the only column written as NULL when absent; the readers check
                // isNull before reading it for the same reason.
                if (entity.getServerData() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getServerData());
                }
            }
        };
        this.__upsertionAdapterOfChatBackupRecord = new EntityInsertionAdapter<ChatBackupRecord>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Binds the same way as the insertion adapter; OR REPLACE removes a row whose key
                // clashes and writes the new one, so every column takes the new record's values,
                // while an id of 0 still becomes a fresh row.
                return "INSERT OR REPLACE INTO `chat_backup_records` (`id`,`fileName`,`filePath`,`fileSize`,`backupTime`,`aiId`,`recordCount`,`isUploaded`,`sourceType`,`serverData`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(@NonNull SupportSQLiteStatement statement, @NonNull ChatBackupRecord entity) {
                statement.bindLong(1, entity.getId());
                statement.bindString(2, entity.getFileName());
                statement.bindString(3, entity.getFilePath());
                statement.bindLong(4, entity.getFileSize());
                statement.bindLong(5, entity.getBackupTime());
                statement.bindString(6, entity.getAiId());
                statement.bindLong(7, entity.getRecordCount());
                statement.bindLong(8, entity.isUploaded() ? 1L : 0L);
                statement.bindLong(9, entity.getSourceType());
                if (entity.getServerData() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getServerData());
                }
            }
        };
        this.__deletionAdapterOfChatBackupRecord = new EntityDeletionOrUpdateAdapter<ChatBackupRecord>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                return "DELETE FROM `chat_backup_records` WHERE `id` = ?";
            }

            @Override
            public void bind(@NonNull SupportSQLiteStatement statement, @NonNull ChatBackupRecord entity) {
                // Only the id picks the row to remove; the record's other fields are ignored, so a
                // stale copy still deletes the row that carries its id.
                statement.bindLong(1, entity.getId());
            }
        };
        this.__preparedStmtOfDeleteRecordById = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Shared statement reused across deleteRecordById calls; every acquire must be
                // paired with a release so the next caller can get it.
                return "DELETE FROM chat_backup_records WHERE id = ?";
            }
        };
    }

    @Override
    public Object deleteRecordById(final String id, Continuation<? super Unit> continuation) {
        // The true flag makes the Callable run on the database's transaction path, as every write
        // in this class does.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                // The statement is taken before the transaction and given back in the outer
                // finally, so it returns to the pool even when beginTransaction or the delete
                // throws.
                SupportSQLiteStatement stmt = ChatBackupDao_Impl.this.__preparedStmtOfDeleteRecordById.acquire();
                stmt.bindString(1, id);
                try {
                    ChatBackupDao_Impl.this.__db.beginTransaction();
                    try {
                        stmt.executeUpdateDelete();
                        // Marking success before endTransaction commits the delete; if
                        // executeUpdateDelete throws, this line is skipped and endTransaction
                        // rolls the change back.
                        ChatBackupDao_Impl.this.__db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        ChatBackupDao_Impl.this.__db.endTransaction();
                    }
                } finally {
                    ChatBackupDao_Impl.this.__preparedStmtOfDeleteRecordById.release(stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object insertRecord(final ChatBackupRecord record, Continuation<? super Long> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Long>() {
            @Override
            @NonNull
            public Long call() throws Exception {
                ChatBackupDao_Impl.this.__db.beginTransaction();
                try {
                    // insertAndReturnId returns the new row's id, for example the key SQLite
                    // assigned when the record carried id 0.
                    long _result = ChatBackupDao_Impl.this.__insertionAdapterOfChatBackupRecord.insertAndReturnId(record);
                    ChatBackupDao_Impl.this.__db.setTransactionSuccessful();
                    return Long.valueOf(_result);
                } finally {
                    ChatBackupDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object replaceRecord(final ChatBackupRecord record, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                ChatBackupDao_Impl.this.__db.beginTransaction();
                try {
                    // The result of insert is not kept, so callers of replaceRecord do not learn
                    // which id was written.
                    ChatBackupDao_Impl.this.__upsertionAdapterOfChatBackupRecord.insert(record);
                    ChatBackupDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ChatBackupDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object getAllRecords(Continuation<? super List<ChatBackupRecord>> continuation) {
        // The query takes no arguments (0) and is acquired once per call; it is released in the
        // Callable's finally, so it must not be used after the Callable runs.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM chat_backup_records ORDER BY backupTime DESC", 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // false keeps this read outside a transaction, and the cancellation signal goes to
        // CoroutinesRoom so that a cancelled caller can stop the work.
        return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<List<ChatBackupRecord>>() {
            @Override
            @NonNull
            public List<ChatBackupRecord> call() throws Exception {
                Cursor _cursor = DBUtil.query(ChatBackupDao_Impl.this.__db, _statement, false, null);
                try {
                    // Column indexes are looked up by name once, before the loop, and a missing
                    // column throws rather than reading data from the wrong place.
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
                    int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
                    int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
                    int _cursorIndexOfBackupTime = CursorUtil.getColumnIndexOrThrow(_cursor, "backupTime");
                    int _cursorIndexOfAiId = CursorUtil.getColumnIndexOrThrow(_cursor, "aiId");
                    int _cursorIndexOfRecordCount = CursorUtil.getColumnIndexOrThrow(_cursor, "recordCount");
                    int _cursorIndexOfIsUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isUploaded");
                    int _cursorIndexOfSourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceType");
                    int _cursorIndexOfServerData = CursorUtil.getColumnIndexOrThrow(_cursor, "serverData");
                    // Presized to the row count; an empty table gives an empty list, never null.
                    List<ChatBackupRecord> _result = new ArrayList<>(_cursor.getCount());
                    // Rows keep the query's order, with the newest backupTime first: stored times
                    // 300, 100 and 200 come out as 300, 200, 100.
                    while (_cursor.moveToNext()) {
                        ChatBackupRecord _item = new ChatBackupRecord(_cursor.getLong(_cursorIndexOfId), _cursor.getString(_cursorIndexOfFileName), _cursor.getString(_cursorIndexOfFilePath), _cursor.getLong(_cursorIndexOfFileSize), _cursor.getLong(_cursorIndexOfBackupTime), _cursor.getString(_cursorIndexOfAiId), _cursor.getInt(_cursorIndexOfRecordCount), _cursor.getInt(_cursorIndexOfIsUploaded) != 0, _cursor.getInt(_cursorIndexOfSourceType), _cursor.isNull(_cursorIndexOfServerData) ? null : _cursor.getString(_cursorIndexOfServerData));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing the cursor and then releasing the query in finally frees both, even
                    // when mapping a row throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getRecordById(final long id, Continuation<? super ChatBackupRecord> continuation) {
        // The id is bound here, outside the Callable, so the query is complete before it runs.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM chat_backup_records WHERE id = ?", 1);
        _statement.bindLong(1, id);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<ChatBackupRecord>() {
            @Override
            @Nullable
            public ChatBackupRecord call() throws Exception {
                Cursor _cursor = DBUtil.query(ChatBackupDao_Impl.this.__db, _statement, false, null);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
                    int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
                    int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
                    int _cursorIndexOfBackupTime = CursorUtil.getColumnIndexOrThrow(_cursor, "backupTime");
                    int _cursorIndexOfAiId = CursorUtil.getColumnIndexOrThrow(_cursor, "aiId");
                    int _cursorIndexOfRecordCount = CursorUtil.getColumnIndexOrThrow(_cursor, "recordCount");
                    int _cursorIndexOfIsUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isUploaded");
                    int _cursorIndexOfSourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceType");
                    int _cursorIndexOfServerData = CursorUtil.getColumnIndexOrThrow(_cursor, "serverData");
                    ChatBackupRecord _result = null;
                    // moveToFirst reads at most one row; when no row has this id, the method
                    // yields null.
                    if (_cursor.moveToFirst()) {
                        _result = new ChatBackupRecord(_cursor.getLong(_cursorIndexOfId), _cursor.getString(_cursorIndexOfFileName), _cursor.getString(_cursorIndexOfFilePath), _cursor.getLong(_cursorIndexOfFileSize), _cursor.getLong(_cursorIndexOfBackupTime), _cursor.getString(_cursorIndexOfAiId), _cursor.getInt(_cursorIndexOfRecordCount), _cursor.getInt(_cursorIndexOfIsUploaded) != 0, _cursor.getInt(_cursorIndexOfSourceType), _cursor.isNull(_cursorIndexOfServerData) ? null : _cursor.getString(_cursorIndexOfServerData));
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
    public Object deleteRecord(final ChatBackupRecord record, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                ChatBackupDao_Impl.this.__db.beginTransaction();
                try {
                    // handle runs the DELETE by id; a record whose id matches no row deletes
                    // nothing and raises no error.
                    ChatBackupDao_Impl.this.__deletionAdapterOfChatBackupRecord.handle(record);
                    ChatBackupDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ChatBackupDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        // Empty because every column maps to a plain type without converters.
        return Collections.emptyList();
    }
}
