/*
 * Starts the app: startApplication sets up the default Realm and enables LogEntry, and startInit
 * runs a one-result reactive chain whose outcome goes to a BehaviorSubject of
 * Optional<InitialState> that getInitResult exposes. The chain is beforeInit, then loading the
 * stored device id and onboarding flag, then each initializer's init, then afterInit, and a
 * non-Success state skips the later steps. Observers see absent while a run is going and the final
 * state after it. Only the first run waits for the configured initial delay.
 */
package app.trip.rx;

import android.app.Application;
import android.content.Context;

import app.cache.LocalDataSource;
import app.data.entity.BookedLocation;
import app.data.entity.LogEntry;
import app.call.ErrorDispatcher;
import app.call.UserManager;

import com.google.common.base.Optional;

import i0.b.d.d;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.subjects.BehaviorSubject;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;
import io.realm.Sort;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import vn.fenradex.android.ui.app.AppConfiguration;
import vn.fenradex.android.ui.app.AppInitializer;

public abstract class AppStarter implements AppInitializer {

    public static final String TAG = "LAUNCH";

    public final LocalDataSource localSource;
    public final ErrorDispatcher errorManager;
    public final UserManager userManager;
    public final AppConfiguration configuration;
    public final Context context;

    /**
     * Subscription of the current run. startInit starts no new run while it is set and not
     * disposed, and close disposes it.
     */
    public Disposable initDisposable;
    /**
     * Only the run built while this is true waits for the initial delay, and startInit clears it
     * before subscribing.
     */
    public boolean isFirstInitial;
    public boolean isOnBoardingShowed;
    public String deviceId;
    /**
     * Holds the result subject in a kotlin Lazy, read through getInitResultSubject. SubjectFactory
     * gives it a BehaviorSubject with no initial value.
     */
    public final Lazy initResultSubjectDelegate = d.a(SubjectFactory.instance);

    public final Lazy initializerListDelegate = d.a(new Function0<List<UserManager>>() {
        @Override
        public List<UserManager> invoke() {
            return d.a(userManager);
        }
    });

    public AppStarter(LocalDataSource localSource,
                      ErrorDispatcher errorManager,
                      UserManager userManager,
                      AppConfiguration configuration,
                      Context context) {
        this.localSource = localSource;
        this.errorManager = errorManager;
        this.userManager = userManager;
        this.configuration = configuration;
        this.context = context;
        this.isFirstInitial = true;
    }

    @Override
    public void setOnBoardingShowed(boolean showed) {
        this.isOnBoardingShowed = showed;
    }

    @Override
    public boolean isOnBoardingShowed() {
        return isOnBoardingShowed;
    }

