/*
 * Stores recently opened documents in one SQLite table keyed by path. add upserts a row stamped
 * with the current time, and getRecentFiles reads all rows sorted by that stamp. removeRecentFile
 * deletes by path and getCount counts rows. Every method opens the database through the helper and
 * closes it before returning, so no connection is held between calls.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * The recent files: every document opened, newest first, kept in a database on the device. Each
 * call opens the database and closes it again.
 */
public class FileOpenHelper extends SQLiteOpenHelper {
    public static final String TABLE = "recent_files";

    public FileOpenHelper(Context context) {
        super(context, "recent_files.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // path is the primary key, so a file has at most one row; opened holds the time of the
        // last add and drives the sort order.
        db.execSQL("CREATE TABLE " + TABLE + " (path TEXT PRIMARY KEY, name TEXT, title TEXT, extension TEXT,"
                + " size INTEGER, date INTEGER, opened INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Records item as the file opened last; opening it again moves it to the front. */
    public void add(FileItem item) {
        ContentValues values = new ContentValues();
        values.put("path", item.getPath());
        values.put("name", item.getName());
        values.put("title", item.getTitle());
        values.put("extension", item.getExtension());
        values.put("size", item.getSize());
        values.put("date", item.getDate());
        // The stamp is taken at call time, not from the item, so re-adding a file makes it the
        // newest.
        values.put("opened", System.currentTimeMillis());
        // CONFLICT_REPLACE removes the row with the same path and inserts the new one, which
        // refreshes its opened time and every other column.
        getWritableDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        close();
    }

    public ArrayList<FileItem> getRecentFiles() {
        ArrayList<FileItem> items = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().query(TABLE, null, null, null, null, null, "opened DESC")) {
            while (cursor.moveToNext()) {
                FileItem item = new FileItem();
                // The id is the row's position in this result, 0 for the newest, so it changes
                // whenever the order changes and is never stored.
                item.setId(cursor.getPosition());
                item.setPath(cursor.getString(cursor.getColumnIndexOrThrow("path")));
                item.setName(cursor.getString(cursor.getColumnIndexOrThrow("name")));
                item.setTitle(cursor.getString(cursor.getColumnIndexOrThrow("title")));
                item.setExtension(cursor.getString(cursor.getColumnIndexOrThrow("extension")));
                item.setSize(cursor.getLong(cursor.getColumnIndexOrThrow("size")));
                item.setDate(cursor.getLong(cursor.getColumnIndexOrThrow("date")));
                items.add(item);
            }
        }
        // The try block has already released the cursor, so the database can be closed here.
        close();
        return items;
    }

    public void removeRecentFile(FileItem item) {
        getWritableDatabase().delete(TABLE, "path = ?", new String[]{item.getPath()});
        close();
    }

    public int getCount() {
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT COUNT(*) FROM " + TABLE, null)) {
            // COUNT(*) always yields one row; the 0 fallback covers an empty cursor.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            // finally closes the database even though the return happens inside try.
            close();
        }
    }
}
