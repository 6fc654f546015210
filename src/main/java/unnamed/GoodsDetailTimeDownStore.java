/*
 * Static helpers that read, insert, update and delete countdown records keyed by goods id and user
 * id, fetching the database instance from getInstance on every call. Reads and inserts catch only
 * SQLiteFullException and log it, clearAll catches every exception, and updates and deletes let
 * exceptions reach the caller.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteFullException;

import androidx.annotation.Nullable;

import com.vv.bodylib.vbody.database.db.VovaDB;
import com.vv.bodylib.vbody.database.entity.GoodsDetailTimeDown;

public class GoodsDetailTimeDownStore {

    public static void clearAll(Context context) {
        try {
            // Empties every table of the database, not only the countdown records.
            VovaDB.getInstance(context).clearAllTables();
        } catch (Exception e) {
            ThrowableLogger.printIfDebug(e);
        }
    }

    @Nullable
    public static GoodsDetailTimeDown getTimeDown(Context context, int goodsId, String userId) {
        try {
            VovaDB vovaDB = VovaDB.getInstance(context);
            return vovaDB.goodsDetailTimeDownDao().query(goodsId, userId);
        } catch (SQLiteFullException e) {
            ThrowableLogger.printIfDebug(e);
        }
        // null comes back either when the query finds nothing or when the disk is full.
        return null;
    }

    public static void saveTimeDown(Context context, GoodsDetailTimeDown timeDown) {
        try {
            VovaDB vovaDB = VovaDB.getInstance(context);
            vovaDB.goodsDetailTimeDownDao().insert(timeDown);
        } catch (SQLiteFullException e) {
            ThrowableLogger.printIfDebug(e);
        }
    }

    /**
     * Like deleteTimeDown, this one lets exceptions propagate.
     */
    public static void updateTimeDown(Context context, GoodsDetailTimeDown timeDown) {
        VovaDB vovaDB = VovaDB.getInstance(context);
        vovaDB.goodsDetailTimeDownDao().update(timeDown);
    }

    /**
     * Unlike getTimeDown and saveTimeDown, this one lets exceptions propagate.
     */
    public static void deleteTimeDown(Context context, GoodsDetailTimeDown timeDown) {
        VovaDB vovaDB = VovaDB.getInstance(context);
        vovaDB.goodsDetailTimeDownDao().delete(timeDown);
    }
}
