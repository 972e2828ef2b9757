/*
 * Stand-in for Firebase's database error: the replacement reports a data file it cannot read.
 */
package com.google.firebase.database;

public class DatabaseError {

    public static final int READ_FAILED = -1;

    private final int code;
    private final String message;

    DatabaseError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
