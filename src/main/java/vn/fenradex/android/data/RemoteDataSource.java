/*
 * Acts as the app's single entry to its back ends: lazily built Retrofit services over OkHttp, one
 * shared Gson, Firebase Storage, and a MasterDataRepository that holds the remote config and lists
 * as subjects. Firestore observers turn trip, command, exchange, chat and meter snapshots into
 * models, and the upload methods turn Storage work into progress streams. Each kotlin Lazy builds
 * its value once, on first use, so every caller shares the same HeaderInterceptor, Gson and
 * services, and a token set through updateAccessToken reaches every client that holds that
 * interceptor. Many later methods are aliases returning those same objects under other names.
 */
package vn.fenradex.android.data;

import android.net.Uri;

import com.google.common.base.Optional;
import com.google.firebase.Timestamp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageException;
import com.google.firebase.storage.StorageReference;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import dagger.Lazy;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import vn.fenradex.android.R;
import app.call.UserManager;
import app.booking.map.MapException;
import app.data.chat.ChatMessage;
import app.data.firestore.CacheStore;
import app.cache.ApiRepository;
import app.cache.ItemValueComparator;
import app.cache.LocalDataSource;
import app.cache.MapApi;
import app.cache.PaymentApi;
import app.cache.SystemApi;
import app.cache.TimestampComparator;
import app.cache.UserApi;
import app.data.firestore.MasterDataRepository;
import app.data.firestore.SnapshotMapper;
import app.data.entity.LogEntry;
import app.data.model.AppVersion;
import app.data.model.ConfigInfo;
import app.data.model.LocationEvent;
import app.data.model.OnlineTripCommand;
import app.data.model.PaymentChannel;
import app.data.model.PaymentMethod;
import app.data.model.ServiceInfo;
import app.data.model.TripData;
import app.data.model.TripExchange;
import e.a.a.d.requests.EmptyRequest;
import vn.fenradex.android.logging.impl.AppLoggerImpl;
import vn.fenradex.android.ui.app.AppConfiguration;
import vn.fenradex.android.ui.app.AppInitializer;
import vn.fenradex.android.ui.app.AppType;
import vn.fenradex.android.ui.app.FenraDexApplication;
import app.logging.AppLogger;
import app.trip.rx.HeaderInterceptor;
import app.trip.rx.HttpLoggingInterceptor;
import app.trip.rx.ValuePair;
import vn.fenradex.android.util.ValueTriple;

/**
 * The userProvider and tripRegistrar fields are set by initializers that run before the
 * constructor body, so TripRegistrar receives this while firestore, the lazies and the other
 * constructor-set fields are still null, and it must not use them during its own construction.
 */
public final class RemoteDataSource {
    /**
     * Dagger lazies: the initializer and configuration are resolved only when the header
     * interceptor or the API services are first built.
     */
    public final Lazy<AppInitializer> initializer;
    public final Lazy<AppConfiguration> configuration;
    /**
     * Read only by userProvider, on each get call, to find the signed-in uid.
     */
    public final Lazy<UserManager> userManagerLazy;
    public final AppLogger logger;
    /**
     * The directly injected configuration, used for the app type in checkAppVersion, by master
     * data and for socketConfig; the configuration lazy supplies URLs, TLS settings and
     * versionName.
     */
    public final AppConfiguration appConfig;
    public final FenraDexApplication viApp;
    public final CacheStore firestore;
    /**
     * Each kotlin.Lazy here comes from LazyKt.lazy in its default synchronized mode, so its
     * initializer runs once even if two threads ask for the value at the same time.
     */
    public final kotlin.Lazy interceptorLazy;
    public final kotlin.Lazy gsonLazy;
    /**
     * Built by ApiServiceInitializer on the first getApiService or getApiService3 call.
     */
    public final kotlin.Lazy apiServiceLazy;
    public final kotlin.Lazy backgroundExecutorLazy;
    public final kotlin.Lazy storageLazy;
    public final kotlin.Lazy masterDataLazy;
    /** Where the trip sync socket connects (the configured API address). */
    public final app.data.config.SocketConfig socketConfig;
    /** The Firestore batch writes of the trip commands (the Firestore access). */
    public final app.data.remote.BatchRunner batchRunner;

