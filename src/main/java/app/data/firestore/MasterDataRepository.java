/*
 * Holds each kind of master data (services, service groups, payment methods, top-up and withdraw
 * channels, tips, cards, card groups, cancel reasons, manifests, document types, referral,
 * numbers-game intro and config) behind a delegate read through its getter. Loading is driven by
 * the FirebaseAuth listener registered in the constructor: when the signed-in id changes it calls
 * getDisposables().b(), then, for a non-null id, registers one Firestore chain per MasterData path
 * plus a config chain through getDisposables().c. observeCachedList pairs a list stored in the
 * shared preferences with remote snapshots reduced by parseEnabledList.
 */
package app.data.firestore;

import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;

import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.Gson;

import e.a.a.d.contracts.Amounts;
import app.data.model.CancelReason;
import app.data.model.CardGroup;
import app.data.model.CardInfo;
import app.data.model.ConfigInfo;
import app.data.model.DocumentTypeInfo;
import app.data.model.HomeService;
import app.data.model.Manifest;
import app.data.model.NumbersGameIntro;
import app.data.model.PaymentChannel;
import app.data.model.PaymentMethod;
import app.data.model.ReferralInfo;
import app.data.model.ServiceGroupInfo;
import app.data.model.ServiceInfo;
import app.data.model.TipInfo;
import app.trip.rx.Logger;
import app.trip.rx.PairCombiner;
import unnamed.ListSubjectConsumer;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.crypto.KeyGenerator;

import vn.fenradex.android.ui.app.AppConfiguration;
import vn.fenradex.android.ui.app.AppType;
import vn.fenradex.android.ui.app.FenraDexApplication;

public final class MasterDataRepository {

    /**
     * observeCachedList builds value null with fromCache true when the stored string is missing or
     * unreadable, and FreshValueFilter drops such items, along with every cached item once a
     * fromCache false item has passed.
     */
    public static final class Cached<T> {
        public final T value;
        public final boolean fromCache;

        public Cached(T value, boolean fromCache) {
            this.value = value;
            this.fromCache = fromCache;
        }
    }

    /**
     * Each getter and access$getSharedPreferences$p reads the entry at its own fixed index in this
     * table.
     */
    public static final k0.w.h[] $$delegatedProperties;

    /**
     * Id of the user whose chains are registered; the auth listener checks each new id against it,
     * and null means no user, for whom no chains are registered.
     */
    public String currentUserId;
    public long lastSyncTime;
    /**
     * Written only through the static setCacheTimestamp and read through getCacheTimestamp;
     * nothing in this class derives it.
     */
    public long cacheTimestamp;
    public long retryCount;
    /**
     * Source of every observeCollection and observeDocument call made in the auth listener.
     */
    public final FirebaseFirestore firestore;
    /**
     * Used in both directions: document data to models through JSON trees, and lists to and from
     * the preference strings in observeCachedList.
     */
    public final Gson gson;
    public final Logger logger;
    /**
     * Only its type is read, to set the Driver flag in the observe options.
     */
    public final AppConfiguration appConfig;
    /**
     * Passed to f0.y.a.a.a when the preferences object is built.
     */
    public final FenraDexApplication app;
    public final k0.d transportServiceGroup$delegate;
    public final k0.d cancelReasonListSubject$delegate;
    public final k0.d topUpChannelsSubject$delegate;
    public final k0.d withdrawChannelsSubject$delegate;
    public final k0.d manifestList$delegate;
    public final k0.d documentTypeListSubject$delegate;
    public final k0.d transportService$delegate;
    public final k0.d homeService$delegate;
    public final k0.d referral$delegate;
    public final k0.d configSubject$delegate;
    public final k0.d tipList$delegate;
    public final k0.d paymentMethodsSubject$delegate;
    public final k0.d cardGroupsSubject$delegate;
    public final k0.d cardListSubject$delegate;
    public final k0.d numbersGameIntroSubject$delegate;
    /**
     * Built by SharedPreferencesFactory in the constructor; observeCachedList reaches it through
     * access$getSharedPreferences$p, both for reading the stored list and for writing the remote
     * one back.
     */
    public final k0.d sharedPreferences$delegate;
    /**
     * Holds what the auth listener registers for the current user; getDisposables().b() runs on
     * each user change before new chains go in.
     */
    public final k0.d disposables$delegate;
    /**
     * Supplies the ObserveOptions passed to every observeCollection and observeDocument call in
     * the listener.
     */
    public final k0.d firestoreOptions$delegate;
    /** The delegates above under the names the screens read them by. */
    public final k0.d homeService;
    public final k0.d tipList;
    public final k0.d cardGroupsSubject;
    public final k0.d cardListSubject;
    public final k0.d numbersGameIntroSubjectLazy;
    public static final k0.w.h[] delegatedProperties;

