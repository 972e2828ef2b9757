/*
 * Stand-in for the Firebase app object: there is no Firebase project here, so initialising it only hands back
 * the one app object. The database it would serve is the replacement in com.google.firebase.database.
 */
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {

    private static final FirebaseApp INSTANCE = new FirebaseApp();

    public static FirebaseApp initializeApp(Context context) {
        return INSTANCE;
    }
}
