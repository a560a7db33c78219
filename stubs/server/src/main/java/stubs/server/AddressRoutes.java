// Stand-in for the pharmacy's API server: delivery regions (governorate -> area -> region, each
// region served by a branch), the branches, and each user's saved addresses (list, add, edit,
// remove, and add by a map point, which finds the nearest region that gets deliveries).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class AddressRoutes {
    private AddressRoutes() {}

    /** A map point farther than this from every region's centre gets no delivery. */
    static final double MAX_KM = 10;

    public static void register(Router r, State s) {
        JsonObject data = s.data;
        JsonArray governorates = Json.arr(data, "regions");
        Map<Integer, List<JsonObject>> book = s.addresses;
        for (JsonElement e : Json.arr(data, "addresses"))
            book.computeIfAbsent(Json.i(e.getAsJsonObject(), "user_id", 0), k -> new ArrayList<>())
                    .add(Json.without(e.getAsJsonObject(), "user_id"));

        // CompanyApi.getRegions -> ResponseWrapper<List<Governorate>>
        r.get("company/regions", req -> Json.ok(governorates));

        // CompanyApi.getCompanyStores(pickup) -> ResponseWrapper<List<Brunch>>: open branches; with
        // pickup=true only those that hand orders over the counter.
        r.get("company/stores", req -> {
            boolean pickup = "true".equals(req.param("pickup"));
            JsonArray out = new JsonArray();
            for (JsonElement e : Json.arr(s.company, "stores")) {
                JsonObject b = e.getAsJsonObject();
                if (Json.i(b, "status", 0) == 1 && (!pickup || Json.i(b, "pickup", 1) == 1)) out.add(Json.without(b, "pickup"));
            }
            return Json.ok(out);
        });

        // AddressApi.getUserAddress -> ResponseWrapper<List<Address>>
        r.get("users/addresses", req -> Json.ok(book.getOrDefault(req.requireUser().id, List.of())));

        // AddressApi.addNewAddress (AddressRequest JSON) -> ResponseWrapper<Address>; the first one is the default.
        r.post("users/addAddresses", req -> {
            List<JsonObject> list = book.computeIfAbsent(req.requireUser().id, k -> new ArrayList<>());
            JsonObject a = fill(new JsonObject(), req, governorates, s);
            a.addProperty("id", s.newId());
            a.addProperty("is_default", list.isEmpty() ? 1 : 0);
            list.add(a);
            return Json.ok(a, "Address saved");
        });

        // AddressApi.editNewAddress (AddressRequest JSON with address_id) -> ResponseWrapper<Address>
        r.post("users/editAddresses", req -> Json.ok(fill(find(s, req), req, governorates, s), "Address updated"));

        // AddressApi.removeAddress(address_id) -> ResponseWrapper<Address>; a removed default hands
        // the default on to the next address.
        r.delete("users/removeAddresses", req -> {
            JsonObject a = find(s, req);
            List<JsonObject> list = book.get(req.requireUser().id);
            list.remove(a);
            if (Json.i(a, "is_default", 0) == 1 && !list.isEmpty()) list.get(0).addProperty("is_default", 1);
            return Json.ok(a, "Address removed");
        });

        // UserApi.addAddressForMultiStore (AddMapAddress) -> AddressMapResponse {data: Address,
        // region: Region, message}: the point is saved as an incomplete address of the nearest region.
        r.post("users/addMapAddresses", req -> {
            State.User u = req.requireUser();
            double lat = Double.parseDouble(req.required("latitude")), lng = Double.parseDouble(req.required("longitude"));
            JsonObject[] best = null;
            double bestKm = MAX_KM;
            for (JsonObject[] g : regions(governorates)) {
                double km = km(lat, lng, Json.f(g[2], "latitude", 0), Json.f(g[2], "longitude", 0));
                if (km <= bestKm) { bestKm = km; best = g; }
            }
            if (best == null) throw ApiError.invalid("latitude", "Sorry, we don't deliver to this location yet.");
            JsonObject a = place(new JsonObject(), best, s);
            a.addProperty("id", s.newId());
            a.addProperty("map_address", req.param("map_address"));
            a.addProperty("latitude", lat);
            a.addProperty("longitude", lng);
            a.addProperty("complete", 0);
            List<JsonObject> list = book.computeIfAbsent(u.id, k -> new ArrayList<>());
            a.addProperty("is_default", list.isEmpty() ? 1 : 0);
            list.add(a);
            return Json.obj("data", a, "region", best[2], "message", "");
        });
    }

    private static JsonObject find(State s, Req req) {
        int id = req.intParam("address_id", 0);
        JsonObject a = s.address(req.requireUser(), id);
        if (a == null) throw ApiError.notFound("Address " + id);
        return a;
    }

    /** Writes the request's fields into the address; name, phone and a known region are required. */
    private static JsonObject fill(JsonObject a, Req req, JsonArray governorates, State s) {
        req.required("name");
        req.required("phone");
        int regionId = req.intParam("region_id", 0);
        JsonObject[] where = regions(governorates).stream().filter(g -> Json.i(g[2], "id", 0) == regionId).findFirst()
                .orElseThrow(() -> ApiError.invalid("region_id", "The selected region is invalid."));
        place(a, where, s);
        for (String k : new String[]{"name", "phone", "extra_phone", "address", "street_name", "building_number", "floor",
                "apartment_number", "landmark"}) a.addProperty(k, req.param(k));
        // The app sends phones as "EG,+20,0100..."; the number is kept.
        for (String k : new String[]{"phone", "extra_phone"}) {
            String v = req.param(k) == null ? "" : req.param(k).substring(req.param(k).lastIndexOf(',') + 1).trim();
            a.addProperty(k, v.isEmpty() ? null : v);
        }
        for (String k : new String[]{"latitude", "longitude"})
            a.addProperty(k, req.param(k) == null ? null : Double.valueOf(req.param(k)));
        a.addProperty("complete", 1);
        return a;
    }

    /** The governorate, area and region of an address, its branch and that branch's fee. */
    private static JsonObject place(JsonObject a, JsonObject[] g, State s) {
        String[] keys = {"city", "area", "region"};
        for (int i = 0; i < 3; i++) {
            a.addProperty(keys[i] + "_id", Json.i(g[i], "id", 0));
            a.add(keys[i] + "_name", g[i].get("name"));
        }
        int store = Json.i(g[2], "store_id", 0);
        a.addProperty("store_id", store);
        JsonObject branch = s.store(store);
        if (branch != null) a.add("shipping_fees", branch.get("shipping_fees"));
        return a;
    }

    /** Every region with its governorate and area: {governorate, area, region}. */
    private static List<JsonObject[]> regions(JsonArray governorates) {
        List<JsonObject[]> out = new ArrayList<>();
        for (JsonElement g : governorates)
            for (JsonElement ar : Json.arr(g.getAsJsonObject(), "areas"))
                for (JsonElement re : Json.arr(ar.getAsJsonObject(), "regions"))
                    out.add(new JsonObject[]{g.getAsJsonObject(), ar.getAsJsonObject(), re.getAsJsonObject()});
        return out;
    }

    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(h));
    }
}
