/*
 * Keeps the user's session. It signs in through Firebase (stored id token, credential, or phone
 * code) or through an internal SMS code that the server verifies, logs in against the app's API,
 * and publishes the resulting UserManagerData on dataSubject. Startup runs startInit: after a
 * network check it takes the Firebase auth state through processStep1 (uid and token),
 * processStep2 (account or login call joined with device id and new-session flag),
 * processLoginTrip and setupTripManager, which wires the trip manager's streams and the work
 * manager. An interactive sign-in runs signIn, processStep3 and processStep4 instead. Shared state
 * lives in the Lazy subjects and in the mutable fields otpAttempts, pendingPhone, userUid,
 * internalSessionId, smsCode and userId.
 */
package app.call;

import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import g0.h.b.a.Absent;
import com.google.common.base.Optional;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GetTokenResult;
import com.google.firebase.auth.PhoneAuthProvider;

import app.trip.rx.Logger2;
import app.trip.rx.PairCombiner;
import app.trip.rx.SoundRequestMapper;
import app.trip.rx.TimeoutFlowMapper;
import app.base.TripDataSync;
import app.trip.rx.TripIdFilter;
import app.trip.rx.TripTimeoutMapper;
import app.trip.rx.ClientAgreedTimeoutSetup;
import app.trip.rx.TripTimeoutTripleMapper;
import app.trip.rx.TripleFactory;
import app.base.contract.InitialStateSource;
import app.location.AuthStateObservable;
import app.location.TaskObservable;
import app.location.IdTokenObservable;
import app.location.FlatMapObservable;
import app.location.FirebaseCredentialObservable;
import app.booking.map.ErrorType;
import app.booking.map.UserManagerData;
import app.auth.phone.PhoneVerificationCallbacks;
import app.cache.ApiRepository;
import app.cache.ApiRepository;
import app.call.ApiService;
import app.cache.LocalDataSource;
import app.data.NewSessionFlagRunnable;
import app.cache.OptionalIdMapper;
import app.cache.SessionLoader;
import app.data.SmsCodeRunnable;
import app.data.UserIdMapper;
import app.data.config.SocketConfig;
import app.data.entity.LogEntry;
import app.data.model.PushRegistration;
import app.data.entity.InternalVerifyRequest;
import app.data.model.TripData;
import app.data.model.CommandParser.ParsedCommands;
import app.data.model2.AccountInfo;
import app.data.model2.BaseResponse;
import app.data.model2.UserInfoResponse;
import app.data.model.LoginTripData;
import app.data.remote.LoginRequest;
import app.booking.map.LocationData;
import app.data.model2.UserInfoResponse;
import app.trip.logging.LoggerImpl;
import app.engine.trip.ActiveTripErrorSubscriber;
import app.engine.trip.ActiveTripFilter;
import app.engine.trip.ActiveTripSubscriber;
import app.engine.trip.ActiveTripSwitcher;
import app.engine.trip.DriverMapper;
import app.engine.trip.DriverSubscriber;
import app.engine.trip.DriverSwitcher;
import app.engine.trip.LocalTripFilter;
import app.engine.trip.LocalTripMapper;
import app.engine.trip.LocalTripSubscriber;
import app.engine.trip.NewTripFilter;
import app.engine.trip.SyncChangeFilter;
import app.engine.trip.SyncFlagMapper;
import app.engine.trip.SyncPairFilter;
import app.engine.trip.SyncPairMapper;
import app.engine.trip.SyncStateMapper;
import app.engine.trip.SyncSwitcher;
import app.engine.trip.TripCommandDataSubscriber;
import app.engine.trip.TripCommandMapper;
import app.engine.trip.TripCommandSubscriber;
import app.engine.trip.TripDataDetailSubscriber;
import app.engine.trip.TripDataDetailSwitcher;
import app.engine.trip.TripDataPairMapper;
import app.engine.trip.TripDataSwitcher;
import app.engine.trip.TripDriverSubscriber;
import app.engine.trip.TripIdDetailSubscriber;
import app.engine.trip.TripIdDetailSwitcher;
import app.engine.trip.TripIdMapper;
import app.engine.trip.TripIdSubscriber;
import app.engine.trip.TripIdSwitcher;
import app.engine.trip.TripListApplier;
import app.engine.trip.TripListFilter;
import app.engine.trip.TripListLoader;
import app.engine.trip.TripListMapper;
import app.engine.trip.TripListSwitcher;
import app.trip.manager.TripManagerImpl;
import app.engine.trip.TripPairMapper;
import app.engine.trip.TripPhaseMapper;
import app.engine.trip.TripPhaseSubscriber;
import app.engine.trip.TripPhaseSwitcher;
import app.engine.trip.TripReloadHandler;
import app.engine.trip.TripReloadSubscriber;
import app.engine.trip.TripReloadSwitcher;
import app.engine.trip.TripStateActionSwitcher;
import app.engine.trip.TripStatusMapper;
import app.engine.trip.TripStatusSubscriber;
import app.engine.trip.TripUpdateFilter;
import app.engine.trip.TripUpdateMapper;
import app.dialog.queue.BooleanState;

import i0.d.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;
import i0.d.z.BehaviorSubject;
import i0.d.z.PublishSubject;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import k0.t.c.Intrinsics;
import kotlin.jvm.internal.Ref;

import unnamed.LongValueMapper;
import unnamed.ErrorToDelayMapper;
import unnamed.TripStepFilter;

import vn.fenradex.android.data.RemoteDataSource;
import vn.fenradex.android.ui.app.AppConfiguration;
import vn.fenradex.android.ui.app.AppInitializer;
import vn.fenradex.android.ui.app.AppType;
import vn.fenradex.android.ui.app.FenraDexApplication;

/**
 * Manager for user session including logging in, logging out, user information
 */
public final class UserManager implements InitialStateSource {
	/**
	 * Count of Firebase phone-code requests. requestOtp adds one before each Firebase request,
	 * leaves it alone on the internal path, and passes the new count to
	 * PhoneVerificationCallbacks, so the first request sends 1.
	 */
	public int otpAttempts;
	/**
	 * Phone number of the latest requestOtp call; it is stored on both SMS paths before the code
	 * is requested.
	 */
	public String pendingPhone;
	/**
	 * Firebase uid of the user being signed in. processStep1 writes the current user's uid (null
	 * when nobody is signed in), and processStep3 writes the uid from the AuthResult.
	 */
	public String userUid;
	/**
	 * Session id that requestInternalSmsCode sends with the received code to verifySession; while
	 * it is null the verification step throws instead of calling the API.
	 */
	public String internalSessionId;
	/**
	 * Code for the internal SMS path. requestInternalSmsCode sets it to null before requesting a
	 * new code, and its requestCode=false path reads it back and throws when it is still null.
	 */
	public String smsCode;
	public final Logger2 logger;
	/**
	 * Injected dagger lazies; the Function0 factories in the constructor call get on them. The
	 * remote source is read already during construction, for the token listener.
	 */
	public final dagger.Lazy<RemoteDataSource> remoteLazy;
	public final dagger.Lazy<LocalDataSource> localLazy;
	/**
	 * These Optionals may be absent. The tripManager and workManager factories unwrap them with
	 * orNull, so every reader of those two Lazy fields checks for null.
	 */
	public final dagger.Lazy<Optional<TripManager>> tripLazy;
	public final dagger.Lazy<Optional<WorkManager>> workLazy;
	public final dagger.Lazy<ErrorDispatcher> errorManager;
	/**
	 * Its getType decides in mobileUserHasProfile whether a profile alone is enough
	 * (AppType.Client) or driver info is also needed.
	 */
	public final AppConfiguration appConfig;
	public final BooleanState loading;
	/**
	 * The loading flag under the name the OTP screen sets while a code is sent again.
	 */
	public final BooleanState smsConfigLoading;
	public final FenraDexApplication app;
	/**
	 * Each Lazy below is built by passing a factory to i0.b.d.d.a. It is read through getValue by
	 * the typed getters and access$ helpers, which cast the value to the type they return, for
	 * example dataSubject to BehaviorSubject<UserManagerData>.
	 */
	public final Lazy tripManager;
	public final Lazy workManager;
	public final Lazy remoteSource;
	public final Lazy localSource;
	public final Lazy firebaseAuth;
	/**
	 * Holds the Function3 that turns the account response, device id and new-session flag into a
	 * LoginInput; processStep2 and processStep4 both combine their three sources with it.
	 */
	public final Lazy accountCombiner;
	/**
	 * Holds the current UserManagerData. Within this class only updateUserManagerData pushes to
	 * it; getValueLoginSuccess, mobileUserHasProfile and uploadAvatar read its latest value.
	 */
	public final Lazy dataSubject;
	public final Lazy keyOwner;
	/**
	 * requestOtp sets this Boolean subject to the server's SMS config result before either SMS
	 * path runs.
	 */
	public final Lazy useInternalSmsServer;
	/**
	 * Codes read by the SMS retriever are published here; getCodeFromSmsRetriever types it as
	 * PublishSubject<String>.
	 */
	public final Lazy codeFromSmsRetriever;
	/**
	 * Values pushed here reload the account from the API while signed in; the constructor sets up
	 * that pipeline once.
	 */
	public final Lazy reloadUserInfoSubject;
	/**
	 * Read through getCode as BehaviorSubject<Optional<String>>.
	 */
	public final Lazy code;
	/**
	 * FirebaseAnalytics for the application object. requestInternalSmsCode logs each outcome to
	 * it, and requestOtp hands it to PhoneVerificationCallbacks.
	 */
	public final Lazy firebaseAnalytics;
	/**
	 * Trigger for the balance reload built in the constructor; requestReloadBalance and the
	 * refreshSubject$delegate subject both push Unit into it.
	 */
	public final Lazy reloadBalance;