    public RemoteDataSource(Lazy<AppInitializer> initializer, Lazy<AppConfiguration> configuration,
            Lazy<LocalDataSource> localSource, Lazy<UserManager> userManagerLazy, AppLogger logger,
            AppConfiguration appConfig, FenraDexApplication viApp, CacheStore firestore) {
        this.initializer = initializer;
        this.configuration = configuration;
        this.userManagerLazy = userManagerLazy;
        this.logger = logger;
        this.appConfig = appConfig;
        this.viApp = viApp;
        this.firestore = firestore;
        // The same CacheStore is kept a second time under the BatchRunner type; the assignment
        // compiles only because CacheStore is assignable to BatchRunner.
        this.batchRunner = firestore;
        // getApiUrl is read once, here, while the Retrofit services read their base URLs from the
        // configuration lazy when they are first built.
        this.socketConfig = new app.data.config.SocketConfig(appConfig.getApiUrl());

        // Defers resolving both dagger lazies until the first getInterceptor call, which may come
        // from updateAccessToken before any service exists.
        final class InterceptorInitializer extends Lambda implements Function0 {
            InterceptorInitializer() {
                super(0);
            }

            @Override
            public Object invoke() {
                AppInitializer appInitializer = RemoteDataSource.this.initializer.get();
                AppConfiguration appConfiguration = RemoteDataSource.this.configuration.get();
                return new HeaderInterceptor(appInitializer, appConfiguration);
            }
        }
        interceptorLazy = LazyKt.lazy(new InterceptorInitializer());

        final class GsonInitializer extends Lambda implements Function0 {
            GsonInitializer() {
                super(0);
            }

            @Override
            public Object invoke() {
                g0.h.f.e_2 builder = new g0.h.f.e_2();
                builder.b();
                // The NumberAdapter and TimestampAdapter go to the builder keyed by Number and
                // Timestamp; parseWithGson, master data and all Retrofit converters share the
                // resulting Gson.
                builder.a(Number.class, new NumberAdapter(RemoteDataSource.this.logger));
                builder.a(Timestamp.class, new TimestampAdapter());
                return builder.a();
            }
        }
        gsonLazy = LazyKt.lazy(new GsonInitializer());

        final class ApiServiceInitializer extends Lambda implements Function0 {
            ApiServiceInitializer() {
                super(0);
            }

            /**
             * Builds four Retrofit services that differ in base URL, timeouts and interceptor
             * while sharing the TLS settings, one call adapter factory and one Gson.
             */
            @Override
            public Object invoke() {
                AppConfiguration currentConfig = RemoteDataSource.this.configuration.get();
                CertificatePinner certificatePinner = currentConfig.getCertificatePinner();
                SSLSocketFactory tlsSocketFactory = currentConfig.getTlsSocketFactory();
                X509TrustManager trustManager = currentConfig.getTrustManager();
                // Reads backgroundExecutorLazy, which the constructor assigns after
                // apiServiceLazy; this works only because the initializer runs on the first
                // getApiService call, so nothing may call getApiService while the constructor is
                // still running.
                i0.d.n scheduler = i0.d.y.b.a((Executor) RemoteDataSource.this.backgroundExecutorLazy.getValue());
                p0.i0.a.h callAdapterFactory = new p0.i0.a.h(scheduler, false);

                Retrofit.Builder userRetrofitBuilder = new Retrofit.Builder();
                OkHttpClient.Builder userClientBuilder = new OkHttpClient.Builder();
                userClientBuilder.addInterceptor(RemoteDataSource.this.getInterceptor());
                // With both a socket factory and a trust manager the two-argument overload is
                // used, with only a factory the one-argument overload, and with no factory
                // OkHttp's default TLS setup stays; the same rule repeats for each client below.
                if (tlsSocketFactory != null && trustManager != null) {
                    userClientBuilder.sslSocketFactory(tlsSocketFactory, trustManager);
                } else if (tlsSocketFactory != null) {
                    userClientBuilder.sslSocketFactory(tlsSocketFactory);
                }
                // Pinning is applied only when the configuration supplies a pinner.
                if (certificatePinner != null) {
                    userClientBuilder.certificatePinner(certificatePinner);
                }
                // UserApi calls allow 20 seconds to connect and 20 to read.
                userClientBuilder.connectTimeout(20L, TimeUnit.SECONDS);
                userClientBuilder.readTimeout(20L, TimeUnit.SECONDS);
                OkHttpClient userClient = userClientBuilder.build();
                userRetrofitBuilder.baseUrl(RemoteDataSource.this.configuration.get().getApiUrl());
                userRetrofitBuilder.client(userClient);
                GsonConverterFactory userConverterFactory = GsonConverterFactory.create(RemoteDataSource.this.getGson());
                userRetrofitBuilder.addConverterFactory(userConverterFactory);
                userRetrofitBuilder.addCallAdapterFactory(callAdapterFactory);
                UserApi userApi = userRetrofitBuilder.build().create(UserApi.class);

                Retrofit.Builder mapRetrofitBuilder = new Retrofit.Builder();
                OkHttpClient.Builder mapClientBuilder = new OkHttpClient.Builder();
                mapClientBuilder.addInterceptor(RemoteDataSource.this.getInterceptor());
                if (tlsSocketFactory != null && trustManager != null) {
                    mapClientBuilder.sslSocketFactory(tlsSocketFactory, trustManager);
                } else if (tlsSocketFactory != null) {
                    mapClientBuilder.sslSocketFactory(tlsSocketFactory);
                }
                if (certificatePinner != null) {
                    mapClientBuilder.certificatePinner(certificatePinner);
                }
                // The MapApi client gets 240-second timeouts and its own base URL from
                // getApiMapUrl.
                mapClientBuilder.connectTimeout(240L, TimeUnit.SECONDS);
                mapClientBuilder.readTimeout(240L, TimeUnit.SECONDS);
                OkHttpClient mapClient = mapClientBuilder.build();
                mapRetrofitBuilder.baseUrl(RemoteDataSource.this.configuration.get().getApiMapUrl());
                mapRetrofitBuilder.client(mapClient);
                GsonConverterFactory mapConverterFactory = GsonConverterFactory.create(RemoteDataSource.this.getGson());
                mapRetrofitBuilder.addConverterFactory(mapConverterFactory);
                mapRetrofitBuilder.addCallAdapterFactory(callAdapterFactory);
                MapApi mapApi = mapRetrofitBuilder.build().create(MapApi.class);

                Retrofit.Builder systemRetrofitBuilder = new Retrofit.Builder();
                OkHttpClient.Builder systemClientBuilder = new OkHttpClient.Builder();
                systemClientBuilder.addInterceptor(RemoteDataSource.this.getInterceptor());
                if (tlsSocketFactory != null && trustManager != null) {
                    systemClientBuilder.sslSocketFactory(tlsSocketFactory, trustManager);
                } else if (tlsSocketFactory != null) {
                    systemClientBuilder.sslSocketFactory(tlsSocketFactory);
                }
                if (certificatePinner != null) {
                    systemClientBuilder.certificatePinner(certificatePinner);
                }
                // The PaymentApi client uses the main API URL with the same 240-second timeouts as
                // the map client.
                systemClientBuilder.connectTimeout(240L, TimeUnit.SECONDS);
                systemClientBuilder.readTimeout(240L, TimeUnit.SECONDS);
                OkHttpClient systemClient = systemClientBuilder.build();
                systemRetrofitBuilder.baseUrl(RemoteDataSource.this.configuration.get().getApiUrl());
                systemRetrofitBuilder.client(systemClient);
                GsonConverterFactory systemConverterFactory = GsonConverterFactory.create(RemoteDataSource.this.getGson());
                systemRetrofitBuilder.addConverterFactory(systemConverterFactory);
                systemRetrofitBuilder.addCallAdapterFactory(callAdapterFactory);
                PaymentApi systemApi = systemRetrofitBuilder.build().create(PaymentApi.class);

                Retrofit.Builder paymentRetrofitBuilder = new Retrofit.Builder();
                // The SystemApi client gets only this HttpLoggingInterceptor, not the shared
                // HeaderInterceptor, so the Authorization value kept by that interceptor is not
                // applied to its calls; its timeouts are 20 seconds.
                HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(false);
                OkHttpClient.Builder paymentClientBuilder = new OkHttpClient.Builder();
                paymentClientBuilder.addInterceptor(loggingInterceptor);
                if (tlsSocketFactory != null && trustManager != null) {
                    paymentClientBuilder.sslSocketFactory(tlsSocketFactory, trustManager);
                } else if (tlsSocketFactory != null) {
                    paymentClientBuilder.sslSocketFactory(tlsSocketFactory);
                }
                if (certificatePinner != null) {
                    paymentClientBuilder.certificatePinner(certificatePinner);
                }
                paymentClientBuilder.connectTimeout(20L, TimeUnit.SECONDS);
                paymentClientBuilder.readTimeout(20L, TimeUnit.SECONDS);
                OkHttpClient paymentClient = paymentClientBuilder.build();
                paymentRetrofitBuilder.baseUrl(RemoteDataSource.this.configuration.get().getApiUrl());
                paymentRetrofitBuilder.client(paymentClient);
                GsonConverterFactory paymentConverterFactory = GsonConverterFactory.create(RemoteDataSource.this.getGson());
                paymentRetrofitBuilder.addConverterFactory(paymentConverterFactory);
                paymentRetrofitBuilder.addCallAdapterFactory(callAdapterFactory);
                SystemApi paymentApi = paymentRetrofitBuilder.build().create(SystemApi.class);

                // Argument order is UserApi, PaymentApi, MapApi, the application, SystemApi.
                return new ApiRepository(userApi, systemApi, mapApi, RemoteDataSource.this.viApp, paymentApi);
            }
        }
        apiServiceLazy = LazyKt.lazy(new ApiServiceInitializer());
        // Both lazies use shared singleton initializers; the executor lazy has to be assigned
        // before the first getApiService call reads it.
        backgroundExecutorLazy = LazyKt.lazy(ThreadPoolExecutorProvider.instance);
        storageLazy = LazyKt.lazy(StorageProvider.instance);

        final class MasterDataInitializer extends Lambda implements Function0 {
            MasterDataInitializer() {
                super(0);
            }

            @Override
            public Object invoke() {
                // Shares this object's Firestore cache store and the same Gson used by the
                // Retrofit converters.
                return new MasterDataRepository(RemoteDataSource.this.firestore, RemoteDataSource.this.getGson(),
                        RemoteDataSource.this.logger, RemoteDataSource.this.appConfig, RemoteDataSource.this.viApp);
            }
        }
        masterDataLazy = LazyKt.lazy(new MasterDataInitializer());
    }

