/*
 * Pairs each abstract type the app requests with the implementation given as the parameter: the
 * application, configuration, initializer, ApiService as TripManagerImpl, and the trip Logger2 as
 * the logging Logger2. contributeMainActivity stands for MainActivity's injector, whose
 * subcomponent is declared in ClientApplicationModule_ContributeMainActivity.
 */
package vn.fenradex.android.customer.ui.app;

import app.call.ApiService;
import app.trip.manager.TripManagerImpl;

import vn.fenradex.android.customer.ui.activity.MainActivity;
import vn.fenradex.android.ui.app.AppConfiguration;
import vn.fenradex.android.ui.app.AppInitializer;
import vn.fenradex.android.ui.app.FenraDexApplication;

public abstract class ClientApplicationModule {

  public abstract FenraDexApplication bindFenraDexApplication(ClientApplication application);

  public abstract AppConfiguration bindClientConfiguration(ClientConfiguration configuration);

  public abstract AppInitializer bindClientInitializer(ClientInitializer initializer);

  public abstract ApiService bindTripManager(TripManagerImpl tripManager);

  public abstract app.trip.rx.Logger2 bindLogger(app.logging.Logger2 logger);

  public abstract MainActivity contributeMainActivity();
}