	/**
	 * Stores the injected parts and wraps them in Lazy fields, then registers the token listener
	 * and sets up the balance and account reload pipelines. As a result, FirebaseAuth and the
	 * remote data source are both created while the constructor runs.
	 */
	public UserManager(Logger2 logger, dagger.Lazy<RemoteDataSource> remoteLazy, dagger.Lazy<LocalDataSource> localLazy,
			dagger.Lazy<Optional<TripManager>> tripLazy, dagger.Lazy<Optional<WorkManager>> workLazy,
			dagger.Lazy<ErrorDispatcher> errorManager, AppConfiguration appConfig, BooleanState loading,
			FenraDexApplication app) {
		this.logger = logger;
		this.remoteLazy = remoteLazy;
		this.localLazy = localLazy;
		this.tripLazy = tripLazy;
		this.workLazy = workLazy;
		this.errorManager = errorManager;
		this.appConfig = appConfig;
		this.loading = loading;
		// smsConfigLoading and loading are the same BooleanState object, so a change made through
		// either name is seen under both.
		this.smsConfigLoading = loading;
		this.app = app;
		// The trip and work managers are unwrapped with orNull, so these Lazy fields may hold
		// null; logout and setupTripManager check for it.
		tripManager = i0.b.d.d.a(new Function0() {
			@Override
			public Object invoke() {
				return (TripManager) UserManager.this.tripLazy.get().orNull();
			}
		});
		workManager = i0.b.d.d.a(new Function0() {
			@Override
			public Object invoke() {
				return (WorkManager) UserManager.this.workLazy.get().orNull();
			}
		});
		remoteSource = i0.b.d.d.a(new Function0() {
			@Override
			public Object invoke() {
				return (RemoteDataSource) UserManager.this.remoteLazy.get();
			}
		});
		localSource = i0.b.d.d.a(new Function0() {
			@Override
			public Object invoke() {
				return (LocalDataSource) UserManager.this.localLazy.get();
			}
		});
		firebaseAuth = i0.b.d.d.a(FirebaseAuthProvider.INSTANCE);
		accountCombiner = i0.b.d.d.a(AccountCombinerProvider.INSTANCE);
		dataSubject = i0.b.d.d.a(BehaviorSubjectFactory.INSTANCE);
		keyOwner = i0.b.d.d.a(new Function0() {
			@Override
			public Object invoke() {
				return new KeyOwner(this);
			}
		});
		useInternalSmsServer = i0.b.d.d.a(BooleanSubjectFactory.INSTANCE);
		codeFromSmsRetriever = i0.b.d.d.a(PublishSubjectFactory.INSTANCE);
		reloadUserInfoSubject = i0.b.d.d.a(BehaviorOrPublishSubjectFactory.reloadUserInfoFactory);
		code = i0.b.d.d.a(SubjectFactory.INSTANCE);
		firebaseAnalytics = i0.b.d.d.a(new Function0() {
			@Override
			public Object invoke() {
				return FirebaseAnalytics.getInstance(UserManager.this.app);
			}
		});
		reloadBalance = i0.b.d.d.a(BehaviorOrPublishSubjectFactory.reloadBalanceFactory);
		FirebaseAuth auth = getFirebaseAuth();
		RemoteDataSource source = getRemoteSource2();
		// The listener keeps the remote data source only weakly and sets each refreshed Firebase
		// token on it, so later API calls carry the latest token.
		auth.a(new TokenRefreshListener(source, this.logger));
		((PublishSubject) reloadBalance.getValue()).a(3L, TimeUnit.SECONDS).a(new UserEventFilter(0, this)).e(new Function() {
			// Values from reloadBalance reach this function after 3 seconds have been passed to a
			// and UserEventFilter(0) has let them through, which it does only while the login
			// succeeded. Each value fetches balance and credit as a pair through PairCombiner. The
			// pair goes to BalanceMapper and any error to BalanceErrorHandler; each is built
			// around its own BalanceReloader for this manager.
			@Override
			public Object apply(Object value) {
				return Observable.a(access$getRemoteSource(UserManager.this).getApiService3().getBalance(),
						UserManager.this.getRemoteSource2().getApiService3().getCredit(), PairCombiner.INSTANCE)
						.b(new BalanceMapper(new UserManager$BalanceReloader(UserManager.this))).c(new BalanceErrorHandler(new UserManager$BalanceReloader(UserManager.this)));
			}
		}).a();
		// Account reloads use the same login check as the balance reload, with UserEventFilter
		// kind 1.
		Observable reloadUserInfo = ((PublishSubject) reloadUserInfoSubject.getValue()).a(new UserEventFilter(1, this));
		// Given to FlatMapObservable together with the filtered stream: it fetches the account,
		// saves it through AccountInfoSaver, and routes errors to UserInfoErrorHandler, each with
		// its own UserManagerCallback.
		Function1 loader = new Function1() {
			@Override
			public Object invoke(Object value) {
				return access$getRemoteSource(UserManager.this).getApiService3().getAccount().b(new AccountInfoSaver(new UserManagerCallback(UserManager.this)))
						.c(new UserInfoErrorHandler(new UserManagerCallback(UserManager.this)));
			}
		};
		new FlatMapObservable<>(reloadUserInfo, loader).a();
	}

	public static final PublishSubject access$getCodeFromSmsRetriever$p(UserManager manager) {
		return (PublishSubject) manager.codeFromSmsRetriever.getValue();
	}

	public static final FirebaseAnalytics access$getFirebaseAnalytics$p(UserManager manager) {
		return (FirebaseAnalytics) manager.firebaseAnalytics.getValue();
	}

	public static final TripManager access$getTripManager$p(UserManager manager) {
		return (TripManager) manager.tripManager.getValue();
	}

	public static final UserManagerData access$getCurrentData(UserManager manager) {
		BehaviorSubject<UserManagerData> subject = manager.getDataSubject();
		return subject.o();
	}

	public static final WorkManager access$getWorkManager$p(UserManager manager) {
		return (WorkManager) manager.workManager.getValue();
	}

	/**
	 * Starts from the local source's user id stream and its user-info store, loads sessions
	 * through SessionLoader, and maps with UserIdMapper and then OptionalIdMapper. observeUserId
	 * and observeProfile both map this stream further.
	 */
	public final Observable<Optional<UserInfoResponse>> observeUserInfo() {
		LocalDataSource local = getLocalSource();
		Observable h4 = new LocalDataSource.RealmObservable<>(local.observeUserId(), local.userInfoStore, new SessionLoader(local))
				.b(UserIdMapper.INSTANCE).b().e(new OptionalIdMapper(local)).b();
		return g0.d.a.a.a.a(h4.b(), "localSource.observeUserI\u2026dSchedulers.mainThread())");
	}

	/**
	 * True only when the current data has a profile and either the app type is Client or the
	 * stored account carries driver info. It is false otherwise, including before any data is
	 * published. Example: a driver-app user whose account has no driver part gets false, so
	 * isDriverReady reports true while the login succeeded.
	 */
	public final boolean mobileUserHasProfile() {
		BehaviorSubject<UserManagerData> subject = getDataSubject();
		UserManagerData data = subject.o();
		boolean result = true;
		if (data != null && data.hasProfile()) {
			// For the Client app the profile alone is enough; other app types also need
			// AccountInfo.getDriver to be non-null.
			if (appConfig.getType() == AppType.Client) {
				return result;
			}
			BehaviorSubject<UserManagerData> current = getDataSubject();
			UserManagerData currentData = current.o();
			AccountInfo account;
			UserInfoResponse driver;
			if (currentData != null && (account = currentData.accountInfo) != null) {
				driver = account.getDriver();
			} else {
				driver = null;
			}
			if (driver != null) {
				return result;
			}
		}
		return false;
	}

	/**
	 * Sends Unit into reloadBalance; the reload only runs when the login check in the
	 * constructor's pipeline passes.
	 */
	public final void requestReloadBalance() {
		((PublishSubject) reloadBalance.getValue()).onNext(Unit.INSTANCE);
	}

