/*
 * Stand-in for a Firebase database reference: addresses one node of the replacement tree by its
 * slash-separated path and answers listeners on the main looper, as the real client does.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.Map;
import java.util.function.Consumer;

public class DatabaseReference {

    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    /** Delivers onChildAdded for each child that the node holds now. */
    public ChildEventListener addChildEventListener(final ChildEventListener listener) {
        read(node -> {
            String previous = null;
            for (DataSnapshot child : node.getChildren()) {
                listener.onChildAdded(child, previous);
                previous = child.getKey();
            }
        }, listener::onCancelled);
        return listener;
    }

    /** Delivers onDataChange once, with the node as it is now. */
    public void addListenerForSingleValueEvent(final ValueEventListener listener) {
        read(listener::onDataChange, listener::onCancelled);
    }

    /** Reads the node now and answers on the main looper, with it or with the error that reading gave. */
    private void read(Consumer<DataSnapshot> onNode, Consumer<DatabaseError> onError) {
        Runnable answer;
        try {
            DataSnapshot node = new DataSnapshot(key(), find());
            answer = () -> onNode.accept(node);
        } catch (IOException e) {
            answer = () -> onError.accept(new DatabaseError(DatabaseError.READ_FAILED, e.toString()));
        }
        new Handler(Looper.getMainLooper()).post(answer);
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
}
