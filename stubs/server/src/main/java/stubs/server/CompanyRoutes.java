// Stand-in for the pharmacy's API server: the company record (settings, currency, stores) and its
// flash deal.
package stubs.server;

import com.google.gson.JsonObject;
import java.util.Date;

public final class CompanyRoutes {
    private CompanyRoutes() {}

    public static void register(Router r, State s) {
        // CompanyApi.getCompanyById -> ResponseWrapper<Company>; the app names its company in the
        // "companyId" header.
        r.get("company/getById", req -> {
            String id = req.header("companyId");
            if (id != null && !id.equals(Json.s(s.company, "id"))) throw ApiError.notFound("Company " + id);
            return Json.ok(s.company);
        });

        // CompanyApi.getCheckForFlashDeals -> ResponseWrapper<FlashDeal>; data is null when no deal
        // is running.
        r.get("company/flashDeal", req -> Json.ok(activeFlashDeal(s)));
    }

    /** The seeded deal; "hours" makes it run from the server's start for that many hours. */
    static JsonObject activeFlashDeal(State s) {
        if (s.flashDeal == null) return null;
        JsonObject d = Json.without(s.flashDeal, "hours");
        if (s.flashDeal.has("hours")) {
            d.add("from_date", Json.tree(new Date(s.startedAt)));
            Date end = new Date(s.startedAt + (long) (Json.f(s.flashDeal, "hours", 0) * 3_600_000L));
            if (end.before(new Date())) return null;
            d.add("to_date", Json.tree(end));
        }
        return d;
    }
}