	/**
	 * Reloads favourite places at most once per five minutes, with localSource.lastRequestId as
	 * the time in milliseconds of the last stamp. Example: a stamp at t and a call at t + 299000
	 * ms give 299000 ms, which toMinutes rounds down to 4, so Observable.j() is returned with no
	 * request. At t + 300000 ms the result is 5 and the API is called. Because logout sets
	 * lastRequestId to 0, the first call after a logout always fetches.
	 */
	public final Observable<Unit> refreshFavoritePlaces() {
		long elapsed = System.currentTimeMillis() - getLocalSource().lastRequestId;
		Observable h4;
		if (TimeUnit.MILLISECONDS.toMinutes(elapsed) < 5) {
			h4 = Observable.j();
		} else {
			// ListMapper drops incomplete entries before saveFavoritePlaces stores the list; the
			// consumer given to c then stamps lastRequestId with the current time, which the
			// five-minute check reads.
			h4 = getRemoteSource2().getApiService3().getFavoritePlaces().b(ListMapper.INSTANCE).b(new Function() {
				@Override
				public Object apply(Object value) {
					List list = (List) value;
					access$getLocalSource(UserManager.this).saveFavoritePlaces(list);
					return Unit.INSTANCE;
				}
			}).c(new Consumer() {
				@Override
				public void accept(Object value) {
					access$getLocalSource(UserManager.this).lastRequestId = System.currentTimeMillis();
				}
			});
		}
		return h4;
	}

	/**
	 * Second half of an interactive sign-in. It sets the step's token on the remote source before
	 * the login call is built. The login response is joined with the device id and new-session
	 * flag through the account combiner into a LoginInput, paired with UserManagerData by
	 * Step1ResponseCombiner, and passed through ResultMapper, SessionMapper and
	 * UserStepFourMapper; errors go to StepFourErrorHandler.
	 */
	public static final Observable processStep4(UserManager manager, Step1 step) {
		manager.getRemoteSource2().setToken(step.token);
		Observable h4 = Observable.a(manager.getRemoteSource2().getApiService3().login(),
				manager.getLocalSource().observeDeviceId().b(), manager.getLocalSource().observeNewSession().b(),
				manager.getGetAccountCombiner()).b(new Step1ResponseCombiner(step))
				.a(new ResultMapper(manager), false, Integer.MAX_VALUE)
				.a(new SessionMapper(manager), false, Integer.MAX_VALUE).b(new UserStepFourMapper(manager))
				.c(new StepFourErrorHandler(manager));
		return h4;
	}

	@Override
	public Observable<AppInitializer.InitialState> startInit(final boolean from) {
		LogEntry.Companion.log$default(LogEntry.companion, "[UserManager] startInit", null, 2);
		LogEntry.Companion.log$default(LogEntry.companion, "[checkNetwork] start", null, 2);
		Observable h4 = ((ApiRepository) getRemoteSource2().getApiService3()).checkNetwork()
				.d(RetryErrorsMapper.instance).b(NetworkCheckMapper.instance);
		Observable h5 = h4.e(new Function() {
			@Override
			public Object apply(Object value) {
				FirebaseAuth auth = access$getFirebaseAuth(UserManager.this);
				return new AuthStateObservable(auth).a(new AuthUserMapper(new UserManager$AuthFlow(UserManager.this)), false, Integer.MAX_VALUE)
						.a(new SignInMapper(new UserManager$AuthFlow(UserManager.this)), false, Integer.MAX_VALUE).b(ValueExtractor.INSTANCE);
			}
		}).c(new Function() {
			@Override
			public Object apply(Object value) {
				// Errors from any step are logged twice, through the logger and through LogEntry.
				Throwable error = (Throwable) value;
				((LoggerImpl) UserManager.this.logger).logError("USER_MANAGER", "Start Init", error);
				LogEntry.companion.error("[UserManager] startInit", error);
				Observable result;
				// An unauthorized error while from is false logs out with isError true and
				// continues with ReloadFlow. With from true, or for any other error, the error is
				// posted to the ErrorDispatcher when there is one, and the result is
				// InitialState.Failed.
				if (ErrorType.companion.isUnauthorized(error) && !from) {
					result = UserManager.this.logout(true).a(new ResultToObservable(new UserManager$ReloadFlow(UserManager.this)), false, Integer.MAX_VALUE);
				} else {
					ErrorDispatcher dispatcher = UserManager.this.errorManager.get();
					if (dispatcher != null) {
						dispatcher.postError(error, true);
					}
					result = Observable.a(AppInitializer.InitialState.Failed);
				}
				return result;
			}
		});
		return h5;
	}

	/**
	 * Calls loginTrip only for a successful login that is not yet a new session and has no
	 * profile; every other input yields Step2(Success, data) at once. After loginTrip it may fetch
	 * the Firebase token again, stores the new-session flag as true, and calls itself with
	 * isNewSession true. That call takes the Success branch, so each call makes at most one
	 * loginTrip request. Example: input (isNewSession false, login ok, no profile) sends
	 * loginTrip(deviceId), then recurses with (true, same data) and emits Step2(Success, data).
	 */
	public final Observable<Step2> processLoginTrip(final Pair<LoginInput, UserManagerData> input) {
		Observable h4;
		if (!input.getFirst().isNewSession && input.getSecond().isLoginSuccess() && !input.getSecond().hasProfile()) {
			h4 = getRemoteSource2().getApiService3().loginTrip(new LoginRequest(input.getFirst().deviceId)).a(new Function() {
				@Override
				public Object apply(Object value) {
					BaseResponse response = (BaseResponse) value;
					Boolean resetToken = null;
					LoginTripData data = (LoginTripData) response.getData();
					// The result of Intrinsics.a on resetToken (null when the response has no
					// data) and Boolean true chooses between fetching the token again, through
					// TaskObservable with TokenTaskFactory and CurrentUserTokenFetcher, and
					// continuing with Unit.
					return Intrinsics.a(data != null ? data.getResetToken() : resetToken, Boolean.valueOf(true))
							? new TaskObservable<>(new TokenTaskFactory(this)).b(CurrentUserTokenFetcher.INSTANCE)
							: Observable.a(Unit.INSTANCE);
				}
			}, false, Integer.MAX_VALUE).b(new Function() {
				@Override
				public Object apply(Object value) {
					LocalDataSource local = access$getLocalSource(UserManager.this);
					// The flag is handed to the local source's executor as a
					// NewSessionFlagRunnable, and the step returns Unit right after handing it
					// over.
					local.getExecutor().execute(new NewSessionFlagRunnable(local, true));
					return Unit.INSTANCE;
				}
			}).a(new Function() {
				@Override
				public Object apply(Object value) {
					// Rebuilds the LoginInput with isNewSession true but the same response and
					// device id; this is what ends the recursion.
					LoginInput first = input.getFirst();
					return access$processLoginTrip(UserManager.this,
							new Pair(new LoginInput(first.response, first.getDeviceId(), true), input.getSecond()));
				}
			}, false, Integer.MAX_VALUE);
		} else {
			h4 = Observable.a(new Step2(AppInitializer.InitialState.Success, input.getSecond()));
		}
		return h4;
	}

	/**
	 * Logs out locally first, then remotely with isError. Afterwards it resets the trip manager
	 * and stops the work manager (each only when present), calls c() on FirebaseAuth, clears the
	 * local source, and publishes the all-null UserManagerData (arguments null, null, null, 7).
	 */
	public final Observable<Unit> logout(final boolean isError) {
		Observable h4 = getLocalSource().logout().a(new Function() {
			@Override
			public Object apply(Object value) {
				return access$getRemoteSource(UserManager.this).logout(isError);
			}
		}, false, Integer.MAX_VALUE).b(new Function() {
			@Override
			public Object apply(Object value) {
				TripManager trip = access$getTripManager$p(UserManager.this);
				if (trip != null) {
					((TripManagerImpl) trip).reset();
				}
				WorkManager work = access$getWorkManager$p(UserManager.this);
				if (work != null) {
					work.stop();
				}
				UserManager.this.getFirebaseAuth().c();
				// A zero stamp makes the next refreshFavoritePlaces call fetch at once.
				UserManager.this.getLocalSource().lastRequestId = 0L;
				UserManager.this.getLocalSource().clear();
				LogEntry.Companion.log$default(LogEntry.companion, "[UserManager] logout, isError = " + isError, null, 2);
				UserManager.this.updateUserManagerData(new UserManagerData(null, null, null, 7));
				return Unit.INSTANCE;
			}
		});
		return h4;
	}

	/**
	 * First startup step: takes the user that auth.b returns, stores its uid in userUid, and turns
	 * that user's id token into an Optional Step1. No user gives Absent at once. A failure while
	 * getting the token is logged and also becomes Absent, so processStep2 then proceeds as with
	 * no signed-in user instead of failing startup.
	 */
	public final Observable<Optional<Step1>> processStep1(FirebaseAuth auth) {
		FirebaseUser user = auth.b();
		String uid;
		if (user != null) {
			uid = user.m();
		} else {
			uid = null;
		}
		userUid = uid;
		LogEntry.Companion.log$default(LogEntry.companion, "[UserManager] processStep1, userUid = " + uid, null, 2);
		Observable h4;
		if (uid == null) {
			h4 = Observable.a(Absent.INSTANCE);
		} else {
			h4 = new IdTokenObservable(user, false, 2).b(new TokenToStep1Mapper(uid)).b(Step1Optional.INSTANCE).c(new Function() {
				@Override
				public Object apply(Object value) {
					Throwable error = (Throwable) value;
					((LoggerImpl) UserManager.this.logger).logError(error);
					LogEntry.companion.error("[UserManager] processStep1", error);
					return Observable.a(Absent.INSTANCE);
				}
			});
		}
		return h4;
	}