    public final i0.d.h<ConfigInfo> observeConfig() {
        // Derives a stream from master data's config subject; getConfig and getConfigSubject hand
        // out the subject itself.
        i0.d.h<ConfigInfo> observable = getMasterData().getConfigSubject().b();
        return observable;
    }

    public final ConfigInfo getConfigValue() {
        // Returns the subject's o() value; settings() treats null from it as config not yet read.
        i0.d.z.a<ConfigInfo> subject = getMasterData().getConfigSubject();
        return subject.o();
    }

    public final i0.d.h<ValuePair<Boolean, AppVersion>> checkAppVersion() {
        // The language index is read from resources once per call, not once per config emission.
        final int languageIndex = viApp.getResources().getInteger(R.integer.language_index);
        i0.d.h result = getMasterData().getConfigSubject().b(new i0.d.v.k() {
            @Override
            public Object apply(Object value) {
                ConfigInfo config = (ConfigInfo) value;
                String version;
                String messageEn;
                String messageVi;
                // Client builds read the customer fields; every other AppType reads the driver
                // fields.
                if (appConfig.getType() == AppType.Client) {
                    version = config.getCustomerAdrVersion();
                    messageEn = config.getCustomerAdrMessageEn();
                    messageVi = config.getCustomerAdrMessageVi();
                } else {
                    version = config.getDriverAdrVersion();
                    messageEn = config.getDriverAdrMessageEn();
                    messageVi = config.getDriverAdrMessageVi();
                }
                AppVersion remote = resolveEndpoint(languageIndex, version, messageEn, messageVi);
                String remoteVersion = remote != null ? remote.version : null;
                ValuePair pair;
                // No usable remote version, because resolveEndpoint gave null or a null version,
                // means no update prompt.
                if (remoteVersion == null) {
                    pair = new ValuePair<>(false, null);
                } else {
                    // Emits (true, remote) only when the installed versionName is lower: installed
                    // 1.2.3 against remote 1.3 gives parts [1,2,3,0] and [1,3,0,0], 2 < 3 at the
                    // second part, so isVersionAtLeast is false and the pair is (true, remote).
                    pair = !isVersionAtLeast(configuration.get().getVersionName(), remoteVersion)
                            ? new ValuePair<>(Boolean.valueOf(true), remote)
                            : new ValuePair<>(Boolean.valueOf(false), null);
                }
                return pair;
            }
        }).b();
        return result;
    }

