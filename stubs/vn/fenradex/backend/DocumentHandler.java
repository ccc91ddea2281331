// Stand-in for the backend's document and vehicle submission endpoints (document_submission/*, vehicle_submission/*) of UserApi.
package vn.fenradex.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import vn.fenradex.backend.BackendServer.ApiError;
import vn.fenradex.backend.BackendServer.Request;
import vn.fenradex.backend.BackendStore.Account;

/**
 * A pushed document (or vehicle) is a submission waiting for review; a push with the id of a
 * waiting one replaces it, a cancel withdraws it. A review (the back office's part, done by a run
 * through POST _stub/document_review {id, approved, detail}) settles it: an approved document then
 * lists under document_submission/list, the others stay under list_submission as processed.
 * Documents come back as the app's DocumentInfo {id, type, no, expirationDate, issueDate,
 * frontImage, backImage, plate, extraA, extraB, approved, processed, canceled, detail}.
 */
final class DocumentHandler {
    private final BackendStore store;

    DocumentHandler(BackendStore store) {
        this.store = store;
    }

    void register(BackendServer s) {
        s.route("POST", "api/c1/document_submission/push_submission", r -> push(r, false));
        s.route("POST", "api/c1/vehicle_submission/push_submission", r -> push(r, true));
        s.route("POST", "api/c1/document_submission/cancel_submission", this::cancel);
        s.route("POST", "api/c1/vehicle_submission/cancel_submission", this::cancel);
        s.route("GET", "api/q1/document_submission/list", r -> page(r, true));
        s.route("GET", "api/q1/document_submission/list_submission", r -> page(r, false));
        s.route("POST", "_stub/document_review", this::review);
        s.route("GET", "static/vehicle.json", r -> new BackendServer.RawJson(vehicleFile()));
        s.route("GET", "static/operating.json", r -> new BackendServer.RawJson(operatingFile()));
    }

    // DocumentInput / VehicleInput (or the app's VehicleDocument / Vehicle) -> the stored DocumentInfo
    private Object push(Request r, boolean vehicle) throws ApiError {
        Account a = r.account();
        JsonObject in = r.obj();
        String id = r.str("id");
        JsonObject old = id == null ? null : find(a.documents, id);
        if (old != null && old.get("approved").getAsBoolean()) {
            throw new ApiError(400, "DocumentApprovedException", "document " + id + " is already approved");
        }
        JsonObject d = new JsonObject();
        d.addProperty("id", old != null ? id : store.newId());
        d.addProperty("userId", a.id);
        d.addProperty("vehicle", vehicle);
        copy(in, d, "type", "type", "typeId");
        copy(in, d, "no", "no", "documentNumber", "plateNumber");
        copy(in, d, "plate", "plate", "plateNumber");
        copy(in, d, "issueDate", "issueDate");
        copy(in, d, "expirationDate", "expirationDate", "expireDate");
        copy(in, d, "frontImage", "frontImage", "frontPhotoUrl", "photoUrl");
        copy(in, d, "backImage", "backImage", "backPhotoUrl");
        copy(in, d, "extraA", "extraA", "owner", "branch");
        copy(in, d, "extraB", "extraB", "province", "marketName", "colorCode");
        d.addProperty("approved", false);
        d.addProperty("processed", false);
        d.addProperty("canceled", false);
        d.addProperty("createdAt", System.currentTimeMillis());
        if (old != null) {
            a.documents.set(a.documents.indexOf(old), d);
        } else {
            a.documents.add(0, d);
        }
        return d;
    }

    private static void copy(JsonObject in, JsonObject out, String name, String... from) {
        for (String f : from) {
            JsonElement e = in.get(f);
            if (e != null && e.isJsonPrimitive()) {
                out.add(name, e);
                return;
            }
        }
    }

    private static JsonObject find(List<JsonObject> list, String id) {
        for (JsonObject d : list) {
            if (id.equals(d.get("id").getAsString())) {
                return d;
            }
        }
        return null;
    }

    // {id} -> true; a submission still waiting is withdrawn
    private Object cancel(Request r) throws ApiError {
        Account a = r.account();
        JsonObject d = find(a.documents, r.need("id"));
        if (d == null || d.get("approved").getAsBoolean() || d.get("canceled").getAsBoolean()) {
            throw new ApiError(400, "SubmissionNotFoundException", "no waiting submission " + r.str("id"));
        }
        d.addProperty("canceled", true);
        d.addProperty("processed", true);
        return true;
    }