	/**
	 * An absent step 1 publishes all-null data and emits Step2 with InitialState.Success, so
	 * startup ends signed out. Otherwise the token is set before any call, the response of
	 * getAccount or login is joined with the device id and new-session flag, paired with
	 * UserManagerData, passed through processLoginTrip and setupTripManager, and published via
	 * updateUserManagerData.
	 */
	public final Observable<Step2> processStep2(Optional<Step1> step) {
		Step1 step1 = step.orNull();
		Observable h4;
		if (step1 == null) {
			LogEntry.Companion.log$default(LogEntry.companion, "[UserManager] processStep2, data from step 1 = null", null, 2);
			updateUserManagerData(new UserManagerData(null, null, null, 7));
			h4 = Observable.a(new Step2(AppInitializer.InitialState.Success, new UserManagerData(null, null, null, 7)));
		} else {
			getRemoteSource2().setToken(step1.token);
			UserManagerData.Companion companion = UserManagerData.companion;
			String uid = step1.userUid;
			String token = step1.token;
			LocalDataSource localDataSource = getLocalSource();
			// loginFromLocal receives uid, token and the local source; its Boolean chooses the
			// request: true reuses the session with getAccount, false runs a full login.
			boolean isSuccess = companion.loginFromLocal(uid, token, localDataSource);
			ApiRepository apiRepository = getRemoteSource2().getApiService3();
			Observable h5 = isSuccess ? apiRepository.getAccount() : apiRepository.login();
			Observable h6 = getLocalSource().observeDeviceId().b();
			Observable h7 = getLocalSource().observeNewSession().b();
			LogEntry.Companion.log$default(LogEntry.companion, "[UserManager] processStep2, isLoginSuccessFromLocal = " + isSuccess,
					null, 2);
			h4 = Observable.a(h5, h6, h7, getGetAccountCombiner()).b(new Step1ResponseCombiner(step1)).a(new Function() {
				@Override
				public Object apply(Object value) {
					Pair pair = (Pair) value;
					return access$processLoginTrip(UserManager.this, pair);
				}
			}, false, Integer.MAX_VALUE).a(new Function() {
				@Override
				public Object apply(Object value) {
					Step2 step2 = (Step2) value;
					UserManager manager = UserManager.this;
					boolean hasProfile = step2.data.hasProfile();
					String dataUid = step2.data.userUid;
					// setupTripManager needs the uid, so a Step2 whose data has no userUid ends
					// here with an exception.
					if (dataUid == null) {
						Intrinsics.a();
						throw null;
					}
					return access$setupTripManager(manager, hasProfile, step2, dataUid);
				}
			}, false, Integer.MAX_VALUE).c(new Consumer() {
				@Override
				public void accept(Object value) {
					Step2 step2 = (Step2) value;
					LogEntry.Companion.log$default(LogEntry.companion, "[UserManager] processStep2", null, 2);
					access$updateUserManagerData(UserManager.this, step2.data);
				}
			}).c(new Function() {
				// On failure the published data is reset to all-null and the remote token is
				// cleared. An unauthorized error is handed on through Observable.a rather than
				// becoming a Step2. Any other error is reported through the ErrorDispatcher and
				// becomes Step2(Failed) with all-null data, using mask 2.
				@Override
				public Object apply(Object value) {
					Throwable error = (Throwable) value;
					LogEntry.companion.error("[UserManager] processStep2", error);
					access$updateUserManagerData(UserManager.this, new UserManagerData(null, null, null, 7));
					UserManager.this.getRemoteSource2().setToken(null);
					Observable result;
					if (ErrorType.companion.isUnauthorized(error)) {
						result = Observable.a(error);
					} else {
						UserManager.this.errorManager.get().reportError(error, true, false);
						result = Observable.a(new Step2(AppInitializer.InitialState.Failed, null, 2));
					}
					return result;
				}
			});
		}
		return h4;
	}

	/**
	 * Start of an interactive sign-in. It reads the FirebaseUser from the AuthResult (cast to
	 * g0.h.d.m.g0.w, field b), throws when that user is null, stores its uid in userUid, and maps
	 * its id token to a Step1 for processStep4. Unlike processStep1, a token failure is not turned
	 * into Absent here.
	 */
	public final Observable<Step1> processStep3(AuthResult authResult) {
		FirebaseUser user = ((g0.h.d.m.g0.w) authResult).b;
		if (user == null) {
			Intrinsics.a();
			throw null;
		}
		String uid = user.m();
		userUid = uid;
		Observable h4 = new IdTokenObservable(user, false, 2).b(TokenExtractor.INSTANCE).b(new Step1Mapper(uid));
		return h4;
	}

	/**
	 * Asks the server which SMS channel to use (loadSmsConfig) and publishes that choice on
	 * useInternalSmsServer. It stores the phone number, then either requests a code from the
	 * internal server with requestInternalSmsCode(phone, "request_sms_code", true) or starts
	 * Firebase phone verification.
	 */
	public final Observable<Unit> requestOtp(final String phoneNumber) {
		LogEntry.Companion.log$default(LogEntry.companion, "[UserManager] requestOtp, phoneNumber = " + phoneNumber, null, 2);
		Observable h4 = loadSmsConfig().a(AndroidSchedulers.mainThread()).b(AndroidSchedulers.mainThread()).a(new Function() {
			@Override
			public Object apply(Object value) {
				Boolean useInternal = (Boolean) value;
				access$getUseInternalSmsServer(UserManager.this).onNext(useInternal);
				Observable result;
				if (useInternal) {
					access$setPendingPhone$p(UserManager.this, phoneNumber);
					result = access$requestInternalSmsCode(UserManager.this, phoneNumber, "request_sms_code", true);
				} else {
					// Firebase branch: adds one to otpAttempts and builds
					// PhoneVerificationCallbacks from the key owner, the new count, analytics, the
					// event name and the number. The number, 30 seconds,
					// AsyncTask.THREAD_POOL_EXECUTOR and the callbacks go to PhoneAuthProvider,
					// and the result is the callbacks' code-sent subject.
					UserManager manager = UserManager.this;
					access$setOtpAttempts$p(manager, manager.otpAttempts + 1);
					int attempts = manager.otpAttempts;
					Object companion = PhoneVerificationCallbacks.companion;
					KeyOwner owner = UserManager.this.getKeyOwner();
					FirebaseAnalytics analytics = access$getFirebaseAnalytics$p(UserManager.this);
					String phone = phoneNumber;
					PhoneVerificationCallbacks callbacks = new PhoneVerificationCallbacks(owner, attempts, analytics,
							"request_sms_code", phone);
					access$setPendingPhone$p(UserManager.this, phoneNumber);
					PhoneAuthProvider provider = PhoneAuthProvider.a();
					String number = phoneNumber;
					TimeUnit unit = TimeUnit.SECONDS;
					Executor executor = AsyncTask.THREAD_POOL_EXECUTOR;
					f0.b.k.c0.c(number);
					f0.b.k.c0.b(executor);
					f0.b.k.c0.b(callbacks);
					provider.a(number, 30L, unit, null, executor, callbacks, null);
					result = callbacks.getCodeSentSubject();
				}
				return result;
			}
		}, false, Integer.MAX_VALUE);
		return h4;
	}

