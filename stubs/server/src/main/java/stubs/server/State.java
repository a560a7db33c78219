// Stand-in for the pharmacy's API server: its in-memory state, seeded from data.json at start
// (company, catalogue, users), plus the accounts, tokens, carts and files made while it runs.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Date;
import java.util.HexFormat;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class State {
    /** A customer account; the fields not marked transient are the app's User JSON. */
    public static final class User {
        public int id;
        public String name, email = "", phone, image, code;
        public Date birthdate;
        public Integer gender;
        public int verified;
        public transient boolean guest;
        public transient String deviceId, password;
        public transient int points;
        public transient String fcmToken;
        public transient final Set<Integer> favourites = new LinkedHashSet<>();
    }

    public record Session(int userId, String accessToken, String refreshToken, long expiresAt) {}

    /** A user's cart: product id -> quantity, in the order added. */
    public static final class Cart {
        public final int id;
        public final Map<Integer, Float> items = new LinkedHashMap<>();
        /** The price of one of a line whose unit or extras change it (product id -> price). */
        public final Map<Integer, Float> prices = new HashMap<>();
        /** The offer group a line came in with (product id -> reference), from cart/addOfferProducts. */
        public final Map<Integer, String> groups = new HashMap<>();
        Cart(int id) { this.id = id; }
    }

    public record StoredFile(String contentType, byte[] bytes) {}

    public final JsonObject company, settings;
    /** The whole parsed data.json, whose other sections seed the routes. */
    public final JsonObject data;
    public final Map<Integer, JsonObject> products = new LinkedHashMap<>(), categories = new LinkedHashMap<>(),
            brands = new LinkedHashMap<>(), sliders = new LinkedHashMap<>(), sections = new LinkedHashMap<>(),
            insuranceCompanies = new LinkedHashMap<>();
    public final JsonObject flashDeal;
    public final Map<Integer, User> users = new LinkedHashMap<>();
    public final Map<String, Session> sessions = new HashMap<>();
    public final Map<Integer, Cart> carts = new HashMap<>();
    public final Map<Integer, JsonArray> loyalty = new HashMap<>();
    public final Map<String, StoredFile> files = new HashMap<>();
    /** Each user's saved addresses (user id -> addresses), kept by AddressRoutes. */
    public final Map<Integer, List<JsonObject>> addresses = new HashMap<>();
    public final long startedAt = System.currentTimeMillis();
    private final SecureRandom random = new SecureRandom();
    private int nextId = 1000;

    public State(JsonObject data) {
        this.data = data;
        company = data.getAsJsonObject("company");
        settings = data.has("settings") ? data.getAsJsonObject("settings") : new JsonObject();
        index(data, "products", products);
        index(data, "categories", categories);
        index(data, "brands", brands);
        index(data, "sliders", sliders);
        index(data, "sections", sections);
        index(data, "insurance_companies", insuranceCompanies);
        flashDeal = data.has("flash_deal") && data.get("flash_deal").isJsonObject() ? data.getAsJsonObject("flash_deal") : null;
        for (JsonElement e : Json.arr(data, "users")) {
            JsonObject o = e.getAsJsonObject();
            User u = new User();
            u.id = Json.i(o, "id", 0);
            u.name = Json.s(o, "name");
            u.email = Json.s(o, "email");
            u.phone = Json.s(o, "phone");
            u.code = Json.s(o, "code");
            u.password = Json.s(o, "password");
            u.verified = Json.i(o, "verified", 0);
            u.points = Json.i(o, "points", 0);
            if (o.has("loyalty")) loyalty.put(u.id, o.getAsJsonArray("loyalty"));
            users.put(u.id, u);
        }
    }

    public static State load() throws IOException {
        try (InputStream in = State.class.getResourceAsStream("/data.json")) {
            if (in == null) throw new IOException("data.json is missing from the class path");
            return new State(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        }
    }

    private static void index(JsonObject data, String key, Map<Integer, JsonObject> into) {
        for (JsonElement e : Json.arr(data, key)) into.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject());
    }

    public int newId() { return ++nextId; }

    public String newToken() {
        byte[] b = new byte[24];
        random.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    public static void log(String line) { System.out.println(line); }

    /** Writes the SMS the real server would send to the log. */
    public static void sms(String phone, String text) { log("SMS to " + phone + ": " + text); }

    // ---- accounts and tokens ----

    /** The guest account of a device, made on its first guest login. */
    public User guestFor(String deviceId) {
        for (User u : users.values()) if (u.guest && deviceId.equals(u.deviceId)) return u;
        User u = new User();
        u.id = newId();
        u.guest = true;
        u.deviceId = deviceId;
        u.name = "Guest";
        users.put(u.id, u);
        return u;
    }

    /** Access-token lifetime: -Dstub.tokenTtl=<seconds>, else settings.token_ttl_seconds. */
    public long tokenTtlSeconds() { return Long.getLong("stub.tokenTtl", Json.i(settings, "token_ttl_seconds", 86400)); }

    public Session openSession(User u) {
        Session s = new Session(u.id, newToken(), newToken(), System.currentTimeMillis() + tokenTtlSeconds() * 1000);
        sessions.put(s.accessToken(), s);
        return s;
    }

    /** The session of an access token, expired or not (null when unknown). */
    public Session session(String accessToken) { return accessToken == null ? null : sessions.get(accessToken); }

    /** The user of a live access token, or null. */
    public User userForToken(String accessToken) {
        Session s = session(accessToken);
        return s == null || s.expiresAt() < System.currentTimeMillis() ? null : users.get(s.userId());
    }

    /** The app's ResponseAuth: tokens, expiry and the user under "data". */
    public JsonObject authResponse(Session s, String message) {
        return Json.obj("access_token", s.accessToken(), "token_type", "Bearer", "expires_in", tokenTtlSeconds(),
                "refresh_token", s.refreshToken(), "message", message, "data", users.get(s.userId()));
    }

    // ---- catalogue ----

    public JsonObject brandOf(JsonObject product) {
        JsonObject b = brands.get(Json.i(product, "brand_id", -1));
        return b == null ? null : b.deepCopy();
    }

    /** What the user pays for one of this product: its offer price when an offer applies. */
    public static float unitPrice(JsonObject p) {
        float price = Json.f(p, "price", 0);
        JsonObject offer = p.has("offer") && p.get("offer").isJsonObject() ? p.getAsJsonObject("offer") : null;
        if (offer == null) return price;
        return switch (Json.s(offer, "type_id")) {
            case "1" -> Json.f(offer, "price", price);
            case "2" -> price * (100 - Json.f(offer, "percentage", 0)) / 100;
            default -> price;
        };
    }

    /** A product as the app's Product JSON, with this user's cart line and favourite flag. */
    public JsonObject productView(JsonObject p, User u) {
        JsonObject v = Json.without(p, "brand_id", "category_ids");
        for (String k : new String[]{"barcode", "barcode2"}) if (!v.has(k)) v.addProperty(k, "");
        for (String k : new String[]{"unit", "extra", "images", "related_products"}) if (!v.has(k)) v.add(k, new JsonArray());
        v.add("brand", Json.tree(brandOf(p)));
        int id = Json.i(p, "id", 0);
        // The product page reads any non-null favourite as "is a favourite".
        v.addProperty("favourite", u != null && u.favourites.contains(id) ? (Integer) 1 : null);
        Cart cart = u == null ? null : carts.get(u.id);
        Float qty = cart == null ? null : cart.items.get(id);
        v.add("cart", qty == null ? null : cartLine(cart, id, qty));
        return v;
    }

    public List<JsonObject> productViews(Iterable<JsonElement> ids, User u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement id : ids) {
            JsonObject p = products.get(id.getAsInt());
            if (p != null) out.add(productView(p, u));
        }
        return out;
    }

    /** Count of child categories (the app's sub_category_count; 0 opens the products list). */
    public int childCount(int categoryId) {
        int n = 0;
        for (JsonObject c : categories.values()) if (Json.i(c, "parent_id", 0) == categoryId) n++;
        return n;
    }

    public JsonObject categoryView(JsonObject c) {
        JsonObject v = Json.without(c, "home");
        v.addProperty("sub_category_count", childCount(Json.i(c, "id", 0)));
        return v;
    }

    // ---- carts ----

    /** The company's branch with this id, or null. */
    public JsonObject store(int id) {
        for (JsonElement e : Json.arr(company, "stores")) if (Json.i(e.getAsJsonObject(), "id", -1) == id) return e.getAsJsonObject();
        return null;
    }

    /** The user's saved address with this id, or null. */
    public JsonObject address(User u, int id) {
        for (JsonObject a : addresses.getOrDefault(u.id, List.of())) if (Json.i(a, "id", -1) == id) return a;
        return null;
    }

    public Cart cartOf(User u) { return carts.computeIfAbsent(u.id, k -> new Cart(newId())); }

    /** The app's ProductCart for one line, with the cart's running totals. */
    public JsonObject cartLine(Cart cart, int productId, float qty) {
        JsonObject p = products.get(productId);
        JsonObject offer = p != null && p.has("offer") && p.get("offer").isJsonObject() ? p.getAsJsonObject("offer") : null;
        return Json.obj("id", cart.id, "product_id", productId, "quantity", qty, "price", p == null ? 0 : cart.prices.getOrDefault(productId, unitPrice(p)),
                "offer_id", offer == null ? null : offer.get("id"), "offer_reference", cart.groups.get(productId), "total_cart_count", cartCount(cart),
                "total_cart_price", cartTotal(cart));
    }

    /** Whether a cart line counts: its product is still there with the line's quantity in stock (else the
     * app lists it under deleted_product, not charged). One rule for every answer's totals. */
    public boolean inStock(int productId, float qty) {
        JsonObject p = products.get(productId);
        return p != null && Json.f(p, "stock", 0) >= qty;
    }

    public float cartCount(Cart cart) {
        float n = 0;
        for (Map.Entry<Integer, Float> e : cart.items.entrySet()) if (inStock(e.getKey(), e.getValue())) n += e.getValue();
        return n;
    }

    public float cartTotal(Cart cart) {
        float t = 0;
        for (Map.Entry<Integer, Float> e : cart.items.entrySet())
            if (inStock(e.getKey(), e.getValue())) t += cart.prices.getOrDefault(e.getKey(), unitPrice(products.get(e.getKey()))) * e.getValue();
        return Math.round(t * 100) / 100f;
    }

    /** The app's CartSummary: cart totals and the user's loyalty points and their cash value. */
    public JsonObject cartSummary(User u) {
        Cart cart = carts.get(u.id);
        float total = cart == null ? 0 : cartTotal(cart), count = cart == null ? 0 : cartCount(cart);
        float pointToCash = Json.f(company, "loyalty_to_cash", 0), cashToPoint = Json.f(settings, "cash_to_point", 0);
        float cash = u.points * pointToCash;
        // Points can pay for at most the cart total.
        float deduct = Math.min(cash, total);
        int deductPoints = pointToCash > 0 ? (int) Math.floor(deduct / pointToCash) : 0;
        return Json.obj("total_cart_count", count, "total_cart_price", total, "loyalty_points", u.points,
                "loyalty_cash", cash, "loyalty_point_deduct", deductPoints, "loyalty_deduct", deductPoints * pointToCash,
                "cash_to_point", cashToPoint, "point_to_cash", pointToCash, "has_loyalty", Json.i(company, "has_loyalty", 0));
    }
}
