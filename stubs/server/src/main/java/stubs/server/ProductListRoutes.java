// Stand-in for the pharmacy's API server: product lists (filter, slider, section, brand), the filter
// options, search by sections, search suggestions and popular searches.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.Predicate;

public final class ProductListRoutes {
    private ProductListRoutes() {}

    /** Search types (SearchMore.searchType / Section.id of a search result): name, ingredient, brand. */
    static final int BY_NAME = 1, BY_INGREDIENT = 2, BY_BRAND = 3;

    public static void register(Router r, State s) {
        // How often each query was searched; seeded from settings.popular_searches.
        Map<String, Integer> searched = new LinkedHashMap<>();
        for (JsonElement e : Json.arr(s.settings, "popular_searches")) searched.put(e.getAsString(), 0);

        // HomeApi.getProductByFilter(offset, limit, FilterRequest) -> FilterResponse with the options
        // of the main category
        r.post("product/filter", req -> {
            JsonObject f = req.json();
            int main = Json.i(f, "main_category", -1);
            List<JsonObject> inMain = select(s, p -> main <= 0 || inCategory(s, p, main));
            String name = Json.s(f, "name");
            Set<String> brands = strings(f, "brand"), ingredients = strings(f, "active_ingredient"), cats = strings(f, "category");
            float min = Json.f(f, "min_price", 0), max = Json.f(f, "max_price", Float.MAX_VALUE);
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject p : inMain) {
                float price = State.unitPrice(p);
                if (price < min || price > max) continue;
                if (name != null && !matches(text(p.get("name"), req.lang()), name)) continue;
                if (!brands.isEmpty() && !brands.contains(String.valueOf(Json.i(p, "brand_id", -1)))) continue;
                if (!ingredients.isEmpty() && ingredientIds(s, p).stream().noneMatch(id -> ingredients.contains(String.valueOf(id)))) continue;
                if (!cats.isEmpty() && cats.stream().noneMatch(c -> inCategory(s, p, Integer.parseInt(c)))) continue;
                hits.add(p);
            }
            JsonObject out = list(s, req, hits);
            out.add("filter", options(s, main, inMain));
            return out;
        });

        // HomeApi.getSliderById -> FilterResponse: the slider's products
        r.get("home/slider/getById/{id}", req -> list(s, req, seeded(s, s.sliders, req, "Slider")));

        // HomeApi.getSectionById -> FilterResponse: the section's products
        r.get("home/section/getById/{id}", req -> list(s, req, seeded(s, s.sections, req, "Section")));

        // ProductApi.getBrandProducts -> FilterResponse: the brand's products
        r.get("product/productsByBrand/{id}", req -> {
            int id = req.intParam("id", -1);
            if (!s.brands.containsKey(id)) throw ApiError.notFound("Brand " + id);
            return list(s, req, select(s, p -> Json.i(p, "brand_id", -1) == id));
        });

        // ProductApi.search(SearchFilterRequest) -> ResponseWrapper<List<Section>>: one section per
        // search type (of those asked for) that finds something
        r.post("product/productSearch", req -> {
            String q = req.required("name");
            count(searched, q);
            JsonArray types = Json.arr(req.json(), "searchType");
            List<JsonObject> out = new ArrayList<>();
            String[][] names = {{"Products", "المنتجات"}, {"Active ingredients", "المواد الفعالة"}, {"Brands", "الماركات"}};
            for (int type = BY_NAME; type <= BY_BRAND; type++) {
                if (!types.isEmpty() && !types.contains(Json.tree(type))) continue;
                List<JsonObject> hits = search(s, type, q, req.lang());
                if (hits.isEmpty()) continue;
                List<JsonObject> products = new ArrayList<>();
                for (JsonObject p : hits.subList(0, Math.min(hits.size(), Json.i(s.settings, "section_products", 10)))) products.add(s.productView(p, req.user()));
                out.add(Json.obj("id", type, "name", Json.obj("en", names[type - 1][0], "ar", names[type - 1][1]), "color", "", "products", products));
            }
            return Json.ok(out);
        });

        // ProductApi.getSearchProducts(offset, SearchMore) -> FilterResponse: one search type, paged
        r.post("product/productSearchItems", req -> {
            String q = req.required("name");
            return list(s, req, search(s, Json.i(req.json(), "searchType", BY_NAME), q, req.lang()));
        });