    public final HeaderInterceptor getInterceptor() {
        // The first call creates the interceptor; later calls return that same instance.
        return (HeaderInterceptor) interceptorLazy.getValue();
    }

    public final Gson getGson() {
        return (Gson) gsonLazy.getValue();
    }

    public final ApiService getApiService() {
        // The cast needs the lazily built ApiRepository to also be an ApiService, otherwise it
        // throws ClassCastException.
        return (ApiService) apiServiceLazy.getValue();
    }

    public final MasterDataRepository getMasterData() {
        return (MasterDataRepository) masterDataLazy.getValue();
    }

    public final FirebaseStorage getStorage() {
        return (FirebaseStorage) storageLazy.getValue();
    }

    public final List<PaymentMethod> getPaymentMethods() {
        i0.d.z.a<List<PaymentMethod>> subject = getMasterData().getPaymentMethodsSubject();
        List<PaymentMethod> methods = subject.o();
        // Falls back to an empty list when the subject holds no value, so callers never receive
        // null.
        return methods == null ? CollectionsKt.<PaymentMethod>emptyList() : methods;
    }

    public final List<PaymentChannel> getWithdrawChannels() {
        i0.d.z.a<List<PaymentChannel>> subject = getMasterData().getWithdrawChannelsSubject();
        List<PaymentChannel> channels = subject.o();
        // Same empty-list fallback, for withdraw channels.
        return channels == null ? CollectionsKt.<PaymentChannel>emptyList() : channels;
    }

    /**
     * Logs only whether a token was given (the value is masked as ***), then writes the
     * Authorization value into the header map of the shared interceptor, which every client built
     * with it sees.
     */
    public final void updateAccessToken(String token) {
        ((AppLoggerImpl) logger).d("DEBUG",
                "[RemoteDataSource][updateAccessToken] token = " + (token != null ? "***" : null));
        HeaderInterceptor interceptor = getInterceptor();
        // A null token puts null under Authorization rather than removing the entry.
        String authorization = token != null ? "Bearer " + token : null;
        interceptor.getHeaders().put("Authorization", authorization);
    }

    /**
     * connect to REST api if needed
     */
    public final i0.d.h<Unit> connectApi(boolean skipSync) {
        i0.d.h result;
        // With skipSync true, Unit is returned at once with no network call; otherwise the
        // configuration call runs and ResponseToUnit discards its response.
        if (!skipSync) {
            result = getApiService().configuration(new EmptyRequest()).b(ResponseToUnit.instance)
                    .c(new i0.d.v.k() {
                        @Override
                        public Object apply(Object value) {
                            // A failed configuration call is logged and replaced by a stream of
                            // Unit, so the error does not reach connectApi's caller.
                            Throwable error = (Throwable) value;
                            ((AppLoggerImpl) logger).e(error);
                            return i0.d.h.a(Unit.INSTANCE);
                        }
                    });
        } else {
            result = i0.d.h.a(Unit.INSTANCE);
        }
        return result;
    }

    public final i0.d.h<List<ServiceInfo>> observeTransportServices() {
        // Reads the transport service list from master data; both chained calls receive the same
        // i0.d.s.b.a.a() value.
        i0.d.h<List<ServiceInfo>> observable = getMasterData().getTransportService().b()
                .a(i0.d.s.b.a.a()).b(i0.d.s.b.a.a());
        return observable;
    }

    public final i0.d.h<Optional<g0.h.d.t.i>> observeTripRaw(String tripId) {
        String path = i0.b.d.d.j(tripId);
        // Every Firestore observer in this class passes the same CacheOptions arguments (true,
        // false, true, 2); changing one here changes only this observer.
        return firestore.observeDocument(path, new CacheStore.CacheOptions(Boolean.valueOf(true), false, true, 2));
    }