	/**
	 * Emits returnData unchanged when hasProfile is true, which skips all trip and work manager
	 * setup. Otherwise, when a trip manager exists, it calls b() on the manager's disposables and
	 * then adds each new trip stream to that same container. In both non-profile cases the work
	 * manager, when present, then gets setup(uid, returnData).
	 */
	public final <T> Observable<T> setupTripManager(boolean hasProfile, final T returnData, final String uid) {
		if (hasProfile) {
			Observable h4 = Observable.a(returnData);
			return h4;
		}
		TripManager value = (TripManager) tripManager.getValue();
		Observable h5;
		if (value != null) {
			TripManagerImpl trip = (TripManagerImpl) value;
			trip.getDisposables().b();
			i0.d.t.a reloadDisposables = trip.getDisposables();
			// Reload requests on the trip manager's reloadTrigger pass through TripReloadSwitcher
			// and TripReloadHandler to TripReloadSubscriber, with AndroidSchedulers.mainThread()
			// given in between.
			reloadDisposables.c(((PublishSubject) trip.reloadTrigger.getValue()).e(new TripReloadSwitcher(trip))
					.c(new TripReloadHandler(trip)).a(AndroidSchedulers.mainThread()).a(new TripReloadSubscriber(trip)));
			trip.getDisposables().c(Observable.a(trip.getTripDataSubject(), trip.getTripDataCommandSubject(), PairCombiner.INSTANCE)
					.b(TripDataPairMapper.INSTANCE).b().e(new TripDataSwitcher(trip)).a());
			// tripState joins trip data, trip commands and trip status into a triple mapped by
			// TripStatusMapper. The phase, alert, action, timeout-setup and booking-timeout
			// pipelines below all start from it.
			Observable tripState = Observable.a(trip.getTripDataSubject(), trip.getTripDataCommandSubject(),
					trip.getTripStatusSubject(), TripleFactory.INSTANCE).b(TripStatusMapper.INSTANCE).b();
			// tripId starts from Absent and tripList has no value yet. Both go to LocalTripFilter
			// and LocalTripSubscriber, and tripId feeds the id, detail and sound pipelines below.
			BehaviorSubject tripId = BehaviorSubject.c(Absent.INSTANCE);
			BehaviorSubject tripList = new BehaviorSubject<>();
			// This set is shared with NewTripFilter for as long as these subscriptions live.
			HashSet set = new HashSet<>();
			i0.d.t.a syncDisposables = trip.getDisposables();
			TripDataSync sync = TripDataSync.INSTANCE;
			BehaviorSubject<Optional<TripData>> tripDataSubject = trip.getTripDataSubject();
			BehaviorSubject<Optional<ParsedCommands>> tripDataCommandSubject = trip.getTripDataCommandSubject();
			SocketConfig socketConfig = trip.remote.socketConfig;
			Logger2 tripLogger = trip.logger;
			AppConfiguration tripAppConfig = trip.appConfig;
			BehaviorSubject<LocationData> locationSubject = trip.locationManager.getLocationSubject();
			// TripDataSync observes trip data, commands and location with the remote socket
			// config, the trip logger and the app config.
			syncDisposables.c(sync.observe(tripDataSubject, tripDataCommandSubject, locationSubject, socketConfig, tripLogger,
					tripAppConfig).a());
			// Trip data and trip updates are paired, 300 ms is passed to a, then TripUpdateFilter,
			// TripUpdateMapper, NewTripFilter and TripListFilter narrow the pair to what
			// TripListSwitcher handles.
			trip.getDisposables().c(Observable.a(trip.getTripDataSubject(), trip.getTripUpdateSubject(), PairCombiner.INSTANCE)
					.a(300L, TimeUnit.MILLISECONDS).a(TripUpdateFilter.INSTANCE).b(TripUpdateMapper.INSTANCE)
					.a(new NewTripFilter(set)).a(TripListFilter.INSTANCE).e(new TripListSwitcher(trip)).a());
			trip.getDisposables().c(tripList.b(TripListMapper.INSTANCE).b().e(new TripListLoader(trip)).b()
					.e(new TripListApplier(trip)).a());
			trip.getDisposables().c(trip.local.observeCurrentTrip().b(LocalTripMapper.INSTANCE).b()
					.a(new LocalTripFilter(trip, tripId)).a(new LocalTripSubscriber(trip, tripId, tripList)));
			// TripStepFilter is created with kinds 0 to 7 across the pipelines below, each time
			// with the same trip manager.
			trip.getDisposables().c(tripId.e(new TripIdSwitcher(trip)).b().a(new TripStepFilter(0, trip))
					.a(new TripIdSubscriber(trip)));
			trip.getDisposables().c(tripId.e(new TripIdDetailSwitcher(trip)).a(new TripStepFilter(1, trip))
					.a(new TripIdDetailSubscriber(trip)));
			trip.getDisposables().c(trip.getTripDataSubject().e(new TripDataDetailSwitcher(trip)).a(new TripStepFilter(2, trip))
					.a(new TripDataDetailSubscriber(trip)));
			trip.getDisposables().c(Observable.a(trip.getTripDataSubject(), trip.getTripStatusSubject(), PairCombiner.INSTANCE)
					.a(new TripStatusSubscriber(trip)));
			trip.getDisposables().c(Observable.a(trip.getTripDataSubject(), trip.getTripDataCommandSubject(), PairCombiner.INSTANCE)
					.a(new TripCommandSubscriber(trip)));
			trip.getDisposables().c(trip.getTripDataSubject().a(ActiveTripFilter.INSTANCE).e(new ActiveTripSwitcher(trip))
					.a(new TripStepFilter(3, trip)).a(new ActiveTripSubscriber(trip), new ActiveTripErrorSubscriber(trip)));
			trip.getDisposables().c(tripState.b(TripPhaseMapper.INSTANCE).b().e(new TripPhaseSwitcher(trip))
					.a(new TripStepFilter(4, trip)).a(new TripPhaseSubscriber(trip)));
			trip.getDisposables().c(trip.getDriverSubject().b(DriverMapper.INSTANCE).b().e(new DriverSwitcher(trip))
					.a(new TripStepFilter(5, trip)).a(new DriverSubscriber(trip)));
			Observable tripPair = Observable.a(trip.getTripDataSubject(), trip.getTripDataCommandSubject(), PairCombiner.INSTANCE)
					.b(TripPairMapper.INSTANCE);
			trip.getDisposables().c(Observable.a(tripPair, trip.getDriverSubject(), PairCombiner.INSTANCE).b()
					.a(new TripStepFilter(6, trip)).a(new TripDriverSubscriber(trip)));
			trip.getDisposables().c(trip.getTripDataCommandSubject().b(TripCommandMapper.INSTANCE).b()
					.a(new TripStepFilter(7, trip)).a(new TripCommandDataSubscriber(trip)));
			i0.d.t.a alertDisposables = trip.getDisposables();
			TripAlertManager alertManager = trip.alertManager;
			BehaviorSubject driverSubject = trip.getDriverSubject();
			// Alerts combine trip state, the driver and the sound preference (through
			// AlertSettingMapper), and run through the alert manager's AlertStateCombiner,
			// AlertStateFilter and AlertStateSubscriber.
			Disposable alerts = Observable.a(tripState, driverSubject,
					alertManager.settings.getPreferences().observeSound().b(AlertSettingMapper.INSTANCE).b(),
					TripleFactory.INSTANCE).b(new AlertStateCombiner(alertManager)).b().a(new AlertStateFilter(alertManager))
					.a(new AlertStateSubscriber(alertManager));
			alertDisposables.c(alerts);
			trip.getDisposables().c(tripState.e(new TripStateActionSwitcher(trip)).a());
			i0.d.t.a stateDisposables = trip.getDisposables();
			LocalDataSource stateLocal = trip.local;
			RemoteDataSource stateRemote = trip.remote;
			Logger2 stateLogger = trip.logger;
			// Trip state goes through TripTimeoutMapper on the local source, and then through
			// ClientAgreedTimeoutSetup on the remote source with the trip logger.
			Disposable stateSync = tripState.e(new TripTimeoutMapper(stateLocal)).b()
					.a(new ClientAgreedTimeoutSetup(stateRemote, stateLogger), false, Integer.MAX_VALUE).a();
			stateDisposables.c(stateSync);
			i0.d.t.a timeoutDisposables = trip.getDisposables();
			LocalDataSource timeoutLocal = trip.local;
			RemoteDataSource timeoutRemote = trip.remote;
			Logger2 timeoutLogger = trip.logger;
			// Booking timeouts combine trip state with the config values AUTO_ACCEPT_TIMEOUT and
			// REQUEST_BOOKING_TIMEOUT. Each value is read with 1L and 240 seconds and has its own
			// ErrorToDelayMapper instance. Triples that pass TripIdFilter go through
			// TripTimeoutTripleMapper and TimeoutFlowMapper.
			Disposable timeouts = Observable.a(tripState,
					timeoutRemote.observeConfig().b(LongValueMapper.AUTO_ACCEPT_TIMEOUT).b(1L).d(240L, TimeUnit.SECONDS)
							.c(ErrorToDelayMapper.errorDelayInstance),
					timeoutRemote.observeConfig().b(LongValueMapper.REQUEST_BOOKING_TIMEOUT).b(1L).d(240L, TimeUnit.SECONDS)
							.c(ErrorToDelayMapper.errorDelayAltInstance),
					TripleFactory.INSTANCE).a(TripIdFilter.INSTANCE).e(new TripTimeoutTripleMapper(timeoutLocal)).b()
					.a(new TimeoutFlowMapper(timeoutRemote, timeoutLogger), false, Integer.MAX_VALUE).a();
			timeoutDisposables.c(timeouts);
			i0.d.t.a soundDisposables = trip.getDisposables();
			Observable tripIdValue = tripId.b(TripIdMapper.INSTANCE);
			LocalDataSource soundLocal = trip.local;
			RemoteDataSource soundRemote = trip.remote;
			Disposable sound = tripIdValue.b().e(new SoundRequestMapper(soundLocal, soundRemote)).a();
			soundDisposables.c(sound);
			// Observable.e with 5 seconds gives the stream paired with the current trip's sync
			// state. changed is one mutable flag shared by SyncChangeFilter and SyncSwitcher, and
			// it starts at false for each setup.
			Observable timer = Observable.e(5L, TimeUnit.SECONDS);
			Observable syncState = trip.local.observeCurrentTrip().b(SyncStateMapper.INSTANCE);
			Ref.BooleanRef changed = new Ref.BooleanRef();
			changed.element = false;
			trip.getDisposables().c(Observable.a(syncState, timer, PairCombiner.INSTANCE).a(SyncPairFilter.INSTANCE)
					.b(SyncPairMapper.INSTANCE).a(new SyncChangeFilter(changed)).b(SyncFlagMapper.INSTANCE)
					.e(new SyncSwitcher(trip, changed)).a());
			h5 = Observable.a(returnData);
		} else {
			h5 = Observable.a(returnData);
		}
		// Runs for both branches: a present WorkManager's setup result replaces returnData, while
		// a missing manager or a null result keeps returnData.
		Observable h6 = h5.a(new Function() {
			@Override
			public Object apply(Object value) {
				WorkManager work = access$getWorkManager$p(UserManager.this);
				Observable result;
				if (work != null) {
					result = work.setup(uid, returnData);
					if (result != null) {
						return result;
					}
				}
				result = Observable.a(returnData);
				return result;
			}
		}, false, Integer.MAX_VALUE);
		return h6;
	}

