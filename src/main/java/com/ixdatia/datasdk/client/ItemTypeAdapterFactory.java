package com.ixdatia.datasdk.client;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Lets model items take the server's loose types: a String field takes a number or a boolean as
 * its text, and an int field takes a numeric string ("" counts as 0). Other types keep Gson's
 * own adapters.
 */
public class ItemTypeAdapterFactory implements TypeAdapterFactory {

    @Override
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Class<? super T> raw = type.getRawType();
        if (raw == String.class) {
            return (TypeAdapter<T>) new LooseString();
        }
        if (raw == int.class || raw == Integer.class) {
            return (TypeAdapter<T>) new LooseInt(raw == int.class);
        }
        return null;
    }

    private static final class LooseString extends TypeAdapter<String> {
        @Override
        public void write(JsonWriter out, String value) throws IOException {
            out.value(value);
        }

        @Override
        public String read(JsonReader in) throws IOException {
            JsonToken token = in.peek();
            if (token == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            if (token == JsonToken.BOOLEAN) {
                return String.valueOf(in.nextBoolean());
            }
            return in.nextString();
        }
    }

    private static final class LooseInt extends TypeAdapter<Integer> {
        private final boolean primitive;

        LooseInt(boolean primitive) {
            this.primitive = primitive;
        }

        @Override
        public void write(JsonWriter out, Integer value) throws IOException {
            out.value(value);
        }

        @Override
        public Integer read(JsonReader in) throws IOException {
            JsonToken token = in.peek();
            if (token == JsonToken.NULL) {
                in.nextNull();
                return primitive ? 0 : null;
            }
            String text = in.nextString().trim();
            if (text.isEmpty()) {
                return 0;
            }
            try {
                return Integer.parseInt(text);
            } catch (NumberFormatException e) {
                try {
                    return (int) Double.parseDouble(text);
                } catch (NumberFormatException notNumber) {
                    throw new JsonSyntaxException("not a number: " + text, notNumber);
                }
            }
        }
    }
}
