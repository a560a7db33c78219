// Stand-in for the pharmacy's API server: insurance companies, the document types each asks for,
// the users' insurance files (photos per type, kept per user) and the older insurance-documents list.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class InsuranceRoutes {
    private InsuranceRoutes() {}

    /** The sections of a saved insurance file: [key, company min field, company max field] (files: the type's own). */
    static final String[][] SECTIONS = {{"national_id", "min_national_id_doc", "max_national_id_doc"},
            {"company_id", "min_company_id_doc", "max_company_id_doc"}, {"files", "min_files", "max_files"}};
    /** The older documents list: its keys by the app's InsuranceFileType code 0..2. */
    static final String[] DOC_KEYS = {"national_id", "company_id", "approval_image"};

    public static void register(Router r, State s) {
        Map<Integer, JsonObject> types = new LinkedHashMap<>(); // insurance file types (company documents)
        Map<Integer, Map<Integer, JsonObject>> saved = new HashMap<>(); // user -> type id -> {section: [images]}
        for (JsonElement e : Json.arr(s.data, "insurance_files")) types.put(Json.i(e.getAsJsonObject(), "id", 0), e.getAsJsonObject());
        for (JsonElement e : Json.arr(s.data, "insurance_saved"))
            saved.computeIfAbsent(Json.i(e.getAsJsonObject(), "user_id", 0), k -> new LinkedHashMap<>())
                    .put(Json.i(e.getAsJsonObject(), "insurance_file_id", 0), Json.without(e.getAsJsonObject(), "user_id", "insurance_file_id"));
        Map<Integer, JsonObject> docs = new HashMap<>(); // user -> the older documents list

        // InsuranceApi.getInsuranceCompanies -> ResponseWrapper<List<InsuranceCompany>>
        r.get("insurance/getCompanies", req -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : s.insuranceCompanies.values()) out.add(Json.without(c, "home"));
            return Json.ok(out);
        });

        // InsuranceApi.getInsuranceCompanyFiles: the document types a company accepts
        r.get("insurance/getCompaniesFiles/{id}", req -> {
            int company = req.intParam("id", 0);
            if (!s.insuranceCompanies.containsKey(company)) throw ApiError.notFound("Insurance company " + company);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : types.values()) if (Json.i(t, "company_id", 0) == company) out.add(Json.without(t, "company_id"));
            return Json.ok(out);
        });

        // InsuranceApi.getMyInsurance: each company the user holds files for, with those types
        r.get("insurance/getMyInsuranceFile", req -> {
            Map<Integer, JsonObject> mine = saved.getOrDefault(req.requireUser().id, Map.of());
            Map<Integer, JsonObject> out = new LinkedHashMap<>();
            for (Integer typeId : mine.keySet()) {
                JsonObject t = types.get(typeId);
                JsonObject c = out.computeIfAbsent(Json.i(t, "company_id", 0), id -> {
                    JsonObject v = Json.without(s.insuranceCompanies.get(id), "home");
                    v.add("files", new JsonArray());
                    return v;
                });
                c.getAsJsonArray("files").add(Json.without(t, "company_id"));
            }
            return Json.ok(new ArrayList<>(out.values()));
        });

        // InsuranceApi.getSavedFileByFileId: the user's photos of one type, by section
        r.get("insurance/getInsuranceFile/{id}", req -> Json.ok(saved.getOrDefault(req.requireUser().id, Map.of()).get(req.intParam("id", 0))));

        // InsuranceApi.saveInsuranceFiles (multipart): adds the photos; each section must end within its limits
        r.post("insurance/saveInsuranceFiles", req -> {
            State.User u = req.requireUser();
            JsonObject type = types.get(req.intParam("insurance_file_id", 0));
            if (type == null) throw ApiError.invalid("insurance_file_id", "The selected insurance file is invalid.");
            JsonObject old = saved.getOrDefault(u.id, Map.of()).get(Json.i(type, "id", 0)), record = new JsonObject();
            for (String[] sec : SECTIONS) {
                JsonArray images = old == null ? new JsonArray() : old.getAsJsonArray(sec[0]).deepCopy();
                long count = images.size() + req.files().stream().filter(p -> p.name().equals(sec[0] + "[]")).count();
                JsonObject limits = sec[0].equals("files") ? type : s.company;
                int min = Json.i(limits, sec[1], 0), max = Json.i(limits, sec[2], 0);
                if (count < min || count > max)
                    throw ApiError.invalid(sec[0], "The " + sec[0].replace('_', ' ') + " needs " + min + " to " + max + " photos.");
                record.add(sec[0], images);
            }
            for (Req.Part p : req.files()) {
                String key = p.name().replace("[]", "");
                if (p.name().endsWith("[]") && record.has(key)) record.getAsJsonArray(key).add(store(s, u, "insurance", p));
            }
            saved.computeIfAbsent(u.id, k -> new LinkedHashMap<>()).put(Json.i(type, "id", 0), record);
            return Json.ok(null, "Insurance saved");
        });

        // InsuranceApi.deleteInsuranceFile ?image_id&insurance_file_id
        r.delete("insurance/deleteinsurance", req -> {
            JsonObject record = saved.getOrDefault(req.requireUser().id, Map.of()).get(req.intParam("insurance_file_id", 0));
            if (record == null || !remove(record, req.intParam("image_id", 0))) throw ApiError.notFound("Image");
            return Json.ok(null, "Deleted");
        });

        // UserApi.getUserInsuranceFiles / uploadInsuranceDoc / deleteInsuranceDoc: the older documents list
        r.get("users/userInsurance", req -> Json.ok(docsOf(docs, req.requireUser())));
        r.post("users/insurance", req -> {
            State.User u = req.requireUser();
            JsonObject list = docsOf(docs, u);
            if (req.files().isEmpty()) throw ApiError.invalid("files", "Choose a photo to upload.");
            for (Req.Part p : req.files())
                for (int i = 0; i < DOC_KEYS.length; i++)
                    if (p.name().equals(DOC_KEYS[i] + "[]")) {
                        JsonObject card = store(s, u, "doc", p);
                        card.addProperty("type", String.valueOf(i));
                        list.getAsJsonArray(DOC_KEYS[i]).add(card);
                    }
            return Json.ok(list, "Uploaded");
        });
        r.delete("users/deleteinsurance", req -> {
            JsonObject list = docsOf(docs, req.requireUser());
            if (!remove(list, req.intParam("image_id", 0))) throw ApiError.notFound("Document");
            return Json.ok(list, "Deleted");
        });
    }

    /** Keeps an uploaded photo under /files/ and returns it as {id, image}. */
    static JsonObject store(State s, State.User u, String prefix, Req.Part p) {
        if (p.bytes().length == 0) throw ApiError.invalid(p.name(), "The photo is empty.");
        int id = s.newId();
        String name = prefix + "-" + u.id + "-" + id + ".jpg";
        s.files.put(name, new State.StoredFile("image/jpeg", p.bytes()));
        return Json.obj("id", id, "image", "/files/" + name);
    }

    /** Removes the image with this id from whichever list of the object holds it. */
    static boolean remove(JsonObject lists, int imageId) {
        for (Map.Entry<String, JsonElement> e : lists.entrySet())
            for (JsonElement img : e.getValue().getAsJsonArray())
                if (Json.i(img.getAsJsonObject(), "id", 0) == imageId) return e.getValue().getAsJsonArray().remove(img);
        return false;
    }

    static JsonObject docsOf(Map<Integer, JsonObject> docs, State.User u) {
        return docs.computeIfAbsent(u.id, k -> {
            JsonObject o = new JsonObject();
            for (String key : DOC_KEYS) o.add(key, new JsonArray());
            return o;
        });
    }
}
