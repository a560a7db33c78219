// Stand-in for the pharmacy's API server: checkout (delivery times, pickup branches, promo codes,
// partners), orders made from the cart (list, details, cancel, survey, payment type), and the
// online payment page that stands in for the payment gateway.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class OrderRoutes {
    private OrderRoutes() {}

    /** Order status groups: received, preparing, delivered, cancelled (ids of company/orderStatus). */
    static final int RECEIVED = 1, CANCELLED = 4;

    public static void register(Router r, State s) {
        JsonObject data = s.data;
        Map<Integer, JsonObject> orders = new LinkedHashMap<>(), statuses = new LinkedHashMap<>();
        for (JsonElement e : Json.arr(data, "orders")) orders.put(Json.i(e.getAsJsonObject(), "id", 0), e.getAsJsonObject());
        for (JsonElement e : Json.arr(data, "order_statuses")) statuses.put(Json.i(e.getAsJsonObject(), "id", 0), e.getAsJsonObject());
        PrescriptionRoutes.register(r, s, data, orders, statuses);

        // CompanyApi.getDeliveryTimes: the company's slots; for today only those not yet over
        r.get("company/deliverytime", req -> {
            String date = req.param("date");
            boolean today = date == null || LocalDate.now().toString().equals(date);
            List<JsonElement> out = new ArrayList<>();
            for (JsonElement e : Json.arr(data, "delivery_times"))
                if (!today || LocalTime.parse(Json.s(e.getAsJsonObject(), "to")).isAfter(LocalTime.now())) out.add(e);
            return Json.ok(out);
        });

        // CompanyApi.getPartners
        r.get("company/organizations", req -> Json.ok(Json.arr(data, "organizations")));

        // OrderApi.submitPromoCode: a running code whose minimum the cart reaches
        r.post("promoCode", req -> {
            State.User u = req.requireUser();
            JsonObject promo = promo(data, req.required("promo_code"));
            if (promo == null) throw ApiError.invalid("promo_code", "The promo code is not valid.");
            float total = Json.f(CartRoutes.cartView(s, u), "total_cart_price", 0);
            if (total < Json.f(promo, "minimum", 0))
                throw ApiError.invalid("promo_code", "The cart must reach " + Json.f(promo, "minimum", 0) + " for this code.");
            return Json.ok(promo);
        });

        // OrderApi.getOrderStatues
        r.get("company/orderStatus", req -> Json.ok(new ArrayList<>(statuses.values())));

        // OrderApi.orderList: the user's orders, newest first
        r.post("order/myOrder", req -> {
            State.User u = req.requireUser();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : orders.values()) if (Json.i(o, "user_id", 0) == u.id) out.add(0, view(o, statuses));
            return Json.ok(out);
        });

        r.post("order/orderDetails", req -> Json.ok(view(own(orders, req), statuses)));

        // OrderApi.cancelOrder: only a received order can be cancelled
        r.post("order/cancelOrder", req -> {
            JsonObject o = own(orders, req);
            if (Json.i(o, "order_status_group", 0) != RECEIVED) throw new ApiError(400, "This order can no longer be cancelled.");
            o.addProperty("order_status_group", CANCELLED);
            return Json.ok(view(o, statuses), "Order cancelled");
        });

        // OrderApi.surveyOrder: one survey per delivered order
        r.post("order/survey", req -> {
            JsonObject o = own(orders, req);
            if (o.has("survey")) throw new ApiError(400, "This order was already rated.");
            JsonObject survey = new JsonObject();
            for (int i = 1; i <= 5; i++) survey.addProperty("answer_" + i, req.param("answer_" + i));
            survey.addProperty("comment", req.param("comment"));
            o.add("survey", survey);
            return Json.ok(null, "Thank you");
        });

        // OrderApi.changeOrderPaymentMethod {"paymentType": 1|2}: an unpaid online order pays on delivery
        r.post("order/{id}/change-payment-type", req -> {
            JsonObject o = own(orders, req);
            int type = req.intParam("paymentType", 0);
            if (type != 1 && type != 2) throw ApiError.invalid("paymentType", "Choose cash or card on delivery.");
            if (Json.i(o, "payment_status", 0) == 1) throw new ApiError(400, "This order is already paid.");
            o.addProperty("payment_type", String.valueOf(type));
            return Json.ok(null);
        });

        // OrderApi.recreateInvoice: a new payment page for an unpaid online order
        r.post("order/{id}/invoice/re-create", req -> {
            JsonObject o = own(orders, req);
            if (!repayable(o)) throw new ApiError(400, "This order has nothing to pay.");
            return Json.obj("invoiceUrl", req.base() + "/payment/" + Json.i(o, "id", 0));
        });

        // OrderApi.submitOrder (JSON or multipart): an order from the cart, which is emptied
        r.post("order/checkOut", req -> {
            State.User u = req.requireUser();
            JsonObject cart = CartRoutes.cartView(s, u);
            if (Json.arr(cart, "products").isEmpty()) throw new ApiError(400, "Your cart is empty.");
            boolean pickup = "1".equals(req.param("pickup"));
            if (pickup ? req.param("store_id") == null : req.param("address_id") == null)
                throw ApiError.invalid(pickup ? "store_id" : "address_id", "Choose where to receive the order.");
            JsonObject slot = slot(data, req);
            // A pickup order's store is the branch the request names; a delivery keeps the first
            JsonObject store = pickup ? s.store(req.intParam("store_id", 0)) : Json.arr(s.company, "stores").get(0).getAsJsonObject();
            if (store == null) throw ApiError.invalid("store_id", "The selected branch is invalid.");
            JsonObject address = pickup ? null : address(s, u, req);
            // A partner's order (multipart) carries the partner's file
            boolean partner = req.param("organization_id") != null;
            Req.Part orgFile = req.files().stream().filter(f -> f.name().equals("organization_file")).findFirst().orElse(null);
            if (partner && (orgFile == null || orgFile.bytes().length == 0)) throw ApiError.invalid("organization_file", "Attach the partner's file.");
            int type = req.intParam("payment_type", 1);
            float sub = Json.f(cart, "total_cart_price", 0), fees = pickup ? 0 : Json.f(s.company, "shipping_fees", 0), promoOff = 0;
            String code = req.param("promo_code");
            JsonObject promo = code == null || code.isBlank() ? null : promo(data, code);
            if (promo != null && sub >= Json.f(promo, "minimum", 0))
                promoOff = "2".equals(Json.s(promo, "discount_type")) ? sub * Json.f(promo, "amount", 0) / 100 : Math.min(sub, Json.f(promo, "amount", 0));
            float loyalty = "true".equals(req.param("pay_with_loyalty")) ? Json.f(s.cartSummary(u), "loyalty_deduct", 0) : 0;
            if (loyalty > 0) u.points -= Json.i(s.cartSummary(u), "loyalty_point_deduct", 0);
            List<JsonObject> items = new ArrayList<>();
            int id = s.newId();
            for (JsonElement e : Json.arr(cart, "products")) {
                JsonObject p = e.getAsJsonObject();
                float qty = p.getAsJsonObject("cart").get("quantity").getAsFloat(), price = State.unitPrice(s.products.get(Json.i(p, "id", 0)));
                items.add(Json.obj("id", s.newId(), "order_id", id, "product_id", p.get("id"), "product_name", p.get("name"),
                        "image", p.get("image"), "quantity", qty, "price", price, "old_price", p.get("price"), "total", price * qty));
            }
            JsonObject o = Json.obj("id", id, "user_id", u.id, "payment_type", String.valueOf(type), "payment_status", 0,
                    "name", u.name, "address_name", pickup ? null : address.get("name"), "store_name", store.get("name"),
                    "created_at", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()), "delivery_date", req.required("delivery_date"),
                    "from", slot.get("from"), "to", slot.get("to"), "sub_total", sub, "shipping_fee", fees,
                    "discount", Math.round((loyalty) * 100) / 100f, "promo_code_discount", Math.round(promoOff * 100) / 100f,
                    "total", Math.round((sub + fees - promoOff - loyalty) * 100) / 100f, "order_status_group", RECEIVED,
                    "customer_comment", req.param("customer_comment"), "insurance_company_file_id", req.param("insurance_company_file_id"), "order_item", items);
            if (partner) {
                String name = "organization-" + id + "-" + orgFile.fileName().replaceAll("[^\\w.-]", "_");
                s.files.put(name, new State.StoredFile(orgFile.contentType(), orgFile.bytes()));
                o.addProperty("organization_id", req.intParam("organization_id", 0));
                o.addProperty("organization_file", "/files/" + name);
            }
            orders.put(id, o);
            s.cartOf(u).items.clear();
            s.cartOf(u).groups.clear();
            JsonObject v = view(o, statuses);
            if (type == 3) v.addProperty("invoice_url", req.base() + "/payment/" + id);
            return Json.ok(v, "Order placed");
        });

        // The payment gateway's page (an outside service): its pay link marks the order paid, then
        // redirects to /payment/success; its decline link goes to /payment/failure. The app's
        // payment screen watches for both addresses.
        r.add("GET", "/payment/success", req -> html("<h1>Paid</h1>"));
        r.add("GET", "/payment/failure", req -> html("<h1>Declined</h1>"));
        r.add("GET", "/payment/{id}/pay", req -> {
            JsonObject o = orders.get(req.intParam("id", 0));
            if (o == null) throw ApiError.notFound("Order");
            o.addProperty("payment_status", 1);
            return new Router.Reply(302, "/payment/success?order_id=" + Json.i(o, "id", 0));
        });
        r.add("GET", "/payment/{id}", req -> {
            int id = req.intParam("id", 0);
            JsonObject o = orders.get(id);
            if (o == null) throw ApiError.notFound("Invoice " + id);
            return html("<h1>Pay " + Json.f(o, "total", 0) + "</h1><a id=\"pay\" href=\"/payment/" + id + "/pay\">Pay</a> "
                    + "<a id=\"decline\" href=\"/payment/failure?order_id=" + id + "\">Decline</a>");
        });
    }

    static State.StoredFile html(String body) {
        return new State.StoredFile("text/html; charset=utf-8", ("<html><body>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8));
    }

    static JsonObject promo(JsonObject data, String code) {
        for (JsonElement e : Json.arr(data, "promo_codes"))
            if (code.equalsIgnoreCase(Json.s(e.getAsJsonObject(), "code")) && Json.i(e.getAsJsonObject(), "status", 0) == 1) return e.getAsJsonObject();
        return null;
    }

    /** The user's saved address a delivery goes to (its name stays on the order), or a 422. */
    static JsonObject address(State s, State.User u, Req req) {
        JsonObject a = s.address(u, req.intParam("address_id", 0));
        if (a == null) throw ApiError.invalid("address_id", "The selected address is invalid.");
        return a;
    }

    /** The seeded delivery time the request chose, or a 422. */
    static JsonObject slot(JsonObject data, Req req) {
        for (JsonElement e : Json.arr(data, "delivery_times"))
            if (req.required("delivery_time_id").equals(Json.s(e.getAsJsonObject(), "id"))) return e.getAsJsonObject();
        throw ApiError.invalid("delivery_time_id", "Choose a delivery time.");
    }

    /** The order named by order_id or {id}, when it is the token user's (404 otherwise). */
    static JsonObject own(Map<Integer, JsonObject> orders, Req req) {
        State.User u = req.requireUser();
        String id = req.param("id") != null ? req.param("id") : req.required("order_id");
        JsonObject o = orders.get((int) Double.parseDouble(id));
        if (o == null || Json.i(o, "user_id", 0) != u.id) throw ApiError.notFound("Order " + id);
        return o;
    }

    static boolean repayable(JsonObject o) {
        return "3".equals(Json.s(o, "payment_type")) && Json.i(o, "payment_status", 0) == 0 && Json.i(o, "order_status_group", 0) != CANCELLED;
    }

    /** The app's Order: status name and the actions this state allows. */
    static JsonObject view(JsonObject o, Map<Integer, JsonObject> statuses) {
        JsonObject v = Json.without(o, "user_id", "survey", "customer_comment");
        int group = Json.i(o, "order_status_group", RECEIVED);
        JsonObject st = statuses.get(group);
        v.add("order_status_name", st == null ? null : st.get("name"));
        v.addProperty("can_cancel", group == RECEIVED ? 1 : 0);
        v.addProperty("can_repay", repayable(o));
        v.addProperty("can_reorder", 0);
        v.addProperty("make_ticket", group == CANCELLED ? 0 : 1);
        v.addProperty("make_survey", group == 3 && !o.has("survey") ? 1 : 0);
        v.addProperty("make_rate", 0);
        return v;
    }
}
