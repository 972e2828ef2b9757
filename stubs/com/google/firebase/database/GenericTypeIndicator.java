/*
 * Stand-in for Firebase's type indicator: subclasses name the type that DataSnapshot.getValue hands back.
 */
package com.google.firebase.database;

public abstract class GenericTypeIndicator<T> {
}
