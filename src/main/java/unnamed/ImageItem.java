/*
 * Holds one image chosen by the user: its path, its place in the selection order and a sortable
 * stamp of the file's modification time. Only the path can change after construction, and the
 * class can be written by Java serialization.
 */
package unnamed;

import java.io.File;
import java.io.Serializable;

/**
 * An image picked for the PDF, with its place in the picked order.
 */
public class ImageItem implements Serializable {
    private String filePath;
    private final int order;
    private final String dateAdded;

    /**
     * lastModified is read once, here, so dateAdded keeps this value even if the file changes
     * later or setFilePath points elsewhere; a missing file gives 0, which pads to fifteen zeros,
     * and a value of 12345 becomes "000000000012345".
     */
    public ImageItem(String filePath, int order) {
        this.filePath = filePath;
        this.order = order;
        // Zero-padded so that the text sorts like the time.
        this.dateAdded = String.format("%015d", new File(filePath).lastModified());
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFileName() {
        return new File(filePath).getName();
    }

    public String getDateAdded() {
        return dateAdded;
    }

    public int getOrder() {
        return order;
    }
}
