// Stand-in for the backend's trip endpoints (TripApi and the trip/promotion/driver/notification calls of UserApi and PaymentApi).
package vn.fenradex.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import vn.fenradex.backend.BackendServer.ApiError;
import vn.fenradex.backend.BackendServer.Request;
import vn.fenradex.backend.BackendStore.Account;

/**
 * Fares are computed from the sent points (straight-line distance, 30 km/h, the store's tariff per
 * service, a held promotion code); a trip request stores a trip (status 0, CREATED) that
 * trip/list and trip/get return; a rating is kept on its trip. Nearby drivers, promotions and
 * notifications answer from what a run put in (_stub/drivers, _stub/promotions, _stub/notifications).
 */
final class TripHandler {
    /** Trip status codes of app.data.model.TripStatus. */
    static final int CREATED = 0;
    static final int COMPLETED = 20;
    static final double NEARBY_METERS = 5000;
    static final long RATING_WINDOW_MS = 72L * 3600 * 1000;

    private final BackendStore store;

    TripHandler(BackendStore store) {
        this.store = store;
    }

    void register(BackendServer s) {
        s.route("POST", "api/c1/trip/fare_request", this::fareRequest);
        s.route("POST", "api/c1/trip/request", this::requestTrip);
        s.route("POST", "api/c1/trip/request_on_demand", this::requestTrip);
        s.route("GET", "api/q1/trip/list", this::listTrips);
        s.route("GET", "api/q1/trip/get", r -> receipt(trip(r.account(), r.need("id"))));
        s.route("GET", "api/q1/trip/summary", this::summary);
        s.route("POST", "api/c1/trip/add_rating", this::addRating);
        s.route("POST", "api/c1/trip/decline_payment", this::declinePayment);
        s.route("POST", "api/c1/trip/promotion_code_request", this::applyPromotion);
        s.route("GET", "api/q1/driver/get_rating", this::driverRating);
        s.route("GET", "api/q1/promotion/list", r -> promotions(r, null));
        s.route("GET", "api/q1/promotion/search", r -> promotions(r, r.need("code")));
        s.route("GET", "api/c1/driver/search_nearby", this::nearbyDrivers);
        s.route("GET", "api/q1/notification/list", this::notifications);
    }

    // FareInput {startLat.., mode, service, promotionCode} -> FareInfo {id, riderId, startLat.., type, payment, fares: [FareDetailInfo], promotionCode, polylineA}
    private Object fareRequest(Request r) throws ApiError {
        Account a = r.account();
        // an on-demand request names the scanned driver's code: the trip starts (and, with no drop-off, ends) at that driver
        JsonObject driver = onDemandDriver(r);
        double[] start = driver != null ? new double[] {driver.get("lat").getAsDouble(), driver.get("lon").getAsDouble()}
                : point(r, "start", "startLocation", "pickup", "from");
        double[] end = driver != null ? start : point(r, "end", "endLocation", "dropoff", "destination", "to");
        double sLat = start[0], sLon = start[1], eLat = end[0], eLon = end[1];
        Double type = r.num("service", "serviceId", "type");
        Double payment = r.num("payment");
        String code = driver != null ? r.str("promotionCode") : r.str("promotionCode", "code");
        JsonObject promo = code == null ? null : findPromotion(code);
        if (code != null && promo == null) {
            throw new ApiError(400, "PromotionNotFoundException", "no promotion " + code);
        }
        List<Long> services = new ArrayList<>();
        if (type != null) {
            // the named service first, then the other services of its group (the bits of the group's mask)
            services.add(type.longValue());
            long group = store.serviceGroups.getOrDefault(type.longValue(), type.longValue());
            for (long bit = 1; bit > 0 && bit <= group; bit <<= 1) {
                if ((group & bit) != 0 && bit != type.longValue()) {
                    services.add(bit);
                }
            }
        } else {
            for (Long id : store.tariffs.keySet()) {
                if (id != 0L || store.tariffs.size() == 1) {
                    services.add(id);
                }
            }
        }
        long distance = Math.round(BackendStore.distanceMeters(sLat, sLon, eLat, eLon));
        String polyline = encodePolyline(new double[][] {{sLat, sLon}, {eLat, eLon}});
        JsonArray fares = new JsonArray();
        for (long service : services) {
            double[] tariff = store.tariff(service);
            long fareBase = roundThousand(tariff[0] + tariff[1] * distance / 1000.0);
            long discount = promo == null ? 0 : discount(promo, fareBase, service, payment);
            JsonObject f = new JsonObject();
            f.addProperty("service", service);
            if (promo != null) {
                f.addProperty("promotionResult", discount > 0 ? 1 : 0);
            }
            f.addProperty("fare", fareBase - discount);
            BackendServer.put(f, "fareRate", tariff[1]);
            f.addProperty("fareBase", fareBase);
            f.addProperty("fareRiderSupport", 0);
            f.addProperty("fareRiderPromotion", discount);
            f.addProperty("fareDriverSupport", 0);
            f.addProperty("polyline", polyline);
            f.addProperty("distance", distance);
            f.addProperty("duration", Math.round(distance / (30 / 3.6)));
            fares.add(f);
        }
        JsonObject info = new JsonObject();
        info.addProperty("id", "F" + store.newId());
        info.addProperty("riderId", a.id);
        info.addProperty("startLat", sLat);
        info.addProperty("startLon", sLon);
        info.addProperty("endLat", eLat);
        info.addProperty("endLon", eLon);
        BackendServer.put(info, "type", type);
        BackendServer.put(info, "payment", payment);
        info.add("fares", fares);
        info.addProperty("promotionCode", code);
        info.addProperty("polylineA", polyline);
        store.fares.put(info.get("id").getAsString(), info);
        return info;
    }