	/**
	 * Saves the account to the local source and copies userUid into userId before publishing, so a
	 * subscriber of dataSubject already finds userId set when the value arrives.
	 */
	public final void updateUserManagerData(UserManagerData userData) {
		LogEntry.Companion.log$default(LogEntry.companion, "[UserManager] updateUserManagerData = " + userData, null, 2);
		getLocalSource().saveAccount(userData.accountInfo);
		this.userId = userData.userUid;
		getDataSubject().onNext(userData);
	}

	public final Observable<Optional<Uri>> uploadAvatar(Uri uri) {
		Observable h4;
		// A null URI, or one whose scheme check against "http" or "https" makes the condition
		// fail, yields Absent without an upload. Other URIs are uploaded under the current data's
		// userUid, which is null when no data has been published.
		if (uri != null && !Intrinsics.a((Object) uri.getScheme(), (Object) "http")
				&& !Intrinsics.a((Object) uri.getScheme(), (Object) "https")) {
			RemoteDataSource source = getRemoteSource2();
			BehaviorSubject<UserManagerData> subject = getDataSubject();
			UserManagerData data = subject.o();
			h4 = source.uploadAvatar(uri, data != null ? data.userUid : null).b(UriOptionalMapper.INSTANCE);
		} else {
			h4 = Observable.a(Absent.INSTANCE);
		}
		return h4;
	}

	/**
	 * Interactive sign-in: the credential goes to FirebaseCredentialObservable, its AuthResult
	 * goes through processStep3 to a Step1, and that Step1 goes through processStep4. verify uses
	 * this method for the Firebase phone code.
	 */
	public final Observable<Unit> signIn(AuthCredential credential) {
		FirebaseAuth auth = getFirebaseAuth();
		Observable h4 = new FirebaseCredentialObservable(auth, credential).a(new Function() {
			@Override
			public Object apply(Object value) {
				AuthResult result = (AuthResult) value;
				return access$processStep3(UserManager.this, result);
			}
		}, false, Integer.MAX_VALUE).a(new Function() {
			@Override
			public Object apply(Object value) {
				Step1 step = (Step1) value;
				return processStep4(UserManager.this, step);
			}
		}, false, Integer.MAX_VALUE);
		return h4;
	}

	/**
	 * The static access$ helpers below only forward to the instance members; the anonymous classes
	 * in this file call them.
	 */
	public static final Observable access$processStep1(UserManager manager, FirebaseAuth auth) {
		return manager.processStep1(auth);
	}

	public static final Observable access$processStep2(UserManager manager, Optional step) {
		return manager.processStep2(step);
	}

	public static final Observable access$processStep3(UserManager manager, AuthResult result) {
		return manager.processStep3(result);
	}

	public static final Observable access$requestInternalSmsCode(UserManager manager, String phoneNumber, String eventName,
			boolean requestCode) {
		return manager.requestInternalSmsCode(phoneNumber, eventName, requestCode);
	}

	public static final Observable access$processLoginTrip(UserManager manager, Pair input) {
		return manager.processLoginTrip(input);
	}

	/**
	 * Default-argument bridge: when bit 1 of mask is set, isError falls back to false. Example:
	 * mask 1 with isError true still logs out with false.
	 */
	public static Observable logout$default(UserManager manager, boolean isError, int mask) {
		return manager.logout((mask & 1) != 0 ? false : isError);
	}

	public static final Observable access$setupTripManager(UserManager manager, boolean hasProfile, Object returnData,
			String uid) {
		return manager.setupTripManager(hasProfile, returnData, uid);
	}

	public static final void access$setOtpAttempts$p(UserManager manager, int otpAttempts) {
		manager.otpAttempts = otpAttempts;
	}

	public static final void access$updateUserManagerData(UserManager manager, UserManagerData userData) {
		manager.updateUserManagerData(userData);
	}

	public static final void access$setPendingPhone$p(UserManager manager, String pendingPhone) {
		manager.pendingPhone = pendingPhone;
	}

	public static final FirebaseAuth access$getFirebaseAuth(UserManager manager) {
		return manager.getFirebaseAuth();
	}

	public static final LocalDataSource access$getLocalSource(UserManager manager) {
		return manager.getLocalSource();
	}

	public static final RemoteDataSource access$getRemoteSource(UserManager manager) {
		return manager.getRemoteSource2();
	}

	public static final BehaviorSubject access$getUseInternalSmsServer(UserManager manager) {
		return manager.getUseInternalSmsServer();
	}

	/**
	 * Internal SMS login. With requestCode true it fetches the Firebase instance id token, clears
	 * smsCode, sends the phone and token to requestSmsCode, passes the response through
	 * UserNameMapper2 and StoreNameMapper, and then waits on SmsCodeWaiter. With false it takes
	 * the stored smsCode instead. In both cases the code and internalSessionId go to
	 * verifySession, LoginResultVerifier requires a true result, and the outcome is logged to
	 * analytics under eventName with channel "internal".
	 */
	public final Observable<Unit> requestInternalSmsCode(final String phoneNumber, final String eventName, boolean requestCode) {
		Observable h4 = new TaskObservable<>(FirebaseTokenRequest.INSTANCE);
		Observable h5 = (requestCode ? h4.b(TokenStringExtractor.INSTANCE).b(1L).e(new Function() {
			@Override
			public Object apply(Object value) {
				String token = (String) value;
				UserManager manager = UserManager.this;
				manager.smsCode = null;
				return manager.getRemoteSource2().getApiService3().requestSmsCode(new PushRegistration(phoneNumber, token))
						.b(new UserNameMapper2(new UserManagerStep(UserManager.this))).b(new StoreNameMapper(new UserManagerStep(UserManager.this)));
			}
		}).e(new Function() {
			@Override
			public Object apply(Object value) {
				// SmsCodeWaiter is applied to the stream that Observable.a(0, 30, 0, 1, SECONDS)
				// yields; 30 seconds is also passed to d.
				return Observable.a(0L, 30L, 0L, 1L, TimeUnit.SECONDS).e(new SmsCodeWaiter(UserManager.this)).b(1L).d(30L, TimeUnit.SECONDS);
			}
		}) : Observable.b(new Callable() {
			@Override
			public Object call() {
				// Throws when no code is stored, for example when this path runs before any code
				// was received.
				String receivedCode = UserManager.this.getSmsCode();
				if (receivedCode == null) {
					Intrinsics.a();
					throw null;
				}
				return receivedCode;
			}
		})).e(new Function() {
			@Override
			public Object apply(Object value) {
				String receivedCode = (String) value;
				ApiRepository api = access$getRemoteSource(UserManager.this).getApiService3();
				// verifySession needs the session id; while internalSessionId is null,
				// Intrinsics.b names it and the chain throws.
				String sessionId = UserManager.this.internalSessionId;
				if (sessionId == null) {
					Intrinsics.b("internalSessionId");
					throw null;
				}
				return api.verifySession(new InternalVerifyRequest(sessionId, receivedCode));
			}
		}).b(LoginResultVerifier.INSTANCE).c(new Consumer() {
			@Override
			public void accept(Object value) {
				// A result that passed LoginResultVerifier is logged with result "ok".
				FirebaseAnalytics analytics = access$getFirebaseAnalytics$p(UserManager.this);
				String event = eventName;
				Bundle bundle = new Bundle();
				bundle.putString("channel", "internal");
				bundle.putString("result", "ok");
				analytics.a(event, bundle);
			}
		}).b(new Consumer() {
			@Override
			public void accept(Object value) {
				Throwable error = (Throwable) value;
				FirebaseAnalytics analytics = access$getFirebaseAnalytics$p(UserManager.this);
				String event = eventName;
				Bundle bundle = new Bundle();
				bundle.putString("channel", "internal");
				// Only an HttpException can supply a server code through ErrorType.errorCode; any
				// other error, or a null code, is logged as "error_code".
				retrofit2.HttpException httpError = (retrofit2.HttpException) (!(error instanceof retrofit2.HttpException) ? null : error);
				String result;
				if (httpError == null || (result = ErrorType.companion.errorCode(httpError)) == null) {
					result = "error_code";
				}
				bundle.putString("result", result);
				analytics.a(event, bundle);
			}
		});
		return h5;
	}