    static {
        // Index order is a contract: entry i must name the property whose getter reads
        // $$delegatedProperties[i], from 0 transportServiceGroup to 17 firestoreOptions, so adding
        // a property means appending here and using the new index in its getter.
        k0.w.h[] properties = new k0.w.h[18];
        k0.t.c.q transportServiceGroupProperty = new k0.t.c.q(k0.t.c.v.a(MasterDataRepository.class), "transportServiceGroup",
                "getTransportServiceGroup()Lio/reactivex/subjects/BehaviorSubject;");
        k0.t.c.v.a.a(transportServiceGroupProperty);
        properties[0] = transportServiceGroupProperty;
        k0.t.c.q cancelReasonListProperty = new k0.t.c.q(k0.t.c.v.a(MasterDataRepository.class), "cancelReasonListSubject",
                "getCancelReasonListSubject()Lio/reactivex/subjects/BehaviorSubject;");
        k0.t.c.v.a.a(cancelReasonListProperty);
        properties[1] = cancelReasonListProperty;
        k0.t.c.q topUpChannelsProperty = new k0.t.c.q(k0.t.c.v.a(MasterDataRepository.class), "topUpChannelsSubject",
                "getTopUpChannelsSubject()Lio/reactivex/subjects/BehaviorSubject;");
        k0.t.c.v.a.a(topUpChannelsProperty);
        properties[2] = topUpChannelsProperty;
        k0.t.c.q withdrawChannelsProperty = new k0.t.c.q(k0.t.c.v.a(MasterDataRepository.class), "withdrawChannelsSubject",
                "getWithdrawChannelsSubject()Lio/reactivex/subjects/BehaviorSubject;");
        k0.t.c.v.a.a(withdrawChannelsProperty);
        properties[3] = withdrawChannelsProperty;
        k0.t.c.q manifestListProperty = new k0.t.c.q(k0.t.c.v.a(MasterDataRepository.class), "manifestList",
                "getManifestList()Lio/reactivex/subjects/BehaviorSubject;");
        k0.t.c.v.a.a(manifestListProperty);
        properties[4] = manifestListProperty;
        k0.t.c.q documentTypeListProperty = new k0.t.c.q(k0.t.c.v.a(MasterDataRepository.class), "documentTypeListSubject",
                "getDocumentTypeListSubject()Lio/reactivex/subjects/BehaviorSubject;");
        k0.t.c.v.a.a(documentTypeListProperty);
        properties[5] = documentTypeListProperty;
        k0.t.c.q transportServiceProperty = new k0.t.c.q(k0.t.c.v.a(MasterDataRepository.class), "transportService",
                "getTransportService()Lio/reactivex/subjects/BehaviorSubject;");
        k0.t.c.v.a.a(transportServiceProperty);
        properties[6] = transportServiceProperty;
        k0.t.c.q homeServiceProperty = new k0.t.c.q(k0.t.c.v.a(MasterDataRepository.class), "homeService",
                "getHomeService()Lio/reactivex/subjects/BehaviorSubject;");
        k0.t.c.v.a.a(homeServiceProperty);
        properties[7] = homeServiceProperty;
        k0.t.c.q referralProperty = new k0.t.c.q(k0.t.c.v.a(MasterDataRepository.class), "referral",
                "getReferral()Lio/reactivex/subjects/BehaviorSubject;");
        k0.t.c.v.a.a(referralProperty);
        properties[8] = referralProperty;
        k0.t.c.q configProperty = new k0.t.c.q(k0.t.c.v.a(MasterDataRepository.class), "configSubject",
                "getConfigSubject()Lio/reactivex/subjects/BehaviorSubject;");
        k0.t.c.v.a.a(configProperty);
        properties[9] = configProperty;
        k0.t.c.q tipListProperty = new k0.t.c.q(k0.t.c.v.a(MasterDataRepository.class), "tipList",
                "getTipList()Lio/reactivex/subjects/BehaviorSubject;");
        k0.t.c.v.a.a(tipListProperty);
        properties[10] = tipListProperty;
        k0.t.c.q paymentMethodsProperty = new k0.t.c.q(k0.t.c.v.a(MasterDataRepository.class), "paymentMethodsSubject",
                "getPaymentMethodsSubject()Lio/reactivex/subjects/BehaviorSubject;");
        k0.t.c.v.a.a(paymentMethodsProperty);
        properties[11] = paymentMethodsProperty;
        k0.t.c.q cardGroupsProperty = new k0.t.c.q(k0.t.c.v.a(MasterDataRepository.class), "cardGroupsSubject",
                "getCardGroupsSubject()Lio/reactivex/subjects/BehaviorSubject;");
        k0.t.c.v.a.a(cardGroupsProperty);
        properties[12] = cardGroupsProperty;
        k0.t.c.q cardListProperty = new k0.t.c.q(k0.t.c.v.a(MasterDataRepository.class), "cardListSubject",
                "getCardListSubject()Lio/reactivex/subjects/BehaviorSubject;");
        k0.t.c.v.a.a(cardListProperty);
        properties[13] = cardListProperty;
        k0.t.c.q numbersGameIntroProperty = new k0.t.c.q(k0.t.c.v.a(MasterDataRepository.class), "numbersGameIntroSubject",
                "getNumbersGameIntroSubject()Lio/reactivex/subjects/BehaviorSubject;");
        k0.t.c.v.a.a(numbersGameIntroProperty);
        properties[14] = numbersGameIntroProperty;
        k0.t.c.q sharedPreferencesProperty = new k0.t.c.q(k0.t.c.v.a(MasterDataRepository.class), "sharedPreferences",
                "getSharedPreferences()Landroid/content/SharedPreferences;");
        k0.t.c.v.a.a(sharedPreferencesProperty);
        properties[15] = sharedPreferencesProperty;
        k0.t.c.q disposablesProperty = new k0.t.c.q(k0.t.c.v.a(MasterDataRepository.class), "disposables",
                "getDisposables()Lio/reactivex/disposables/CompositeDisposable;");
        k0.t.c.v.a.a(disposablesProperty);
        properties[16] = disposablesProperty;
        k0.t.c.q firestoreOptionsProperty = new k0.t.c.q(k0.t.c.v.a(MasterDataRepository.class), "firestoreOptions",
                "getFirestoreOptions()Lvn/fenradex/android/data/firestore/FirebaseFirestore$ObserveOptions;");
        k0.t.c.v.a.a(firestoreOptionsProperty);
        properties[17] = firestoreOptionsProperty;
        $$delegatedProperties = properties;
    }

