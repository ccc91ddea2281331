/*
 * Filters a list of cancel reasons down to those flagged for the app type read from the owning
 * MasterDataRepository's appConfig. apply builds a new list in the input's order and leaves the
 * input untouched; a null list never returns normally.
 */
package app.data.firestore;

import app.data.model.CancelReason;
import vn.fenradex.android.ui.app.AppType;

import java.util.ArrayList;
import java.util.List;

public final class AppTypeFilter<T, R> implements i0.d.v.k<T, R> {
    public final MasterDataRepository owner;

    public AppTypeFilter(MasterDataRepository masterDataRepository) {
        this.owner = masterDataRepository;
    }

    @Override
    public final Object apply(Object obj) {
        List<CancelReason> list = (List) obj;
        if (list != null) {
            List<CancelReason> arrayList = new ArrayList<>();
            for (CancelReason cancelReason : list) {
                // Keeps reasons meant for the running app type.
                boolean matches = true;
                // A reason passes when getRider() is TRUE in a Client app or getDriver() is TRUE
                // in a Driver app; null flags count as false, so rider=true, driver=null is
                // dropped in a Driver app.
                if (!(k0.t.c.i.a(cancelReason.getRider(), Boolean.TRUE) && this.owner.appConfig.getType() == AppType.Client ? true : k0.t.c.i.a(cancelReason.getDriver(), Boolean.TRUE) && this.owner.appConfig.getType() == AppType.Driver)) {
                    matches = false;
                }
                if (matches) {
                    arrayList.add(cancelReason);
                }
            }
            return arrayList;
        }
        k0.t.c.i.a("it");
        throw null;
    }
}
