// Stand-in for the backend's admin side (not an app endpoint): _stub/* paths where a run or a test puts in data and reads sent codes.
package vn.fenradex.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

import vn.fenradex.backend.BackendServer.ApiError;
import vn.fenradex.backend.BackendServer.Request;
import vn.fenradex.backend.BackendStore.Account;

/**
 * POST _stub/places | promotions | notifications | drivers   body: one object or an array; adds them
 * POST _stub/referral   body: the ReferralInfo object that user/referral_info answers
 * POST _stub/users      body: {phone, fullName, nickname, email, driver, banned, verified, cash, credit, pin}
 * POST _stub/tariffs    body: {service, base, perKm, group} (group: the service mask of the service's group, if any)
 * POST _stub/settings   body: {internalSms, minAppVersion, creditPayment, log}
 * POST _stub/trip_status body: {id, status, driverId} (the driver side: accept, finish, cancel)
 * POST _stub/trips      body: one trip or an array, each with the rider's "phone" and the trip's fields
 *                        (id, tripCode, status 20, payStatus 1, fares 0 and createdAt now by default)
 * GET  _stub/code?phone=...   the last sign-in code sent to that number
 */
final class SeedHandler {
    private final BackendStore store;
    private final TripHandler trips;

    SeedHandler(BackendStore store) {
        this.store = store;
        this.trips = new TripHandler(store);
    }

    void register(BackendServer s) {
        s.route("POST", "_stub/places", r -> add(r, store.places, "lat", "lon"));
        s.route("POST", "_stub/promotions", r -> add(r, store.promotions, "code"));
        s.route("POST", "_stub/notifications", r -> {
            for (JsonObject n : objects(r)) {
                long now = System.currentTimeMillis();
                if (!n.has("id")) {
                    n.addProperty("id", Long.parseLong(store.newId()));
                }
                if (!n.has("createdAt")) {
                    n.addProperty("createdAt", now);
                }
                if (!n.has("updatedAt")) {
                    n.add("updatedAt", n.get("createdAt"));
                }
            }
            return add(r, store.notifications);
        });
        s.route("POST", "_stub/drivers", r -> add(r, store.drivers, "mid", "lat", "lon"));
        s.route("POST", "_stub/referral", r -> {
            store.referral = r.obj();
            return true;
        });
        s.route("POST", "_stub/users", this::user);
        s.route("POST", "_stub/tariffs", r -> {
            store.tariffs.put((long) r.needNum("service"), new double[] {r.needNum("base"), r.needNum("perKm")});
            if (r.num("group") != null) {
                store.serviceGroups.put((long) r.needNum("service"), (long) r.needNum("group"));
            }
            return store.tariffs.size();
        });
        s.route("POST", "_stub/settings", this::settings);
        s.route("POST", "_stub/trip_status", r -> {
            JsonObject trip = store.trips.get(r.need("id"));
            if (trip == null) {
                throw new ApiError(400, "TripNotFoundException", "no trip " + r.str("id"));
            }
            trips.setStatus(trip, (int) r.needNum("status"), r.str("driverId"));
            return trip;
        });
        s.route("POST", "_stub/trips", r -> {
            List<JsonObject> items = objects(r);
            for (JsonObject t : items) {
                if (!t.has("phone")) {
                    throw new ApiError(400, "InvalidBodyException", "phone (the rider's) is required");
                }
            }
            long now = System.currentTimeMillis();
            for (JsonObject t : items) {
                Account rider = store.accountForPhone(t.remove("phone").getAsString());
                String id = t.has("id") ? t.get("id").getAsString() : store.newId();
                t.addProperty("id", id);
                t.addProperty("riderId", rider.id);
                if (!t.has("tripCode")) t.addProperty("tripCode", "FDX" + id);
                if (!t.has("status")) t.addProperty("status", TripHandler.COMPLETED);
                if (!t.has("payStatus")) t.addProperty("payStatus", 1);
                for (String k : new String[] {"fareBase", "fare", "discount", "fareRiderSupport", "tip", "tax", "fee", "distance", "duration"}) {
                    if (!t.has(k)) t.addProperty(k, 0);
                }
                if (!t.has("createdAt")) t.addProperty("createdAt", now);
                if (!t.has("updatedAt")) t.add("updatedAt", t.get("createdAt"));
                store.trips.put(id, t);
            }
            return store.trips.size();
        });
        s.route("GET", "_stub/code", r -> {
            String code = store.lastCode(r.need("phone"));
            if (code == null) {
                throw new ApiError(404, "CodeNotFoundException", "no code was sent to " + r.str("phone"));
            }
            return code;
        });
    }

    private static List<JsonObject> objects(Request r) throws ApiError {
        List<JsonObject> list = new java.util.ArrayList<>();
        JsonElement body = r.body;
        if (body != null && body.isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray()) {
                if (!e.isJsonObject()) {
                    throw new ApiError(400, "InvalidBodyException", "items must be objects");
                }
                list.add(e.getAsJsonObject());
            }
        } else if (body != null && body.isJsonObject()) {
            list.add(body.getAsJsonObject());
        } else {
            throw new ApiError(400, "InvalidBodyException", "send an object or an array of objects");
        }
        return list;
    }

    private static Object add(Request r, List<JsonObject> into, String... required) throws ApiError {
        List<JsonObject> items = objects(r);
        for (JsonObject o : items) {
            for (String k : required) {
                if (!o.has(k)) {
                    throw new ApiError(400, "InvalidBodyException", k + " is required");
                }
            }
        }
        into.addAll(items);
        return into.size();
    }

    private Object user(Request r) throws ApiError {
        Account a = store.accountForPhone(r.need("phone"));
        JsonObject o = r.obj();
        if (o.has("fullName")) a.fullName = r.str("fullName");
        if (o.has("nickname")) a.nickname = r.str("nickname");
        if (o.has("email")) a.email = r.str("email");
        if (o.has("avatarUrl")) a.avatarUrl = r.str("avatarUrl");
        if (o.has("pin")) a.pin = r.str("pin");
        if (o.has("driver")) a.driver = o.get("driver").getAsBoolean();
        if (o.has("banned")) a.banned = o.get("banned").getAsBoolean();
        if (o.has("verified")) a.verified = o.get("verified").getAsBoolean();
        if (o.has("cash")) a.cash = o.get("cash").getAsLong();
        if (o.has("credit")) a.credit = o.get("credit").getAsLong();
        return a.userInfo();
    }

    private Object settings(Request r) throws ApiError {
        JsonObject o = r.obj();
        if (o.has("internalSms")) store.internalSms = o.get("internalSms").getAsBoolean();
        if (o.has("minAppVersion")) store.minAppVersion = o.get("minAppVersion").isJsonNull() ? null : r.str("minAppVersion");
        if (o.has("creditPayment")) store.creditPayment = o.get("creditPayment").getAsLong();
        if (o.has("log")) store.log = o.get("log").getAsBoolean();
        return true;
    }
}
