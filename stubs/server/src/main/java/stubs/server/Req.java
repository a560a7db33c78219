// Stand-in for the pharmacy's API server: one request, with helpers for path/query/form/multipart/
// JSON parameters, the app's headers and the user named by the bearer token.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Req {
    /** A file part of a multipart body. */
    public record Part(String name, String fileName, String contentType, byte[] bytes) {}

    private final HttpExchange ex;
    private final State state;
    private final byte[] body;
    private final Map<String, List<String>> query, form = new LinkedHashMap<>();
    private final List<Part> files = new ArrayList<>();
    private Map<String, String> pathParams = Map.of();
    private JsonElement json;

    Req(HttpExchange ex, State state) throws IOException {
        this.ex = ex;
        this.state = state;
        this.body = ex.getRequestBody().readAllBytes();
        this.query = parseForm(ex.getRequestURI().getRawQuery());
        List<String> types = ex.getRequestHeaders().getOrDefault("Content-Type", List.of());
        String multipart = types.stream().filter(t -> t.startsWith("multipart/")).findFirst().orElse(null);
        if (multipart != null) parseMultipart(multipart);
        else if (types.stream().anyMatch(t -> t.startsWith("application/x-www-form-urlencoded")))
            form.putAll(parseForm(new String(body, StandardCharsets.UTF_8)));
    }

    public String method() { return ex.getRequestMethod(); }
    public String path() { return ex.getRequestURI().getPath(); }
    public String header(String name) { return ex.getRequestHeaders().getFirst(name); }
    public byte[] body() { return body; }
    public List<Part> files() { return files; }
    void pathParams(Map<String, String> p) { pathParams = p; }

    /** The app's "lang" header (ar or en). */
    public String lang() { return "ar".equalsIgnoreCase(header("lang")) ? "ar" : "en"; }

    /** http://host:port of this server as the client reached it, for absolute file URLs. */
    public String base() {
        String host = header("Host");
        return "http://" + (host != null ? host : "127.0.0.1:" + ex.getLocalAddress().getPort());
    }

    /** The JSON body ({} when the body is not a JSON object). */
    public JsonObject json() {
        if (json == null) {
            String s = new String(body, StandardCharsets.UTF_8).trim();
            try { json = s.startsWith("{") ? JsonParser.parseString(s) : new JsonObject(); }
            catch (JsonParseException e) { throw new ApiError(400, "Malformed JSON body"); }
        }
        return json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
    }

    /** A parameter from the path, the query, a form or multipart field, or the JSON body. */
    public String param(String name) {
        if (pathParams.containsKey(name)) return pathParams.get(name);
        List<String> v = query.containsKey(name) ? query.get(name) : form.get(name);
        if (v != null && !v.isEmpty()) return v.get(0);
        JsonElement e = json().get(name);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** All values of a repeated parameter (query or form; "name[]" too). */
    public List<String> params(String name) {
        List<String> out = new ArrayList<>();
        for (Map<String, List<String>> m : List.of(query, form)) {
            out.addAll(m.getOrDefault(name, List.of()));
            out.addAll(m.getOrDefault(name + "[]", List.of()));
        }
        return out;
    }

    public String required(String name) {
        String v = param(name);
        if (v == null || v.isBlank()) throw ApiError.invalid(name, "The " + name.replace('_', ' ') + " field is required.");
        return v;
    }

    public int intParam(String name, int def) {
        String v = param(name);
        try { return v == null || v.isBlank() ? def : (int) Double.parseDouble(v); }
        catch (NumberFormatException e) { throw ApiError.invalid(name, "The " + name + " must be a number."); }
    }

    /** The access token from "Authorization: Bearer x"; a header without the Bearer scheme carries none. */
    public String token() {
        String h = header("Authorization");
        if (h == null) return null;
        h = h.trim();
        if (!h.regionMatches(true, 0, "Bearer", 0, 6)) return null;
        h = h.substring(6).trim();
        return h.isEmpty() ? null : h;
    }

    /** The token's user, or null when there is no valid token. */
    public State.User user() { return state.userForToken(token()); }

    /** The token's user; no token, or an unknown or expired one, answers 401. */
    public State.User requireUser() {
        State.User u = user();
        if (u == null) throw ApiError.unauthenticated();
        return u;
    }

    static String decode(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

    private static Map<String, List<String>> parseForm(String raw) {
        Map<String, List<String>> m = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq)), v = eq < 0 ? "" : decode(pair.substring(eq + 1));
            m.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
        return m;
    }

    private static final Pattern DISPOSITION_NAME = Pattern.compile("[; ]name=\"([^\"]*)\""),
            FILE_NAME = Pattern.compile("filename=\"([^\"]*)\""), BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)\"?");

    /** multipart/form-data: text parts become fields, parts with a file name become files. */
    private void parseMultipart(String contentType) {
        Matcher bm = BOUNDARY.matcher(contentType);
        if (!bm.find()) return;
        String all = new String(body, StandardCharsets.ISO_8859_1), delim = "--" + bm.group(1);
        int pos = all.indexOf(delim);
        while (pos >= 0) {
            int start = pos + delim.length();
            if (all.startsWith("--", start)) break;
            int next = all.indexOf(delim, start);
            if (next < 0) break;
            String part = all.substring(start + 2, next - 2); // drop the CRLFs around the part
            int split = part.indexOf("\r\n\r\n");
            String head = split < 0 ? part : part.substring(0, split), content = split < 0 ? "" : part.substring(split + 4);
            Matcher n = DISPOSITION_NAME.matcher(head), f = FILE_NAME.matcher(head);
            String name = n.find() ? n.group(1) : "";
            if (f.find()) {
                Matcher ct = Pattern.compile("(?i)content-type:\\s*(\\S+)").matcher(head);
                files.add(new Part(name, f.group(1), ct.find() ? ct.group(1) : "application/octet-stream",
                        content.getBytes(StandardCharsets.ISO_8859_1)));
            } else {
                String value = new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                form.computeIfAbsent(name, x -> new ArrayList<>()).add(value);
            }
            pos = next;
        }
    }
}