    /**
     * Arguments are checked in the order firestore, gson, logger, appConfig, app; a null one ends
     * in throw null, so the constructor stops before any field is assigned and no listener is
     * registered.
     */
    public MasterDataRepository(
        FirebaseFirestore firestore,
        Gson gson,
        Logger logger,
        AppConfiguration appConfig,
        FenraDexApplication app
    ) {
        if(firestore == null) {
            k0.t.c.i.a("firestore");
            throw null;
        }
        if(gson == null) {
            k0.t.c.i.a("gson");
            throw null;
        }
        if(logger == null) {
            k0.t.c.i.a("logger");
            throw null;
        }
        if(appConfig == null) {
            k0.t.c.i.a("appConfig");
            throw null;
        }
        if(app == null) {
            k0.t.c.i.a("app");
            throw null;
        }
        this.firestore = firestore;
        this.gson = gson;
        this.logger = logger;
        this.appConfig = appConfig;
        this.app = app;
        // Every factory's invoke returns a new i0.d.z.a; top-up and withdraw both use
        // ChannelSubjectFactory, whose kinds 0 and 1 take the same branch, yet the two lists still
        // get separate delegates built from separate constants.
        this.transportServiceGroup$delegate = i0.b.d.d.a(TransportServiceGroupSubjectFactory.INSTANCE);
        this.cancelReasonListSubject$delegate = i0.b.d.d.a(CancelReasonSubjectFactory.INSTANCE);
        this.topUpChannelsSubject$delegate = i0.b.d.d.a(ChannelSubjectFactory.TOP_UP);
        this.withdrawChannelsSubject$delegate = i0.b.d.d.a(ChannelSubjectFactory.WITHDRAW);
        this.manifestList$delegate = i0.b.d.d.a(ManifestSubjectFactory.INSTANCE);
        this.documentTypeListSubject$delegate = i0.b.d.d.a(DocumentTypeSubjectFactory.INSTANCE);
        this.transportService$delegate = i0.b.d.d.a(TransportServiceSubjectFactory.INSTANCE);
        this.homeService$delegate = i0.b.d.d.a(HomeServiceSubjectFactory.INSTANCE);
        this.referral$delegate = i0.b.d.d.a(ReferralSubjectFactory.INSTANCE);
        this.configSubject$delegate = i0.b.d.d.a(ConfigSubjectFactory.INSTANCE);
        this.tipList$delegate = i0.b.d.d.a(TipSubjectFactory.INSTANCE);
        this.paymentMethodsSubject$delegate = i0.b.d.d.a(PaymentMethodSubjectFactory.INSTANCE);
        this.cardGroupsSubject$delegate = i0.b.d.d.a(CardGroupSubjectFactory.INSTANCE);
        this.cardListSubject$delegate = i0.b.d.d.a(CardSubjectFactory.INSTANCE);
        this.numbersGameIntroSubject$delegate = i0.b.d.d.a(NumbersGameIntroSubjectFactory.INSTANCE);
        // These alias assignments must stay after the delegates they copy; moved above them, they
        // would store null.
        this.homeService = this.homeService$delegate;
        this.tipList = this.tipList$delegate;
        this.cardGroupsSubject = this.cardGroupsSubject$delegate;
        this.cardListSubject = this.cardListSubject$delegate;
        this.numbersGameIntroSubjectLazy = this.numbersGameIntroSubject$delegate;
        // Validates the spec in f0.y.a.b.a, creates a keystore key under its alias when none
        // exists, then hands the name "MasterData", the alias, the application and the two scheme
        // constants to f0.y.a.a.a.
        final class SharedPreferencesFactory extends k0.t.c.j implements k0.t.b.a {
            @Override
            public Object invoke() {
                try {
                    KeyGenParameterSpec spec = f0.y.a.b.a;
                    k0.t.c.i.a(spec, "MasterKeys.AES256_GCM_SPEC");
                    // A key size other than 256 throws with the size found, e.g. a 128-bit spec
                    // gives "invalid key size, want 256 bits got 128 bits".
                    if (spec.getKeySize() != 256) {
                        throw new IllegalArgumentException(g0.d.a.a.a.a("invalid key size, want 256 bits got ").append(spec.getKeySize()).append(" bits").toString());
                    } else if (spec.getBlockModes().equals(new String[]{"GCM"})) {
                        throw new IllegalArgumentException(g0.d.a.a.a.a("invalid block mode, want GCM got ").append(Arrays.toString(spec.getBlockModes())).toString());
                    } else if (spec.getPurposes() != 3) {
                        throw new IllegalArgumentException(g0.d.a.a.a.a("invalid purposes mode, want PURPOSE_ENCRYPT | PURPOSE_DECRYPT got ").append(spec.getPurposes()).toString());
                    } else if (spec.getEncryptionPaddings().equals(new String[]{"NoPadding"})) {
                        throw new IllegalArgumentException(g0.d.a.a.a.a("invalid padding mode, want NoPadding got ").append(Arrays.toString(spec.getEncryptionPaddings())).toString());
                    } else {
                        String keystoreAlias = spec.getKeystoreAlias();
                        // A KeyStore has to be loaded before containsAlias can be asked;
                        // AndroidKeyStore is loaded with a null parameter.
                        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                        keyStore.load(null);
                        // A key is generated only when the alias is absent; later runs find the
                        // alias and skip generation.
                        if (!keyStore.containsAlias(keystoreAlias)) {
                            KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                            keyGenerator.init(spec);
                            keyGenerator.generateKey();
                        }
                        // The alias is read again from the spec, so the same alias is passed on
                        // whether or not a key was just created.
                        String masterKeyAlias = spec.getKeystoreAlias();
                        k0.t.c.i.a(masterKeyAlias, "MasterKeys.getOrCreate(keyGenParameterSpec)");
                        return f0.y.a.a.a("MasterData", masterKeyAlias, MasterDataRepository.this.app, f0.y.a.a.c.AES256_SIV,
                                f0.y.a.a.d.AES256_GCM);
                    }
                } catch (Throwable thrown) {
                    // Any Throwable from the checks or the keystore leaves invoke as itself, not
                    // wrapped, so a reader of the preferences delegate sees the original exception
                    // type.
                    throw sneakyThrow(thrown);
                }
            }

            public SharedPreferencesFactory() {
                super(0);
            }

            // Rethrows checked keystore exceptions unchanged.
            @SuppressWarnings("unchecked")
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
        this.sharedPreferences$delegate = i0.b.d.d.a(new SharedPreferencesFactory());
        this.disposables$delegate = i0.b.d.d.a(DisposablesFactory.INSTANCE);
        final class FirestoreOptionsFactory extends k0.t.c.j implements k0.t.b.a {
            @Override
            public Object invoke() {
                // The second argument is true only when appConfig.getType() is AppType.Driver, so
                // the driver app observes with different options from other app types; the other
                // arguments are fixed.
                return new FirebaseFirestore.ObserveOptions(
                    null,
                    MasterDataRepository.this.appConfig.getType() == AppType.Driver,
                    false,
                    5
                );
            }

            public FirestoreOptionsFactory() {
                super(0);
            }
        }
        this.firestoreOptions$delegate = i0.b.d.d.a(new FirestoreOptionsFactory());
        // Registered last because the callback reads firestoreOptions$delegate,
        // disposables$delegate and the list delegates, all assigned above.
        FirebaseAuth.getInstance().a(new FirebaseAuth.a() {
            @Override
            public final void a(FirebaseAuth firebaseAuth) {
                String id = null;
                if(firebaseAuth == null) {
                    k0.t.c.i.a("it");
                    throw null;
                }
                MasterDataRepository repository = MasterDataRepository.this;
                // With no user from firebaseAuth.b(), id stays null, so a sign-out still reaches
                // getDisposables().b() but registers no chains.
                g0.h.d.m.q lastUser = firebaseAuth.b();
                if(lastUser != null) {
                    id = ((g0.h.d.m.g0.c0) lastUser).c.b;
                }
                // Repeated callbacks for the same id take no branch, so nothing is rebuilt; a
                // switch from user A to user B replaces currentUserId and runs
                // getDisposables().b() before registering B's chains.
                if(!k0.t.c.i.a((Object) repository.currentUserId, (Object) id)) {
                    repository.currentUserId = id;
                    repository.getDisposables().b();
                    if(id != null) {
                        // Each MasterData path is passed twice to g0.d.a.a.a.a, with the
                        // observeCollection of that path and its model class, and the resulting
                        // chain goes to its own consumer; path and class must agree, e.g.
                        // MasterData/Tip/List with TipInfo.
                        repository.getDisposables().c(
                            g0.d.a.a.a.a(
                                repository,
                                "MasterData/Referral/List",
                                repository.firestore.observeCollection("MasterData/Referral/List",
                                    (FirebaseFirestore.ObserveOptions) repository.firestoreOptions$delegate.getValue()),
                                "it",
                                "MasterData/Referral/List",
                                ReferralInfo.class
                            ).a(new ReferralListConsumer(repository)));
                        repository.getDisposables().c(
                            g0.d.a.a.a.a(
                                repository,
                                "MasterData/Service/List",
                                repository.firestore.observeCollection("MasterData/Service/List",
                                    (FirebaseFirestore.ObserveOptions) repository.firestoreOptions$delegate.getValue()),
                                "it",
                                "MasterData/Service/List",
                                HomeService.class
                            ).a(new HomeServiceListConsumer(repository)));
                        repository.getDisposables().c(
                            g0.d.a.a.a.a(
                                repository,
                                "MasterData/TransportService/List",
                                repository.firestore.observeCollection("MasterData/TransportService/List",
                                    (FirebaseFirestore.ObserveOptions) repository.firestoreOptions$delegate.getValue()),
                                "it",
                                "MasterData/TransportService/List",
                                ServiceInfo.class
                            ).a(new TransportServiceListConsumer(repository)));
                        repository.getDisposables().c(
                            g0.d.a.a.a.a(
                                repository,
                                "MasterData/Tip/List",
                                repository.firestore.observeCollection("MasterData/Tip/List",
                                    (FirebaseFirestore.ObserveOptions) repository.firestoreOptions$delegate.getValue()),
                                "it",
                                "MasterData/Tip/List",
                                TipInfo.class
                            ).a(new TipListConsumer(repository)));
                        repository.getDisposables().c(
                            g0.d.a.a.a.a(
                                repository,
                                "MasterData/PaymentMethod/List",
                                repository.firestore.observeCollection("MasterData/PaymentMethod/List",
                                    (FirebaseFirestore.ObserveOptions) repository.firestoreOptions$delegate.getValue()),
                                "it",
                                "MasterData/PaymentMethod/List",
                                PaymentMethod.class
                            ).a(new PaymentMethodListConsumer(repository)));
                        // Top-up and withdraw channels share ListSubjectConsumer and
                        // PaymentChannel and differ only in the 0 and 1 passed with the
                        // repository, so that number has to stay matched to its path.
                        repository.getDisposables().c(
                            g0.d.a.a.a.a(
                                repository,
                                "MasterData/TopupChannel/List",
                                repository.firestore.observeCollection("MasterData/TopupChannel/List",
                                    (FirebaseFirestore.ObserveOptions) repository.firestoreOptions$delegate.getValue()),
                                "it",
                                "MasterData/TopupChannel/List",
                                PaymentChannel.class
                            ).a(new ListSubjectConsumer(0, repository)));
                        repository.getDisposables().c(
                            g0.d.a.a.a.a(
                                repository,
                                "MasterData/WithdrawChannel/List",
                                repository.firestore.observeCollection("MasterData/WithdrawChannel/List",
                                    (FirebaseFirestore.ObserveOptions) repository.firestoreOptions$delegate.getValue()),
                                "it",
                                "MasterData/WithdrawChannel/List",
                                PaymentChannel.class
                            ).a(new ListSubjectConsumer(1, repository)));
                        // Cancel reasons are the only list with a mapping step,
                        // CancelReasonListMapper, between the helper's result and the consumer.
                        repository.getDisposables().c(
                            g0.d.a.a.a.a(
                                repository,
                                "MasterData/TripCancelFeedback/List",
                                repository.firestore.observeCollection("MasterData/TripCancelFeedback/List",
                                    (FirebaseFirestore.ObserveOptions) repository.firestoreOptions$delegate.getValue()),
                                "it",
                                "MasterData/TripCancelFeedback/List",
                                CancelReason.class
                            ).b(new CancelReasonListMapper(repository))
                                .a(new CancelReasonListConsumer(repository)));
                        repository.getDisposables().c(
                            g0.d.a.a.a.a(
                                repository,
                                "MasterData/Manifest/List",
                                repository.firestore.observeCollection("MasterData/Manifest/List",
                                    (FirebaseFirestore.ObserveOptions) repository.firestoreOptions$delegate.getValue()),
                                "it",
                                "MasterData/Manifest/List",
                                Manifest.class
                            ).a(new ManifestListConsumer(repository)));
                        repository.getDisposables().c(
                            g0.d.a.a.a.a(
                                repository,
                                "MasterData/DocumentType/List",
                                repository.firestore.observeCollection("MasterData/DocumentType/List",
                                    (FirebaseFirestore.ObserveOptions) repository.firestoreOptions$delegate.getValue()),
                                "it",
                                "MasterData/DocumentType/List",
                                DocumentTypeInfo.class
                            ).a(new DocumentTypeListConsumer(repository)));
                        repository.getDisposables().c(
                            g0.d.a.a.a.a(
                                repository,
                                "MasterData/TransportServiceGroup/List",
                                repository.firestore.observeCollection("MasterData/TransportServiceGroup/List",
                                    (FirebaseFirestore.ObserveOptions) repository.firestoreOptions$delegate.getValue()),
                                "it",
                                "MasterData/TransportServiceGroup/List",
                                ServiceGroupInfo.class
                            ).a(new TransportServiceGroupListConsumer(repository)));
                        repository.getDisposables().c(
                            g0.d.a.a.a.a(
                                repository,
                                "MasterData/CardGroup/List",
                                repository.firestore.observeCollection("MasterData/CardGroup/List",
                                    (FirebaseFirestore.ObserveOptions) repository.firestoreOptions$delegate.getValue()),
                                "it",
                                "MasterData/CardGroup/List",
                                CardGroup.class
                            ).a(new CardGroupListConsumer(repository)));
                        repository.getDisposables().c(
                            g0.d.a.a.a.a(
                                repository,
                                "MasterData/Card/List",
                                repository.firestore.observeCollection("MasterData/Card/List",
                                    (FirebaseFirestore.ObserveOptions) repository.firestoreOptions$delegate.getValue()),
                                "it",
                                "MasterData/Card/List",
                                CardInfo.class
                            ).a(new CardListConsumer(repository)));
                        // The intro is observed as a collection, like the lists, not with
                        // observeDocument.
                        repository.getDisposables().c(
                            g0.d.a.a.a.a(
                                repository,
                                "MasterData/NumbersGame/Intro",
                                repository.firestore.observeCollection("MasterData/NumbersGame/Intro",
                                    (FirebaseFirestore.ObserveOptions) repository.firestoreOptions$delegate.getValue()),
                                "it",
                                "MasterData/NumbersGame/Intro",
                                NumbersGameIntro.class
                            ).a(new NumbersGameIntroListConsumer(repository)));
                        // The user's config path, e.g. "ConfigUser/u1" for id u1, is also the key
                        // given to RetryHandler, ConfigCacheCallable and ConfigCacheWriter, so all
                        // three work with the same per-user key.
                        String str = "ConfigUser/" + id;
                        i0.d.h userConfig = repository.firestore
                            .observeDocument(str, (FirebaseFirestore.ObserveOptions) repository.firestoreOptions$delegate.getValue())
                            .d(new RetryHandler(repository, str))
                            .b(DataMapExtractor.instance);
                        // The shared Config collection gets its own RetryHandler, keyed "Config",
                        // and DocumentMapper, independent of the user document's chain.
                        i0.d.h config = repository.firestore
                            .observeCollection("Config", (FirebaseFirestore.ObserveOptions) repository.firestoreOptions$delegate.getValue())
                            .d(new RetryHandler(repository, "Config"))
                            .b(new DocumentMapper(repository));
                        i0.d.t.a disposables = repository.getDisposables();
                        // The shared config is combined with the user's own config document.
                        i0.d.h remoteConfig = i0.d.h.a(config, userConfig, PairCombiner.instance)
                            .b(new MergeMapsFunction(repository))
                            .a(MapEqualityCheck.INSTANCE)
                            .b(new MapToModelMapper(repository));
                        // By this check, remoteConfig has gone from the PairCombiner pair of both
                        // sources through MergeMapsFunction, MapEqualityCheck and
                        // MapToModelMapper.
                        k0.t.c.i.a(remoteConfig, "it");
                        // The cached branch comes from ConfigCacheCallable for the same user key;
                        // savedConfig maps remote values with RemoteConfigMapper and hands them to
                        // ConfigCacheWriter.
                        i0.d.h cachedConfig = i0.d.h.b(new ConfigCacheCallable(repository, str));
                        k0.t.c.i.a(cachedConfig, "Observable\n            .\u2026che = true)\n            }");
                        i0.d.h savedConfig = remoteConfig.b(RemoteConfigMapper.INSTANCE).c(new ConfigCacheWriter(repository, str));
                        // A new flag is made on every user change and is shared only by
                        // ConfigFreshFilter in this chain, so an earlier user's remote emission
                        // has no effect on the next user's cached value.
                        AtomicBoolean remoteEmitted = new AtomicBoolean(false);
                        i0.d.h configObservable = i0.d.h.a(cachedConfig, savedConfig)
                            .a(new ConfigFreshFilter(remoteEmitted))
                            .b(ConfigValueMapper.INSTANCE);
                        k0.t.c.i.a(configObservable, "Observable\n            .\u2026.fromNullable(it.value) }");
                        // Only values that pass ConfigPresentFilter reach ConfigConsumer; this
                        // chain joins the same container as the list chains, so the next user
                        // change reaches it through getDisposables().b() too.
                        disposables.c(configObservable.a(ConfigPresentFilter.INSTANCE).a(new ConfigConsumer(repository)));
                    }
                }
            }
        });
    }

    /**
     * Static, so the anonymous callables in observeCachedList and outside callers can reach the
     * preferences delegate; index 15 is sharedPreferences.
     */
    public static final SharedPreferences access$getSharedPreferences$p(MasterDataRepository repository) {
        k0.d delegate = repository.sharedPreferences$delegate;
        k0.w.h property = $$delegatedProperties[15];
        return (SharedPreferences) delegate.getValue();
    }

    /**
     * Each document with non-null data is converted by gson, from data to a JSON tree and then to
     * cls; a document whose conversion throws or yields null is skipped silently, so a bad entry
     * shortens the list instead of failing the stream.
     */
    public final <T extends Amounts> List<T> parseEnabledList(g0.h.d.t.a0 snapshot, Class<T> cls) {
        Iterable iterable = snapshot.k();
        k0.t.c.i.a(iterable, "snapshot.documents");
        ArrayList arrayList = new ArrayList<>();
        for (g0.h.d.t.i document : (Iterable<g0.h.d.t.i>) iterable) {
            k0.t.c.i.a(document, "it");
            Map<String, Object> data = document.b();
            Object converted = null;
            if (data != null) {
                try {
                    converted = gson.fromJson(gson.toJsonTree(data), cls);
                } catch (Throwable ignored) {
                }
            }
            Amounts item = (Amounts) converted;
            if (item != null) {
                arrayList.add(item);
            }
        }
        // Keeps only the enabled entries, ordered by their value.
        Collection enabled = new ArrayList<>();
        Iterator iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (k0.t.c.i.a(((Amounts) next).isEnabled(), Boolean.valueOf(true))) {
                enabled.add(next);
            }
        }
        // The order comes from OrderComparator, which compares intValue and gives a missing value
        // Integer.MAX_VALUE; e.g. values 5, null and 1 compare as 5, MAX_VALUE and 1, putting the
        // null-valued entry last, while 2.9 and 2.1 compare equal as 2.
        return k0.p.g.a(enabled, new OrderComparator());
    }

