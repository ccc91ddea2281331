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
}
