/*
 * SQLite store for scanned documents grouped in folders: ds_folder holds one row per folder and
 * ds_file one row per scanned file, linked by folder_id. Folder rows carry a cached file count and
 * a thumbnail path, which insertFile, deleteFile and refreshFolderThumb keep in step with ds_file,
 * so file changes should go through these methods. Most methods open the database through the
 * helper on each call, and deleteFile also removes the file from storage.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.alldocumentreader.office.fileviewer.pdfreader.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class DocumentScannerDatabase extends SQLiteOpenHelper {
    /**
     * Used only to read the localized base name for new folders.
     */
    public Context context;

    public DocumentScannerDatabase(Context context) {
        // Database DSScanner at version 1; raising the version runs onUpgrade, which discards all
        // stored rows.
        super(context, "DSScanner", null, 1);
        this.context = context;
    }

    public void onCreate(SQLiteDatabase db) {
        // count and thumb mirror the contents of ds_file; file_shorting_type stores the folder's
        // chosen sort as an int and starts at 0.
        db.execSQL("CREATE TABLE ds_folder(folder_id INTEGER PRIMARY KEY,name TEXT,count INTEGER,thumb TEXT,file_shorting_type INTEGER,date_time DATETIME)");
        // custom_order is the file's position in its folder, assigned at insert from the folder's
        // current file count.
        db.execSQL("CREATE TABLE ds_file(file_id INTEGER PRIMARY KEY,folder_id INTEGER,name TEXT,path TEXT,custom_order INTEGER,date_time DATETIME)");
    }

    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Upgrades keep no data: both tables are dropped and recreated empty.
        db.execSQL("DROP TABLE IF EXISTS ds_folder");
        db.execSQL("DROP TABLE IF EXISTS ds_file");
        onCreate(db);
    }

    /**
     * Returns the new folder_id, or -1 if the insert fails; the name is derived from the current
     * highest id before the row is added.
     */
    public long insertFolder() {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("name", getNewFolderName());
        contentValues.put("count", 0);
        contentValues.put("thumb", "");
        contentValues.put("file_shorting_type", 0);
        contentValues.put("date_time", getCurrentDateTime());
        return writableDatabase.insert("ds_folder", null, contentValues);
    }

    public long insertFile(DsFileModel scannedFile) {
        // Counted before the insert, so a folder that already holds 3 files gives the new file
        // custom_order 3, and a count of 0 marks the first file.
        int fileCount = getFileCount(scannedFile.getFolderId());
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("folder_id", scannedFile.getFolderId());
        contentValues.put("name", scannedFile.getName());
        contentValues.put("path", scannedFile.getPath());
        contentValues.put("custom_order", fileCount);
        contentValues.put("date_time", scannedFile.getDateTime());
        long insert = writableDatabase.insert("ds_file", null, contentValues);
        // Recounts from ds_file rather than incrementing, so the cached count matches the table.
        updateFolderCount(scannedFile.getFolderId());
        // Only a folder's first file becomes its thumbnail, and only when that file exists on
        // disk.
        if (fileCount == 0) {
            createThumbIfMissing(scannedFile.getFolderId(), scannedFile.getPath());
        }
        return insert;
    }

    /**
     * Takes the path of one file row in the folder and stores it as the thumbnail; with no files
     * it returns the empty string and leaves the stored thumb as it was.
     */
    public String refreshFolderThumb(long folderId) {
        Cursor cursor = getReadableDatabase().rawQuery("SELECT  * FROM ds_file WHERE folder_id=" + folderId + " LIMIT 1", null);
        String thumb = "";
        if (cursor.moveToFirst()) {
            do {
                thumb = cursor.getString(cursor.getColumnIndex("path"));
            } while (cursor.moveToNext());
        }
        cursor.close();
        if (!thumb.equals("")) {
            SQLiteDatabase writableDatabase = getWritableDatabase();
            ContentValues contentValues = new ContentValues();
            contentValues.put("thumb", thumb);
            writableDatabase.update("ds_folder", contentValues, "folder_id = ?", new String[]{String.valueOf(folderId)});
        }
        return thumb;
    }

    public void createThumbIfMissing(long folderId, String path) {
        // If no file exists at the path, the thumbnail is left unchanged.
        if (new File(path).exists()) {
            updateFolderThumbnail(folderId, path);
        }
    }

    public int getFileCount(long folderId) {
        // Counts by fetching every matching row and reading the cursor size.
        Cursor cursor = getReadableDatabase().rawQuery("SELECT  * FROM ds_file WHERE folder_id=" + folderId, null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    public int updateFileOrder(long fileId, int order) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("custom_order", order);
        // Returns the number of rows changed, which is 0 when no file has this id; the other
        // update methods return the same kind of count.
        return writableDatabase.update("ds_file", contentValues, "file_id = ?", new String[]{String.valueOf(fileId)});
    }

    public int updateFilePath(long fileId, String path) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("path", path);
        return writableDatabase.update("ds_file", contentValues, "file_id = ?", new String[]{String.valueOf(fileId)});
    }

    public int updateFolderCount(long folderId) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("count", getFileCount(folderId));
        return writableDatabase.update("ds_folder", contentValues, "folder_id = ?", new String[]{String.valueOf(folderId)});
    }

    public int renameFolder(long folderId, String name) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("name", name);
        return writableDatabase.update("ds_folder", contentValues, "folder_id = ?", new String[]{String.valueOf(folderId)});
    }

    public int updateFolderShortingType(long folderId, int shortingType) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("file_shorting_type", shortingType);
        return writableDatabase.update("ds_folder", contentValues, "folder_id = ?", new String[]{String.valueOf(folderId)});
    }

    /**
     * Reads the first matching row; folder_id is the primary key, so at most one row matches.
     */
    public int getFolderShortingType(long folderId) {
        SQLiteDatabase readableDatabase = getReadableDatabase();
        int shortingType = 0;
        Cursor cursor = readableDatabase.query("ds_folder", new String[]{"file_shorting_type"}, "folder_id=?", new String[]{String.valueOf(folderId)}, null, null, null, null);
        if (cursor != null) {
            cursor.moveToFirst();
            shortingType = cursor.getInt(cursor.getColumnIndex("file_shorting_type"));
        }
        cursor.close();
        return shortingType;
    }

    public int updateFolderThumbnail(long folderId, String thumb) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("thumb", thumb);
        return writableDatabase.update("ds_folder", contentValues, "folder_id = ?", new String[]{String.valueOf(folderId)});
    }

    public void deleteFolder(long folderId) {
        // Collects the files first and deletes them one by one, each deletion also removing the
        // stored file and recounting, before the folder row itself is removed.
        ArrayList<DsFileModel> files = new ArrayList<>();
        files.addAll(getFiles(folderId));
        for (int i = 0; i < files.size(); i++) {
            DsFileModel scannedFile = files.get(i);
            deleteFile(scannedFile.getFileId(), folderId, scannedFile.getPath());
        }
        getWritableDatabase().delete("ds_folder", "folder_id = ?", new String[]{String.valueOf(folderId)});
    }

    public void deleteFile(long fileId, long folderId, String path) {
        // Removes the stored file before its row, then recomputes the folder count from the
        // remaining rows.
        DocumentUtils.deleteOwnedFile(path);
        getWritableDatabase().delete("ds_file", "file_id = ?", new String[]{String.valueOf(fileId)});
        updateFolderCount(folderId);
    }

    /**
     * Returns every folder in query order, or an empty list; the sort type column is not read into
     * FolderItem.
     */
    public ArrayList<FolderItem> getFolders() {
        ArrayList<FolderItem> folders = new ArrayList<>();
        Cursor cursor = getReadableDatabase().rawQuery("SELECT  * FROM ds_folder", null);
        if (cursor.moveToFirst()) {
            do {
                FolderItem folderItem = new FolderItem();
                folderItem.setFolderId(cursor.getInt(cursor.getColumnIndex("folder_id")));
                folderItem.setName(cursor.getString(cursor.getColumnIndex("name")));
                folderItem.setCount(cursor.getInt(cursor.getColumnIndex("count")));
                folderItem.setThumb(cursor.getString(cursor.getColumnIndex("thumb")));
                folderItem.setDateTime(cursor.getString(cursor.getColumnIndex("date_time")));
                folders.add(folderItem);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return folders;
    }

    public ArrayList<DsFileModel> getFiles(long folderId) {
        ArrayList<DsFileModel> files = new ArrayList<>();
        Cursor cursor = getReadableDatabase().rawQuery("SELECT  * FROM ds_file WHERE folder_id=" + folderId, null);
        if (cursor.moveToFirst()) {
            do {
                DsFileModel scannedFile = new DsFileModel();
                scannedFile.setFileId(cursor.getInt(cursor.getColumnIndex("file_id")));
                scannedFile.setFolderId(cursor.getInt(cursor.getColumnIndex("folder_id")));
                scannedFile.setName(cursor.getString(cursor.getColumnIndex("name")));
                scannedFile.setPath(cursor.getString(cursor.getColumnIndex("path")));
                scannedFile.setCustomOrder(cursor.getInt(cursor.getColumnIndex("custom_order")));
                // File timestamps are read back as a long value.
                scannedFile.setDateTime(cursor.getLong(cursor.getColumnIndex("date_time")));
                files.add(scannedFile);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return files;
    }

    public String getCurrentDateTime() {
        // Local time in the form yyyy-MM-dd HH:mm:ss, using the default locale.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
    }

    /**
     * Returns the highest folder_id plus one, so ids 1 and 4 give 5; an empty table gives 0.
     */
    public int getNextFolderId() {
        Cursor cursor = getReadableDatabase().rawQuery("SELECT  * FROM ds_folder ORDER BY folder_id DESC LIMIT 1", null);
        if (cursor == null || cursor.getCount() <= 0) {
            cursor.close();
            return 0;
        }
        cursor.moveToFirst();
        return cursor.getInt(cursor.getColumnIndex("folder_id")) + 1;
    }

    public String getNewFolderName() {
        int nextFolderId = getNextFolderId();
        if (nextFolderId == 0) {
            // With no folders yet, the name is the resource text alone; otherwise the next id
            // follows after a space, so a highest id of 2 yields the text followed by " 3".
            return context.getString(R.string.new_documents);
        }
        return context.getString(R.string.new_documents) + " " + nextFolderId;
    }
}
