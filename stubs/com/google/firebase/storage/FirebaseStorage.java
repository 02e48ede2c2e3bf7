/*
 * Stand-in for Firebase Cloud Storage (not served): there is no storage server here, so every
 * download reports failure to its listeners.
 */
package com.google.firebase.storage;

public final class FirebaseStorage {
    private static final FirebaseStorage INSTANCE = new FirebaseStorage();

    public static FirebaseStorage getInstance() {
        return INSTANCE;
    }

    public StorageReference getReference(String path) {
        return new StorageReference(path);
    }
}