    /**
     * These static bridges take the repository explicitly and pass straight through to the
     * instance methods; the snapshot mapper in observeCachedList reaches parseEnabledList through
     * parseEnabledListFor.
     */
    public static final Object convertObjectFor(MasterDataRepository repository, Object obj, Class cls) {
        return repository.convertObject(obj, cls);
    }

    public static final List parseEnabledListFor(MasterDataRepository repository, g0.h.d.t.a0 snapshot, Class cls) {
        return repository.parseEnabledList(snapshot, cls);
    }

    public static final Map snapshotToMapFor(MasterDataRepository repository, g0.h.d.t.a0 snapshot) {
        return repository.snapshotToMap(snapshot);
    }

    public static final Map mergeMapsFor(MasterDataRepository repository, Map... maps) {
        return repository.mergeMaps(maps);
    }

    /**
     * The only writer of cacheTimestamp in this class.
     */
    public static final void setCacheTimestamp(MasterDataRepository repository, long timestamp) {
        repository.cacheTimestamp = timestamp;
    }

    /**
     * Emits the list cached in shared preferences under the key first, then the remote list,
     * which is also written back to the cache.
     */
    public final <T extends Amounts> i0.d.h<List<T>> observeCachedList(final String key,
            i0.d.h<g0.h.d.t.a0> observable, final Class<T> cls) {
        // The stored list is read inside a Callable handed to i0.d.h.b; its result is always a
        // Cached with fromCache true.
        i0.d.h cached = i0.d.h.b(new Callable() {
            @Override
            public Object call() {
                String string = access$getSharedPreferences$p(MasterDataRepository.this).getString(key, null);
                ParameterizedType listType = g0.h.f.v.a.a(null, ArrayList.class, new Type[]{cls});
                if (listType == null) {
                    throw new NullPointerException();
                }
                Type type = g0.h.f.v.a.a(listType);
                g0.h.f.v.a.d(type);
                type.hashCode();
                ArrayList arrayList;
                // A missing key, or a string gson cannot parse, gives a null list, which
                // FreshValueFilter drops, so a first run or a corrupt entry waits for the remote
                // list.
                if (string != null) {
                    try {
                        arrayList = (ArrayList) MasterDataRepository.this.gson.fromJson(string, type);
                    } catch (Throwable ignored) {
                        arrayList = null;
                    }
                } else {
                    arrayList = null;
                }
                return new Cached<>(arrayList, true);
            }
        });
        k0.t.c.i.a(cached, "Observable\n            .\u2026che = true)\n            }");
        // Set once a remote list has been written back; after that, EmptyListDelayMapper passes an
        // empty list on at once. Each call makes its own flag, so separate lists never share it.
        final AtomicBoolean networkReceived = new AtomicBoolean(false);
        // Each snapshot becomes the enabled, ordered list from parseEnabledList, goes through
        // EmptyListDelayMapper, and is then stored and wrapped as fromCache false.
        i0.d.h remote = observable
            .b(new i0.d.v.k() {
                @Override
                public Object apply(Object value) {
                    g0.h.d.t.a0 snapshot = (g0.h.d.t.a0) value;
                    if(snapshot == null) {
                        k0.t.c.i.a("it");
                        throw null;
                    }
                    return parseEnabledListFor(MasterDataRepository.this, snapshot, cls);
                }
            })
            .e(new EmptyListDelayMapper(networkReceived)).b(
                new i0.d.v.k() {
                    @Override
                    public Object apply(Object value) {
                        List list = (List) value;
                        if(list == null) {
                            k0.t.c.i.a("it");
                            throw null;
                        }
                        // The list is serialized and stored under the same key the Callable reads,
                        // so the next call sees it as the cached value; apply() queues the write
                        // without waiting for disk.
                        String string = MasterDataRepository.this.gson.toJson(list);
                        // Set in the map that runs after EmptyListDelayMapper, so the first list
                        // to get this far lets later empty lists through at once.
                        networkReceived.set(true);
                        access$getSharedPreferences$p(MasterDataRepository.this).edit()
                            .putString(key, string).apply();
                        return new Cached<>(list, false);
                    }
                }
            );
        // Kept apart from networkReceived: FreshValueFilter sets this one when a remote item
        // passes, and stored values are dropped from then on.
        AtomicBoolean networkEmitted = new AtomicBoolean(false);
        i0.d.h cacheObservable = i0.d.h.a(cached, remote)
            .a(new FreshValueFilter(networkEmitted)).b(ValueExtractor.INSTANCE);
        k0.t.c.i.a(cacheObservable, "Observable\n            .\u2026        .map { it.value }");
        return cacheObservable;
    }

