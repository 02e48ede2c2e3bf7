/*
 * Stand-in for Firebase Cloud Storage's download task; see FirebaseStorage. With no server the
 * download fails: failure listeners are called on the main thread, success listeners never.
 */
package com.google.firebase.storage;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.io.IOException;

public final class FileDownloadTask {
    private final String path;

    FileDownloadTask(String path) {
        this.path = path;
    }

    public FileDownloadTask addOnSuccessListener(OnSuccessListener<? super TaskSnapshot> listener) {
        return this;
    }

    public FileDownloadTask addOnFailureListener(OnFailureListener listener) {
        // Each failure listener gets its own IOException as soon as it is added; the SDK reports a
        // StorageException once, when the task fails.
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onFailure(new IOException("No storage server for " + path)));
        return this;
    }

    public static final class TaskSnapshot {
    }
}
