// Stand-in for the pharmacy's API server: browsing (sub-categories, offers, favourites list,
// pages, market-place stores). Pages and market-place stores come from data.json.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

public final class BrowseRoutes {
    private BrowseRoutes() {}

    public static void register(Router r, State s) {
        JsonObject seed = s.data;

        // HomeApi.getCategoryById -> ResponseWrapper<List<Category>>: the children of {id} (0 = top level)
        r.get("home/category/getById/{id}", req -> {
            int id = Integer.parseInt(req.param("id"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : s.categories.values()) if (Json.i(c, "parent_id", 0) == id) out.add(s.categoryView(c));
            return Json.ok(out);
        });

        // ProductApi.categoryOfOfferProducts -> ResponseWrapper<List<Category>>: top categories holding offers
        r.get("product/OffersCategory", req -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : s.categories.values()) {
                if (Json.i(c, "parent_id", 0) != 0) continue;
                int n = offers(s, Json.i(c, "id", 0)).size();
                if (n > 0) { JsonObject v = s.categoryView(c); v.addProperty("count", n); out.add(v); }
            }
            return Json.ok(out);
        });

        // HomeApi.getOffersProducts -> FilterResponse: products with an offer, by category, paged
        r.get("home/offers/getAll", req -> {
            String cat = req.param("category_id");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : offers(s, cat == null ? 0 : Integer.parseInt(cat))) out.add(s.productView(p, req.user()));
            return Json.ok(HomeRoutes.page(out, req, s));
        });

        // ProductApi.getMyFavouriteProducts -> FilterResponse; removeProductFromFavourite(product_id)
        r.post("product/myFavourite", req -> {
            State.User u = req.requireUser();
            List<JsonObject> out = new ArrayList<>();
            for (int id : u.favourites) if (s.products.containsKey(id)) out.add(s.productView(s.products.get(id), u));
            return Json.ok(HomeRoutes.page(out, req, s));
        });
        r.delete("product/removeFavourite", req -> {
            State.User u = req.requireUser();
            int id = req.intParam("product_id", -1);
            if (!u.favourites.remove(id)) throw ApiError.notFound("Favourite " + id);
            return Json.ok(null, "Removed from favourites");
        });

        // PageApi.getAbout/getTerms/getPrivacy -> ResponseWrapper<List<Page>>
        for (String name : new String[]{"about", "terms", "privacy"}) {
            r.get("page/" + name, req -> Json.ok(seed.getAsJsonObject("pages").get(name)));
        }

        // CompanyApi.getMarketPlaceStore -> ResponseWrapper<List<StoreGroup>>
        r.get("marketplace", req -> Json.ok(seed.get("marketplace")));
    }

    /** Products with an active offer in category {id} or below it (0 = all). */
    static List<JsonObject> offers(State s, int categoryId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : s.products.values()) {
            if (!p.has("offer") || !p.get("offer").isJsonObject()) continue;
            boolean in = categoryId == 0;
            for (JsonElement c : Json.arr(p, "category_ids")) in |= under(s, c.getAsInt(), categoryId);
            if (in) out.add(p);
        }
        return out;
    }

    private static boolean under(State s, int id, int ancestor) {
        for (int i = 0; id != 0 && i < 20; i++) {
            if (id == ancestor) return true;
            JsonObject c = s.categories.get(id);
            id = c == null ? 0 : Json.i(c, "parent_id", 0);
        }
        return false;
    }
}