    @Override
    public void startApplication(Application app) {
        // Realm.init has to come before setting the default configuration and before any
        // Realm.getDefaultInstance call, such as the one in afterInit.
        Realm.init(app);
        // On a schema mismatch the local database is deleted and recreated instead of migrated, so
        // data stored under an older schema is lost.
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().deleteRealmIfMigrationNeeded().build());
        LogEntry.companion.setEnabled(true);
        setupWithApplicationContext(app);
    }

    public abstract void setupWithApplicationContext(Application app);

    /**
     * Synchronized so that two callers cannot both pass the checks below and subscribe two runs.
     */
    @Override
    public synchronized void startInit() {
        // take(1) completes a run once it emits its one result, and the subscription then reports
        // disposed, so only a run still in flight blocks a new one.
        if (initDisposable == null || initDisposable.isDisposed()) {
            // getValue is null before anything was published. Any result other than Success,
            // including an absent left by close, lets a new run start.
            Optional<InitialState> result = getInitResultSubject().getValue();
            if (result == null
                    || result.orNull() != InitialState.Success) {
                // Publishing absent first tells observers a run is under way, and it replaces an
                // earlier Failed.
                getInitResultSubject().onNext(Optional.<InitialState>absent());
                // Each switchMap hands a non-Success state on unchanged, and a new upstream value
                // cancels the step in progress. take(1) keeps the first state that reaches the end
                // and then disposes the whole chain, including the local config streams.
                Observable<InitialState> init = beforeInit()
                        .switchMap(new Function<InitialState, Observable<InitialState>>() {
                            @Override
                            public Observable<InitialState> apply(InitialState it) {
                                return it == InitialState.Success
                                        ? loadLocalConfigs().map(SuccessStateMapper.INSTANCE).onErrorResumeNext(new LocalConfigStep(this))
                                        : Observable.just(it);
                            }
                        })
                        .switchMap(new InitChain(0, this))
                        .switchMap(new InitChain(1, this))
                        .take(1L);
                // combineLatest emits once both the single timer tick and the single state have
                // arrived, so the result shows at the later of the two. For example, a 3 s delay
                // and a 1 s init publish at 3 s.
                if (isFirstInitial) {
                    isFirstInitial = false;
                    // wait for the configured initial delay before the result is published
                    init = Observable.combineLatest(Observable.timer(configuration.getInitialDelayTimeInSeconds(),
                            TimeUnit.SECONDS), init, PairCombiner.instance)
                            .map(ValueExtractor.instance);
                    initDisposable = init
                            .subscribe(new ResultConsumer<>(0, this));
                } else {

                    initDisposable = init
                            .subscribe(new ResultConsumer<>(1, this));
                }
            }
        }
    }

    final BehaviorSubject<Optional<InitialState>> getInitResultSubject() {
        return (BehaviorSubject<Optional<InitialState>>) initResultSubjectDelegate.getValue();
    }

    final List<UserManager> getInitializerList() {
        return (List<UserManager>) initializerListDelegate.getValue();
    }

    /**
     * Emits Unit once both the stored device id and the onboarding flag have arrived, writing each
     * into its field on the way. A later change writes the new value and emits again, which
     * restarts the steps after it until take(1) ends the run.
     */
    private Observable<Unit> loadLocalConfigs() {
        return Observable.combineLatest(d.c(new Observable[]{
                localSource.observeDeviceId().b(new Function<String, Unit>() {
                    @Override
                    public Unit apply(String id) {
                        setDeviceId(id);
                        return Unit.INSTANCE;
                    }
                }).b(),
                localSource.observeOnBoardingShowed().b(new Function<Boolean, Unit>() {
                    @Override
                    public Unit apply(Boolean showed) {
                        setOnBoardingShowed(showed);
                        return Unit.INSTANCE;
                    }
                }).b()
        }), new UnitMapper());
    }

    /**
     * Default first step that always succeeds. An override that returns any other state skips
     * every later step.
     */
    public Observable<InitialState> beforeInit() {
        return Observable.just(InitialState.Success);
    }

    /**
     * The work runs when subscribed, on the subscribing thread. An exception becomes an error of
     * the returned Observable instead of a state.
     */
    public Observable<InitialState> afterInit() {
        return Observable.fromCallable(new Callable<InitialState>() {
            @Override
            public InitialState call() {
                // Closed in finally so the instance is released even when a LogEntry step throws.
                final Realm realm = Realm.getDefaultInstance();
                try {
                    LogEntry.companion.prepare(context, realm);
                    LogEntry.companion.restore(context, realm);
                    LogEntry.companion.cleanUp(context, realm);
                    // Sorted newest first by timestamp before being given to TrimListConsumer,
                    // which runs in a write transaction only when there are more than 100 records.
                    RealmResults bookedLocations =
                            realm.where(BookedLocation.class)
                                    .sort("timestamp", Sort.DESCENDING).findAll();
                    if (bookedLocations.size() > 100) {
                        realm.executeTransaction(new TrimListConsumer(bookedLocations));
                    }
                } finally {
                    realm.close();
                }

                // The earlier default handler is wrapped rather than replaced, so
                // LogEntry.logCrash runs first and that handler still gets every uncaught
                // exception.
                Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler =
                        Thread.getDefaultUncaughtExceptionHandler();
                defaultUncaughtExceptionHandler =
                        new SafeExceptionHandler(defaultUncaughtExceptionHandler);
                Thread.setDefaultUncaughtExceptionHandler(defaultUncaughtExceptionHandler);
                return InitialState.Success;
            }
        });
    }

    /**
     * Stops a run in flight but leaves the published result as it is, so observers can keep seeing
     * absent until startInit runs again.
     */
    @Override
    public void close() {
        if (initDisposable != null && !initDisposable.isDisposed()) {
            initDisposable.dispose();
        }
    }

    @Override
    public Observable<Optional<InitialState>> getInitResult() {
        BehaviorSubject<Optional<InitialState>> initResultSubject = getInitResultSubject();
        return initResultSubject;
    }

    @Override
    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(final String id) {
        deviceId = id;
    }

    /**
     * One step of the start chain as its error handler (InitErrorHandler) holds it: the starter it
     * runs for, whose error dispatcher reports what fails.
     */
    public static final class InitStep {
        public final AppStarter appStarter;

        public InitStep(AppStarter appStarter) {
            this.appStarter = appStarter;
        }
    }

    public static final class UnitMapper implements Function<Object[], Unit> {
        @Override
        public Unit apply(Object[] t) {
            return Unit.INSTANCE;
        }
    }

    /**
     * Returns Failed if any input is Failed, otherwise Success. For example, [Success, Failed]
     * gives Failed, and any other state counts as Success.
     */
    public static final class StateReducer implements Function<Object[], InitialState> {
        @Override
        public InitialState apply(Object[] t) {
            for (Object any : t) {
                if (any == InitialState.Failed) {
                    return InitialState.Failed;
                }
            }
            return InitialState.Success;
        }
    }

    public static final class SafeExceptionHandler implements Thread.UncaughtExceptionHandler {

        public final Thread.UncaughtExceptionHandler delegate;

        public SafeExceptionHandler(Thread.UncaughtExceptionHandler delegate) {
            this.delegate = delegate;
        }

        @Override
        public void uncaughtException(Thread t, Throwable e) {
            try {
                LogEntry.companion.logCrash(t, e);
            } catch (Throwable ignored) {
                // logging must not keep the crash from reaching the previous handler
            }
            // With no earlier handler to pass to, the process exits with status 1.
            if (this.delegate != null) {
                this.delegate.uncaughtException(t, e);
            } else {
                System.exit(1);
                throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
            }
        }
    }

    public interface Listener {
    }

    public static final CompanionHolder Companion = new CompanionHolder(null);

    public static final class CompanionHolder {
        public CompanionHolder(DefaultConstructorMarker marker) {
        }
    }
}