    public final i0.d.h<Optional<TripData>> observeTrip(final String tripId) {
        // Streams the trip document as TripData while holding commands steady: once a document has
        // been seen, snapshots flagged isFromCache or hasPendingWrites show the commands last
        // recorded instead of their own. The three Ref holders are created once per observeTrip
        // call, so every subscriber to the returned stream shares them.
        final Ref.BooleanRef isFirstCall = new Ref.BooleanRef();
        isFirstCall.element = false;
        final Ref.ObjectRef<Object> lastCommands = new Ref.ObjectRef<>();
        lastCommands.element = null;
        final Ref.ObjectRef<String> lastCommandsString = new Ref.ObjectRef<>();
        lastCommandsString.element = null;
        i0.d.h result = observeTripRaw(tripId).e(new i0.d.v.k() {
            @Override
            public Object apply(Object value) {
                Optional optional = (Optional) value;
                g0.h.d.t.i document = (g0.h.d.t.i) optional.orNull();
                // Both flags are false when the document or its d field is null.
                boolean isFromCache = document != null && document.d != null && document.d.b;
                boolean hasPendingWrites = document != null && document.d != null && document.d.a_4;
                Map<String, Object> data = document != null ? document.b() : null;
                String path = document != null ? document.b.b.b() : null;
                Object commandsValue = data != null ? data.get("commands") : null;
                String commands = commandsValue != null ? commandsValue.toString() : null;
                // Logs only when the commands text changes; Intrinsics.areEqual treats two nulls
                // as equal, so a first snapshot without commands logs nothing.
                if (!Intrinsics.areEqual(commands, lastCommandsString.element)) {
                    lastCommandsString.element = commands;
                    String message = "[RemoteDataSource][observeTrip] tripId = " + tripId + ", "
                            + "isFromCache = " + isFromCache + ", hasPendingWrites = " + hasPendingWrites + ", "
                            + "commands = " + commands;
                    ((AppLoggerImpl) logger).d("FIRESTORE", message);
                    LogEntry.Companion.log(message, null);
                }
                i0.d.h next;
                // A missing document or missing data resets both pieces of state, so the next
                // document counts as the first again, and absent is emitted.
                if (data == null) {
                    isFirstCall.element = false;
                    lastCommands.element = null;
                    next = i0.d.h.a(Optional.absent());
                } else {
                    // The first document always sets the baseline commands, whatever its cache
                    // flags say.
                    if (!isFirstCall.element) {
                        isFirstCall.element = true;
                        lastCommands.element = data.get("commands");
                    } else if (isFromCache || hasPendingWrites) {
                        // local snapshots keep the commands last seen instead of their own
                        Object previous = lastCommands.element;
                        // Example: a server snapshot with commands A records A; a pending-write
                        // snapshot carrying B is emitted with A; the next server snapshot with B
                        // records and emits B. With no baseline yet, the local commands become the
                        // baseline.
                        if (previous != null) {
                            // Overwrites the entry in the data map before mapToTrip parses it.
                            data.put("commands", previous);
                        } else {
                            lastCommands.element = data.get("commands");
                        }
                    } else {
                        lastCommands.element = data.get("commands");
                    }
                    // Each snapshot becomes its own mapToTrip stream, with the document path as
                    // the fallback id.
                    next = mapToTrip(data, path);
                }
                return next;
            }
        });
        return result;
    }

    public final i0.d.h<List<OnlineTripCommand>> observeTripCommands(String tripId) {
        String path = i0.b.d.d.g(tripId);
        i0.d.h result = firestore.observeCollection(path, new CacheStore.CacheOptions(Boolean.valueOf(true), false, true, 2))
                .b(new i0.d.v.k() {
                    @Override
                    public Object apply(Object value) {
                        // Maps each document of the commands collection with SnapshotMapper in the
                        // order snapshot.k() gives them, dropping those that map to null; every
                        // snapshot yields a whole new list.
                        g0.h.d.t.a0 snapshot = (g0.h.d.t.a0) value;
                        Iterable documents = snapshot.k();
                        Collection commands = new ArrayList<>();
                        for (g0.h.d.t.i document : (Iterable<g0.h.d.t.i>) documents) {
                            ((AppLoggerImpl) logger).d("FIRESTORE",
                                    "[RemoteDataSource][observeTripCommandList] " + document.b());
                            OnlineTripCommand command = SnapshotMapper.toModel(document, OnlineTripCommand.class);
                            if (command != null) {
                                commands.add(command);
                            }
                        }
                        return commands;
                    }
                });
        return result;
    }

    public final i0.d.h<Optional<TripExchange>> observeTripExchange(String tripId, String exchangeId) {
        i0.d.h result;
        // A null exchangeId yields Optional.absent at once without touching Firestore; otherwise
        // the document named exchangeId under the trip's exchange path is observed.
        if (exchangeId != null) {
            String exchangePath = i0.b.d.d.i(tripId);
            result = firestore.observeDocument(String.format("%s/%s", exchangePath, exchangeId),
                    new CacheStore.CacheOptions(Boolean.valueOf(true), false, true, 2)).b(DocumentToMapper.instance);
        } else {
            result = i0.d.h.a(Optional.absent());
        }
        return result;
    }

    public final i0.d.h<List<ChatMessage>> observeChatMessages(String tripId, final String userId) {
        String path = i0.b.d.d.h(tripId);
        i0.d.h result = firestore.observeCollection(path, new CacheStore.CacheOptions(Boolean.valueOf(true), false, true, 2))
                .b(new i0.d.v.k() {
                    @Override
                    public Object apply(Object value) {
                        g0.h.d.t.a0 snapshot = (g0.h.d.t.a0) value;
                        Iterable documents = snapshot.k();
                        ArrayList messages = new ArrayList<>();
                        for (g0.h.d.t.i document : (Iterable<g0.h.d.t.i>) documents) {
                            ((AppLoggerImpl) logger).d("FIRESTORE",
                                    "[RemoteDataSource][observeChatMessageList] " + document.b());
                            ChatMessage message = SnapshotMapper.toModel(document, ChatMessage.class);
                            if (message != null) {
                                messages.add(message);
                            }
                        }
                        // Keeps a message when its uid is userId, the signed-in Firebase user's
                        // uid, or "system". A message with a null uid also passes when userId is
                        // null or no user is signed in, because Intrinsics.areEqual(null, null) is
                        // true.
                        Collection visibleMessages = new ArrayList<>();
                        for (Object item : messages) {
                            ChatMessage message = (ChatMessage) item;
                            boolean visible;
                            if (!Intrinsics.areEqual(message.getUid(), userId)) {
                                String uid = message.getUid();
                                // The current user is read again for each message of each
                                // snapshot, so a sign-in change shows from the next emission on.
                                FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
                                visible = Intrinsics.areEqual(uid, currentUser != null ? currentUser.getUid() : null)
                                        || Intrinsics.areEqual(message.getUid(), "system");
                            } else {
                                visible = true;
                            }
                            if (visible) {
                                visibleMessages.add(item);
                            }
                        }
                        // Returns a new list sorted by ItemValueComparator; the unsorted filtered
                        // list is discarded.
                        return CollectionsKt.sortedWith(visibleMessages, new ItemValueComparator());
                    }
                });
        return result;
    }

