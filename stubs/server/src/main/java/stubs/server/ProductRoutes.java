// Stand-in for the pharmacy's API server: product details (by id, barcode or slider), offer groups
// and favourites.
package stubs.server;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

public final class ProductRoutes {
    private ProductRoutes() {}

    public static void register(Router r, State s) {
        // ProductApi.getProductById(id, type) -> ResponseWrapper<Product>; type=1 looks the id up as a
        // barcode, where no match answers data null (the app's not-found dialog); an unknown id is a 404
        r.get("product/getById/{id}", req -> {
            String id = req.param("id");
            JsonObject p = null;
            if (req.intParam("type", 0) == 1) {
                for (JsonObject o : s.products.values())
                    if (id.equals(Json.s(o, "barcode")) || id.equals(Json.s(o, "barcode2"))) p = o;
            } else {
                p = id.matches("\\d+") ? s.products.get(Integer.parseInt(id)) : null;
                if (p == null) throw ApiError.notFound("Product");
            }
            if (p == null) return Json.ok(null, "Product not found");
            JsonObject v = s.productView(p, req.user());
            if (v.has("offer") && v.get("offer").isJsonObject()) v.add("offer", offerView(s, v.getAsJsonObject("offer"), req.user()));
            return Json.ok(v);
        });

        // ProductApi.productOfferGroup -> ResponseWrapper<Offer> with its main and related products
        r.get("product/getOfferGroups/{id}", req -> {
            JsonObject p = s.products.get(req.intParam("id", -1));
            JsonObject offer = p == null || !p.has("offer") || !p.get("offer").isJsonObject() ? null : p.getAsJsonObject("offer");
            if (offer == null || !offer.has("main_product_ids")) throw ApiError.notFound("Offer group");
            return Json.ok(offerView(s, offer, req.user()));
        });

        // ProductApi.addProductToFavourite({product_id}) / removeProductFromFavourite(?product_id)
        r.post("product/addFavourite", req -> {
            int id = Json.i(req.json(), "product_id", -1);
            if (!s.products.containsKey(id)) throw ApiError.notFound("Product");
            req.requireUser().favourites.add(id);
            return Json.ok(null, "Added to favourites");
        });
        r.delete("product/removeFavourite", req -> {
            req.requireUser().favourites.remove(req.intParam("product_id", -1));
            return Json.ok(null, "Removed from favourites");
        });
    }

    /** The app's Offer: main and related product ids expanded to this user's product views. */
    static JsonObject offerView(State s, JsonObject offer, State.User u) {
        JsonObject v = Json.without(offer, "main_product_ids", "related_product_ids");
        v.add("main_offer_group", Json.tree(s.productViews(Json.arr(offer, "main_product_ids"), u)));
        v.add("related_offers", Json.tree(s.productViews(Json.arr(offer, "related_product_ids"), u)));
        return v;
    }
}
