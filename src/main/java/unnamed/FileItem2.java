/*
 * Wraps one File for a file browser, caching its name, path, type, extension, size and directory
 * flag on first use, and carrying a selection flag. Copy, move, delete and rename work recursively
 * on plain java.io calls. They fall back to DocUtils helpers, which take a Context, when folder
 * creation, delete or rename needs them. Cached values are never refreshed, so an item describes
 * the file as it was when each value was first read.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.ref.SoftReference;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

public class FileItem2 {

    public final File file;
    public String name = null;
    public String path = null;
    public String mimeType = null;
    public String extension = null;
    public String sizeText = null;
    public Boolean directory = null;
    public boolean selected = false;

    public FileItem2(File file) {
        this.file = file;
        new SoftReference<>(null);
    }

    /**
     * listFiles gives null for a non-directory or on an I/O error; the empty array lets callers
     * loop without a null check.
     */
    public final File[] listChildren() {
        File children[] = this.file.listFiles();
        return children == null ? new File[] {} : children;
    }

    public final void closeQuietly(Closeable stream) {
        if (stream != null) {
            try {
                stream.close();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Copies under the same name into the destination folder, and for a move deletes the source
     * only if every part copied. A directory gets a matching folder, and each child is copied into
     * it recursively. The &= keeps copying after a child fails but makes the result false.
     */
    public boolean copyTo(FileItem2 destination, boolean move, Context context) {
        // Pasted into the folder it already lives in, the item stays as it is: writing it onto
        // itself would empty it.
        if (new File(destination.file, this.file.getName()).getAbsoluteFile().equals(this.file.getAbsoluteFile())) {
            return true;
        }
        if (this.isDirectory()) {
            File destChild = new File(destination.file, this.file.getName());

            boolean ok = destChild.exists() || DocUtils.makeDirectory(context, destChild, "");

            for (File child : this.listChildren()) {
                if (child != null) {
                    FileItem2 childItem = new FileItem2(child);
                    File childDest = new File(destination.file, this.file.getName());
                    ok &= (childDest.exists() || DocUtils.makeDirectory(context, destChild, ""))
                            && childItem.copyTo(new FileItem2(childDest), move, context);
                }
            }
            if (move && ok) {
                deleteRecursively(context);
            }
            return ok;
        }

        boolean ok = copyFile(this.file, destination.file, context);
        if (move && ok) {
            deleteRecursively(context);
        }
        return ok;
    }

    /**
     * Streams the file in 1024-byte chunks into destinationDir under its own name, overwriting any
     * same-named file. Any exception makes the result false, and both streams are closed either
     * way.
     */
    public final boolean copyFile(File sourceFile, File destinationDir, Context context) {
        boolean success = true;

        File destinationFile = new File(destinationDir, sourceFile.getName());
        FileInputStream source = null;
        OutputStream destination = null;

        try {
            source = new FileInputStream(sourceFile);
            destination = new FileOutputStream(destinationFile);
            byte[] buffer = new byte[1024];
            int read;
            while ((read = source.read(buffer)) > 0) {
                destination.write(buffer, 0, read);
            }
            destination.flush();
        } catch (Exception e) {
            success = false;
        } finally {
            closeQuietly(source);
            closeQuietly(destination);
        }

        return success;
    }

    /**
     * Children go first because File.delete cannot remove a non-empty directory. Child results are
     * ignored, and only the final delete, with its DocUtils fallback, decides the result.
     */
    public boolean deleteRecursively(Context context) {
        if (this.isDirectory()) {
            for (File child : this.listChildren()) {
                if (child != null) {
                    new FileItem2(child).deleteRecursively(context);
                }
            }
        }
        if(this.file.delete()) {
            return true;
        } else {
           return DocUtils.deleteFile(context, this.file);
        }
    }

    public boolean exists() {
        return file.exists();
    }

    /**
     * Takes the upper-cased text after the last dot when it has at most four characters:
     * report.docx gives DOCX, while notes.backup or a name with no dot gives an empty string.
     */
    public String getExtension() {
        if (extension == null) {
            extension = "";
            String filename = getName();
            int dotpos = filename.lastIndexOf(".");
            if (dotpos > -1) {
                String temp = filename.substring(dotpos + 1);
                if (temp.length() <= 4) {
                    extension = temp.toUpperCase();
                }
            }
        }
        return extension;
    }

    /**
     * Get all the files below this item, or this item itself if it is a file.
     * @return a list of FileItems.
     */
    public List<FileItem2> flattenFiles() {
        List<FileItem2> files = new ArrayList<>();

        if (this.isDirectory()) {
            for (File child : this.listChildren()) {
                if (child != null) {
                    files.addAll(new FileItem2(child).flattenFiles());
                }
            }
        }
        else {
            files.add(this);
        }

        return files;
    }

    public File getFile() {
        return file;
    }

    /**
     * A plain file counts as containing files; a directory does only if some descendant at any
     * depth is a file, so a tree of empty folders gives false.
     */
    public boolean containsFiles() {
        if (this.isDirectory()) {
            for (File child : this.listChildren()) {
                if (child != null) {
                    if (new FileItem2(child).containsFiles()) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    public boolean isDirectory() {
        if (directory == null) {
            directory = file.isDirectory();
        }
        return directory;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * The guess uses only the name and returns null for unknown extensions; null is not cached, so
     * the lookup repeats on the next call.
     */
    public String getMimeType() {
        if (mimeType == null) {
            try {
                mimeType = URLConnection.guessContentTypeFromName(file.getAbsolutePath());
            } catch (Exception e) {
                mimeType = "*/*";
            }
        }
        return mimeType;
    }

    public String getName() {
        if (name == null) {
            name = file.getName();
        }
        return name;
    }

    public File getParentFile() {
        return file.getParentFile();
    }

    public String getPath() {
        if (this.path == null) {
            this.path = file.getAbsolutePath();
        }
        return this.path;
    }

    /**
     * Rename the file or directory.
     * @param name The new name.
     * @return True if renamed, false otherwise.
     */
    public boolean rename(String name, Context context) {
        // renameTo is tried only when the target name is free; otherwise, or if it fails,
        // DocUtils.renameFile decides the result.
        File newFile = new File(file.getParentFile(), name);

        if (!newFile.exists() && file.renameTo(newFile)) {
            return true;
        }

        return DocUtils.renameFile(context, getFile(), name);
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Get the file size in bytes as text.
     * @return size as text.
     */
    public String getSizeText() {
        if (sizeText == null) {
            // length is 0 for a missing file; the text is cached after the first call.
            sizeText = getFile().length() + "";
        }

        return sizeText;
    }

    public boolean toggleSelected() {
        // Flips the flag and returns the new value.
        return selected ^= true;
    }

    public Uri getUri(Context context) {
        // From API 24, a content URI is tried through the fixed FileProvider authority; on older
        // versions, or if that call throws, a file URI is returned.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            try {
                return FileProvider.getUriForFile(context, "com.alldocumentreader.office.fileviewer.pdfreader.provider", file);
            }
            catch (Exception e) {
            }
        }
        return Uri.fromFile(file);
    }
}
