// Stand-in for the pharmacy's API server: carts and their totals.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CartRoutes {
    private CartRoutes() {}

    public static void register(Router r, State s) {
        // CartApi.getCartSummary -> ResponseWrapper<CartSummary> for the token's user
        r.get("cart/sharedCart", req -> Json.ok(s.cartSummary(req.requireUser())));

        // CartApi.getUserCart -> ResponseWrapper<Cart>: lines in stock, and lines whose product ran
        // out (deleted_product, not charged)
        r.get("cart/getByCustomerId", req -> Json.ok(cartView(s, req.requireUser())));

        // CartApi.addProductToCart(ProductCartRequest) -> ResponseWrapper<ProductCart>: sets the line's quantity
        r.post("cart/addProduct", req -> {
            int id = req.intParam("product_id", -1);
            float qty = Float.parseFloat(req.required("quantity"));
            State.Cart cart = s.cartOf(req.requireUser());
            JsonObject p = s.products.get(id), body = req.json(), unit = null;
            if (p == null) throw ApiError.notFound("Product");
            for (JsonElement e : Json.arr(p, "unit"))
                if (Json.i(e.getAsJsonObject(), "id", -1) == Json.i(body, "unit_id", -2)) unit = e.getAsJsonObject();
            float extras = 0;
            for (JsonElement e : Json.arr(body, "extras"))
                for (JsonElement x : Json.arr(p, "extra"))
                    if (x.getAsJsonObject().get("id").getAsInt() == e.getAsInt()) extras += Json.f(x.getAsJsonObject(), "amount", 0);
            // A unit's effects ("1" multiplies by its quantity, "2" divides), as the app's Unit.updateData
            float unitPrice = effect(unit, "price_effect", State.unitPrice(p)) + extras;
            setQuantity(s, cart, id, qty, effect(unit, "stock_effect", Json.f(p, "stock", 0)));
            // A related item added against a cart line whose offer names it: free (type 5) or at the
            // offer's percentage off (type 4), up to the main line's quantity
            JsonObject mainOffer = req.intParam("related_id", 0) > 0 ? relatedOffer(s, cart, id) : null;
            if (mainOffer != null) {
                if (qty > cart.items.get(Json.i(mainOffer, "main_id", -1))) throw ApiError.invalid("quantity", "The offer covers at most the main product's quantity.");
                unitPrice = "5".equals(Json.s(mainOffer, "type_id")) ? 0 : unitPrice * (100 - Json.f(mainOffer, "percentage", 0)) / 100;
            }
            if (unit != null || extras > 0 || mainOffer != null) cart.prices.put(id, unitPrice); else cart.prices.remove(id);
            return Json.ok(s.cartLine(cart, id, qty));
        });

        // CartApi.removeProductToCart(?product_id&cart_id) -> ResponseWrapper<ProductCart> without a quantity
        r.delete("cart/removeProduct", req -> {
            State.Cart cart = s.cartOf(req.requireUser());
            int id = req.intParam("product_id", -1);
            cart.items.remove(id);
            cart.prices.remove(id);
            cart.groups.remove(id);
            JsonObject line = s.cartLine(cart, id, 0);
            line.add("quantity", null);
            return Json.ok(line);
        });

        // CartApi.addOfferGroupToCart({products: [ProductOfferGroupDto]}) -> ResponseWrapper<CartSummary>
        r.post("cart/addOfferProducts", req -> {
            State.User u = req.requireUser();
            State.Cart cart = s.cartOf(u);
            String ref = "group-" + s.newId(); // the lines added together form one offer group
            for (JsonElement e : Json.arr(req.json(), "products")) {
                JsonObject o = e.getAsJsonObject();
                int id = Json.i(o, "product_id", -1);
                JsonObject p = s.products.get(id);
                float count = Json.f(o, "product_count", 0);
                setQuantity(s, cart, id, cart.items.getOrDefault(id, 0f) + count, p == null ? 0 : Json.f(p, "stock", 0));
                // An offer line's price after its discount
                if (o.has("product_total") && count > 0) cart.prices.put(id, Json.f(o, "product_total", 0) / count);
                if (count > 0) cart.groups.put(id, ref);
            }
            return Json.ok(s.cartSummary(u));
        });

        // CartApi.deleteOfferGroupCart({reference_id}) -> ResponseWrapper<CartSummary>: drops the group's lines
        r.delete("cart/deleteOfferGroup", req -> {
            State.User u = req.requireUser();
            State.Cart cart = s.cartOf(u);
            String ref = req.required("reference_id");
            if (!cart.groups.containsValue(ref)) throw ApiError.notFound("Offer group");
            cart.groups.entrySet().removeIf(e -> {
                if (!ref.equals(e.getValue())) return false;
                cart.items.remove(e.getKey());
                cart.prices.remove(e.getKey());
                return true;
            });
            return Json.ok(s.cartSummary(u));
        });
    }

    /** The offer of a cart line that lists this product as related (with "main_id"), or null. */
    private static JsonObject relatedOffer(State s, State.Cart cart, int productId) {
        for (int mainId : cart.items.keySet()) {
            JsonObject p = s.products.get(mainId);
            JsonObject offer = p != null && p.has("offer") && p.get("offer").isJsonObject() ? p.getAsJsonObject("offer") : null;
            if (offer == null || mainId == productId) continue;
            for (JsonElement e : Json.arr(offer, "related_product_ids"))
                if (e.getAsInt() == productId) {
                    JsonObject o = offer.deepCopy();
                    o.addProperty("main_id", mainId);
                    return o;
                }
        }
        return null;
    }

    private static float effect(JsonObject unit, String key, float value) {
        String effect = unit == null ? "0" : Json.s(unit, key);
        float q = unit == null ? 1 : Json.f(unit, "quantity", 1);
        return "1".equals(effect) ? value * q : "2".equals(effect) && q != 0 ? value / q : value;
    }

    private static void setQuantity(State s, State.Cart cart, int productId, float qty, float stock) {
        if (!s.products.containsKey(productId)) throw ApiError.notFound("Product");
        if (qty <= 0) throw ApiError.invalid("quantity", "The quantity must be greater than 0.");
        if (qty > stock) throw ApiError.invalid("quantity", "Only " + stock + " left in stock.");
        cart.items.put(productId, qty);
    }

    /** The app's Cart: each line is the product with its cart line; totals over lines in stock. */
    static JsonObject cartView(State s, State.User u) {
        State.Cart cart = s.cartOf(u);
        // An offer group's lines together, its main product (the one carrying the offer) first: the
        // app titles the group from its first line's offer
        Map<Object, List<Integer>> lines = new LinkedHashMap<>();
        for (int id : cart.items.keySet()) {
            JsonObject p = s.products.get(id);
            List<Integer> group = lines.computeIfAbsent(cart.groups.containsKey(id) ? cart.groups.get(id) : id, k -> new ArrayList<>());
            group.add(p != null && p.has("offer") && p.get("offer").isJsonObject() ? 0 : group.size(), id);
        }
        List<JsonObject> products = new ArrayList<>(), deleted = new ArrayList<>();
        for (List<Integer> group : lines.values())
            for (int id : group) {
                JsonObject p = s.products.get(id);
                if (p != null) (s.inStock(id, cart.items.get(id)) ? products : deleted).add(s.productView(p, u));
            }
        return Json.obj("products", products, "deleted_product", deleted, "total_cart_price", s.cartTotal(cart),
                "total_cart_count", s.cartCount(cart));
    }
}
