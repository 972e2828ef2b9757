/*
 * Stand-in for a Firebase data snapshot: one node of the replacement tree. Values come out as the real
 * client gives them: objects as HashMap, arrays as ArrayList, whole numbers as Long.
 */
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataSnapshot {

    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    /**
     * This stub ignores the type indicator and only casts the converted value, so a mismatched
     * type shows up later as a ClassCastException; the Firebase client instead maps the data onto
     * the named type, custom classes included.
     */
    @SuppressWarnings("unchecked")
    public <T> T getValue(GenericTypeIndicator<T> type) {
        return (T) convert(value);
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                children.add(new DataSnapshot(String.valueOf(entry.getKey()), entry.getValue()));
            }
        } else if (value instanceof List) {
            List<?> list = (List<?>) value;
            for (int i = 0; i < list.size(); i++) {
                children.add(new DataSnapshot(String.valueOf(i), list.get(i)));
            }
        }
        return children;
    }

    private static Object convert(Object node) {
        if (node instanceof Map) {
            HashMap<String, Object> map = new HashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) node).entrySet()) {
                map.put(String.valueOf(entry.getKey()), convert(entry.getValue()));
            }
            return map;
        }
        if (node instanceof List) {
            ArrayList<Object> list = new ArrayList<>();
            for (Object item : (List<?>) node) {
                list.add(convert(item));
            }
            return list;
        }
        if (node instanceof Double && (Double) node == Math.rint((Double) node)) {
            return ((Double) node).longValue();
        }
        return node;
    }
}