    public final i0.d.z.a<List<CancelReason>> getCancelReasonListSubject() {
        k0.d delegate = this.cancelReasonListSubject$delegate;
        // Each getter casts its delegate's value; the index read beside it must match the entry
        // built for that name in the static block, here 1.
        k0.w.h property = $$delegatedProperties[1];
        return (i0.d.z.a) delegate.getValue();
    }

    /**
     * Null input returns null at once and any gson failure also returns null, so a caller cannot
     * tell a failed conversion from a missing value.
     */
    public final <T> T convertObject(Object value, Class<T> cls) {
        Object converted = null;
        if (value == null) {
            return null;
        }
        try {
            converted = gson.fromJson(gson.toJsonTree(value), cls);
        } catch (Throwable ignored) {
        }
        return (T) converted;
    }

    public final Map<String, Object> snapshotToMap(g0.h.d.t.a0 snapshot) {
        // A key present in several documents keeps the later document's value, e.g. {a:1,b:2} then
        // {b:3} give {a:1,b:3}; documents with null data add nothing, and an empty snapshot gives
        // an empty map.
        Map map = new f0.h.a<>();
        Iterable iterable = snapshot.k();
        k0.t.c.i.a(iterable, "snapshot.documents");
        for (g0.h.d.t.i document : (Iterable<g0.h.d.t.i>) iterable) {
            k0.t.c.i.a(document, "it");
            Map<String, Object> data = document.b();
            if (data != null) {
                for (Map.Entry entry : data.entrySet()) {
                    map.put(entry.getKey(), entry.getValue());
                }
            }
        }
        return map;
    }

