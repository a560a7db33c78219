// Stand-in for the pharmacy's API server: JSON helpers. Answers use the app's Gson conventions
// (snake_case keys, dates as "yyyy-MM-dd HH:mm:ss", nulls written out).
package stubs.server;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.util.Map;

public final class Json {
    public static final Gson GSON = new GsonBuilder()
            .serializeNulls()
            .disableHtmlEscaping()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .setDateFormat("yyyy-MM-dd HH:mm:ss")
            .create();

    private Json() {}

    /** The app's ResponseWrapper<T>: {"message", "data", "status"}. */
    public static JsonObject ok(Object data) { return ok(data, ""); }

    public static JsonObject ok(Object data, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("message", message);
        o.add("data", tree(data));
        o.addProperty("status", true);
        return o;
    }

    public static JsonElement tree(Object o) {
        if (o == null) return JsonNull.INSTANCE;
        if (o instanceof JsonElement e) return e;
        return GSON.toJsonTree(o);
    }

    public static JsonObject obj(Object... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) o.add((String) keyValues[i], tree(keyValues[i + 1]));
        return o;
    }

    public static int i(JsonObject o, String key, int def) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? def : e.getAsInt();
    }

    public static float f(JsonObject o, String key, float def) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? def : e.getAsFloat();
    }

    public static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    public static JsonArray arr(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /** A copy of o without the given keys (the data file's links such as brand_id). */
    public static JsonObject without(JsonObject o, String... keys) {
        JsonObject c = o.deepCopy();
        for (String k : keys) c.remove(k);
        return c;
    }

    /**
     * Prepares an answer for one request: a {"en": .., "ar": ..} pair becomes the string of the
     * request's language, and a path under /files/ becomes an absolute URL on this server.
     */
    public static JsonElement render(JsonElement e, String lang, String base) {
        if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            if (o.size() == 2 && o.has("en") && o.has("ar")) return o.get("ar".equals(lang) ? "ar" : "en");
            JsonObject c = new JsonObject();
            for (Map.Entry<String, JsonElement> en : o.entrySet()) c.add(en.getKey(), render(en.getValue(), lang, base));
            return c;
        }
        if (e.isJsonArray()) {
            JsonArray c = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) c.add(render(x, lang, base));
            return c;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("/files/")) {
            return new JsonPrimitive(base + e.getAsString());
        }
        return e;
    }
}
