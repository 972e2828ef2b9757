/*
 * Stand-in for the Firebase Realtime Database client: a small working replacement that serves an in-memory
 * tree read from the JSON file that the system property "firebase.database.file" names. With no such
 * property the database is empty.
 */
package com.google.firebase.database;

import com.google.gson.Gson;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

public class FirebaseDatabase {

    public static final String DATA_FILE_PROPERTY = "firebase.database.file";

    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(path);
    }

    /** The whole tree as Gson reads it (maps, lists, strings, numbers, booleans); null for an empty database. */
    static Object readTree() throws IOException {
        String file = System.getProperty(DATA_FILE_PROPERTY);
        if (file == null) {
            return null;
        }
        try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, Object.class);
        }
    }
}
