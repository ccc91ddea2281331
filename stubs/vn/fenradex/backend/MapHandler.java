// Stand-in for the backend's map endpoints (MapApi: map/place_search, map/geocoding).
package vn.fenradex.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import vn.fenradex.backend.BackendServer.ApiError;
import vn.fenradex.backend.BackendServer.Request;

/**
 * Answers from the places a run put in (_stub/places: {name, address, lat, lon}): a search keeps
 * the places whose name and address hold every word of the query (accents and case ignored),
 * nearest first; geocoding names the point after the nearest place within 300 m, else gives its coordinates as text.
 */
final class MapHandler {
    static final int MAX_RESULTS = 20;
    static final double GEOCODE_METERS = 300;

    private final BackendStore store;

    MapHandler(BackendStore store) {
        this.store = store;
    }

    void register(BackendServer s) {
        s.route("GET", "map/place_search", this::search);
        s.route("GET", "map/geocoding", this::geocode);
    }

    static String fold(String s) {
        String n = Normalizer.normalize(s == null ? "" : s, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
        return n.replace('đ', 'd').replace('Đ', 'D').toLowerCase(Locale.ROOT);
    }

    private static double lat(JsonObject p) {
        return p.get("lat").getAsDouble();
    }

    private static double lon(JsonObject p) {
        return p.get("lon").getAsDouble();
    }

    /** GeocodingInfo {name, address, location: LocationInfo, detail}; the point also stands flat. */
    static JsonObject geocodingInfo(String name, String address, double lat, double lon, Double distance) {
        JsonObject location = new JsonObject();
        location.addProperty("lat", lat);
        location.addProperty("lon", lon);
        location.addProperty("latitude", lat);
        location.addProperty("longitude", lon);
        JsonObject o = new JsonObject();
        o.addProperty("name", name);
        o.addProperty("address", address);
        o.add("location", location);
        o.addProperty("lat", lat);
        o.addProperty("lon", lon);
        if (distance != null) {
            o.addProperty("distance", Math.round(distance));
        }
        return o;
    }

    // lat, lon, query -> [GeocodingInfo]
    private Object search(Request r) throws ApiError {
        double lat = r.needNum("lat"), lon = r.needNum("lon");
        String[] words = fold(r.str("query")).trim().split("\\s+");
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject p : store.places) {
            String text = fold((p.has("name") ? p.get("name").getAsString() : "") + " "
                    + (p.has("address") ? p.get("address").getAsString() : ""));
            boolean all = true;
            for (String w : words) {
                all &= text.contains(w);
            }
            if (all) {
                hits.add(p);
            }
        }
        hits.sort((x, y) -> Double.compare(BackendStore.distanceMeters(lat, lon, lat(x), lon(x)),
                BackendStore.distanceMeters(lat, lon, lat(y), lon(y))));
        JsonArray out = new JsonArray();
        for (JsonObject p : hits.subList(0, Math.min(MAX_RESULTS, hits.size()))) {
            out.add(geocodingInfo(p.has("name") ? p.get("name").getAsString() : null,
                    p.has("address") ? p.get("address").getAsString() : null, lat(p), lon(p),
                    BackendStore.distanceMeters(lat, lon, lat(p), lon(p))));
        }
        return out;
    }

    // lat, lon -> GeocodingInfo of the nearest held place, or of the point itself
    private Object geocode(Request r) throws ApiError {
        double lat = r.needNum("lat"), lon = r.needNum("lon");
        JsonObject best = null;
        double bestDistance = GEOCODE_METERS;
        for (JsonObject p : store.places) {
            double d = BackendStore.distanceMeters(lat, lon, lat(p), lon(p));
            if (d <= bestDistance) {
                best = p;
                bestDistance = d;
            }
        }
        if (best == null) {
            return geocodingInfo(null, String.format(Locale.ROOT, "%.6f, %.6f", lat, lon), lat, lon, null);
        }
        return geocodingInfo(best.has("name") ? best.get("name").getAsString() : null,
                best.has("address") ? best.get("address").getAsString() : null, lat, lon, bestDistance);
    }
}