    /**
     * A point of the body: flat ("startLat"/"startLon", also "startLatitude"/"startLng"), or an
     * object under one of the names holding lat/lon (or latitude/longitude).
     */
    private static double[] point(Request r, String... names) throws ApiError {
        String p = names[0];
        Double lat = r.num(p + "Lat", p + "Latitude");
        Double lon = r.num(p + "Lon", p + "Lng", p + "Longitude");
        for (int i = 0; (lat == null || lon == null) && i < names.length; i++) {
            JsonElement e = r.obj().get(names[i]);
            if (e != null && e.isJsonObject()) {
                JsonObject o = e.getAsJsonObject();
                for (String k : new String[] {"lat", "latitude"}) {
                    lat = lat == null && o.has(k) ? (Double) o.get(k).getAsDouble() : lat;
                }
                for (String k : new String[] {"lon", "lng", "longitude"}) {
                    lon = lon == null && o.has(k) ? (Double) o.get(k).getAsDouble() : lon;
                }
            }
        }
        if (lat == null || lon == null) {
            throw new ApiError(400, "InvalidParameterException", p + "Lat and " + p + "Lon are required");
        }
        return new double[] {lat, lon};
    }

    private static long roundThousand(double v) {
        return Math.round(v / 1000.0) * 1000;
    }

    /** A promotion: {code, discount (amount) | percent, maxDiscount, minFare, services: [..], payments: [..]}. */
    private static long discount(JsonObject promo, long fare, long service, Double payment) {
        if (!listAllows(promo, "services", service) || (payment != null && !listAllows(promo, "payments", payment.longValue()))) {
            return 0;
        }
        if (promo.has("minFare") && fare < promo.get("minFare").getAsDouble()) {
            return 0;
        }
        double d = promo.has("discount") ? promo.get("discount").getAsDouble()
                : promo.has("percent") ? fare * promo.get("percent").getAsDouble() / 100.0 : 0;
        if (promo.has("maxDiscount")) {
            d = Math.min(d, promo.get("maxDiscount").getAsDouble());
        }
        return Math.max(0, Math.min(fare, Math.round(d)));
    }

    private static boolean listAllows(JsonObject o, String name, long value) {
        if (!o.has(name) || !o.get(name).isJsonArray() || o.getAsJsonArray(name).size() == 0) {
            return true;
        }
        for (JsonElement e : o.getAsJsonArray(name)) {
            if (e.getAsLong() == value) {
                return true;
            }
        }
        return false;
    }

    private JsonObject findPromotion(String code) {
        for (JsonObject p : store.promotions) {
            if (p.has("code") && p.get("code").getAsString().equalsIgnoreCase(code.trim())) {
                return p;
            }
        }
        return null;
    }