    public final i0.d.h<List<LocationEvent>> observeDriverMeters(String tripId, final String driverId) {
        String path = i0.b.d.d.k(tripId);
        i0.d.h result = firestore.observeCollection(path, new CacheStore.CacheOptions(Boolean.valueOf(true), false, true, 2))
                .b(new i0.d.v.k() {
                    @Override
                    public Object apply(Object value) {
                        g0.h.d.t.a0 snapshot = (g0.h.d.t.a0) value;
                        Iterable documents = snapshot.k();
                        ArrayList events = new ArrayList<>();
                        for (g0.h.d.t.i document : (Iterable<g0.h.d.t.i>) documents) {
                            ((AppLoggerImpl) logger).d("FIRESTORE", "[METER] " + document.b());
                            // Documents without data are skipped; every other document becomes a
                            // LocationEvent built from its data map.
                            Map<String, Object> data = document.b();
                            LocationEvent event;
                            if (data != null) {
                                event = new LocationEvent(data);
                            } else {
                                event = null;
                            }
                            if (event != null) {
                                events.add(event);
                            }
                        }
                        // Only events whose uid equals driverId are kept, then sorted with
                        // TimestampComparator before the last filter.
                        Collection driverEvents = new ArrayList<>();
                        for (Object item : events) {
                            if (Intrinsics.areEqual(((LocationEvent) item).getUid(), driverId)) {
                                driverEvents.add(item);
                            }
                        }
                        Iterable sortedEvents = CollectionsKt.sortedWith(driverEvents, new TimestampComparator());
                        Collection matchingEvents = new ArrayList<>();
                        for (Object item : sortedEvents) {
                            Long timestamp = ((LocationEvent) item).getTimestamp();
                            boolean matches = timestamp != null && timestamp.longValue() == 2L;
                            if (matches) {
                                matchingEvents.add(item);
                            }
                        }
                        return matchingEvents;
                    }
                });
        return result;
    }

    public final i0.d.h<Optional<TripData>> mapToTrip(final Map<String, ? extends Object> data, final String fallbackId) {
        // A parse failure yields Optional.absent, because parseWithGson returns null then; a
        // parsed trip gets fallbackId set before it is wrapped.
        i0.d.h result = i0.d.h.b(new Callable() {
            @Override
            public Object call() {
                TripData trip = parseWithGson(data, TripData.class, "GSON");
                if (trip != null) {
                    trip.setFallbackId(fallbackId);
                }
                return Optional.fromNullable(trip);
            }
        });
        return result;
    }

    public final AppVersion resolveEndpoint(int languageIndex, String version, String messageEn, String messageVi) {
        // languageIndex 1 selects messageVi and any other value messageEn; if i0.b.d.d.d gives
        // null for it, the raw messageEn and then the raw messageVi are tried. Example: index 1
        // and d gives null for messageVi, so the message becomes messageEn.
        String message = i0.b.d.d.d(languageIndex != 1 ? messageEn : messageVi);
        if (message == null) {
            message = messageEn;
        }
        if (message == null) {
            message = messageVi;
        }
        String versionValue = i0.b.d.d.d(version);
        // An AppVersion is returned only when both a message and the version survive; otherwise
        // null, which checkAppVersion reads as no update.
        return message != null && versionValue != null ? new AppVersion(message, versionValue) : null;
    }

    public final boolean isVersionAtLeast(String currentVersion, String remoteVersion) {
        Integer zero = 0;
        Integer[] currentParts = new Integer[4];
        currentParts[0] = zero;
        currentParts[1] = zero;
        currentParts[2] = zero;
        currentParts[3] = zero;
        Integer[] remoteParts = {zero, zero, zero, zero};
        List currentTokens = currentVersion != null
                ? StringsKt.split(currentVersion, new String[]{"."}, false, 0)
                : CollectionsKt.emptyList();
        List remoteTokens = remoteVersion != null
                ? StringsKt.split(remoteVersion, new String[]{"."}, false, 0)
                : CollectionsKt.emptyList();

        // unparsable parts count as 0
        int currentCount = Math.min(currentParts.length, currentTokens.size());
        // Only the first four tokens are parsed; a fifth part such as the 9 in 1.0.0.0.9 never
        // affects the result.
        for (int i = 0; i < currentCount; i++) {
            int part = 0;
            try {
                part = Integer.parseInt((String) currentTokens.get(i));
            } catch (Throwable ignored) {
            }
            currentParts[i] = part;
        }
        int remoteCount = Math.min(remoteParts.length, remoteTokens.size());
        for (int i = 0; i < remoteCount; i++) {
            int part = 0;
            try {
                part = Integer.parseInt((String) remoteTokens.get(i));
            } catch (Throwable ignored) {
            }
            remoteParts[i] = part;
        }

        // comparing versions
        int length = currentParts.length;
        for (int i = 0; i < length; i++) {
            if (currentParts[i].intValue() < remoteParts[i].intValue()) {
                // The first smaller part decides: the current version is older.
                return false;
            }
            if (currentParts[i].intValue() > remoteParts[i].intValue()) {
                // The first larger part decides: the current version is newer, so the loop stops
                // and true is returned.
                break;
            }
        }
        return true;
    }

    /**
     * Converts any object, here a Firestore data map, into clazz by passing it through Gson's tree
     * form, so the registered Number and Timestamp adapters apply. Null input gives null; any
     * Throwable is logged under logTag and to LogEntry and also gives null.
     */
    public final <T> T parseWithGson(Object source, Class<T> clazz, String logTag) {
        Object result = null;
        if (source == null) {
            return null;
        }
        try {
            result = getGson().fromJson(getGson().toJsonTree(source), clazz);
        } catch (Throwable e) {
            ((AppLoggerImpl) logger).e(logTag, "[RemoteDataSource][swapDataWithGson]", e);
            LogEntry.Companion.log("[RemoteDataSource][swapDataWithGson] error", e);
        }
        return (T) result;
    }

