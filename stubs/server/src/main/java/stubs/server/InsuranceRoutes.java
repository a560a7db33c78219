// Stand-in for the pharmacy's API server: insurance companies (and later the users' insurance files).
package stubs.server;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

public final class InsuranceRoutes {
    private InsuranceRoutes() {}

    public static void register(Router r, State s) {
        // InsuranceApi.getInsuranceCompanies -> ResponseWrapper<List<InsuranceCompany>>
        r.get("insurance/getCompanies", req -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : s.insuranceCompanies.values()) out.add(Json.without(c, "home"));
            return Json.ok(out);
        });
    }
}
