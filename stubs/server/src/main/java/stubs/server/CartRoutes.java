// Stand-in for the pharmacy's API server: carts and their totals.
package stubs.server;

public final class CartRoutes {
    private CartRoutes() {}

    public static void register(Router r, State s) {
        // CartApi.getCartSummary -> ResponseWrapper<CartSummary> for the token's user
        r.get("cart/sharedCart", req -> Json.ok(s.cartSummary(req.requireUser())));
    }
}