    /**
     * Copies the maps in argument order, so later maps overwrite earlier keys, e.g.
     * ({x:1},{x:2,y:3}) gives {x:2,y:3}; with no arguments the result is an empty map.
     */
    public final Map<String, Object> mergeMaps(Map<String, ? extends Object>... maps) {
        Map map = new f0.h.a<>();
        int length = maps.length;
        int i = 0;
        while (i < length) {
            for (Map.Entry entry : maps[i].entrySet()) {
                map.put(entry.getKey(), entry.getValue());
            }
            i++;
        }
        return map;
    }

    public final i0.d.z.a<List<CardGroup>> getCardGroupsSubject() {
        k0.d delegate = this.cardGroupsSubject$delegate;
        // Index 12; the cardGroupsSubject alias field holds this same delegate.
        k0.w.h property = $$delegatedProperties[12];
        return (i0.d.z.a) delegate.getValue();
    }

    public final i0.d.z.a<List<CardInfo>> getCardListSubject() {
        k0.d delegate = this.cardListSubject$delegate;
        // Index 13; the cardListSubject alias field holds this same delegate.
        k0.w.h property = $$delegatedProperties[13];
        return (i0.d.z.a) delegate.getValue();
    }

    /** The payment methods and the transport services, under the names the booking screen uses. */
    public final i0.d.z.a<List<PaymentMethod>> paymentMethods() {
        // Returns the very object getPaymentMethodsSubject returns, not a copy.
        return getPaymentMethodsSubject();
    }