    public final i0.d.h<Uri> uploadAvatar(Uri uri, String userId) {
        // A random UUID name means each upload creates a new object under images/<userId>/; this
        // method removes no earlier avatar.
        String fileName = UUID.randomUUID().toString();
        final String path = "images/" + userId + "/" + fileName + ".jpg";
        FirebaseStorage storage = getStorage();
        StorageReference ref = storage.getReference().child(path);
        // After the upload step, UploadPathMapper ignores its input and calls i0.b.d.d.a on the
        // same reference.
        i0.d.h result = i0.b.d.d.a(ref, uri).a(1).a(new UploadPathMapper(ref), false, Integer.MAX_VALUE).f().b()
                .c(new i0.d.v.k() {
                    @Override
                    public Object apply(Object value) {
                        Throwable error = (Throwable) value;
                        // Only a StorageException is logged and replaced by a MapException
                        // carrying the upload-failed string; any other error passes on unchanged.
                        if (error instanceof StorageException) {
                            ((AppLoggerImpl) logger).e("FIRESTORE", "[uploadAvatar] " + path, error);
                            error = new MapException(R.string.common_error_upload_fail, null, 2);
                        }
                        return i0.d.h.a(error);
                    }
                });
        return result;
    }

    public final i0.d.h<ValueTriple<Uri, Uri, Integer>> uploadFile(String path, Uri file) {
        // uploadDoneSubject links the two merged branches: the upload branch emits progress
        // triples and, through a mode 1 ViewModelSubscriber, pushes Unit into the subject; the
        // second branch answers that signal by calling i0.b.d.d.a on the reference through
        // DeleteMapper and turns the Uri into the final triple. A mode 0 ViewModelSubscriber on
        // the combined stream calls k() on the subject unless m() is true.
        i0.d.z.a uploadDoneSubject = new i0.d.z.a<>();
        FirebaseStorage storage = getStorage();
        StorageReference ref = storage.getReference().child(path);
        // Progress triples carry a null first component and at most 99; the final triple carries
        // the Uri and 100, so either field tells the two apart.
        i0.d.h result = i0.d.h.a(
                i0.b.d.d.a(ref, file).b(new UploadProgressMapper(file)).b(new ViewModelSubscriber(1, uploadDoneSubject)),
                uploadDoneSubject.b().a(new DeleteMapper(ref), false, Integer.MAX_VALUE).b(new UploadResultMapper(file)))
                .b()
                .b(new ViewModelSubscriber(0, uploadDoneSubject));
        return result;
    }

    // Names other classes use for the members above.

    /** The REST facade as its implementation class. */
    public final ApiRepository getApiService3() {
        // Same object as getApiService, cast to its concrete ApiRepository type.
        return (ApiRepository) apiServiceLazy.getValue();
    }

    /** The app settings of the remote config (riderWithdrawEnabled); null before the config is read. */
    public final app.data.model.AppSettings settings() {
        // Each call builds a new AppSettings holding only riderWithdrawEnabled.
        ConfigInfo config = getConfigValue();
        return config == null ? null : new app.data.model.AppSettings(config.getRiderWithdrawEnabled());
    }

    /** The REST facade (Kotlin callers read it as the property api). */
    public final ApiRepository getApi() {
        return getApiService3();
    }

    /**
     * This and the aliases below return the same lazily built service or repository as
     * getApiService and getMasterData.
     */
    public final ApiService getApi3() {
        return getApiService();
    }

    public final ApiService api() {
        return getApiService();
    }

    public final ApiService getDriverService() {
        return getApiService();
    }

    public final MasterDataRepository getMasterData2() {
        return getMasterData();
    }

    public final MasterDataRepository getMasterDataRepository() {
        return getMasterData();
    }

    /** The chat writes (ChatManager.sendMessage). */
    public final ChatApi chatApi = new ChatApi();

    /**
     * One ChatApi is created with each RemoteDataSource, and every call returns it.
     */
    public final ChatApi getChatApi() {
        return chatApi;
    }

    /** The custom chat message sound of the remote settings, following each settings change. */
    public final io.reactivex.Flowable<MessageSound> getMessageSound() {
        // Each config emission becomes a MessageSound; with BackpressureStrategy.LATEST a slow
        // consumer sees only the newest sound.
        return observeConfig().map(config -> new MessageSound(config.getMessageEffectSound()))
                .toFlowable(io.reactivex.BackpressureStrategy.LATEST);
    }

    /**
     * Downloads the file at url into the app's cache folder (kept per url by DownloadFileUtil, so
     * an unchanged url is not fetched again).
     */
    public final io.reactivex.Single<java.io.File> downloadFile(android.content.Context context, String url) {
        // Uses ApiRepository's originWithoutHeaders and "download_" plus the url as the cache
        // name; the first File emitted is the result, and a stream with no File fails when get(0)
        // meets an empty list.
        return app.trip.rx.DownloadFileUtil.INSTANCE
                .downloadFile(getApiService3().originWithoutHeaders, url, "download_" + url, context.getCacheDir(), logger)
                .ofType(java.io.File.class).toList().map(files -> files.get(0));
    }

    /** setToken under the name StepFourErrorHandler uses. */
    public final void update(String token) {
        // Same path as setToken: the token goes through updateAccessToken into the shared header
        // map.
        setToken(token);
    }

