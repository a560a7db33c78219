// Stand-in for the pharmacy's API server: an order made by uploading a prescription (photos, or an
// insurance file alone); it joins the user's orders, to be priced by the pharmacy.
package stubs.server;

import com.google.gson.JsonObject;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public final class PrescriptionRoutes {
    private PrescriptionRoutes() {}

    public static void register(Router r, State s, JsonObject data, Map<Integer, JsonObject> orders, Map<Integer, JsonObject> statuses) {
        // OrderApi.submitPrescriptionOrder (multipart): fields and image[] parts
        r.post("order/uploadPrescription", req -> {
            State.User u = req.requireUser();
            boolean pickup = "1".equals(req.param("pickup"));
            String where = req.param(pickup ? "store_id" : "address_id");
            if (where == null) throw ApiError.invalid(pickup ? "store_id" : "address_id", "Choose where to receive the order.");
            JsonObject slot = OrderRoutes.slot(data, req), store = pickup ? s.store(req.intParam("store_id", 0)) : null;
            if (pickup && store == null) throw ApiError.invalid("store_id", "The selected branch is invalid.");
            JsonObject address = pickup ? null : OrderRoutes.address(s, u, req);
            List<String> images = new ArrayList<>();
            for (Req.Part p : req.files()) if (p.name().equals("image[]")) images.add(InsuranceRoutes.store(s, u, "prescription", p).get("image").getAsString());
            if (images.isEmpty() && req.param("insurance_company_file_id") == null)
                throw ApiError.invalid("image", "Add a photo of the prescription.");
            int id = s.newId();
            float fees = pickup ? 0 : Json.f(s.company, "shipping_fees", 0);
            JsonObject o = Json.obj("id", id, "user_id", u.id, "payment_type", req.required("payment_type"), "payment_status", 0,
                    "name", u.name, "address_name", pickup ? null : address.get("name"), "store_name", store == null ? null : store.get("name"),
                    "created_at", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()), "delivery_date", req.required("delivery_date"),
                    "from", slot.get("from"), "to", slot.get("to"), "sub_total", 0, "shipping_fee", fees, "discount", 0,
                    "promo_code_discount", 0, "total", fees, "order_status_group", OrderRoutes.RECEIVED, "order_item", new ArrayList<>(),
                    "prescription", Json.obj("images", images, "comment", req.param("customer_comment"), "required_calling",
                            "1".equals(req.param("required_calling")), "insurance_company_file_id", req.param("insurance_company_file_id")));
            orders.put(id, o);
            return Json.ok(OrderRoutes.view(o, statuses), "Prescription sent");
        });
    }
}
