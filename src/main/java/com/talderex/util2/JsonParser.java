/*
 * Fills a new instance of a class from a JSONObject by reflection, matching each declared field to
 * the JSON key of the same name. Primitive and String-compatible fields get the JSON value
 * directly, array fields are built element by element, and any other field type is filled by a
 * recursive call on the nested object. Any exception, including one from a nested call, is logged
 * and makes the whole result null.
 */
package com.talderex.util2;

import android.util.Log;

import java.lang.reflect.Array;
import java.lang.reflect.Field;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonParser {
    /**
     * Synchronized on the class, so concurrent calls run one at a time; the recursive calls
     * re-enter the same lock.
     */
    public synchronized static <T> T fromJson(Class<T> cls, JSONObject jsonObj) {
        T t = null;
        try {
            // Needs an accessible no-argument constructor; without one, newInstance throws and the
            // method returns null.
            t = cls.newInstance();
            // Covers only the fields declared on cls itself, not inherited ones; static fields are
            // included.
            Field[] fs = cls.getDeclaredFields();
            for (Field f : fs) {
                f.setAccessible(true);
                // A key that is missing or holds JSON null leaves the field at its default value.
                if (jsonObj.has(f.getName()) && jsonObj.get(f.getName()) != JSONObject.NULL) {
                    Class<?> type = f.getType();
                    // isAssignableFrom(String.class) also matches Object and CharSequence fields.
                    // A boxed value that cannot be widened to the field's primitive type, such as
                    // a Long for an int, makes set throw.
                    if ((type.isPrimitive() || type.isAssignableFrom(String.class)) && !type.isArray()) {
                        Object obj = jsonObj.get(f.getName());
                        if (obj != JSONObject.NULL)
                            f.set(t, obj);
                        continue;
                    }
                    if (type.isArray()) {
                        // A string where an array is expected is skipped and leaves the field
                        // unset.
                        if (jsonObj.get(f.getName()) instanceof String) {
                            continue;
                        }
                        JSONArray jsonArr = jsonObj.getJSONArray(f.getName());
                        Class<?> subType = type.getComponentType();
                        int len = jsonArr.length();
                        // Example: for a String[] field with ["a","b"], subType is String and len
                        // is 2, and each element is set directly without recursing.
                        Object obj = Array.newInstance(subType, len);
                        for (int i = 0; i < len; i++) {
                            if (subType.isPrimitive() || subType.isAssignableFrom(String.class))
                                Array.set(obj, i, jsonArr.get(i));
                            else
                                Array.set(obj, i, fromJson(subType, jsonArr.getJSONObject(i)));
                        }
                        f.set(t, obj);
                        continue;
                    }
                    // The value must be a JSON object here; otherwise getJSONObject throws and the
                    // whole result becomes null.
                    f.set(t, fromJson(type, jsonObj.getJSONObject(f.getName())));
                }
            }
        } catch (Exception e) {
            Log.e("json paser error", e.getMessage(), e);
            t = null;
        }
        return t;
    }
}
