// Stand-in for the Firebase Realtime Database client: the data of one node of the local JSON tree
// (see FirebaseDatabase), as it was when the file was read.
package com.google.firebase.database;

import org.json.JSONObject;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DataSnapshot {

    private final DatabaseReference ref;
    private final Object value;

    DataSnapshot(DatabaseReference ref, Object value) {
        this.ref = ref;
        this.value = value == JSONObject.NULL ? null : value;
    }

    public String getKey() {
        return ref.path.isEmpty() ? null : ref.path.get(ref.path.size() - 1);
    }

    public DatabaseReference getRef() {
        return ref;
    }

    /** A missing child gives an empty snapshot. */
    public DataSnapshot child(String key) {
        return new DataSnapshot(ref.child(key), value instanceof JSONObject ? ((JSONObject) value).opt(key) : null);
    }

    /** The children in key order, as Firebase orders them by default. */
    public Iterable<DataSnapshot> getChildren() {
        List<String> keys = new ArrayList<>();
        if (value instanceof JSONObject) {
            for (Iterator<String> it = ((JSONObject) value).keys(); it.hasNext(); ) {
                keys.add(it.next());
            }
        }
        Collections.sort(keys);
        List<DataSnapshot> children = new ArrayList<>();
        for (String key : keys) {
            children.add(child(key));
        }
        return children;
    }

    public Object getValue() {
        return value;
    }

    /**
     * Builds the model through its no-argument constructor and fills it through its setters; a key
     * fills the setter of the same name, without regard to case.
     */
    public <T> T getValue(Class<T> type) {
        if (!(value instanceof JSONObject)) {
            return type.cast(value);
        }
        try {
            Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            T model = constructor.newInstance();
            Map<String, Method> setters = new HashMap<>();
            for (Method method : type.getMethods()) {
                if (method.getName().startsWith("set") && method.getParameterTypes().length == 1) {
                    setters.put(method.getName().substring(3).toLowerCase(), method);
                }
            }
            JSONObject fields = (JSONObject) value;
            for (Iterator<String> it = fields.keys(); it.hasNext(); ) {
                String key = it.next();
                Method setter = setters.get(key.toLowerCase());
                if (setter != null) {
                    setter.invoke(model, child(key).getValue());
                }
            }
            return model;
        } catch (ReflectiveOperationException | IllegalArgumentException e) {
            throw new DatabaseException("Could not build " + type.getName() + " from " + getKey() + ": " + e);
        }
    }
}