	public final BehaviorSubject<Optional<String>> getCode() {
		return (BehaviorSubject) code.getValue();
	}

	public final PublishSubject<String> getCodeFromSmsRetriever() {
		return (PublishSubject) codeFromSmsRetriever.getValue();
	}

	public final BehaviorSubject<UserManagerData> getDataSubject() {
		return (BehaviorSubject) dataSubject.getValue();
	}

	public final FirebaseAuth getFirebaseAuth() {
		return (FirebaseAuth) firebaseAuth.getValue();
	}

	public final Function3<BaseResponse<AccountInfo>, String, Boolean, LoginInput> getGetAccountCombiner() {
		return (Function3) accountCombiner.getValue();
	}

	public final KeyOwner getKeyOwner() {
		return (KeyOwner) keyOwner.getValue();
	}

	public final LocalDataSource getLocalSource() {
		return (LocalDataSource) localSource.getValue();
	}

	public final RemoteDataSource getRemoteSource2() {
		return (RemoteDataSource) remoteSource.getValue();
	}

	public final String getSmsCode() {
		return this.smsCode;
	}

	public final BehaviorSubject<Boolean> getUseInternalSmsServer() {
		return (BehaviorSubject) useInternalSmsServer.getValue();
	}

	/**
	 * False while no data has been published; UserEventFilter and isLoggedIn both rely on this
	 * check.
	 */
	public final boolean getValueLoginSuccess() {
		BehaviorSubject<UserManagerData> subject = getDataSubject();
		UserManagerData data = subject.o();
		return data != null && data.isLoginSuccess();
	}

	/**
	 * EnabledMapper reduces the SMS config to the Boolean that requestOtp uses: true for the
	 * internal server, false for Firebase.
	 */
	public final Observable<Boolean> loadSmsConfig() {
		Observable h4 = getRemoteSource2().getApiService3().getSmsConfig().b(EnabledMapper.INSTANCE);
		return h4;
	}

	/**
	 * Stores the feature setting's Boolean through an SmsCodeRunnable on the local executor.
	 * Errors are logged through the logger and replaced by Observable.j().
	 */
	public final Observable<Unit> syncFeatureSetting() {
		Observable h4 = getRemoteSource2().getApiService3().getFeatureSetting().b(new Function() {
			@Override
			public Object apply(Object value) {
				BaseResponse response = (BaseResponse) value;
				LocalDataSource local = access$getLocalSource(UserManager.this);
				Boolean data = (Boolean) response.getData();
				local.getExecutor().execute(new SmsCodeRunnable(local, data));
				return Unit.INSTANCE;
			}
		}).c(new Function() {
			@Override
			public Object apply(Object value) {
				Throwable error = (Throwable) value;
				((LoggerImpl) UserManager.this.logger).logError(error);
				return Observable.j();
			}
		});
		return h4;
	}

	/*
	 * The manager's steps and state under the names the screens and the step helpers use.
	 */
	/**
	 * Where the balance reload saves the balance and credit it fetched.
	 */
	public static final BalanceStore getBalanceStore(UserManager manager) {
		// A new BalanceStore over the local source on each call.
		return new BalanceStore(manager.getLocalSource());
	}

	/**
	 * The Firebase phone sign-in under way (verification id, resend token, auto-verified
	 * credential), as the OTP screen reads it.
	 */
	public final PhoneAuthSession getPhoneAuthState() {
		// The KeyOwner built in the constructor serves as the phone sign-in session.
		return getKeyOwner();
	}

	/**
	 * Signs in with the credential made from the typed code (Firebase path of the OTP screen).
	 */
	public final Observable<Unit> verify(com.google.firebase.auth.PhoneAuthCredential credential) {
		return signIn(credential);
	}

	/**
	 * The static and instance aliases below forward to the methods they call. Note that
	 * processStep3 with four arguments runs setupTripManager, not the AuthResult step.
	 */
	public static final FirebaseAnalytics getAnalyticsOf(UserManager manager) {
		return access$getFirebaseAnalytics$p(manager);
	}

	public static final void setOtpAttempts(UserManager manager, int otpAttempts) {
		manager.otpAttempts = otpAttempts;
	}

	public static final void setUserData(UserManager manager, UserManagerData userData) {
		manager.updateUserManagerData(userData);
	}

	public static final UserManagerData getUserData(UserManager manager) {
		return access$getCurrentData(manager);
	}

	public static final BehaviorSubject<Boolean> getUserSubjectOf(UserManager manager) {
		return manager.getUseInternalSmsServer();
	}

	public static final LocalDataSource getLocalSourceOf(UserManager manager) {
		return manager.getLocalSource();
	}

	public static final Observable signInWithAuth(UserManager manager, FirebaseAuth auth) {
		return manager.processStep1(auth);
	}

	public static final Observable signInWithResult(UserManager manager, Optional step) {
		return manager.processStep2(step);
	}

	public static final Observable withTripSetup(UserManager manager, boolean hasProfile, Object returnData, String uid) {
		return manager.setupTripManager(hasProfile, returnData, uid);
	}

	/**
	 * The next code the SMS retriever reads.
	 */
	public static final Observable awaitSmsCode(UserManager manager) {
		return manager.getCodeFromSmsRetriever().b(1L);
	}

	public static final Observable processStep3(UserManager manager, boolean hasProfile, Object returnData, String uid) {
		return manager.setupTripManager(hasProfile, returnData, uid);
	}

	public static final Observable proceedLogin(UserManager manager, Pair input) {
		return manager.processLoginTrip(input);
	}

	public static final Observable processLoginPair(UserManager manager, Pair input) {
		return manager.processLoginTrip(input);
	}

	public static final Observable verifySessionCode(UserManager manager, String phoneNumber, String eventName, boolean requestCode) {
		return manager.requestInternalSmsCode(phoneNumber, eventName, requestCode);
	}

	public final RemoteDataSource getRemoteSource() {
		return getRemoteSource2();
	}

	public final LocalDataSource getLocalSource2() {
		return getLocalSource();
	}

	/**
	 * Signed in: the current data reports a successful login.
	 */
	public final boolean isLoggedIn() {
		return getValueLoginSuccess();
	}

	/**
	 * Signed in but the profile the server asks for is still missing (the register screen comes
	 * next).
	 */
	public final boolean isDriverReady() {
		return getValueLoginSuccess() && !mobileUserHasProfile();
	}

	/**
	 * init and refresh both run startInit with the same flag and do nothing else.
	 */
	public final Observable<AppInitializer.InitialState> init(boolean from) {
		return startInit(from);
	}

	public final Observable<AppInitializer.InitialState> refresh(boolean from) {
		return startInit(from);
	}

	/**
	 * Only requests the code through requestOtp; signing in happens later, through verify or the
	 * internal SMS path.
	 */
	public final Observable<Unit> login(String phoneNumber) {
		return requestOtp(phoneNumber);
	}

	public final Observable<Unit> refreshPlaces() {
		return refreshFavoritePlaces();
	}

	public final Observable<Unit> syncEnabledFlag() {
		return syncFeatureSetting();
	}

	/**
	 * The signed-in user as the top-up screen and the profile tab read it: the same values as
	 * observeUserId (a Tagged app.cache.UserInfo with the wallet), not the raw stored profile.
	 */
	public final Observable<g0.h.b.a.i<app.driver.core.data.user.UserInfo>> getUserInfo() {
		return observeUserId();
	}

	/**
	 * The signed-in user's wallet balances as the wallet tabs read them (absent while nobody is
	 * signed in): the stored balance (credit, credit pending, cash, cash pending) turned into a
	 * ProfileInfo whose Balance is cash, cash pending, credit, credit pending. It emits again each
	 * time a balance reload saves new amounts.
	 */
	public final Observable<g0.h.b.a.i<app.data.account.ProfileInfo>> observeProfile() {
		return (Observable) observeUserInfo().b(new Function<Object, Object>() {
			@Override
			public Object apply(Object value) {
				// A value that is not an Optional, or a stored object that is not a UserProfile,
				// yields Optional.a(null). A profile without a stored balance gives a ProfileInfo
				// whose balance is null.
				Object stored = value instanceof com.google.common.base.Optional
						? ((com.google.common.base.Optional<?>) value).orNull() : null;
				if (!(stored instanceof app.data.user.UserProfile)) {
					return g0.h.b.a.Optional.a(null);
				}
				e.a.a.d.contracts.Metrics saved = ((app.data.user.UserProfile) stored).getBalance();
				app.data.profile.Balance balance = saved == null ? null
						: new app.data.profile.Balance(saved.getThird(), saved.getFourth(), saved.getFirst(), saved.getSecond());
				return g0.h.b.a.Optional.a(new app.data.account.ProfileInfo(balance));
			}
		});
	}

	/**
	 * Pairs a Firebase uid with its id token. processStep2 and processStep4 set the token on the
	 * remote source and pass the uid on in UserManagerData.
	 */
	public static final class Step1 {
		public final String userUid;
		public final String token;

		public Step1(String userUid, String token) {
			this.userUid = userUid;
			this.token = token;
		}

		@Override
		public String toString() {
			return "Step1(userUid='" + userUid + "', token='" + token + "')";
		}
	}

