package app.data.firestore;

import app.data.model.CancelReason;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import vn.fenradex.android.ui.app.AppType;

/**
 * Keeps the cancel reasons meant for this app: the rider's in the client app, the driver's in the
 * driver app.
 */
public final class CancelReasonListMapper implements Function<Object, Object> {
    public final MasterDataRepository repository;

    public CancelReasonListMapper(MasterDataRepository repository) {
        this.repository = repository;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object apply(Object value) {
        boolean driver = repository.appConfig.getType() == AppType.Driver;
        List<CancelReason> kept = new ArrayList<>();
        for (CancelReason reason : (List<CancelReason>) value) {
            Boolean forThisApp = driver ? reason.getDriver() : reason.getRider();
            if (Boolean.TRUE.equals(forThisApp)) {
                kept.add(reason);
            }
        }
        return kept;
    }
}