    // page (from 0), size -> DocumentInfoList {more, documents | documentSubmissions}
    private Object page(Request r, boolean approved) throws ApiError {
        Account a = r.account();
        int page = Math.max(0, r.intParam("page", 0));
        int size = Math.max(1, r.intParam("size", 20));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject d : a.documents) {
            if (d.get("approved").getAsBoolean() == approved && !d.get("canceled").getAsBoolean()) {
                list.add(d);
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("more", (page + 1) * size < list.size());
        o.add(approved ? "documents" : "documentSubmissions",
                BackendServer.array(list.subList(Math.min(list.size(), page * size), Math.min(list.size(), (page + 1) * size))));
        return o;
    }

    // {id, approved, detail} -> the reviewed document
    private Object review(Request r) throws ApiError {
        String id = r.need("id");
        for (Account a : store.accounts.values()) {
            JsonObject d = find(a.documents, id);
            if (d != null) {
                d.addProperty("approved", Boolean.parseBoolean(r.need("approved")));
                d.addProperty("processed", true);
                d.addProperty("detail", r.str("detail"));
                return d;
            }
        }
        throw new ApiError(400, "DocumentNotFoundException", "no document " + id);
    }

    private static JsonObject named(Number id, String vi, String en) {
        JsonObject o = new JsonObject();
        if (id != null) {
            o.addProperty("id", id);
        }
        o.addProperty("name", vi);
        o.addProperty("nameVi", vi);
        o.addProperty("nameEn", en);
        return o;
    }

    private static JsonObject model(String name, int type) {
        JsonObject o = named(null, name, name);
        o.addProperty("type", type);
        return o;
    }

    private static JsonObject color(String vi, String en, String hex) {
        JsonObject o = named(null, vi, en);
        o.addProperty("hex", hex);
        return o;
    }

    /**
     * The vehicle reference file the document screen downloads: vehicle types (zones), makes with
     * their models (vehicles), document kinds (documents) and body colours (colors).
     */
    static JsonObject vehicleFile() {
        com.google.gson.JsonArray zones = new com.google.gson.JsonArray();
        zones.add(named(1, "Xe máy", "Motorbike"));
        zones.add(named(2, "Ô tô 4 chỗ", "Car 4 seats"));
        zones.add(named(3, "Ô tô 7 chỗ", "Car 7 seats"));
        com.google.gson.JsonArray vehicles = new com.google.gson.JsonArray();
        String[][] makes = {{"Honda", "1:Wave Alpha", "1:Air Blade", "2:City", "3:CR-V"},
                {"Yamaha", "1:Exciter", "1:Sirius"}, {"Toyota", "2:Vios", "3:Innova", "3:Fortuner"},
                {"VinFast", "1:Evo200", "2:VF 5", "3:VF 8"}};
        int id = 1;
        for (String[] make : makes) {
            JsonObject group = named(id++, make[0], make[0]);
            com.google.gson.JsonArray models = new com.google.gson.JsonArray();
            for (int k = 1; k < make.length; k++) {
                String[] m = make[k].split(":", 2);
                models.add(model(m[1], Integer.parseInt(m[0])));
            }
            group.add("models", models);
            vehicles.add(group);
        }
        com.google.gson.JsonArray documents = new com.google.gson.JsonArray();
        documents.add(named(null, "Giấy phép lái xe", "Driving licence"));
        documents.add(named(null, "Căn cước công dân", "Citizen ID card"));
        documents.add(named(null, "Đăng ký xe", "Vehicle registration"));
        documents.add(named(null, "Bảo hiểm xe", "Vehicle insurance"));
        com.google.gson.JsonArray colors = new com.google.gson.JsonArray();
        colors.add(color("Trắng", "White", "#FFFFFF"));
        colors.add(color("Đen", "Black", "#000000"));
        colors.add(color("Bạc", "Silver", "#C0C0C0"));
        colors.add(color("Đỏ", "Red", "#D32F2F"));
        colors.add(color("Xanh dương", "Blue", "#1976D2"));
        JsonObject file = new JsonObject();
        file.add("zones", zones);
        file.add("vehicles", vehicles);
        file.add("documents", documents);
        file.add("colors", colors);
        return file;
    }

    /** The operating file: each province the service runs in, with its districts. */
    static JsonObject operatingFile() {
        JsonObject file = new JsonObject();
        String[][] provinces = {{"Hà Nội", "Ba Đình", "Hoàn Kiếm", "Đống Đa", "Cầu Giấy", "Hai Bà Trưng"},
                {"Hồ Chí Minh", "Quận 1", "Quận 3", "Quận 7", "Bình Thạnh", "Phú Nhuận"},
                {"Đà Nẵng", "Hải Châu", "Thanh Khê", "Sơn Trà"}};
        for (String[] p : provinces) {
            com.google.gson.JsonArray districts = new com.google.gson.JsonArray();
            for (int k = 1; k < p.length; k++) {
                districts.add(p[k]);
            }
            file.add(p[0], districts);
        }
        return file;
    }
}