    public final i0.d.z.a<List<ServiceInfo>> services() {
        // The same object as getTransportService and getTransportServiceHome.
        return getTransportService();
    }

    /** The first config the repository holds, as the booking sound reads the repository. */
    public final io.reactivex.Maybe<ConfigInfo> firstElement() {
        return getConfigSubject().firstElement();
    }

    public final i0.d.z.a<ConfigInfo> getConfigSubject() {
        k0.d delegate = this.configSubject$delegate;
        k0.w.h property = $$delegatedProperties[9];
        return (i0.d.z.a) delegate.getValue();
    }

    public final i0.d.t.a getDisposables() {
        k0.d delegate = this.disposables$delegate;
        // DisposablesFactory supplies the i0.d.t.a held at index 16.
        k0.w.h property = $$delegatedProperties[16];
        return (i0.d.t.a) delegate.getValue();
    }

    public final i0.d.z.a<List<DocumentTypeInfo>> getDocumentTypeListSubject() {
        k0.d delegate = this.documentTypeListSubject$delegate;
        k0.w.h property = $$delegatedProperties[5];
        return (i0.d.z.a) delegate.getValue();
    }

    public final i0.d.z.a<List<HomeService>> getHomeService() {
        k0.d delegate = this.homeService$delegate;
        k0.w.h property = $$delegatedProperties[7];
        return (i0.d.z.a) delegate.getValue();
    }

