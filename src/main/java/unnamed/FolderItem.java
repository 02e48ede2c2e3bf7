/*
 * Plain data holder with no logic. The three-argument constructor fills name, path and count. The
 * id, thumbnail and date are set only through setters, and the path cannot change after
 * construction.
 */
package unnamed;

/**
 * A folder: one holding scanned documents (name, path, count), or a document-scanner folder
 * from DocumentScannerDatabase.
 */
public class FolderItem {
    private int folderId;
    private String name;
    private String path;
    private int count;
    private String thumb;
    private String dateTime;

    public FolderItem() {
    }

    public FolderItem(String name, String path, int count) {
        this.name = name;
        this.path = path;
        this.count = count;
    }

    /**
     * Returns folderId, which stays 0 unless setFolderId is called.
     */
    public int getId() {
        return folderId;
    }

    public void setFolderId(int folderId) {
        this.folderId = folderId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    /**
     * Returns the count given to the constructor or to setCount.
     */
    public int getFileCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getThumbPath() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getDate() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }
}