	/**
	 * Result of the startup steps: the InitialState for the app initializer and the data to
	 * publish.
	 */
	public static final class Step2 {
		public final AppInitializer.InitialState state;
		public final UserManagerData data;

		public Step2(AppInitializer.InitialState state, UserManagerData data) {
			this.state = state;
			this.data = data;
		}

		/**
		 * Default-argument form: bit 2 in mask replaces data with the all-null UserManagerData.
		 * Example: processStep2's error path passes mask 2, so the Failed step still carries
		 * non-null data.
		 */
		public Step2(AppInitializer.InitialState state, UserManagerData data, int mask) {
			this(state, (mask & 2) != 0 ? new UserManagerData(null, null, null, 7) : data);
		}
	}

	/**
	 * Built by the account combiner from the account response, device id and new-session flag.
	 * processLoginTrip reads isNewSession and deviceId, and rebuilds the input with isNewSession
	 * true.
	 */
	public static final class LoginInput {
		public final BaseResponse<AccountInfo> response;
		public final String deviceId;
		public final boolean isNewSession;

		public LoginInput(BaseResponse<AccountInfo> response, String deviceId, boolean isNewSession) {
			this.response = response;
			this.deviceId = deviceId;
			this.isNewSession = isNewSession;
		}

		public final String getDeviceId() {
			return deviceId;
		}
	}

	/**
	 * Pushes every refreshed Firebase id token to the remote data source.
	 */
	public static final class TokenRefreshListener implements FirebaseAuth.IdTokenListener, OnCompleteListener<GetTokenResult> {
		public final Logger2 logger;
		/**
		 * Held weakly, so this listener, registered on FirebaseAuth in the constructor, does not
		 * keep the remote source reachable. Once the source is collected, new tokens are still
		 * logged but no longer set.
		 */
		public final WeakReference<RemoteDataSource> remoteSource;

		public TokenRefreshListener(RemoteDataSource source, Logger2 logger) {
			this.logger = logger;
			remoteSource = new WeakReference<>(source);
		}

		/**
		 * Takes the token only when task.a() is null and task.b() returns a result, passes it
		 * through i0.b.d.d.d, and sets a non-null outcome on the remote source. Only the first
		 * five characters of the token are logged.
		 */
		@Override
		public void onComplete(Task<GetTokenResult> task) {
			GetTokenResult result;
			String rawToken;
			if (task.a() == null && (result = task.b()) != null) {
				rawToken = result.a;
			} else {
				rawToken = null;
			}
			String token = i0.b.d.d.d(rawToken);
			if (token != null) {
				RemoteDataSource source = remoteSource.get();
				if (source != null) {
					source.setToken(token);
				}
			}
			String prefix;
			if (token != null) {
				prefix = token.substring(0, 5);
			} else {
				prefix = null;
			}
			LogEntry.Companion.log$default(LogEntry.companion, "[onIdTokenChanged][onComplete] token = " + prefix + "...", null, 2);
			((LoggerImpl) logger).log("DEBUG", "[UserManager][IdTokenListener][onComplete] token = " + prefix + "...");
		}

		/**
		 * Logs the uid, asks the current user for its token with false, and registers this object
		 * as the completion listener, so the token arrives in onComplete. Finally it passes the
		 * current uid, possibly null, to g0.j.a.b.e().b.
		 */
		@Override
		public void onIdTokenChanged(FirebaseAuth auth) {
			String noUid = null;
			FirebaseUser user = auth.b();
			LogEntry.Companion.log$default(LogEntry.companion, "[onIdTokenChanged] uid = " + (user != null ? user.m() : null),
					null, 2);
			FirebaseUser current = auth.b();
			if (current != null) {
				Task<GetTokenResult> task = current.a(false);
				if (task != null) {
					task.a(this);
				}
			}
			FirebaseUser latest = auth.b();
			String uid = latest != null ? latest.m() : noUid;
			g0.j.a.b.e().b(uid);
		}
	}

	/**
	 * The delegated (lazy) properties in the order the Java callers index them; 10 is
	 * reloadUserInfoSubject, 13 the balance refresh subject. Callers only read the slot, the lazy
	 * itself is the field.
	 */
	public static final k0.w.h[] $$delegatedProperties = new k0.w.h[14];

	/**
	 * The signed-in user's id (the Firebase uid of the current data), as the avatar and document
	 * uploads name their files; null while signed out.
	 */
	public String userId;

	/**
	 * The stored info of the signed-in user as the edit-profile screen reads it (names, phone,
	 * email, avatar, verified flags, PIN); absent while no user is stored.
	 */
	public final Observable<g0.h.b.a.i<app.driver.core.data.user.UserInfo>> observeUserId() {
		// Anything that is not a UserProfile, including an absent value, yields Optional.a(null).
		return observeUserInfo().b(new Function<Object, g0.h.b.a.i<app.driver.core.data.user.UserInfo>>() {
			@Override
			public g0.h.b.a.i<app.driver.core.data.user.UserInfo> apply(Object value) {
				Object user = ((com.google.common.base.Optional) value).orNull();
				if (!(user instanceof app.data.user.UserProfile)) {
					return g0.h.b.a.Optional.<app.driver.core.data.user.UserInfo>a(null);
				}
				app.data.user.UserProfile profile = (app.data.user.UserProfile) user;
				app.driver.core.data.model.UserInfoEntity entity = new app.driver.core.data.model.UserInfoEntity(profile.getFullName(),
						profile.getNickName(), profile.getPhoneNumber(), profile.getEmail(), profile.getAvatarUrl(),
						profile.getInfoVerified(), profile.isEmailVerified(), profile.isHasPin());
				// The stored id and the cash balance, as the home welcome text and the wallet
				// history (an app.cache.UserInfo) read them.
				entity.userId = profile.getUserId();
				entity.verified = profile.getInfoVerified();
				e.a.a.d.contracts.Metrics balance = profile.getBalance();
				// A profile without a stored balance gets a wallet built with null.
				entity.wallet = new app.data.entity.UserInfoEntity.Wallet(balance != null ? balance.getThird() : null);
				return g0.h.b.a.Optional.<app.driver.core.data.user.UserInfo>a(entity);
			}
		});
	}

	/**
	 * The balance refresh subject (reloadBalance) under its delegate name, property 13: a value
	 * sent to it reloads balance and credit (at most once in three seconds) while signed in.
	 */
	public final k0.d refreshSubject$delegate = new k0.d() {
		/** The subject the wallet pushes to (an i0.d.z.b, as it casts it); each value goes on to reloadBalance. */
		private i0.d.z.b<Object> refresh;

		// synchronized, so concurrent first reads create and subscribe only one subject; later
		// reads return that subject. Each value pushed to it calls requestReloadBalance, which
		// passes Unit to reloadBalance.
		@Override
		public synchronized Object getValue() {
			if (refresh == null) {
				refresh = new i0.d.z.b<>();
				refresh.subscribe(value -> requestReloadBalance());
			}
			return refresh;
		}

		@Override
		public synchronized boolean isInitialized() {
			return refresh != null;
		}
	};

	/**
	 * Reloads the signed-in rider's account (pl/account) and stores it, like the account reload
	 * that a login triggers; errors reach the subscriber.
	 */
	public final io.reactivex.Observable<Unit> refreshRemoteUserInfo() {
		// Unlike the account reload set up in the constructor, this runs without the login check
		// and without UserInfoErrorHandler; the saved result is mapped to Unit.
		return getRemoteSource2().getApiService3().getAccount().b(new AccountInfoSaver(new UserManagerCallback(this)))
				.b(new Function() {
					@Override
					public Object apply(Object value) {
						return Unit.INSTANCE;
					}
				});
	}

	/** The rider's saved places as the map home lists them. */
	public final PlaceStore getPlaceStore() {
		// A new PlaceStore on each call; the store keeps no state beyond the local source.
		return new PlaceStore(getLocalSource());
	}

	/**
	 * The saved (favourite) places kept on the device, as SavedPlace rows.
	 */
	public static final class PlaceStore {
		public final LocalDataSource localSource;

		public PlaceStore(LocalDataSource localSource) {
			this.localSource = localSource;
		}

		/**
		 * The saved places, and again on every change; with forList they are sorted by how often
		 * they were booked.
		 */
		public final io.reactivex.Observable<List<e.a.a.d.requests.SavedPlace>> observePlaces(boolean forList) {
			return localSource.observePlaces(forList).map(new io.reactivex.functions.Function<List<app.data.place.FavoritePlace>, List<e.a.a.d.requests.SavedPlace>>() {
				@Override
				public List<e.a.a.d.requests.SavedPlace> apply(List<app.data.place.FavoritePlace> places) {
					// Presized to places.size() and filled with one SavedPlace per FavoritePlace
					// item, in the order the local source delivers them.
					java.util.ArrayList<e.a.a.d.requests.SavedPlace> result = new java.util.ArrayList<>(places.size());
					for (app.data.place.FavoritePlace place : places) {
						result.add(new e.a.a.d.requests.SavedPlace(place.getItem()));
					}
					return result;
				}
			});
		}
	}
}
