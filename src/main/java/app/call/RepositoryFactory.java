/*
 * Builds a new LocationTracker on every get call, reading each of the four providers at that
 * moment and passing the values in constructor order.
 */
package app.call;

import app.trip.rx.Logger2;
import vn.fenradex.android.ui.app.AppConfiguration;
import vn.fenradex.android.ui.app.FenraDexApplication;

public final class RepositoryFactory implements h0.d.d {
    public final j0.a.a<Logger2> loggerProvider;
    /**
     * Supplies the PermissionsManager that becomes the LocationTracker's second constructor
     * argument.
     */
    public final j0.a.a<PermissionsManager> locationSourceProvider;
    public final j0.a.a<AppConfiguration> configurationProvider;
    public final j0.a.a<FenraDexApplication> applicationProvider;

    public RepositoryFactory(j0.a.a<Logger2> loggerProvider, j0.a.a<PermissionsManager> locationSourceProvider, j0.a.a<AppConfiguration> configurationProvider, j0.a.a<FenraDexApplication> applicationProvider) {
        this.loggerProvider = loggerProvider;
        this.locationSourceProvider = locationSourceProvider;
        this.configurationProvider = configurationProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Object get() {
        // Providers are read left to right, logger first; if one throws, the providers after it
        // are not called and no tracker is created.
        return new LocationTracker(this.loggerProvider.get(), this.locationSourceProvider.get(), this.configurationProvider.get(), this.applicationProvider.get());
    }
}
