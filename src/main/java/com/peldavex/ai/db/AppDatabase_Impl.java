/*
 * Room's concrete database for AppDatabase: it builds the open helper whose delegate creates,
 * drops and validates the three tables of schema version 1, and it lazily hands out one DAO
 * instance per type. On open the delegate stores the connection, turns on foreign keys and starts
 * the invalidation tracker, which watches the conversations, chat_messages and chat_backup_records
 * tables. clearAllTables deletes the rows of all three tables inside one transaction and compacts
 * the file afterwards. The DAO getters lock on this instance, so each DAO is created at most once,
 * even when first calls run concurrently.
 */
package com.peldavex.ai.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.peldavex.ai.db.dao.ChatBackupDao;
import com.peldavex.ai.db.dao.ChatBackupDao_Impl;
import com.peldavex.ai.db.dao.ChatMessageDao;
import com.peldavex.ai.db.dao.ChatMessageDaoImpl;
import com.peldavex.ai.db.dao.ConversationDao;
import com.peldavex.ai.db.dao.ConversationDao_Impl;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Cached DAO, null until the first conversationDao call; volatile so a thread reading it outside
   * the lock sees a fully built instance, which the double-checked getter depends on.
   */
  public volatile ConversationDao _conversationDao;

  /**
   * Same lazy, double-checked caching as _conversationDao, filled by chatMessageDao.
   */
  public volatile ChatMessageDao _chatMessageDao;

  /**
   * Same lazy caching, filled by chatBackupRecordDao.
   */
  public volatile ChatBackupDao _chatBackupDao;

  // Empties every table in one transaction, then checkpoints the WAL and vacuums when no transaction is open.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the deletes, checkpoint and VACUUM below run
    // blocking disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Postpones foreign key checks until commit, so the order of the deletes cannot fail on a
      // message whose conversation is already gone; by commit all three tables are empty.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      // With foreign keys on, deleting conversations also cascades to chat_messages; the next
      // statement clears any rows that remain either way.
      _db.execSQL("DELETE FROM `conversations`");
      _db.execSQL("DELETE FROM `chat_messages`");
      _db.execSQL("DELETE FROM `chat_backup_records`");
      super.setTransactionSuccessful();
    } finally {
      // Runs in finally so the transaction is always closed; if a delete threw,
      // setTransactionSuccessful was never reached and the deletes roll back.
      super.endTransaction();
      // Forces a full WAL checkpoint so the deletions reach the main database file before VACUUM;
      // the cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, so it is skipped when an outer transaction still holds
      // this connection, as when clearAllTables is called from within another transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 1 passed to the delegate is the schema version and must equal the version in the
    // @Database annotation.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      // Creates all tables and indices of schema version 1.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `conversations` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `lastMessage` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `unreadCount` INTEGER NOT NULL, `chatLocalBg` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `chat_messages` (`id` TEXT NOT NULL, `conversationId` TEXT NOT NULL, `type` TEXT NOT NULL, `content` TEXT NOT NULL, `contentExt` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `messageManager` TEXT, `messageCustomExtension` TEXT NOT NULL, `status` TEXT NOT NULL DEFAULT 'PENDING', `hasMore` INTEGER NOT NULL, `cachedPage` INTEGER NOT NULL, `msgId` TEXT NOT NULL, `role` TEXT NOT NULL, `createUserId` TEXT NOT NULL, `serviceMsgType` TEXT NOT NULL, `source` TEXT NOT NULL, `chatType` TEXT NOT NULL, `replyId` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`conversationId`) REFERENCES `conversations`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index names and columns must equal those listed in onValidateSchema, or validation fails
        // on the next open.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_chat_messages_conversationId` ON `chat_messages` (`conversationId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_chat_messages_msgId` ON `chat_messages` (`msgId`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `chat_backup_records` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fileName` TEXT NOT NULL, `filePath` TEXT NOT NULL, `fileSize` INTEGER NOT NULL, `backupTime` INTEGER NOT NULL, `aiId` TEXT NOT NULL, `recordCount` INTEGER NOT NULL, `isUploaded` INTEGER NOT NULL, `sourceType` INTEGER NOT NULL, `serverData` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the schema identity hash under the fixed row id 42; it must match the first hash
        // passed to RoomOpenHelper at the end of this constructor call, which Room checks when
        // opening.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '942d8703d22936f05b8bba5617225b52')");
      }

      // Drops all tables and notifies the registered callbacks.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `conversations`");
        db.execSQL("DROP TABLE IF EXISTS `chat_messages`");
        db.execSQL("DROP TABLE IF EXISTS `chat_backup_records`");
        // mCallbacks can be null when the builder got no callbacks, hence the null check before
        // each loop in this delegate.
        final List<? extends RoomDatabase.Callback> _callbacks = AppDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Forwards the first-time creation event to each registered callback.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = AppDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      // Keeps the opened database, enables foreign keys and starts invalidation tracking.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        AppDatabase_Impl.this.mDatabase = db;
        db.execSQL("PRAGMA foreign_keys = ON");
        // Runs after mDatabase is set, so the tracker sets up change tracking on the connection
        // that was just opened.
        AppDatabase_Impl.this.internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = AppDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes FTS sync triggers before a migration; with no FTS tables in this schema there
        // are none to remove.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing to rebuild after migrating, since the schema has no FTS tables or views.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Compares the tables found on disk with the ones the entities expect.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Each Column is built from name, type affinity, not-null flag, primary key position (1
        // for the key, 0 otherwise), default value and a created-from value of 1; TableInfo.equals
        // compares these with what SQLite reports for the table.
        final HashMap<String, TableInfo.Column> _columnsConversations = new HashMap<String, TableInfo.Column>(6);
        _columnsConversations.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsConversations.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsConversations.put("lastMessage", new TableInfo.Column("lastMessage", "TEXT", true, 0, null, 1));
        _columnsConversations.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        _columnsConversations.put("unreadCount", new TableInfo.Column("unreadCount", "INTEGER", true, 0, null, 1));
        _columnsConversations.put("chatLocalBg", new TableInfo.Column("chatLocalBg", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConversations = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConversations = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConversations = new TableInfo("conversations", _columnsConversations, _foreignKeysConversations, _indicesConversations);
        final TableInfo _existingConversations = TableInfo.read(db, "conversations");
        // Returns on the first mismatching table, so the message names only that table with its
        // expected and found layout, and Room rejects the open with it.
        if (!_infoConversations.equals(_existingConversations)) {
          return new RoomOpenHelper.ValidationResult(false, "conversations(com.peldavex.ai.db.entity.Conversation).\n"
                  + " Expected:\n" + _infoConversations + "\n"
                  + " Found:\n" + _existingConversations);
        }
        final HashMap<String, TableInfo.Column> _columnsChatMessages = new HashMap<String, TableInfo.Column>(18);
        _columnsChatMessages.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsChatMessages.put("conversationId", new TableInfo.Column("conversationId", "TEXT", true, 0, null, 1));
        _columnsChatMessages.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsChatMessages.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, 1));
        _columnsChatMessages.put("contentExt", new TableInfo.Column("contentExt", "TEXT", true, 0, null, 1));
        _columnsChatMessages.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        // messageManager is the only nullable column of this table, matching the missing NOT NULL
        // in the CREATE statement.
        _columnsChatMessages.put("messageManager", new TableInfo.Column("messageManager", "TEXT", false, 0, null, 1));
        _columnsChatMessages.put("messageCustomExtension", new TableInfo.Column("messageCustomExtension", "TEXT", true, 0, null, 1));
        // The default is written exactly as in the DDL, quotes included, because the default text
        // is part of the comparison.
        _columnsChatMessages.put("status", new TableInfo.Column("status", "TEXT", true, 0, "'PENDING'", 1));
        _columnsChatMessages.put("hasMore", new TableInfo.Column("hasMore", "INTEGER", true, 0, null, 1));
        _columnsChatMessages.put("cachedPage", new TableInfo.Column("cachedPage", "INTEGER", true, 0, null, 1));
        _columnsChatMessages.put("msgId", new TableInfo.Column("msgId", "TEXT", true, 0, null, 1));
        _columnsChatMessages.put("role", new TableInfo.Column("role", "TEXT", true, 0, null, 1));
        _columnsChatMessages.put("createUserId", new TableInfo.Column("createUserId", "TEXT", true, 0, null, 1));
        _columnsChatMessages.put("serviceMsgType", new TableInfo.Column("serviceMsgType", "TEXT", true, 0, null, 1));
        _columnsChatMessages.put("source", new TableInfo.Column("source", "TEXT", true, 0, null, 1));
        _columnsChatMessages.put("chatType", new TableInfo.Column("chatType", "TEXT", true, 0, null, 1));
        _columnsChatMessages.put("replyId", new TableInfo.Column("replyId", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatMessages = new HashSet<TableInfo.ForeignKey>(1);
        // Arguments are the referenced table, ON DELETE action, ON UPDATE action, then the local
        // and referenced column lists, mirroring the clause in createAllTables.
        _foreignKeysChatMessages.add(new TableInfo.ForeignKey("conversations", "CASCADE", "NO ACTION", Arrays.asList("conversationId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesChatMessages = new HashSet<TableInfo.Index>(2);
        // Both indices are non-unique and ascending, matching the CREATE INDEX statements.
        _indicesChatMessages.add(new TableInfo.Index("index_chat_messages_conversationId", false, Arrays.asList("conversationId"), Arrays.asList("ASC")));
        _indicesChatMessages.add(new TableInfo.Index("index_chat_messages_msgId", false, Arrays.asList("msgId"), Arrays.asList("ASC")));
        final TableInfo _infoChatMessages = new TableInfo("chat_messages", _columnsChatMessages, _foreignKeysChatMessages, _indicesChatMessages);
        final TableInfo _existingChatMessages = TableInfo.read(db, "chat_messages");
        if (!_infoChatMessages.equals(_existingChatMessages)) {
          return new RoomOpenHelper.ValidationResult(false, "chat_messages(com.peldavex.ai.db.entity.ChatMessage).\n"
                  + " Expected:\n" + _infoChatMessages + "\n"
                  + " Found:\n" + _existingChatMessages);
        }
        final HashMap<String, TableInfo.Column> _columnsChatBackupRecords = new HashMap<String, TableInfo.Column>(10);
        // id has primary key position 1; AUTOINCREMENT is not part of the column info, so only
        // type, nullability and key position are checked here.
        _columnsChatBackupRecords.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsChatBackupRecords.put("fileName", new TableInfo.Column("fileName", "TEXT", true, 0, null, 1));
        _columnsChatBackupRecords.put("filePath", new TableInfo.Column("filePath", "TEXT", true, 0, null, 1));
        _columnsChatBackupRecords.put("fileSize", new TableInfo.Column("fileSize", "INTEGER", true, 0, null, 1));
        _columnsChatBackupRecords.put("backupTime", new TableInfo.Column("backupTime", "INTEGER", true, 0, null, 1));
        _columnsChatBackupRecords.put("aiId", new TableInfo.Column("aiId", "TEXT", true, 0, null, 1));
        _columnsChatBackupRecords.put("recordCount", new TableInfo.Column("recordCount", "INTEGER", true, 0, null, 1));
        _columnsChatBackupRecords.put("isUploaded", new TableInfo.Column("isUploaded", "INTEGER", true, 0, null, 1));
        _columnsChatBackupRecords.put("sourceType", new TableInfo.Column("sourceType", "INTEGER", true, 0, null, 1));
        // serverData is the only nullable column of this table.
        _columnsChatBackupRecords.put("serverData", new TableInfo.Column("serverData", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatBackupRecords = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChatBackupRecords = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChatBackupRecords = new TableInfo("chat_backup_records", _columnsChatBackupRecords, _foreignKeysChatBackupRecords, _indicesChatBackupRecords);
        final TableInfo _existingChatBackupRecords = TableInfo.read(db, "chat_backup_records");
        if (!_infoChatBackupRecords.equals(_existingChatBackupRecords)) {
          return new RoomOpenHelper.ValidationResult(false, "chat_backup_records(com.peldavex.ai.db.entity.ChatBackupRecord).\n"
                  + " Expected:\n" + _infoChatBackupRecords + "\n"
                  + " Found:\n" + _existingChatBackupRecords);
        }
        // Reached only when all three tables match their expected layout.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "942d8703d22936f05b8bba5617225b52", "edd1c4ca95f57917fc09d863a89eee7b");
    // The helper gets the context and database name from the builder configuration and this
    // RoomOpenHelper as its callback, so each open, create or upgrade goes through the delegate
    // above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables or views exist, so both maps stay empty and only the three named tables
    // are tracked for changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "conversations","chat_messages","chat_backup_records");
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No auto-migrations are declared, so the list stays empty.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty, as no auto-migration specs are needed.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecs = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecs;
  }

  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation reports, which Room
    // matches against the converters given to the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ChatBackupDao.class, ChatBackupDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChatMessageDao.class, ChatMessageDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ConversationDao.class, ConversationDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public ConversationDao conversationDao() {
    // Double-checked locking: the unlocked read serves the common case, and the second null check
    // inside the lock stops two threads that both saw null from building two DAOs.
    if (_conversationDao != null) {
      return _conversationDao;
    } else {
      synchronized(this) {
        if(_conversationDao == null) {
          _conversationDao = new ConversationDao_Impl(this);
        }
        return _conversationDao;
      }
    }
  }

  @Override
  public ChatMessageDao chatMessageDao() {
    // Same double-checked pattern as conversationDao.
    if (_chatMessageDao != null) {
      return _chatMessageDao;
    } else {
      synchronized(this) {
        if(_chatMessageDao == null) {
          _chatMessageDao = new ChatMessageDaoImpl(this);
        }
        return _chatMessageDao;
      }
    }
  }

  @Override
  public ChatBackupDao chatBackupRecordDao() {
    // Same double-checked pattern as conversationDao.
    if (_chatBackupDao != null) {
      return _chatBackupDao;
    } else {
      synchronized(this) {
        if(_chatBackupDao == null) {
          _chatBackupDao = new ChatBackupDao_Impl(this);
        }
        return _chatBackupDao;
      }
    }
  }
}
