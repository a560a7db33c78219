// Stand-in for the pharmacy's API server: support tickets (their types, a user's tickets, opening
// one), seeded from data.json's ticket_types and tickets.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class TicketRoutes {
    private TicketRoutes() {}

    public static void register(Router r, State s) {
        JsonObject data = s.data;
        Map<Integer, JsonObject> types = new LinkedHashMap<>();
        for (JsonElement e : Json.arr(data, "ticket_types")) types.put(Json.i(e.getAsJsonObject(), "id", 0), e.getAsJsonObject());
        List<JsonObject> tickets = new ArrayList<>();
        for (JsonElement e : Json.arr(data, "tickets")) tickets.add(e.getAsJsonObject());

        // TicketApi.getTicketType -> ResponseWrapper<List<TicketType>>
        r.get("tickets/type", req -> Json.ok(new ArrayList<>(types.values())));

        // TicketApi.getAllTickets -> ResponseWrapper<List<Ticket>>: the user's tickets, newest first
        r.get("tickets/all", req -> {
            int user = req.requireUser().id;
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : tickets) if (Json.i(t, "user_id", 0) == user) out.add(0, view(t, types));
            return Json.ok(out);
        });

        // TicketApi.createNewTicket(AddTicketRequest) -> ResponseWrapper<Ticket>
        r.post("tickets/save", req -> {
            State.User u = req.requireUser();
            JsonObject type = types.get(req.intParam("type_id", -1));
            if (type == null) throw ApiError.invalid("type_id", "The selected type id is invalid.");
            String title = req.required("title"), content = req.required("content"), phone = req.required("customer_phone");
            JsonObject t = Json.obj("id", s.newId(), "user_id", u.id, "type_id", type.get("id"), "title", title,
                    "content", content, "status", "Open", "order_id", req.param("order_id") == null ? null : req.intParam("order_id", 0),
                    "customer_phone", phone, "agent_comment", null,
                    "created_at", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            tickets.add(t);
            return Json.ok(view(t, types), "Your ticket has been sent");
        });
    }

    /** The app's Ticket: the stored ticket with its type's name. */
    private static JsonObject view(JsonObject t, Map<Integer, JsonObject> types) {
        JsonObject v = Json.without(t, "user_id", "type_id");
        JsonObject type = types.get(Json.i(t, "type_id", 0));
        v.add("type_name", type == null ? null : type.get("name"));
        return v;
    }
}
