// Stand-in for Firebase Realtime Database's reference (see FirebaseDatabase.java): a path into
// the process-local tree; setValue stores the value there, getValue reads it back.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.LinkedHashMap;
import java.util.Map;

public class DatabaseReference {
    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    /**
     * Unlike Firebase, which throws on path characters such as '.', '#', '$', '[' or ']', this
     * stub joins the path without checking it.
     */
    public DatabaseReference child(String pathString) {
        return new DatabaseReference(database, path.isEmpty() ? pathString : path + "/" + pathString);
    }

    public String getKey() {
        int slash = path.lastIndexOf('/');
        return path.isEmpty() ? null : path.substring(slash + 1);
    }

    @SuppressWarnings("unchecked")
    public Task<Void> setValue(Object value) {
        synchronized (database) {
            Map<String, Object> node = database.root;
            String[] parts = path.split("/");
            for (int i = 0; i < parts.length - 1; i++) {
                Object next = node.get(parts[i]);
                if (!(next instanceof Map)) {
                    next = new LinkedHashMap<String, Object>();
                    node.put(parts[i], next);
                }
                node = (Map<String, Object>) next;
            }
            if (value == null) node.remove(parts[parts.length - 1]);
            else node.put(parts[parts.length - 1], value);
        }
        // The task comes back already complete, where Firebase completes it only once the server
        // has accepted the write.
        return Tasks.forResult(null);
    }

    @SuppressWarnings("unchecked")
    public Object getValue() {
        synchronized (database) {
            Object node = database.root;
            for (String part : path.split("/")) {
                if (!(node instanceof Map)) return null;
                node = ((Map<String, Object>) node).get(part);
            }
            return node;
        }
    }
}
