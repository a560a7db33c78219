// Stand-in for the pharmacy's API server: the home tab (sliders, sections, home categories, brands).
package stubs.server;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

public final class HomeRoutes {
    private HomeRoutes() {}

    public static void register(Router r, State s) {
        // HomeApi.getSlider -> ResponseWrapper<List<Slider>>
        r.get("home/slider", req -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : s.sliders.values()) out.add(Json.without(o, "product_ids"));
            return Json.ok(out);
        });

        // HomeApi.getSections -> ResponseWrapper<List<Section>>, each with its first products
        r.get("home/section", req -> {
            State.User u = req.user();
            int max = Json.i(s.settings, "section_products", 10);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : s.sections.values()) {
                JsonObject v = Json.without(o, "product_ids");
                List<JsonObject> products = s.productViews(Json.arr(o, "product_ids"), u);
                v.add("products", Json.tree(products.subList(0, Math.min(max, products.size()))));
                out.add(v);
            }
            return Json.ok(out);
        });

        // HomeApi.getHomeCategory -> ResponseWrapper<List<Category>>
        r.get("home/category/getFromHome", req -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : s.categories.values()) if (c.has("home") && c.get("home").getAsBoolean()) out.add(s.categoryView(c));
            return Json.ok(out);
        });

        // ProductApi.getBrand(offset) -> ResponseWrapper<List<Brand>>; offset counts items
        r.get("product/productsBrand", req -> Json.ok(page(new ArrayList<>(s.brands.values()), req, s)));
    }

    /** The offset/limit slice of a list (offset counts items; limit defaults to settings.page_size). */
    public static <T> List<T> page(List<T> all, Req req, State s) {
        int offset = Math.max(0, req.intParam("offset", 0));
        int limit = req.intParam("limit", Json.i(s.settings, "page_size", 20));
        return offset >= all.size() ? List.of() : all.subList(offset, Math.min(all.size(), offset + Math.max(1, limit)));
    }
}
