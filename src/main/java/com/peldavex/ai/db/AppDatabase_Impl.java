package com.peldavex.ai.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import com.peldavex.ai.db.dao.ChatBackupDao;
import com.peldavex.ai.db.dao.ChatBackupDao_Impl;
import com.peldavex.ai.db.dao.ChatMessageDao;
import com.peldavex.ai.db.dao.ChatMessageDaoImpl;
import com.peldavex.ai.db.dao.ConversationDao;
import com.peldavex.ai.db.dao.ConversationDao_Impl;

import h.o0_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
  public volatile ConversationDao _conversationDao;

  public volatile ChatMessageDao _chatMessageDao;

  public volatile ChatBackupDao _chatBackupDao;

  // Empties every table in one transaction, then checkpoints the WAL and vacuums when no transaction is open.
  @Override
  public void f() {
    super.c();
    final x6.d_2 _db = super.s().i2();
    try {
      super.e();
      // Deferring foreign-key checks to commit lets the DELETEs run in any order, even though
      // chat_messages rows reference conversations.
      _db.K("PRAGMA defer_foreign_keys = TRUE");
      _db.K("DELETE FROM `conversations`");
      _db.K("DELETE FROM `chat_messages`");
      _db.K("DELETE FROM `chat_backup_records`");
      super.Q();
    } finally {
      // This is in finally, so the checkpoint and the vacuum check also run when a DELETE throws.
      super.k();
      _db.o2("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM while a transaction is open, so it is skipped when the caller is
      // already inside one.
      if (!_db.P2()) {
        _db.K("VACUUM");
      }
    }
  }

  @Override
  @o0_2
  public x6.e_2 j(@o0_2 final DatabaseConfiguration config) {
    // Delegate version 1 must match version = 1 on AppDatabase. There are no migrations or
    // auto-migrations, so any version bump needs them added.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      // Creates all tables and indices of schema version 1.
      @Override
      public void a(@o0_2 final x6.d_2 db) {
        db.K("CREATE TABLE IF NOT EXISTS `conversations` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `lastMessage` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `unreadCount` INTEGER NOT NULL, `chatLocalBg` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // messageManager is the only nullable column here. status falls back to 'PENDING', and
        // that default must stay identical in the validation map of g().
        db.K("CREATE TABLE IF NOT EXISTS `chat_messages` (`id` TEXT NOT NULL, `conversationId` TEXT NOT NULL, `type` TEXT NOT NULL, `content` TEXT NOT NULL, `contentExt` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `messageManager` TEXT, `messageCustomExtension` TEXT NOT NULL, `status` TEXT NOT NULL DEFAULT 'PENDING', `hasMore` INTEGER NOT NULL, `cachedPage` INTEGER NOT NULL, `msgId` TEXT NOT NULL, `role` TEXT NOT NULL, `createUserId` TEXT NOT NULL, `serviceMsgType` TEXT NOT NULL, `source` TEXT NOT NULL, `chatType` TEXT NOT NULL, `replyId` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`conversationId`) REFERENCES `conversations`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.K("CREATE INDEX IF NOT EXISTS `index_chat_messages_conversationId` ON `chat_messages` (`conversationId`)");
        db.K("CREATE INDEX IF NOT EXISTS `index_chat_messages_msgId` ON `chat_messages` (`msgId`)");
        // The id is INTEGER AUTOINCREMENT, so deleted ids are not reused. serverData is the only
        // nullable column.
        db.K("CREATE TABLE IF NOT EXISTS `chat_backup_records` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fileName` TEXT NOT NULL, `filePath` TEXT NOT NULL, `fileSize` INTEGER NOT NULL, `backupTime` INTEGER NOT NULL, `aiId` TEXT NOT NULL, `recordCount` INTEGER NOT NULL, `isUploaded` INTEGER NOT NULL, `sourceType` INTEGER NOT NULL, `serverData` TEXT)");
        db.K("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash must equal the first hash passed to RoomOpenHelper below. Room compares the
        // stored value on open, so a schema change needs both updated together.
        db.K("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '942d8703d22936f05b8bba5617225b52')");
      }

      // Drops all tables and notifies the registered callbacks.
      @Override
      public void b(@o0_2 final x6.d_2 db) {
        // The tables are dropped without any foreign-key ordering. Whatever tables the callbacks
        // expect must be recreated by a() afterwards.
        db.K("DROP TABLE IF EXISTS `conversations`");
        db.K("DROP TABLE IF EXISTS `chat_messages`");
        db.K("DROP TABLE IF EXISTS `chat_backup_records`");
        // The callback list may be null when none were registered, so each loop is guarded.
        final List<? extends RoomDatabase.Callback> _callbacks = AppDatabase_Impl.this.h;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.b(db);
          }
        }
      }

      @Override
      public void c(@o0_2 final x6.d_2 db) {
        final List<? extends RoomDatabase.Callback> _callbacks = AppDatabase_Impl.this.h;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.a(db);
          }
        }
      }

      // Keeps the opened database, enables foreign keys and starts invalidation tracking.
      @Override
      public void d(@o0_2 final x6.d_2 db) {
        AppDatabase_Impl.this.a = db;
        db.K("PRAGMA foreign_keys = ON");
        AppDatabase_Impl.this.D(db);
        final List<? extends RoomDatabase.Callback> _callbacks = AppDatabase_Impl.this.h;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.c(db);
          }
        }
      }

      @Override
      public void f(@o0_2 final x6.d_2 db) {
        u6.b_2.b(db);
      }

      @Override
      public void e(@o0_2 final x6.d_2 db) {
      }

      // Compares the tables found on disk with the ones the entities expect.
      @Override
      @o0_2
      public RoomOpenHelper.ValidationResult g(@o0_2 final x6.d_2 db) {
        // These maps must mirror the CREATE statements in a() exactly: names, types, NOT NULL, key
        // position and default. Any difference makes equals fail and the open is rejected. The
        // capacities 6, 18 and 10 are the column counts.
        final HashMap<String, u6.g_2.a_2> _columnsConversations = new HashMap<String, u6.g_2.a_2>(6);
        _columnsConversations.put("id", new u6.g_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsConversations.put("title", new u6.g_2.a_2("title", "TEXT", true, 0, null, 1));
        _columnsConversations.put("lastMessage", new u6.g_2.a_2("lastMessage", "TEXT", true, 0, null, 1));
        _columnsConversations.put("timestamp", new u6.g_2.a_2("timestamp", "INTEGER", true, 0, null, 1));
        _columnsConversations.put("unreadCount", new u6.g_2.a_2("unreadCount", "INTEGER", true, 0, null, 1));
        _columnsConversations.put("chatLocalBg", new u6.g_2.a_2("chatLocalBg", "TEXT", true, 0, null, 1));
        final HashSet<u6.g_2.d_2> _foreignKeysConversations = new HashSet<u6.g_2.d_2>(0);
        final HashSet<u6.g_2.f_2> _indicesConversations = new HashSet<u6.g_2.f_2>(0);
        final u6.g_2 _infoConversations = new u6.g_2("conversations", _columnsConversations, _foreignKeysConversations, _indicesConversations);
        final u6.g_2 _existingConversations = u6.g_2.a(db, "conversations");
        // Tables are checked in order, and the first mismatch returns. A report names only one
        // table even if several differ.
        if (!_infoConversations.equals(_existingConversations)) {
          return new RoomOpenHelper.ValidationResult(false, "conversations(com.peldavex.ai.db.entity.Conversation).\n"
                  + " Expected:\n" + _infoConversations + "\n"
                  + " Found:\n" + _existingConversations);
        }
        final HashMap<String, u6.g_2.a_2> _columnsChatMessages = new HashMap<String, u6.g_2.a_2>(18);
        _columnsChatMessages.put("id", new u6.g_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsChatMessages.put("conversationId", new u6.g_2.a_2("conversationId", "TEXT", true, 0, null, 1));
        _columnsChatMessages.put("type", new u6.g_2.a_2("type", "TEXT", true, 0, null, 1));
        _columnsChatMessages.put("content", new u6.g_2.a_2("content", "TEXT", true, 0, null, 1));
        _columnsChatMessages.put("contentExt", new u6.g_2.a_2("contentExt", "TEXT", true, 0, null, 1));
        _columnsChatMessages.put("timestamp", new u6.g_2.a_2("timestamp", "INTEGER", true, 0, null, 1));
        _columnsChatMessages.put("messageManager", new u6.g_2.a_2("messageManager", "TEXT", false, 0, null, 1));
        _columnsChatMessages.put("messageCustomExtension", new u6.g_2.a_2("messageCustomExtension", "TEXT", true, 0, null, 1));
        // The default is compared as SQL text, so it keeps its quotes: "'PENDING'", not "PENDING".
        _columnsChatMessages.put("status", new u6.g_2.a_2("status", "TEXT", true, 0, "'PENDING'", 1));
        _columnsChatMessages.put("hasMore", new u6.g_2.a_2("hasMore", "INTEGER", true, 0, null, 1));
        _columnsChatMessages.put("cachedPage", new u6.g_2.a_2("cachedPage", "INTEGER", true, 0, null, 1));
        _columnsChatMessages.put("msgId", new u6.g_2.a_2("msgId", "TEXT", true, 0, null, 1));
        _columnsChatMessages.put("role", new u6.g_2.a_2("role", "TEXT", true, 0, null, 1));
        _columnsChatMessages.put("createUserId", new u6.g_2.a_2("createUserId", "TEXT", true, 0, null, 1));
        _columnsChatMessages.put("serviceMsgType", new u6.g_2.a_2("serviceMsgType", "TEXT", true, 0, null, 1));
        _columnsChatMessages.put("source", new u6.g_2.a_2("source", "TEXT", true, 0, null, 1));
        _columnsChatMessages.put("chatType", new u6.g_2.a_2("chatType", "TEXT", true, 0, null, 1));
        _columnsChatMessages.put("replyId", new u6.g_2.a_2("replyId", "TEXT", true, 0, null, 1));
        final HashSet<u6.g_2.d_2> _foreignKeysChatMessages = new HashSet<u6.g_2.d_2>(1);
        // This must match the FOREIGN KEY clause in a(): ON DELETE CASCADE, ON UPDATE NO ACTION,
        // conversationId referencing id.
        _foreignKeysChatMessages.add(new u6.g_2.d_2("conversations", "CASCADE", "NO ACTION", Arrays.asList("conversationId"), Arrays.asList("id")));
        final HashSet<u6.g_2.f_2> _indicesChatMessages = new HashSet<u6.g_2.f_2>(2);
        _indicesChatMessages.add(new u6.g_2.f_2("index_chat_messages_conversationId", false, Arrays.asList("conversationId"), Arrays.asList("ASC")));
        _indicesChatMessages.add(new u6.g_2.f_2("index_chat_messages_msgId", false, Arrays.asList("msgId"), Arrays.asList("ASC")));
        final u6.g_2 _infoChatMessages = new u6.g_2("chat_messages", _columnsChatMessages, _foreignKeysChatMessages, _indicesChatMessages);
        final u6.g_2 _existingChatMessages = u6.g_2.a(db, "chat_messages");
        if (!_infoChatMessages.equals(_existingChatMessages)) {
          return new RoomOpenHelper.ValidationResult(false, "chat_messages(com.peldavex.ai.db.entity.ChatMessage).\n"
                  + " Expected:\n" + _infoChatMessages + "\n"
                  + " Found:\n" + _existingChatMessages);
        }
        final HashMap<String, u6.g_2.a_2> _columnsChatBackupRecords = new HashMap<String, u6.g_2.a_2>(10);
        _columnsChatBackupRecords.put("id", new u6.g_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsChatBackupRecords.put("fileName", new u6.g_2.a_2("fileName", "TEXT", true, 0, null, 1));
        _columnsChatBackupRecords.put("filePath", new u6.g_2.a_2("filePath", "TEXT", true, 0, null, 1));
        _columnsChatBackupRecords.put("fileSize", new u6.g_2.a_2("fileSize", "INTEGER", true, 0, null, 1));
        _columnsChatBackupRecords.put("backupTime", new u6.g_2.a_2("backupTime", "INTEGER", true, 0, null, 1));
        _columnsChatBackupRecords.put("aiId", new u6.g_2.a_2("aiId", "TEXT", true, 0, null, 1));
        _columnsChatBackupRecords.put("recordCount", new u6.g_2.a_2("recordCount", "INTEGER", true, 0, null, 1));
        _columnsChatBackupRecords.put("isUploaded", new u6.g_2.a_2("isUploaded", "INTEGER", true, 0, null, 1));
        _columnsChatBackupRecords.put("sourceType", new u6.g_2.a_2("sourceType", "INTEGER", true, 0, null, 1));
        _columnsChatBackupRecords.put("serverData", new u6.g_2.a_2("serverData", "TEXT", false, 0, null, 1));
        final HashSet<u6.g_2.d_2> _foreignKeysChatBackupRecords = new HashSet<u6.g_2.d_2>(0);
        final HashSet<u6.g_2.f_2> _indicesChatBackupRecords = new HashSet<u6.g_2.f_2>(0);
        final u6.g_2 _infoChatBackupRecords = new u6.g_2("chat_backup_records", _columnsChatBackupRecords, _foreignKeysChatBackupRecords, _indicesChatBackupRecords);
        final u6.g_2 _existingChatBackupRecords = u6.g_2.a(db, "chat_backup_records");
        if (!_infoChatBackupRecords.equals(_existingChatBackupRecords)) {
          return new RoomOpenHelper.ValidationResult(false, "chat_backup_records(com.peldavex.ai.db.entity.ChatBackupRecord).\n"
                  + " Expected:\n" + _infoChatBackupRecords + "\n"
                  + " Found:\n" + _existingChatBackupRecords);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "942d8703d22936f05b8bba5617225b52", "edd1c4ca95f57917fc09d863a89eee7b");
    final x6.e_2.b_2 _sqliteConfig = x6.e_2.b_2.a(config.a).d(config.b).c(_openCallback).b();
    final x6.e_2 _helper = config.c.a(_sqliteConfig);
    return _helper;
  }

  @Override
  @o0_2
  public InvalidationTracker i() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only the tables listed here produce change notifications. A new entity's table must be added
    // or its observers never fire.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "conversations","chat_messages","chat_backup_records");
  }

  @Override
  @o0_2
  public List<s6.b_2> m(
      @o0_2 final Map<Class<? extends s6.a_2>, s6.a_2> autoMigrationSpecsMap) {
    // The list is empty because no auto-migrations are declared. Upgrading past version 1 depends
    // on migrations supplied elsewhere.
    final List<s6.b_2> _autoMigrations = new ArrayList<s6.b_2>();
    return _autoMigrations;
  }

  @Override
  @o0_2
  public Set<Class<? extends s6.a_2>> u() {
    final HashSet<Class<? extends s6.a_2>> _autoMigrationSpecs = new HashSet<Class<? extends s6.a_2>>();
    return _autoMigrationSpecs;
  }

  @Override
  @o0_2
  public Map<Class<?>, List<Class<?>>> v() {
    // One entry per DAO, so a new DAO must be registered here as well as in AppDatabase.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ChatBackupDao.class, ChatBackupDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChatMessageDao.class, ChatMessageDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ConversationDao.class, ConversationDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public ConversationDao conversationDao() {
    // Double-checked creation. The volatile read skips the lock once the DAO exists, and the
    // second check inside the lock keeps two racing threads from each building one.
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
