/*
 * A mutable record of one file's path, names, type, size, times and selection flag, filled in by
 * either constructor and by the setters. When no extension was set, the extension getter derives
 * one from the name.
 */
package unnamed;

/**
 * One document found by the storage scan, or one recent file.
 */
public class FileItem {
    /**
     * FileItem does not override equals, so collections compare items by identity: two items with
     * the same path are distinct.
     */
    private int id;
    private String path;
    private String name;
    private String title;
    private String extension;
    private String mimeType;
    private String label;
    private String note;
    private long size;
    private long date;
    private long timestamp;
    /**
     * Held on each item, so a list's selection state lives in its FileItem objects.
     */
    private boolean selected;

    /**
     * Leaves every field at its default: 0, null or false.
     */
    public FileItem() {
    }

    /** A file with its name also as title; date and timestamp are times in milliseconds. */
    public FileItem(String name, String path, long size, long date, long timestamp) {
        // The title starts equal to the name; the id stays 0, and the extension, MIME type, label
        // and note stay null until set.
        this.name = name;
        this.title = name;
        this.path = path;
        this.size = size;
        this.date = date;
        this.timestamp = timestamp;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /** The extension the scan set, or for a recent file (which has none set) its name's, in lower case. */
    public String getExtension() {
        // An extension that was set is returned as is, not lower-cased. Locale.ROOT keeps the
        // lower-casing independent of the device language, so an "I" never becomes a dotless "ı".
        // With both extension and name null the result is null.
        return extension != null || name == null ? extension : DocUtils.getFileExtension(name).toLowerCase(java.util.Locale.ROOT);
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
