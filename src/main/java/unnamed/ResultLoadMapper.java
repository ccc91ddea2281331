/*
 * Rx mapping functions that parse a response with the repository's fromJson and store the results
 * on a VehicleDocumentRepository. They return kotlin Unit, so the stream carries no data, only the
 * fact that the load ran. Mode 0 fills the vehicle details, the document list and the colors. Mode
 * 1 groups unit names by division and records when that happened. Both modes write the shared
 * repository fields directly.
 */
package unnamed;

import app.data.model.LocalizedName;
import app.data.model.StaticResponse;
import app.main.core.data.model.VehicleGroup;
import app.data.model.VehicleOptions;
import app.main.core.data.model.VehicleType;
import app.documentdetail.VehicleDocumentRepository;

import io.reactivex.functions.Function;

import n0.g0_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class ResultLoadMapper<T, R> implements Function<T, R> {
    public final int mode;
    public final Object repository;

    @Override
    public final Object apply(Object t) {
        switch (mode) {
            case 0: {
                g0_2 response = (g0_2) t;
                // The result of the response's a() is parsed as VehicleOptions. The lists are
                // checked and assigned one at a time, so a null groups list throws after
                // vehicleDetails has already been replaced, while documentList and colors keep
                // their old values.
                VehicleOptions options = VehicleDocumentRepository.getGson2((VehicleDocumentRepository) repository).fromJson(response.a(), VehicleOptions.class);
                List<VehicleType> vehicles = options.getVehicles();
                if (vehicles == null) {
                    throw new NullPointerException();
                }
                ((VehicleDocumentRepository) repository).vehicleDetails = vehicles;
                List<VehicleGroup> groups = options.getGroups();
                if (groups == null) {
                    throw new NullPointerException();
                }
                ((VehicleDocumentRepository) repository).documentList = groups;
                List<LocalizedName> colors = options.getColors();
                if (colors == null) {
                    throw new NullPointerException();
                }
                ((VehicleDocumentRepository) repository).colors = colors;
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                g0_2 response2 = (g0_2) t;
                StaticResponse staticResponse = VehicleDocumentRepository.getGson2((VehicleDocumentRepository) repository).fromJson(response2.a(), StaticResponse.class);
                List<StaticResponse.Unit> units;
                // A null response, a null units list or an empty units list all become null, which
                // leaves the map below empty.
                if (staticResponse == null || (units = staticResponse.getUnits()) == null || units.isEmpty()) {
                    units = null;
                }
                // Unit names grouped by division, in the order they arrive
                LinkedHashMap<String, ArrayList<String>> map = new LinkedHashMap<>();
                if (units != null) {
                    for (StaticResponse.Unit unit : units) {
                        String division = i0.b.d.d.d(unit.getDivision());
                        String name = i0.b.d.d.d(unit.getName());
                        // A unit is skipped when either converted value is null. Example: units
                        // (A, x), (B, y), (A, z) give A -> [x, z] and B -> [y], with A first.
                        if (name != null && division != null) {
                            if (!map.containsKey(division)) {
                                map.put(division, new ArrayList<>());
                            }
                            ArrayList<String> names = map.get(division);
                            if (names == null) {
                                throw new NullPointerException();
                            }
                            names.add(name);
                        }
                    }
                }
                ((VehicleDocumentRepository) repository).operatingItems = k0.p.g.a(map.entrySet());
                ((VehicleDocumentRepository) repository).operatingLoadedAt = System.currentTimeMillis();
                return kotlin.Unit.INSTANCE;
            }
            default:
                throw null;
        }
    }

    public ResultLoadMapper(int mode, Object repository) {
        this.mode = mode;
        this.repository = repository;
    }
}
