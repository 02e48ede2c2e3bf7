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
    public Context context;

    public DocumentScannerDatabase(Context context) {
        super(context, "DSScanner", (SQLiteDatabase.CursorFactory) null, 1);
        this.context = context;
    }

    public void onCreate(SQLiteDatabase sQLiteDatabase) {
        sQLiteDatabase.execSQL("CREATE TABLE ds_folder(folder_id INTEGER PRIMARY KEY,name TEXT,count INTEGER,thumb TEXT,file_shorting_type INTEGER,date_time DATETIME)");
        sQLiteDatabase.execSQL("CREATE TABLE ds_file(file_id INTEGER PRIMARY KEY,folder_id INTEGER,name TEXT,path TEXT,custom_order INTEGER,date_time DATETIME)");
    }

    public void onUpgrade(SQLiteDatabase sQLiteDatabase, int i, int i2) {
        sQLiteDatabase.execSQL("DROP TABLE IF EXISTS ds_folder");
        sQLiteDatabase.execSQL("DROP TABLE IF EXISTS ds_file");
        onCreate(sQLiteDatabase);
    }

    public long insertFolder() {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("name", getNewFolderName());
        contentValues.put("count", 0);
        contentValues.put("thumb", "");
        contentValues.put("file_shorting_type", 0);
        contentValues.put("date_time", getCurrentDateTime());
        return writableDatabase.insert("ds_folder", (String) null, contentValues);
    }

    public long insertFile(DsFileModel scannedFile) {
        int fileCount = getFileCount(scannedFile.getFolderId());
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("folder_id", Long.valueOf(scannedFile.getFolderId()));
        contentValues.put("name", scannedFile.getName());
        contentValues.put("path", scannedFile.getPath());
        contentValues.put("custom_order", Integer.valueOf(fileCount));
        contentValues.put("date_time", Long.valueOf(scannedFile.getDateTime()));
        long insert = writableDatabase.insert("ds_file", (String) null, contentValues);
        updateFolderCount(scannedFile.getFolderId());
        if (fileCount == 0) {
            createThumbIfMissing(scannedFile.getFolderId(), scannedFile.getPath());
        }
        return insert;
    }

    public String refreshFolderThumb(long j) {
        Cursor rawQuery = getReadableDatabase().rawQuery("SELECT  * FROM ds_file WHERE folder_id=" + j + " LIMIT 1", (String[]) null);
        String str = "";
        if (rawQuery.moveToFirst()) {
            do {
                str = rawQuery.getString(rawQuery.getColumnIndex("path"));
            } while (rawQuery.moveToNext());
        }
        rawQuery.close();
        if (!str.equals("")) {
            SQLiteDatabase writableDatabase = getWritableDatabase();
            ContentValues contentValues = new ContentValues();
            contentValues.put("thumb", str);
            writableDatabase.update("ds_folder", contentValues, "folder_id = ?", new String[]{String.valueOf(j)});
        }
        return str;
    }

    public void createThumbIfMissing(long j, String str) {
        if (new File(str).exists()) {
            updateFolderThumbnail(j, str);
        }
    }

    public int getFileCount(long j) {
        Cursor rawQuery = getReadableDatabase().rawQuery("SELECT  * FROM ds_file WHERE folder_id=" + j, (String[]) null);
        int count = rawQuery.getCount();
        rawQuery.close();
        return count;
    }

    public int updateFileOrder(long j, int i) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("custom_order", Integer.valueOf(i));
        return writableDatabase.update("ds_file", contentValues, "file_id = ?", new String[]{String.valueOf(j)});
    }

    public int updateFilePath(long j, String str) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("path", str);
        return writableDatabase.update("ds_file", contentValues, "file_id = ?", new String[]{String.valueOf(j)});
    }

    public int updateFolderCount(long j) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("count", Integer.valueOf(getFileCount(j)));
        return writableDatabase.update("ds_folder", contentValues, "folder_id = ?", new String[]{String.valueOf(j)});
    }

    public int renameFolder(long j, String str) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("name", str);
        return writableDatabase.update("ds_folder", contentValues, "folder_id = ?", new String[]{String.valueOf(j)});
    }

    public int updateFolderShortingType(long j, int i) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("file_shorting_type", Integer.valueOf(i));
        return writableDatabase.update("ds_folder", contentValues, "folder_id = ?", new String[]{String.valueOf(j)});
    }

    public int getFolderShortingType(long j) {
        SQLiteDatabase readableDatabase = getReadableDatabase();
        int i = 0;
        Cursor query = readableDatabase.query("ds_folder", new String[]{"file_shorting_type"}, "folder_id=?", new String[]{String.valueOf(j)}, (String) null, (String) null, (String) null, (String) null);
        if (query != null) {
            query.moveToFirst();
            i = query.getInt(query.getColumnIndex("file_shorting_type"));
        }
        query.close();
        return i;
    }

    public int updateFolderThumbnail(long j, String str) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("thumb", str);
        return writableDatabase.update("ds_folder", contentValues, "folder_id = ?", new String[]{String.valueOf(j)});
    }

    public void deleteFolder(long j) {
        ArrayList arrayList = new ArrayList();
        arrayList.addAll(getFiles(j));
        for (int i = 0; i < arrayList.size(); i++) {
            DsFileModel scannedFile = (DsFileModel) arrayList.get(i);
            deleteFile(scannedFile.getFileId(), j, scannedFile.getPath());
        }
        getWritableDatabase().delete("ds_folder", "folder_id = ?", new String[]{String.valueOf(j)});
    }

    public void deleteFile(long j, long j2, String str) {
        DocumentUtils.deleteOwnedFile(str);
        getWritableDatabase().delete("ds_file", "file_id = ?", new String[]{String.valueOf(j)});
        updateFolderCount(j2);
    }

    public ArrayList<FolderItem> getFolders() {
        ArrayList<FolderItem> arrayList = new ArrayList<>();
        Cursor rawQuery = getReadableDatabase().rawQuery("SELECT  * FROM ds_folder", (String[]) null);
        if (rawQuery.moveToFirst()) {
            do {
                FolderItem folderItem = new FolderItem();
                folderItem.setFolderId(rawQuery.getInt(rawQuery.getColumnIndex("folder_id")));
                folderItem.setName(rawQuery.getString(rawQuery.getColumnIndex("name")));
                folderItem.setCount(rawQuery.getInt(rawQuery.getColumnIndex("count")));
                folderItem.setThumb(rawQuery.getString(rawQuery.getColumnIndex("thumb")));
                folderItem.setDateTime(rawQuery.getString(rawQuery.getColumnIndex("date_time")));
                arrayList.add(folderItem);
            } while (rawQuery.moveToNext());
        }
        rawQuery.close();
        return arrayList;
    }

    public ArrayList<DsFileModel> getFiles(long j) {
        ArrayList<DsFileModel> arrayList = new ArrayList<>();
        Cursor rawQuery = getReadableDatabase().rawQuery("SELECT  * FROM ds_file WHERE folder_id=" + j, (String[]) null);
        if (rawQuery.moveToFirst()) {
            do {
                DsFileModel scannedFile = new DsFileModel();
                scannedFile.setFileId(rawQuery.getInt(rawQuery.getColumnIndex("file_id")));
                scannedFile.setFolderId(rawQuery.getInt(rawQuery.getColumnIndex("folder_id")));
                scannedFile.setName(rawQuery.getString(rawQuery.getColumnIndex("name")));
                scannedFile.setPath(rawQuery.getString(rawQuery.getColumnIndex("path")));
                scannedFile.setCustomOrder(rawQuery.getInt(rawQuery.getColumnIndex("custom_order")));
                scannedFile.setDateTime(rawQuery.getLong(rawQuery.getColumnIndex("date_time")));
                arrayList.add(scannedFile);
            } while (rawQuery.moveToNext());
        }
        rawQuery.close();
        return arrayList;
    }

    public String getCurrentDateTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
    }

    public int getNextFolderId() {
        Cursor rawQuery = getReadableDatabase().rawQuery("SELECT  * FROM ds_folder ORDER BY folder_id DESC LIMIT 1", (String[]) null);
        if (rawQuery == null || rawQuery.getCount() <= 0) {
            rawQuery.close();
            return 0;
        }
        rawQuery.moveToFirst();
        return rawQuery.getInt(rawQuery.getColumnIndex("folder_id")) + 1;
    }

    public String getNewFolderName() {
        int nextFolderId = getNextFolderId();
        if (nextFolderId == 0) {
            return context.getString(R.string.new_documents);
        }
        return context.getString(R.string.new_documents) + " " + nextFolderId;
    }
}
