/*
 * Checks JsonParser.fromJson, which builds an instance of the given class from a JSONObject by
 * matching keys to public field names. Outer and Inner hold the field kinds under test: an int, a
 * String, a boolean, a nested object, an int array, an object array and a String array.
 */
package com.talderex.util2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JsonParserTest {
    public static class Inner {
        public String name;
    }

    /**
     * The initialisers code = 7 and label = "kept" let the tests tell a field left alone from one
     * set by JSON.
     */
    public static class Outer {
        public int code = 7;
        public String label = "kept";
        public boolean flag;
        public Inner inner;
        public int[] numbers;
        public Inner[] list;
        public String[] skipped;
    }

    @Test
    public void fillsFieldsByNameAndKeepsDefaultsForMissingOrNullKeys() throws Exception {
        Outer outer = JsonParser.fromJson(Outer.class, new JSONObject("{\"code\": 3, \"label\": null, "
                + "\"flag\": true, \"inner\": {\"name\": \"n\"}, \"numbers\": [1, 2], "
                + "\"list\": [{\"name\": \"a\"}, {\"name\": \"b\"}], \"skipped\": \"not an array\"}"));
        assertEquals(3, outer.code);
        // A JSON null leaves the initialiser's value instead of writing null.
        assertEquals("kept", outer.label);
        assertEquals(true, outer.flag);
        assertEquals("n", outer.inner.name);
        assertArrayEquals(new int[] {1, 2}, outer.numbers);
        assertEquals("b", outer.list[1].name);
        // A string where an array is expected leaves only this field null; the rest still parses.
        assertNull(outer.skipped);
        assertEquals(7, JsonParser.fromJson(Outer.class, new JSONObject("{}")).code);
    }

    @Test
    public void aValueOfTheWrongTypeGivesNull() throws Exception {
        // A string for the int field, or a number for the nested object, makes the whole result
        // null rather than throwing.
        assertNull(JsonParser.fromJson(Outer.class, new JSONObject("{\"code\": \"x\"}")));
        assertNull(JsonParser.fromJson(Outer.class, new JSONObject("{\"inner\": 5}")));
    }
}
