/*
 * Lazily builds one shared Room database for notes, kept in a static field, and hands out its
 * notes DAO.
 */
package com.obtenor.office.reader.notepad.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import unnamed.NotesDao;

public abstract class NotesDB extends RoomDatabase {
    public static NotesDB instance;

    public static NotesDB getDatabase(final Context context) {
        if (instance == null) {
            RoomDatabase.Builder builder = Room.databaseBuilder(context, NotesDB.class, "notesDbNEW");
            // Lets queries run on the main thread, so callers need no background executor.
            builder.allowMainThreadQueries();
            instance = (NotesDB) builder.build();
        }
        return instance;
    }

    public abstract NotesDao getNotesDao();

}
