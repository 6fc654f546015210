/*
 * Room DAO for the GoodsDetailTimeDown table, whose columns are id, virtual_goods_id, user_id and
 * time_stamp. The constructor builds an insert, an update and a delete adapter, each binding an
 * entity's fields to positional parameters. insert, update and delete each run their adapter
 * inside a transaction on the shared database, and query reads a single row by goods id and user
 * id. Every method first asserts that it is not inside a suspending transaction.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.vv.bodylib.vbody.database.entity.GoodsDetailTimeDown;

@SuppressWarnings("unchecked")
public final class GoodsDetailTimeDownDaoImpl implements GoodsDetailTimeDownDao {
    /**
     * Shared by all three adapters and every method, so each write and read goes through this one
     * database.
     */
    public final RoomDatabase database;

    public final EntityInsertionAdapter<GoodsDetailTimeDown> insertionAdapter;

    public final EntityDeletionOrUpdateAdapter<GoodsDetailTimeDown> updateAdapter;

    public final EntityDeletionOrUpdateAdapter<GoodsDetailTimeDown> deletionAdapter;

    public GoodsDetailTimeDownDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<GoodsDetailTimeDown>(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) stores NULL when the id is 0, so an unsaved entity lets SQLite
                // assign an integer primary key. OR ABORT makes a conflicting row fail the
                // statement.
                return "INSERT OR ABORT INTO `GoodsDetailTimeDown` (`id`,`virtual_goods_id`,`user_id`,`time_stamp`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, GoodsDetailTimeDown value) {
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getVirtual_goods_id());
                // A null string must go through bindNull. The bind order must match the column
                // list in the query.
                if (value.getUser_id() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getUser_id());
                }
                if (value.getTime_stamp() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getTime_stamp());
                }
            }
        };

        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<GoodsDetailTimeDown>(database) {
            @Override
            public String createQuery() {
                // Matches on id only, so the other fields of the passed entity are ignored.
                return "DELETE FROM `GoodsDetailTimeDown` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, GoodsDetailTimeDown value) {
                stmt.bindLong(1, value.getId());
            }
        };

        this.updateAdapter = new EntityDeletionOrUpdateAdapter<GoodsDetailTimeDown>(database) {
            @Override
            public String createQuery() {
                // This also rewrites id itself. The last placeholder is the WHERE id, bound from
                // the same getId, so the id effectively stays the same.
                return "UPDATE OR ABORT `GoodsDetailTimeDown` SET `id` = ?,`virtual_goods_id` = ?,`user_id` = ?,`time_stamp` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, GoodsDetailTimeDown value) {
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getVirtual_goods_id());
                if (value.getUser_id() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getUser_id());
                }
                if (value.getTime_stamp() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getTime_stamp());
                }
                stmt.bindLong(5, value.getId());
            }
        };
    }

    @Override
    public void update(GoodsDetailTimeDown goodsDetailTimeDown) {
        // setTransactionSuccessful runs only if the adapter did not throw. endTransaction in
        // finally then commits, or rolls back when that call was skipped.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            updateAdapter.handle(goodsDetailTimeDown);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void delete(GoodsDetailTimeDown goodsDetailTimeDown) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            deletionAdapter.handle(goodsDetailTimeDown);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void insert(GoodsDetailTimeDown goodsDetailTimeDown) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            insertionAdapter.insert(goodsDetailTimeDown);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public GoodsDetailTimeDown query(int goodsId, String userId) {
        // The 2 is the number of placeholders. The pooled statement is released in finally.
        RoomSQLiteQuery statement = RoomSQLiteQuery
                .acquire("SELECT * FROM goodsdetailtimedown WHERE virtual_goods_id=? and user_id=?", 2);
        statement.bindLong(1, goodsId);
        // A null userId is bound as NULL, but user_id=NULL is never true in SQL, so such a query
        // finds no row and returns null.
        if (userId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, userId);
        }

        this.database.assertNotSuspendingTransaction();
        GoodsDetailTimeDown down = null;
        Cursor cursor = DBUtil.query(this.database, statement, false, null);
        try {
            // Column indexes are looked up by name, and the lookup throws if the result lacks a
            // column.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int virtualGoodsIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "virtual_goods_id");
            int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
            int timeStampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time_stamp");
            // Only the first matching row is used. When no row matches, down stays null.
            if (cursor.moveToFirst()) {
                int virtualGoodsId = cursor.getInt(virtualGoodsIdIndex);
                String userIdValue = cursor.getString(userIdIndex);
                String timeStamp = cursor.getString(timeStampIndex);
                down = new GoodsDetailTimeDown(virtualGoodsId, userIdValue, timeStamp);
                // The constructor takes no id, so the id is set afterwards from the row.
                down.setId(cursor.getInt(idIndex));
            }
            return down;
        } finally {
            // The cursor and the statement are released even when reading throws.
            cursor.close();
            statement.release();
        }
    }
}
