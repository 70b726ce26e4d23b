// Stand-in for GsonFactory (com.hjq.gson.factory, not served by any registry): one shared Gson, and
// builders for more, that read replies leniently: a number, boolean or string field takes a value of
// any of those kinds (a number sent as "12", a boolean as 1 or "true", an empty string as nothing)
// instead of failing the whole reply.
package com.hjq.gson.factory;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;

public final class GsonFactory {

    private static volatile Gson sGson;

    private GsonFactory() {}

    public static Gson getSingletonGson() {
        if (sGson == null) {
            synchronized (GsonFactory.class) {
                if (sGson == null) {
                    sGson = newGsonBuilder().create();
                }
            }
        }
        return sGson;
    }

    public static GsonBuilder newGsonBuilder() {
        GsonBuilder builder = new GsonBuilder();
        for (Class<?> type : new Class<?>[]{int.class, Integer.class, long.class, Long.class, float.class, Float.class,
                double.class, Double.class, short.class, Short.class, byte.class, Byte.class}) {
            builder.registerTypeAdapter(type, new NumberAdapter(type).nullSafe());
        }
        builder.registerTypeAdapter(boolean.class, new BooleanAdapter().nullSafe());
        builder.registerTypeAdapter(Boolean.class, new BooleanAdapter().nullSafe());
        builder.registerTypeAdapter(String.class, new StringAdapter().nullSafe());
        return builder;
    }

    /** The next value as text (numbers and booleans as they are written), or null. */
    private static String readText(JsonReader in) throws IOException {
        JsonToken token = in.peek();
        if (token == JsonToken.BOOLEAN) {
            return String.valueOf(in.nextBoolean());
        }
        if (token == JsonToken.STRING || token == JsonToken.NUMBER) {
            return in.nextString();
        }
        in.skipValue(); // an object or array where a plain value was expected
        return null;
    }

    private static final class NumberAdapter extends TypeAdapter<Number> {

        private final Class<?> mType;

        NumberAdapter(Class<?> type) {
            mType = type;
        }

        @Override
        public void write(JsonWriter out, Number value) throws IOException {
            out.value(value);
        }

        @Override
        public Number read(JsonReader in) throws IOException {
            String text = readText(in);
            if (text == null || text.trim().isEmpty()) {
                return mType.isPrimitive() ? convert(BigDecimal.ZERO) : null;
            }
            text = text.trim();
            if ("true".equalsIgnoreCase(text) || "false".equalsIgnoreCase(text)) {
                return convert("true".equalsIgnoreCase(text) ? BigDecimal.ONE : BigDecimal.ZERO);
            }
            try {
                return convert(new BigDecimal(text));
            } catch (NumberFormatException e) {
                return mType.isPrimitive() ? convert(BigDecimal.ZERO) : null;
            }
        }

        private Number convert(BigDecimal value) {
            if (mType == int.class || mType == Integer.class) return value.intValue();
            if (mType == long.class || mType == Long.class) return value.longValue();
            if (mType == float.class || mType == Float.class) return value.floatValue();
            if (mType == short.class || mType == Short.class) return value.shortValue();
            if (mType == byte.class || mType == Byte.class) return value.byteValue();
            return value.doubleValue();
        }
    }

    private static final class BooleanAdapter extends TypeAdapter<Boolean> {

        @Override
        public void write(JsonWriter out, Boolean value) throws IOException {
            out.value(value);
        }

        @Override
        public Boolean read(JsonReader in) throws IOException {
            String text = readText(in);
            if (text == null || text.trim().isEmpty()) {
                return false;
            }
            text = text.trim();
            if ("true".equalsIgnoreCase(text) || "false".equalsIgnoreCase(text)) {
                return Boolean.parseBoolean(text);
            }
            try {
                return new BigDecimal(text).signum() != 0;
            } catch (NumberFormatException e) {
                return false;
            }
        }
    }

    private static final class StringAdapter extends TypeAdapter<String> {

        @Override
        public void write(JsonWriter out, String value) throws IOException {
            out.value(value);
        }

        @Override
        public String read(JsonReader in) throws IOException {
            JsonToken token = in.peek();
            if (token == JsonToken.BEGIN_OBJECT || token == JsonToken.BEGIN_ARRAY) {
                return com.google.gson.JsonParser.parseReader(in).toString(); // kept as its JSON text
            }
            return readText(in);
        }
    }
}
