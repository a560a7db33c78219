// Stand-in for the pharmacy's API server: a small router from method + path pattern
// ("home/category/getById/{id}") to a handler.
package stubs.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Router {
    /** The app's BASE_URL path and the chat REST API's path. */
    public static final String API = "/api/v1/", CHAT = "/chat/api/";

    /** A handler returns the body to send with 200 (a Reply for another status) or throws ApiError. */
    @FunctionalInterface
    public interface Handler { Object handle(Req req) throws Exception; }

    public record Reply(int status, Object body) {}

    private record Route(String method, Pattern pattern, List<String> names, Handler handler) {}

    private final List<Route> routes = new ArrayList<>();

    public Router get(String path, Handler h) { return add("GET", API + path, h); }
    public Router post(String path, Handler h) { return add("POST", API + path, h); }
    public Router put(String path, Handler h) { return add("PUT", API + path, h); }
    public Router delete(String path, Handler h) { return add("DELETE", API + path, h); }

    /** path is absolute ("/files/{name}", CHAT + "..."); {name} matches one path segment. */
    public Router add(String method, String path, Handler h) {
        List<String> names = new ArrayList<>();
        Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
        StringBuilder re = new StringBuilder();
        int last = 0;
        while (m.find()) {
            re.append(Pattern.quote(path.substring(last, m.start()))).append("([^/]+)");
            names.add(m.group(1));
            last = m.end();
        }
        re.append(Pattern.quote(path.substring(last)));
        routes.add(new Route(method, Pattern.compile(re + "/?"), names, h));
        return this;
    }

    public Object dispatch(Req req) throws Exception {
        boolean pathKnown = false;
        for (Route r : routes) {
            Matcher m = r.pattern.matcher(req.path());
            if (!m.matches()) continue;
            pathKnown = true;
            if (!r.method.equals(req.method())) continue;
            Map<String, String> params = new HashMap<>();
            for (int i = 0; i < r.names.size(); i++) params.put(r.names.get(i), Req.decode(m.group(i + 1)));
            req.pathParams(params);
            return r.handler.handle(req);
        }
        throw pathKnown ? new ApiError(405, "Method not allowed") : ApiError.notFound("Route " + req.path());
    }
}