        // SearchApi.search(SearchRequest) -> ResponseWrapper<List<Product>>: products by name, paged
        // by the body's offset and limit
        r.post("search-autocomplete", req -> {
            String q = req.required("name");
            count(searched, q);
            List<JsonObject> hits = search(s, BY_NAME, q, req.lang());
            int offset = Math.max(0, req.intParam("offset", 0)), limit = Math.max(1, req.intParam("limit", 20));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : offset >= hits.size() ? List.<JsonObject>of() : hits.subList(offset, Math.min(hits.size(), offset + limit))) out.add(s.productView(p, req.user()));
            return Json.ok(out);
        });

        // SearchApi.getPopularSearch -> ResponseWrapper<List<String>>: the most searched queries
        r.post("search-popular", req -> {
            List<String> words = new ArrayList<>(searched.keySet());
            words.sort((a, b) -> searched.get(b) - searched.get(a));
            return Json.ok(words.subList(0, Math.min(10, words.size())));
        });
    }

    private static void count(Map<String, Integer> searched, String q) {
        String key = q.trim().toLowerCase(Locale.ROOT);
        if (key.length() >= 3) searched.merge(key, 1, Integer::sum);
    }

    /** FilterResponse of one offset/limit page of products. */
    private static JsonObject list(State s, Req req, List<JsonObject> products) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : HomeRoutes.page(products, req, s)) out.add(s.productView(p, req.user()));
        return Json.ok(out);
    }

    private static List<JsonObject> seeded(State s, Map<Integer, JsonObject> from, Req req, String what) {
        JsonObject o = from.get(req.intParam("id", -1));
        if (o == null) throw ApiError.notFound(what + " " + req.param("id"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement id : Json.arr(o, "product_ids")) if (s.products.containsKey(id.getAsInt())) out.add(s.products.get(id.getAsInt()));
        return out;
    }

    private static List<JsonObject> select(State s, Predicate<JsonObject> keep) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : s.products.values()) if (keep.test(p)) out.add(p);
        return out;
    }

    private static List<JsonObject> search(State s, int type, String q, String lang) {
        return select(s, p -> switch (type) {
            case BY_INGREDIENT -> Json.arr(p, "active_ingredient").asList().stream().anyMatch(e -> matches(e.getAsString(), q));
            case BY_BRAND -> { JsonObject b = s.brands.get(Json.i(p, "brand_id", -1)); yield b != null && matches(text(b.get("name"), lang), q); }
            default -> matches(text(p.get("name"), lang), q);
        });
    }

    private static boolean matches(String text, String q) {
        return text != null && text.toLowerCase(Locale.ROOT).contains(q.trim().toLowerCase(Locale.ROOT));
    }

    private static String text(JsonElement e, String lang) {
        if (e == null || e.isJsonNull()) return null;
        return e.isJsonObject() ? Json.s(e.getAsJsonObject(), lang) : e.getAsString();
    }

    private static Set<String> strings(JsonObject o, String key) {
        Set<String> out = new HashSet<>();
        for (JsonElement e : Json.arr(o, key)) out.add(e.getAsString());
        return out;
    }

    /** Whether the product is in the category or one of its descendants. */
    private static boolean inCategory(State s, JsonObject p, int category) {
        for (JsonElement e : Json.arr(p, "category_ids")) {
            for (Integer c = e.getAsInt(); c != null && c > 0; ) {
                if (c == category) return true;
                JsonObject cat = s.categories.get(c);
                c = cat == null ? null : Json.i(cat, "parent_id", 0);
            }
        }
        return false;
    }

    /** Active ingredients are named on products; each name's id is its place in the sorted catalogue list. */
    private static List<String> allIngredients(State s) {
        Set<String> names = new TreeSet<>();
        for (JsonObject p : s.products.values()) for (JsonElement e : Json.arr(p, "active_ingredient")) names.add(e.getAsString());
        return new ArrayList<>(names);
    }

    private static List<Integer> ingredientIds(State s, JsonObject p) {
        List<String> all = allIngredients(s);
        List<Integer> out = new ArrayList<>();
        for (JsonElement e : Json.arr(p, "active_ingredient")) out.add(all.indexOf(e.getAsString()) + 1);
        return out;
    }

    /** The app's Filter: price range, brands, sub-categories and ingredients of the listed products. */
    private static JsonObject options(State s, int main, List<JsonObject> products) {
        float min = Float.MAX_VALUE, max = 0;
        Map<Integer, JsonObject> brands = new LinkedHashMap<>();
        Set<Integer> ingredients = new TreeSet<>();
        for (JsonObject p : products) {
            min = Math.min(min, State.unitPrice(p));
            max = Math.max(max, State.unitPrice(p));
            JsonObject b = s.brandOf(p);
            if (b != null) brands.put(Json.i(b, "id", 0), b);
            ingredients.addAll(ingredientIds(s, p));
        }
        List<JsonObject> cats = new ArrayList<>();
        for (JsonObject c : s.categories.values()) if (main > 0 && Json.i(c, "parent_id", 0) == main) cats.add(s.categoryView(c));
        List<String> all = allIngredients(s);
        List<JsonObject> ingr = new ArrayList<>();
        for (int id : ingredients) ingr.add(Json.obj("id", id, "name", all.get(id - 1)));
        return Json.obj("min_price", products.isEmpty() ? 0 : (float) Math.floor(min), "max_price", (float) Math.ceil(max),
                "brands", new ArrayList<>(brands.values()), "category", cats, "active_ingredient", ingr);
    }
}
