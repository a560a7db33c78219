// Stand-in for the pharmacy's API server: carts and their totals.
package stubs.server;

import com.google.gson.JsonObject;
import java.util.ArrayList;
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

        // CartApi.addProductToCart -> ResponseWrapper<ProductCart>; quantity is the line's new
        // quantity, capped by the stock
        r.post("cart/addProduct", req -> {
            State.User u = req.requireUser();
            int id = req.intParam("product_id", 0);
            JsonObject p = s.products.get(id);
            if (p == null) throw ApiError.notFound("Product " + id);
            float qty = Float.parseFloat(req.required("quantity")), stock = Json.f(p, "stock", 0);
            if (qty <= 0) throw ApiError.invalid("quantity", "The quantity must be more than 0.");
            if (qty > stock) throw ApiError.invalid("quantity", "Only " + (int) stock + " left in stock.");
            State.Cart cart = s.cartOf(u);
            cart.items.put(id, qty);
            return Json.ok(s.cartLine(cart, id, qty));
        });

        // CartApi.removeProductToCart: DELETE cart/removeProduct?product_id&cart_id
        r.delete("cart/removeProduct", req -> {
            State.Cart cart = s.cartOf(req.requireUser());
            int id = req.intParam("product_id", 0);
            if (cart.items.remove(id) == null) throw ApiError.notFound("Product " + id + " in the cart");
            // The line is gone: no quantity, the cart's new totals.
            JsonObject line = s.cartLine(cart, id, 0);
            line.add("quantity", null);
            return Json.ok(line);
        });
    }

    /** The app's Cart: each line is the product with its cart line; totals over lines in stock. */
    static JsonObject cartView(State s, State.User u) {
        State.Cart cart = s.cartOf(u);
        List<JsonObject> products = new ArrayList<>(), deleted = new ArrayList<>();
        float total = 0, count = 0;
        for (Map.Entry<Integer, Float> e : cart.items.entrySet()) {
            JsonObject p = s.products.get(e.getKey());
            if (p == null) continue;
            JsonObject v = s.productView(p, u);
            if (Json.f(p, "stock", 0) < e.getValue()) { deleted.add(v); continue; }
            products.add(v);
            total += State.unitPrice(p) * e.getValue();
            count += e.getValue();
        }
        return Json.obj("products", products, "deleted_product", deleted, "total_cart_price", Math.round(total * 100) / 100f,
                "total_cart_count", count);
    }
}
