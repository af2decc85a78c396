/*
 * Gson adapter that turns loosely typed JSON values into an Integer and writes an Integer back
 * out. Reading peeks at the token type and picks a branch, with string values going through
 * toInteger. Writing emits JSON null for a null Integer and a number otherwise.
 */
package com.belnoria.belnoria.bean.account;

import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Reads an int from a JSON boolean, number or string ("true"/"false"/"1"/"0");
 * writes it as a plain JSON number.
 */
public class IntTypeAdapter extends TypeAdapter<Integer> {
    @Override
    public void write(JsonWriter jsonWriter, Integer integer) throws IOException {
        // Null needs its own branch so that a missing value round-trips as JSON null instead of
        // failing on unboxing.
        if (integer == null) {
            jsonWriter.nullValue();
        } else {
            jsonWriter.value(integer);
        }
    }

    @Override
    public Integer read(JsonReader jsonReader) throws IOException {
        // peek only inspects the token type; each branch below must then consume exactly one
        // value.
        JsonToken jsonToken = jsonReader.peek();
        switch (jsonToken) {
            case BOOLEAN:
                return jsonReader.nextBoolean() ? 1 : 0;
            case NULL:
                // The null token still has to be consumed, or the reader would stay positioned on
                // it.
                jsonReader.nextNull();
                return null;
            case NUMBER:
                // A fractional number such as 1.5 cannot be represented as an int, so nextInt
                // throws a NumberFormatException.
                return jsonReader.nextInt();
            case STRING:
                return toInteger(jsonReader.nextString());

            default:
                // Arrays, objects and other tokens end parsing with an exception.
                throw new JsonParseException("Expected BOOLEAN or NUMBER but was " + jsonToken);
        }
    }

    /**
     * Returns a primitive int that is never null: "TRUE" gives 1, "0" gives 0, and null, "", "2"
     * or " 1" all fall through to 0.
     */
    public static int toInteger(String bool) {


        // Matching is exact apart from letter case on true and false, so surrounding spaces stop a
        // match.
        if (bool != null && !bool.equals("")) {

            if (bool.equalsIgnoreCase("true")) {
                return 1;
            } else if (bool.equalsIgnoreCase("false")) {
                return 0;
            } else if (bool.equals("1")) {
                return 1;
            } else if (bool.equals("0")) {
                return 0;
            }
        }

        return 0;
    }

}