    // TripInput -> trip id (String). The fare is the one of the given fare id, else computed again.
    private Object requestTrip(Request r) throws ApiError {
        Account a = r.account();
        JsonObject in = r.obj();
        JsonObject fareInfo = store.fares.get(r.str("fareId", "fareRequestId", "requestId", "id"));
        Double type = r.num("type", "service", "serviceId");
        if (fareInfo == null) {
            fareInfo = (JsonObject) fareRequest(r);
        }
        double sLat = fareInfo.get("startLat").getAsDouble(), sLon = fareInfo.get("startLon").getAsDouble();
        JsonObject fare = fareInfo.getAsJsonArray("fares").get(0).getAsJsonObject();
        for (JsonElement e : fareInfo.getAsJsonArray("fares")) {
            if (type != null && e.getAsJsonObject().get("service").getAsLong() == type.longValue()) {
                fare = e.getAsJsonObject();
            }
        }
        long service = fare.get("service").getAsLong();
        if (!store.drivers.isEmpty() && nearby(sLat, sLon, service).isEmpty()) {
            throw new ApiError(400, "NoDriverAvailableException", "no driver near the pickup point");
        }
        Double payment = r.num("payment");
        if (payment == null && fareInfo.has("payment")) {
            payment = fareInfo.get("payment").getAsDouble();
        }
        long due = fare.get("fare").getAsLong() + (in.has("tip") && in.get("tip").isJsonPrimitive() ? in.get("tip").getAsLong() : 0);
        if (payment != null && payment.longValue() == store.creditPayment && a.credit < due) {
            throw new ApiError(400, "BalanceInsufficientException", "credit balance " + a.credit + " < fare " + due);
        }
        String id = store.newId();
        JsonObject trip = new JsonObject();
        // what the app sent (addresses, names, note, payment, ...) first, then what the server decides
        for (Map.Entry<String, JsonElement> e : in.entrySet()) {
            if (e.getValue().isJsonPrimitive()) {
                trip.add(e.getKey(), e.getValue());
            }
        }
        trip.addProperty("id", id);
        trip.addProperty("tripCode", "FDX" + id);
        trip.addProperty("riderId", a.id);
        trip.addProperty("status", CREATED);
        trip.addProperty("payStatus", 0);
        trip.addProperty("service", service);
        trip.addProperty("serviceId", service);
        trip.add("type", in.get("mode")); // the trip's type is its service mode (Standard 1, OnDemand 2, Counter 4)
        if (!trip.has("payment") && fareInfo.has("payment")) {
            trip.add("payment", fareInfo.get("payment"));
        }
        for (String k : new String[] {"startLat", "startLon", "endLat", "endLon", "promotionCode"}) {
            if (fareInfo.has(k)) {
                trip.add(k, fareInfo.get(k));
            }
        }
        trip.add("distance", fare.get("distance"));
        trip.add("duration", fare.get("duration"));
        trip.add("fareBase", fare.get("fareBase"));
        trip.add("fare", fare.get("fare"));
        trip.add("discount", fare.get("fareRiderPromotion"));
        trip.add("fareRiderSupport", fare.get("fareRiderSupport"));
        trip.addProperty("tip", trip.has("tip") ? trip.get("tip").getAsLong() : 0);
        trip.add("fareAddition", trip.get("tip")); // the tip, under the name the app reads
        trip.addProperty("tax", 0);
        trip.addProperty("fee", 0);
        trip.addProperty("createdAt", System.currentTimeMillis());
        trip.addProperty("updatedAt", System.currentTimeMillis());
        JsonObject driver = onDemandDriver(r);
        if (driver != null) {
            trip.add("targetDriver", driver.get("mid")); // the request goes to the scanned driver only
        }
        store.trips.put(id, trip);
        followedDocument(id, trip, a);
        return id;
    }

    /**
     * Makes the trip's document (Firestore trips/ID: the trip as info, the rider's uid, the time) that the apps follow,
     * as the server does on a request; a driver's app adds itself and its commands later. Left out where this server
     * runs alone, with no Firestore beside it.
     */
    private static void followedDocument(String id, JsonObject trip, Account rider) {
        Map<String, Object> doc = new HashMap<>();
        doc.put("info", new Gson().fromJson(trip, Map.class));
        doc.put("riderUid", rider.uid);
        doc.put("timestamp", System.currentTimeMillis());
        try {
            com.google.firebase.firestore.FirebaseFirestore.getInstance().putDocument("trips/" + id, doc);
        } catch (RuntimeException | LinkageError alone) {
            // no app (and so no Firestore) in this process
        }
    }

    /** The driver whose request code (its "code", else its mid) an on-demand request names; 400 for an unknown code. */
    private JsonObject onDemandDriver(Request r) throws ApiError {
        String code = r.path.endsWith("request_on_demand") ? r.str("code") : null;
        if (code == null) {
            return null;
        }
        for (JsonObject d : store.drivers) {
            if (code.equals(text(d, "code")) || code.equals(text(d, "mid"))) {
                return d;
            }
        }
        throw new ApiError(400, "RequestCodeExpiredException", "no driver with request code " + code);
    }

