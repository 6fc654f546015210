/*
 * Helpers for a key-value store kept in the SQLite table catalystLocalStorage, with columns key
 * and value. buildInClause and toStringArray build a selection over several keys and its
 * arguments. getValue reads one key, putValue inserts or replaces a row, and mergeAndPut combines
 * a new JSON value with the stored one before writing it.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.facebook.react.bridge.ReadableArray;

import java.util.Arrays;
import java.util.Iterator;

import javax.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

public class LocalStorageUtils {
    /**
     * For count 3 the result is "key IN (?, ?, ?)", and count 0 gives "key IN ()".
     */
    public static String buildInClause(int count) {
        String[] array = new String[count];
        Arrays.fill(array, "?");
        return "key IN (" + TextUtils.join(", ", array) + ")";
    }

    /**
     * Copies count strings starting at fromIndex, which suits the placeholders of
     * buildInClause(count).
     */
    public static String[] toStringArray(ReadableArray readableArray, int fromIndex, int count) {
        String[] array = new String[count];
        for (int i = 0; i < count; i++) {
            array[i] = readableArray.getString(i + fromIndex);
        }
        return array;
    }

    /**
     * Deep-merges source into target in place. Keys that hold objects on both sides merge
     * recursively, and any other source value overwrites the target's. For example, target
     * {"a":{"x":1},"b":1} with source {"a":{"y":2},"b":{"z":3}} becomes
     * {"a":{"x":1,"y":2},"b":{"z":3}}.
     */
    public static void mergeJson(JSONObject target, JSONObject source) throws JSONException {
        Iterator<String> iterator = source.keys();
        while (iterator.hasNext()) {
            String key = iterator.next();
            JSONObject jsonSource = source.optJSONObject(key);
            JSONObject jsonTarget = target.optJSONObject(key);

            if (jsonSource != null && jsonTarget != null) {
                mergeJson(jsonTarget, jsonSource);
                target.put(key, jsonTarget);
            } else {
                target.put(key, source.get(key));
            }
        }
    }

    @Nullable
    public static String getValue(SQLiteDatabase db, String key) {
        Cursor cursor = db.query("catalystLocalStorage", new String[]{"value"}, "key=?", new String[]{key}, null, null, null);
        try {
            // When no row matches, the result is null. The finally block closes the cursor on
            // every path.
            if (!cursor.moveToFirst()) {
                return null;
            }
            return cursor.getString(0);
        } finally {
            cursor.close();
        }
    }

    public static boolean mergeAndPut(SQLiteDatabase db, String key, String value) throws JSONException {
        // When a value already exists, both the old and new strings must parse as JSON objects, or
        // JSONException is thrown. When none exists, the new value is stored unparsed.
        String oldValue = getValue(db, key);
        if (oldValue != null) {
            JSONObject oldJSON = new JSONObject(oldValue);
            mergeJson(oldJSON, new JSONObject(value));
            value = oldJSON.toString();
        }
        return putValue(db, key, value);
    }

    public static boolean putValue(SQLiteDatabase db, String key, String value) {
        ContentValues cv = new ContentValues();
        cv.put("key", key);
        cv.put("value", value);
        long inserted = db.insertWithOnConflict("catalystLocalStorage", null, cv, SQLiteDatabase.CONFLICT_REPLACE);
        // insertWithOnConflict returns -1 on error, so false means nothing was written.
        return -1L != inserted;
    }
}
