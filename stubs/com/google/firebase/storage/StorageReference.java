/* Stand-in for Firebase Cloud Storage's reference to a remote file; see FirebaseStorage. */
package com.google.firebase.storage;

import java.io.File;

public final class StorageReference {
    private final String path;

    StorageReference(String path) {
        this.path = path;
    }

    public FileDownloadTask getFile(File destination) {
        // The destination file is never written here; the SDK downloads into it.
        return new FileDownloadTask(path);
    }
}