    public final i0.d.z.a<List<Manifest>> getManifestList() {
        k0.d delegate = this.manifestList$delegate;
        k0.w.h property = $$delegatedProperties[4];
        return (i0.d.z.a) delegate.getValue();
    }

    public final i0.d.z.a<List<NumbersGameIntro>> getNumbersGameIntroSubject() {
        k0.d delegate = this.numbersGameIntroSubject$delegate;
        k0.w.h property = $$delegatedProperties[14];
        // Index 14; the numbersGameIntroSubjectLazy alias holds this same delegate.
        return (i0.d.z.a) delegate.getValue();
    }

    public final i0.d.z.a<List<PaymentMethod>> getPaymentMethodsSubject() {
        k0.d delegate = this.paymentMethodsSubject$delegate;
        k0.w.h property = $$delegatedProperties[11];
        return (i0.d.z.a) delegate.getValue();
    }

    public final i0.d.z.a<List<ReferralInfo>> getReferral() {
        k0.d delegate = this.referral$delegate;
        k0.w.h property = $$delegatedProperties[8];
        return (i0.d.z.a) delegate.getValue();
    }

    public final long getCacheTimestamp() {
        // Returns whatever setCacheTimestamp last stored, or 0 before any call, the default for a
        // long field.
        return cacheTimestamp;
    }

    public final i0.d.z.a<List<TipInfo>> getTipList() {
        k0.d delegate = this.tipList$delegate;
        k0.w.h property = $$delegatedProperties[10];
        return (i0.d.z.a) delegate.getValue();
    }

    public final i0.d.z.a<List<PaymentChannel>> getTopUpChannelsSubject() {
        k0.d delegate = this.topUpChannelsSubject$delegate;
        // Index 2, the delegate built from ChannelSubjectFactory.TOP_UP.
        k0.w.h property = $$delegatedProperties[2];
        return (i0.d.z.a) delegate.getValue();
    }

    public final i0.d.z.a<List<ServiceInfo>> getTransportService() {
        k0.d delegate = this.transportService$delegate;
        k0.w.h property = $$delegatedProperties[6];
        return (i0.d.z.a) delegate.getValue();
    }

    public final i0.d.z.a<List<ServiceGroupInfo>> getTransportServiceGroup() {
        k0.d delegate = this.transportServiceGroup$delegate;
        // Index 0, the first entry of the property table.
        k0.w.h property = $$delegatedProperties[0];
        return (i0.d.z.a) delegate.getValue();
    }

    public final i0.d.z.a<List<PaymentChannel>> getWithdrawChannelsSubject() {
        k0.d delegate = this.withdrawChannelsSubject$delegate;
        // Index 3, the delegate built from ChannelSubjectFactory.WITHDRAW.
        k0.w.h property = $$delegatedProperties[3];
        return (i0.d.z.a) delegate.getValue();
    }

    // Members under the names the list publishers and preference helpers use.

    public static final SharedPreferences getSharedPreferences(MasterDataRepository repository) {
        // Same result as access$getSharedPreferences$p; both read index 15.
        return access$getSharedPreferences$p(repository);
    }

    public final i0.d.z.a<List<PaymentChannel>> getTopUpChannelsSubject2() {
        // These two aliases return the same objects as the channel getters they call.
        return getTopUpChannelsSubject();
    }

    public final i0.d.z.a<List<PaymentChannel>> getWithdrawChannelsSubject2() {
        return getWithdrawChannelsSubject();
    }

    /** The transport services offered on the home screen. */
    public final i0.d.z.a<List<ServiceInfo>> getTransportServiceHome() {
        return getTransportService();
    }

    public final i0.d.z.a<List<TipInfo>> getTipListSubject() {
        return getTipList();
    }

    static {
        // Static initializers run in textual order, so $$delegatedProperties is already filled
        // when its reference is copied here; both names then refer to one array.
        delegatedProperties = $$delegatedProperties;
    }

    /**
     * The promotion list's bounds outside a booking (PromoCodeInteractor sends them with its
     * promotion/list and promotion/search calls as the service and the payment method): 0, no
     * service and no payment method chosen yet, so every code the rider holds is listed.
     */
    public final long getStartDate() {
        return 0L;
    }

    /** The other bound of the promotion list outside a booking (see getStartDate): 0, none. */
    public final long getEndDate() {
        return 0L;
    }

    /**
     * The service a booking starts with when the rider has chosen none: the first transport
     * service with an id (services are listed in their sort order), or 1 before the list is loaded.
     */
    public final long getDefaultServiceId() {
        // The list may not be set yet, so null is handled; entries and ids are checked one by one,
        // e.g. [null, id null, id 4, id 2] returns 4, and a list with no ids falls through to 1.
        List<ServiceInfo> services = getTransportService().getValue();
        if (services != null) {
            for (ServiceInfo service : services) {
                if (service != null && service.serviceId != null) {
                    return service.serviceId.longValue();
                }
            }
        }
        return 1L;
    }
}
