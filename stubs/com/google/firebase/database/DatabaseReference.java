/*
 * Stand-in for a Firebase database reference: addresses one node of the replacement tree by its
 * slash-separated path and answers listeners on the main looper, as the real client does.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.Map;

public class DatabaseReference {

    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    /** Delivers onChildAdded for each child that the node holds now. */
    public ChildEventListener addChildEventListener(final ChildEventListener listener) {
        try {
            final DataSnapshot node = new DataSnapshot(key(), find());
            post(new Runnable() {
                @Override
                public void run() {
                    String previous = null;
                    for (DataSnapshot child : node.getChildren()) {
                        listener.onChildAdded(child, previous);
                        previous = child.getKey();
                    }
                }
            });
        } catch (final IOException e) {
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onCancelled(new DatabaseError(DatabaseError.READ_FAILED, e.toString()));
                }
            });
        }
        return listener;
    }

    /** Delivers onDataChange once, with the node as it is now. */
    public void addListenerForSingleValueEvent(final ValueEventListener listener) {
        try {
            final DataSnapshot node = new DataSnapshot(key(), find());
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onDataChange(node);
                }
            });
        } catch (final IOException e) {
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onCancelled(new DatabaseError(DatabaseError.READ_FAILED, e.toString()));
                }
            });
        }
    }

    private Object find() throws IOException {
        Object node = FirebaseDatabase.readTree();
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                node = node instanceof Map ? ((Map<?, ?>) node).get(segment) : null;
            }
        }
        return node;
    }

    private String key() {
        String trimmed = path.replaceAll("/+$", "");
        return trimmed.isEmpty() ? null : trimmed.substring(trimmed.lastIndexOf('/') + 1);
    }

    private static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }
}