    /** The merged config as the master data holds it. */
    public final i0.d.z.a<ConfigInfo> getConfig() {
        // Returns the subject itself, so callers can read its value directly; observeConfig gives
        // a derived stream instead.
        return getMasterData().getConfigSubject();
    }

    /** The Firestore access that runs batched writes. */
    public final CacheStore getBatchRunner() {
        // The same object as the batchRunner field, typed as CacheStore.
        return firestore;
    }

    /**
     * Ends the session on the server (auth/logout), then drops the access token. A failed call
     * still ends the session here; isError only says why the app logs out, for the log.
     */
    public final i0.d.h<Unit> logout(final boolean isError) {
        // The request body is an empty HashMap. Order matters: onErrorReturnItem sits before
        // doOnNext, so the token is cleared after a failed call as well as after a successful one;
        // placing doOnNext first would skip the clearing on errors.
        LogEntry.Companion.log("[RemoteDataSource][logout] isError = " + isError, null);
        io.reactivex.Observable<Unit> call = getApiService().saveObject(new java.util.HashMap<String, Object>())
                .map(response -> Unit.INSTANCE)
                .onErrorReturnItem(Unit.INSTANCE)
                .doOnNext(done -> updateAccessToken(null));
        return i0.d.Observable.w(call);
    }

    public final void setToken(String token) {
        updateAccessToken(token);
    }

    /**
     * Timestamps are written as epoch milliseconds, and a null Timestamp as the current time; a
     * Timestamp 1.5 seconds after the epoch writes 1500.
     */
    public static final class TimestampAdapter extends TypeAdapter<Timestamp> {
        @Override
        public Timestamp read(JsonReader reader) {
            return null;
        }

        @Override
        public void write(JsonWriter writer, Timestamp timestamp) throws IOException {
            if (writer != null) {
                writer.value(timestamp != null ? timestamp.toDate().getTime() : System.currentTimeMillis());
            }
        }
    }

    /**
     * Number reading that never throws: every failure is logged under GSON and ends as null, so
     * one bad field does not stop parsing.
     */
    public static final class NumberAdapter implements g0.h.f.i {
        public final AppLogger logger;

        public NumberAdapter(AppLogger logger) {
            this.logger = logger;
        }

        /**
         * Tries element.l() first; if that throws, logs and parses element.m() as a long; if that
         * throws too, logs again and returns null. Text "12.5" on that second path fails
         * Long.parseLong and gives null; a null element gives null without logging.
         */
        public Number parseNumber(g0.h.f.j element) {
            Number number = null;
            if (element != null) {
                try {
                    number = element.l();
                } catch (Throwable e) {
                    ((AppLoggerImpl) logger).e("GSON", "", e);
                    try {
                        String text = element.m();
                        if (text != null) {
                            number = Long.parseLong(text);
                        }
                    } catch (Throwable e2) {
                        ((AppLoggerImpl) logger).e("GSON", "", e2);
                    }
                }
            }
            return number;
        }

        @Override
        public Object a(g0.h.f.j element, Type type, g0.h.f.h context) {
            // Type and context are ignored, so every requested Number type gets parseNumber's
            // result.
            return parseNumber(element);
        }
    }

    /** The config reads under the names the trip manager uses (observeConfig, getConfigSubject). */
    public final RemoteDataSource getConfigRepository() {
        // Returns this object, so config calls through the returned value are this class's own
        // methods.
        return this;
    }

    /**
     * Same subject as getConfig.
     */
    public final i0.d.z.a<ConfigInfo> getConfigSubject() {
        return getMasterData().getConfigSubject();
    }

    /** The map calls under the names the trip manager uses. */
    public final RemoteDataSource getGeoApi() {
        // Returns this object, so reverseGeocode and the other map calls run on this instance.
        return this;
    }

    /** The address at a point (map/geocoding). */
    public final i0.d.h<app.data.model2.BaseResponse<app.data.model2.GeocodingInfo>> reverseGeocode(double latitude, double longitude) {
        // Passes latitude and longitude to the geocode call of the shared API service and wraps
        // the result with i0.d.Observable.w.
        return i0.d.Observable.w(getApiService().geocode(latitude, longitude));
    }

    /** The trip's exchange with its driver (the document named by the driver's uid). */
    public final i0.d.h<Optional<TripExchange>> getTripDetails(String tripKey, String driverUid) {
        // The driver's uid serves as the exchange id; a null driverUid yields Optional.absent
        // without touching Firestore.
        return observeTripExchange(tripKey, driverUid);
    }

    /** The account calls (pl/update_account and the rest) under the name the profile screens use. */
    public final ApiRepository getUserService() {
        // Same repository as getApi.
        return getApi();
    }

    /**
     * The signed-in user as the log upload names it (log/<userId>/<file>): the Firebase uid that
     * UserManager holds, null while signed out.
     */
    public final javax.inject.Provider<app.cache.UserInfo> userProvider = new javax.inject.Provider<app.cache.UserInfo>() {
        @Override
        public app.cache.UserInfo get() {
            // Reads UserManager's data subject on every get, so the uid follows sign-in and
            // sign-out; a new UserInfo is returned each time, with userId null when the subject
            // holds no value.
            app.booking.map.UserManagerData data = userManagerLazy.get().getDataSubject().o();
            app.cache.UserInfo user = new app.cache.UserInfo();
            user.userId = data != null ? data.userUid : null;
            return user;
        }
    };

    /** The REST repository under the short name the top-up screen's cash-checked transfer step calls. */
    public final ApiRepository a() {
        // Same repository as getApiService3.
        return getApiService3();
    }

    /** Registers a found trip for its drivers (the rider's exchange document of the trip). */
    public final app.rider.core.common.TripRegistrar tripRegistrar = new app.rider.core.common.TripRegistrar(this);
}
