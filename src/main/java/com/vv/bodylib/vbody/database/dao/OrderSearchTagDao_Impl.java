/*
 * Carries out OrderSearchTagDao over the one-column order_search_history table. The constructor
 * prepares an insert and a reusable delete-all statement, and insert and deleteAll wrap them in
 * RoomRx.transaction, so no write happens until the Completable is subscribed. getAll hands a
 * cursor-reading callable to RoomRx.createFlowable, which re-runs it each time the table is
 * invalidated, including after these writes.
 */
package com.vv.bodylib.vbody.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.vv.bodylib.vbody.database.entity.OrderSearchTag;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Flowable;

/** What Room's annotation processor generates from OrderSearchTagDao. */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OrderSearchTagDao_Impl implements OrderSearchTagDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<OrderSearchTag> __insertionAdapterOfOrderSearchTag;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public OrderSearchTagDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOrderSearchTag = new EntityInsertionAdapter<OrderSearchTag>(__db) {
      @Override
      public String createQuery() {
        // value is the primary key, so storing a text already present replaces that row instead of
        // adding a duplicate.
        return "INSERT OR REPLACE INTO `order_search_history` (`value`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrderSearchTag value) {
        TagDao_Impl.bindText(stmt, 1, value.getValue());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM order_search_history";
      }
    };
  }

  @Override
  public Completable insert(final OrderSearchTag tag) {
    return RoomRx.transaction(__db, () -> __insertionAdapterOfOrderSearchTag.insert(tag));
  }

  @Override
  public Completable deleteAll() {
    return RoomRx.transaction(__db, () -> {
      // The shared statement is acquired here and released in finally, so a failed update still
      // frees it for the next deleteAll.
      final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
      try {
        _stmt.executeUpdateDelete();
      } finally {
        __preparedStmtOfDeleteAll.release(_stmt);
      }
    });
  }

  @Override
  public Flowable<List<OrderSearchTag>> getAll() {
    // The query object is built once per getAll call and reused by every re-run of the callable
    // below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM order_search_history", 0);
    return RoomRx.createFlowable(__db, new String[]{"order_search_history"}, () -> {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _value = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
        // An empty table gives an empty list, not null, so subscribers still receive an emission.
        final List<OrderSearchTag> _result = new ArrayList<OrderSearchTag>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          _result.add(new OrderSearchTag(_cursor.getString(_value)));
        }
        return _result;
      } finally {
        _cursor.close();
      }
    });
  }
}