    /** The account's trip with this id (the rider's or the driver's); 400 otherwise. */
    JsonObject trip(Account a, String id) throws ApiError {
        JsonObject t = store.trips.get(id);
        if (t == null || !(a.id.equals(text(t, "riderId")) || a.id.equals(text(t, "driverId")))) {
            throw new ApiError(400, "TripNotFoundException", "no trip " + id);
        }
        return t;
    }

    private static String text(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : null;
    }

    // from, to (ms, or s when small), page (from 0), size -> TripHistoryResponse {trips, more}
    private Object listTrips(Request r) throws ApiError {
        Account a = r.account();
        long from = toMillis(r.num("from"), Long.MIN_VALUE);
        long to = toMillis(r.num("to"), Long.MAX_VALUE);
        int page = Math.max(0, r.intParam("page", 0));
        int size = Math.max(1, r.intParam("size", 20));
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject t : store.trips.values()) {
            long at = t.get("createdAt").getAsLong();
            if (a.id.equals(text(t, "riderId")) && at >= from && at <= to) {
                mine.add(0, t);
            }
        }
        JsonObject result = new JsonObject();
        result.add("trips", BackendServer.array(mine.subList(Math.min(mine.size(), page * size), Math.min(mine.size(), (page + 1) * size))));
        result.addProperty("more", (page + 1) * size < mine.size());
        result.addProperty("total", mine.size());
        return result;
    }

    // -> [StatsPoint {timeString, timestamp, count, revenue}]: the account's completed trips (as
    // rider or driver), one point a day (its local midnight), with the trips and their fares
    private Object summary(Request r) throws ApiError {
        Account a = r.account();
        Map<Long, JsonObject> days = new java.util.TreeMap<>();
        for (JsonObject t : store.trips.values()) {
            if ((a.id.equals(text(t, "riderId")) || a.id.equals(text(t, "driverId"))) && t.get("status").getAsInt() == COMPLETED) {
                java.time.LocalDate day = java.time.Instant.ofEpochMilli(t.get("createdAt").getAsLong())
                        .atZone(java.time.ZoneId.systemDefault()).toLocalDate();
                JsonObject p = days.computeIfAbsent(day.atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli(), at -> {
                    JsonObject o = new JsonObject();
                    o.addProperty("timeString", day.toString());
                    o.addProperty("timestamp", at);
                    o.addProperty("count", 0);
                    o.addProperty("revenue", 0);
                    return o;
                });
                p.addProperty("count", p.get("count").getAsLong() + 1);
                p.addProperty("revenue", p.get("revenue").getAsLong() + t.get("fare").getAsLong());
            }
        }
        return BackendServer.array(days.values());
    }

    private static long toMillis(Double v, long fallback) {
        if (v == null) {
            return fallback;
        }
        return Math.abs(v) < 1e11 ? (long) (v * 1000) : v.longValue();
    }

    /** TripReceipt {trip, rider, driver, rating, transactions}. */
    private JsonObject receipt(JsonObject trip) {
        JsonObject o = new JsonObject();
        o.add("trip", trip);
        Account rider = store.accounts.get(text(trip, "riderId"));
        Account driver = store.accounts.get(text(trip, "driverId") == null ? "" : text(trip, "driverId"));
        if (rider != null) {
            o.add("rider", rider.userInfo());
        }
        if (driver != null) {
            o.add("driver", driver.userInfo());
        }
        if (trip.has("rating")) {
            o.add("rating", trip.get("rating"));
        }
        JsonArray transactions = new JsonArray();
        if (rider != null) {
            for (JsonObject t : rider.transactions) {
                if (trip.get("id").getAsString().equals(text(t, "referId"))) {
                    transactions.add(t);
                }
            }
        }
        o.add("transactions", transactions);
        return o;
    }

    // RatingRequest {rating 1..5, referId = trip id, detail}
    private Object addRating(Request r) throws ApiError {
        Account a = r.account();
        JsonObject trip = trip(a, r.need("referId", "tripId"));
        double stars = r.needNum("rating");
        if (stars < 1 || stars > 5) {
            throw new ApiError(400, "InvalidRatingException", "rating is 1 to 5");
        }
        if (System.currentTimeMillis() - trip.get("createdAt").getAsLong() > RATING_WINDOW_MS) {
            throw new ApiError(400, "RatingExpiredException", "a trip can be rated within 72 hours");
        }
        if (trip.has("rating")) {
            throw new ApiError(400, "RatingExistedException", "trip is already rated");
        }
        JsonObject rating = new JsonObject();
        BackendServer.put(rating, "rating", stars);
        rating.addProperty("detail", r.str("detail"));
        rating.addProperty("createdAt", System.currentTimeMillis());
        trip.add("rating", rating);
        return true;
    }

    // {tripId} -> true: the rider declines paying the completed trip by MoMo and pays cash (payStatus CONVERTED, overridePayment cash)
    private Object declinePayment(Request r) throws ApiError {
        JsonObject trip = trip(r.account(), r.need("tripId", "id"));
        if (trip.get("status").getAsInt() != COMPLETED) {
            throw new ApiError(400, "TripUpdateErrorException", "trip " + trip.get("id").getAsString() + " is not completed");
        }
        trip.addProperty("overridePayment", 1);
        trip.addProperty("payStatus", 2);
        try { // the trip's document (trips/ID) that the apps follow gets the change, as the server writes it
            com.google.firebase.firestore.FirebaseFirestore.getInstance().document("trips/" + trip.get("id").getAsString())
                    .update("info.overridePayment", 1, "info.payStatus", 2);
        } catch (RuntimeException | LinkageError alone) {
            // no app (and so no Firestore) in this process
        }
        return true;
    }

    // {tripId, code|promotionCode} -> true; the code is kept on the trip and its discount applied.
    // Without a trip (an on-demand booking being set up: {startLat, startLon, service, payment,
    // promotionCode}) -> whether the code applies to that service and payment now.
    private Object applyPromotion(Request r) throws ApiError {
        Account account = r.account();
        String code = r.need("promotionCode", "code");
        JsonObject promo = findPromotion(code);
        if (promo == null) {
            throw new ApiError(400, "PromotionNotFoundException", "no promotion " + code);
        }
        if (r.str("tripId", "id", "referId") == null) {
            Double service = r.num("service");
            Double payment = r.num("payment");
            long now = System.currentTimeMillis();
            return (service == null || listAllows(promo, "services", service.longValue()))
                    && (payment == null || listAllows(promo, "payments", payment.longValue()))
                    && (!promo.has("endDate") || promo.get("endDate").getAsLong() >= now)
                    && (!promo.has("startDate") || promo.get("startDate").getAsLong() <= now);
        }
        JsonObject trip = trip(account, r.need("tripId", "id", "referId"));
        long base = trip.get("fareBase").getAsLong();
        Double payment = trip.has("payment") ? trip.get("payment").getAsDouble() : null;
        long discount = discount(promo, base, trip.get("service").getAsLong(), payment);
        trip.addProperty("promotionCode", code);
        trip.addProperty("discount", discount);
        trip.addProperty("fare", base - discount);
        return discount > 0;
    }

    // driverId -> RatingInfo {rating: mean of the ratings on the driver's trips}
    private Object driverRating(Request r) throws ApiError {
        r.account();
        String driverId = r.need("driverId");
        Account d = store.findById(driverId);
        double sum = 0;
        int n = 0;
        for (JsonObject t : store.trips.values()) {
            String tripDriver = text(t, "driverId");
            if (t.has("rating") && tripDriver != null && (tripDriver.equals(driverId) || (d != null && tripDriver.equals(d.id)))) {
                sum += t.getAsJsonObject("rating").get("rating").getAsDouble();
                n++;
            }
        }
        JsonObject o = new JsonObject();
        if (n > 0) {
            o.addProperty("rating", Math.round(sum / n * 10) / 10.0);
        }
        o.addProperty("count", n);
        return o;
    }

    // service, payment, [code] -> PromotionResponse {availableMasterCodes}
    private Object promotions(Request r, String code) throws ApiError {
        r.account();
        Double service = r.num("service");
        Double payment = r.num("payment");
        long now = System.currentTimeMillis();
        JsonArray codes = new JsonArray();
        for (JsonObject p : store.promotions) {
            boolean codeOk = code == null || (p.has("code") && p.get("code").getAsString().equalsIgnoreCase(code.trim()));
            // 0 (the promotion list outside a booking) is no service or payment chosen yet: no filter.
            boolean serviceOk = service == null || service == 0 || listAllows(p, "services", service.longValue());
            boolean paymentOk = payment == null || payment == 0 || listAllows(p, "payments", payment.longValue());
            boolean timeOk = (!p.has("endDate") || p.get("endDate").getAsLong() >= now)
                    && (!p.has("startDate") || p.get("startDate").getAsLong() <= now);
            if (codeOk && serviceOk && paymentOk && timeOk) {
                codes.add(p);
            }
        }
        JsonObject o = new JsonObject();
        o.add("availableMasterCodes", codes);
        return o;
    }

    private List<JsonObject> nearby(double lat, double lon, long service) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject d : store.drivers) {
            long s = d.has("service") ? d.get("service").getAsLong() : 0;
            if ((service == 0 || s == 0 || s == service)
                    && BackendStore.distanceMeters(lat, lon, d.get("lat").getAsDouble(), d.get("lon").getAsDouble()) <= NEARBY_METERS) {
                found.add(d);
            }
        }
        found.sort((x, y) -> Double.compare(
                BackendStore.distanceMeters(lat, lon, x.get("lat").getAsDouble(), x.get("lon").getAsDouble()),
                BackendStore.distanceMeters(lat, lon, y.get("lat").getAsDouble(), y.get("lon").getAsDouble())));
        return found;
    }

    // lat, lon, service -> DriverList {timestamp, drivers: [{mid, lat, lon, service}]} within 5 km
    private Object nearbyDrivers(Request r) throws ApiError {
        r.account();
        Double service = r.num("service");
        JsonObject o = new JsonObject();
        o.addProperty("timestamp", System.currentTimeMillis());
        o.add("drivers", BackendServer.array(nearby(r.needNum("lat"), r.needNum("lon"), service == null ? 0 : service.longValue())));
        return o;
    }

    // page (from 0), size -> NotificationsInfo {notifications, more}; a notification with "phone" goes to that number only
    private Object notifications(Request r) throws ApiError {
        Account a = r.account();
        int page = Math.max(0, r.intParam("page", 0));
        int size = Math.max(1, r.intParam("size", 10));
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject n : store.notifications) {
            if (!n.has("phone") || BackendStore.samePhone(n.get("phone").getAsString(), a.phone)) {
                mine.add(0, n);
            }
        }
        JsonObject o = new JsonObject();
        o.add("notifications", BackendServer.array(mine.subList(Math.min(mine.size(), page * size), Math.min(mine.size(), (page + 1) * size))));
        o.addProperty("more", (page + 1) * size < mine.size());
        o.addProperty("total", mine.size());
        return o;
    }

    /** Google's encoded polyline of the points ({lat, lon} pairs). */
    static String encodePolyline(double[][] points) {
        StringBuilder out = new StringBuilder();
        long lastLat = 0, lastLon = 0;
        for (double[] p : points) {
            long lat = Math.round(p[0] * 1e5), lon = Math.round(p[1] * 1e5);
            encode(lat - lastLat, out);
            encode(lon - lastLon, out);
            lastLat = lat;
            lastLon = lon;
        }
        return out.toString();
    }

    private static void encode(long v, StringBuilder out) {
        v = v < 0 ? ~(v << 1) : v << 1;
        while (v >= 0x20) {
            out.append((char) ((0x20 | (v & 0x1f)) + 63));
            v >>= 5;
        }
        out.append((char) (v + 63));
    }

    /** A run moves a trip on (the driver app's part): status, driver; on COMPLETED the fare is booked. */
    void setStatus(JsonObject trip, int status, String driverId) {
        trip.addProperty("status", status);
        trip.addProperty("updatedAt", System.currentTimeMillis());
        if (driverId != null) {
            Account d = store.findById(driverId);
            trip.addProperty("driverId", d != null ? d.id : driverId);
        }
        Account rider = store.accounts.get(text(trip, "riderId"));
        if (status == COMPLETED && trip.get("payStatus").getAsInt() == 0 && rider != null) {
            long fare = trip.get("fare").getAsLong() + trip.get("tip").getAsLong();
            boolean byCredit = trip.has("payment") && String.valueOf(store.creditPayment).equals(
                    String.valueOf(trip.get("payment").getAsLong()));
            if (byCredit) {
                rider.credit -= fare;
            }
            store.addTransaction(rider, 7, -fare, byCredit ? "credit" : "cash",
                    "Trip " + trip.get("tripCode").getAsString(), trip.get("id").getAsString());
            trip.addProperty("payStatus", 1);
        }
    }
}
