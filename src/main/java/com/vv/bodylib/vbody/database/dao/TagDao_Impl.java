/*
 * Carries out TagDao over search_history, whose seven text columns map one-to-one to Tag's fields.
 * The constructor builds an insert, a delete-by-key and a reusable delete-all statement. Every
 * write goes through RoomRx.transaction and so runs only when its Completable is subscribed.
 * loadAll re-reads the whole table through RoomRx.createFlowable each time the table changes.
 * bindText is shared with OrderSearchTagDao_Impl.
 */
package com.vv.bodylib.vbody.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.vv.bodylib.vbody.database.entity.Tag;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Flowable;

/** What Room's annotation processor generates from TagDao. */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TagDao_Impl implements TagDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Tag> __insertionAdapterOfTag;

  private final EntityDeletionOrUpdateAdapter<Tag> __deletionAdapterOfTag;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TagDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTag = new EntityInsertionAdapter<Tag>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes below, with value at 1 and icon_size at 7.
        // Because value is the primary key, REPLACE overwrites an existing row with the same
        // value, including all its other columns.
        return "INSERT OR REPLACE INTO `search_history` (`value`,`name`,`vova_link`,`type`,`event`,`icon`,`icon_size`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Tag value) {
        // value is declared NOT NULL in the table, so a Tag with a null value makes the insert
        // throw and its transaction roll back.
        bindText(stmt, 1, value.getValue());
        bindText(stmt, 2, value.getName());
        bindText(stmt, 3, value.getVova_link());
        bindText(stmt, 4, value.getType());
        bindText(stmt, 5, value.getEvent());
        bindText(stmt, 6, value.getIcon());
        bindText(stmt, 7, value.getIcon_size());
      }
    };
    this.__deletionAdapterOfTag = new EntityDeletionOrUpdateAdapter<Tag>(__db) {
      @Override
      public String createQuery() {
        // Only the key is matched, so a Tag with the same value but different other fields still
        // deletes the stored row. If no row matches, nothing is deleted and no error is raised.
        return "DELETE FROM `search_history` WHERE `value` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Tag value) {
        bindText(stmt, 1, value.getValue());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM search_history";
      }
    };
  }

  // Sends null to bindNull because bindString rejects null. Indexes start at 1.
  static void bindText(SupportSQLiteStatement stmt, int index, String text) {
    if (text == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, text);
    }
  }

  @Override
  public Completable insert(final Tag tag) {
    return RoomRx.transaction(__db, () -> __insertionAdapterOfTag.insert(tag));
  }

  @Override
  public Completable delete(final Tag tag) {
    return RoomRx.transaction(__db, () -> __deletionAdapterOfTag.handle(tag));
  }

  @Override
  public Completable deleteAll() {
    return RoomRx.transaction(__db, () -> {
      // Acquiring here and releasing in finally keeps the one compiled statement reusable even
      // after a failed update.
      final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
      try {
        _stmt.executeUpdateDelete();
      } finally {
        __preparedStmtOfDeleteAll.release(_stmt);
      }
    });
  }

  @Override
  public Flowable<List<Tag>> loadAll() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM search_history", 0);
    return RoomRx.createFlowable(__db, new String[]{"search_history"}, () -> {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Indexes are looked up by name, so the column order in the table does not matter here. A
        // missing column throws.
        final int _value = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
        final int _name = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _vovaLink = CursorUtil.getColumnIndexOrThrow(_cursor, "vova_link");
        final int _type = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _event = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
        final int _icon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
        final int _iconSize = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_size");
        final List<Tag> _result = new ArrayList<Tag>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          _result.add(new Tag(_cursor.getString(_value), _cursor.getString(_name), _cursor.getString(_vovaLink),
              _cursor.getString(_type), _cursor.getString(_event), _cursor.getString(_icon), _cursor.getString(_iconSize)));
        }
        return _result;
      } finally {
        _cursor.close();
      }
    });
  }
}
