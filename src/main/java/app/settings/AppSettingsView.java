/*
 * Drives the app settings screen: it fills the version, build and device-id rows, hides the last
 * three outside development builds, and reacts to user actions. When attached to a window it
 * merges clicks from the back, update and report-issue controls with the shared event subject into
 * one throttled stream handled by onAction, checks the remote source for a newer version, and
 * copies the device id on tap. The UploadLogs action reads pending log names from Realm, uploads
 * them one by one to Firebase Storage, marks each record uploaded and then queues a success
 * dialog, with the loading flag raised for the whole run.
 */
package app.settings;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.R;
import app.call.ErrorDispatcher;
import app.trip.rx.DialogHelper;
import app.trip.rx.Logger2;
import app.trip.rx.MainNavigator;
import app.trip.rx.ValuePair;
import app.cache.LocalDataSource;
import app.cache.UnitMapper;
import app.data.entity.KeyValueEntity;
import app.data.entity.LogEntry;
import app.data.entity.LogFileRecord;
import app.data.model.AppVersion;
import app.dialog.queue.BooleanState;
import app.dialog.queue.DialogQueue;

import g0.h.d.c0.FirebaseStorage;
import g0.h.d.c0.StorageReference;
import g0.h.d.m.f0.a.a1;
import g0.m.a.ObservableSubscribeProxy;
import g0.m.a.ScopeProvider;
import g0.m.a.r.ViewScopeProvider;

import io.reactivex.Observable;
import i0.d.s.b.AndroidSchedulers;
import i0.d.v.Action;
import i0.d.v.Consumer;
import i0.d.v.Function;
import i0.d.z.PublishSubject;
import app.data.realm.trip.Realm;

import io.realm.RealmQuery;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import k0.Lazy;
import kotlin.Unit;
import k0.t.c.Intrinsics;
import k0.t.c.PropertyReference1Impl;
import k0.t.c.Reflection;
import k0.w.KProperty;

import vn.fenradex.android.data.RemoteDataSource;
import vn.fenradex.android.ui.app.AppConfiguration;
import vn.fenradex.android.ui.widget.BackImageView;

public final class AppSettingsView extends g0.m.b.b.a.a<View> implements AppSettingsPresenter.Callbacks {
    /**
     * Holds the single property reference for eventSubject, built in the static block;
     * getEventSubject reads index 0 but returns from the delegate.
     */
    public static final KProperty[] $$delegatedProperties;
    public final AppConfiguration appConfig;
    public final DialogQueue dialogQueue;
    public final ErrorDispatcher errorManager;
    /**
     * Built in the constructor from AppSettingsView$eventSubject$2 and read only through
     * getEventSubject, so the presenter and the click stream share one subject.
     */
    public final Lazy eventSubject$delegate;
    public final Logger2 logger;
    /**
     * Set true when a log upload starts and back to false in the upload chain's doFinally.
     */
    public final BooleanState loading;
    public final MainNavigator navigation;
    public final RemoteDataSource remoteSource;

    /**
     * Every screen action flows through onAction as one of these; Back comes from the back button
     * and from the presenter's d().
     */
    public enum ClickAction {
        Back,
        UpdateNewVersion,
        UploadLogs
    }

    static {
        // Builds the Kotlin property reference for eventSubject once per class load and stores it
        // as $$delegatedProperties[0].
        Class<AppSettingsView> cls = AppSettingsView.class;
        PropertyReference1Impl reference = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(cls), "eventSubject", "getEventSubject()Lio/reactivex/subjects/PublishSubject;");
        Reflection.factory.property1(reference);
        $$delegatedProperties = new KProperty[]{reference};
    }

    /**
     * Every argument is null-checked after the super call, so a missing binding fails at
     * construction rather than on a later click.
     */
    public AppSettingsView(g0.m.b.b.a.e_2.a viewParams, MainNavigator mainNavigator, RemoteDataSource remoteDataSource, Logger2 logger2, DialogQueue dialogQueue2, BooleanState booleanState, ErrorDispatcher errorDispatcher, LocalDataSource localDataSource, AppConfiguration appConfiguration) {
        super(viewParams);
        Intrinsics.checkParameterIsNotNull(viewParams, "builder");
        Intrinsics.checkParameterIsNotNull(mainNavigator, "navigation");
        Intrinsics.checkParameterIsNotNull(remoteDataSource, "remoteSource");
        Intrinsics.checkParameterIsNotNull(logger2, "logger");
        Intrinsics.checkParameterIsNotNull(dialogQueue2, "dialogQueue");
        Intrinsics.checkParameterIsNotNull(booleanState, "loading");
        Intrinsics.checkParameterIsNotNull(errorDispatcher, "errorManager");
        Intrinsics.checkParameterIsNotNull(localDataSource, "localSource");
        Intrinsics.checkParameterIsNotNull(appConfiguration, "appConfig");
        this.navigation = mainNavigator;
        this.remoteSource = remoteDataSource;
        this.logger = logger2;
        this.dialogQueue = dialogQueue2;
        this.loading = booleanState;
        this.errorManager = errorDispatcher;
        this.appConfig = appConfiguration;
        this.eventSubject$delegate = i0.b.d.d.a(AppSettingsView$eventSubject$2.INSTANCE);
    }

    /**
     * Returns the subject held by the delegate; since it is a PublishSubject, an event pushed
     * before onViewAttachedToWindow subscribes reaches nobody and is not replayed.
     */
    public final PublishSubject<ClickAction> getEventSubject() {
        Lazy lazy = this.eventSubject$delegate;
        KProperty kProperty = $$delegatedProperties[0];
        return (PublishSubject) lazy.getValue();
    }

    /**
     * Executes one ClickAction against the given root view, which supplies the context for the
     * update and upload branches.
     */
    public final void onAction(View view, ClickAction clickAction) {
        switch (clickAction) {
            case Back:
                this.navigation.openTab("MAIN").popBackStack(1, true);
                break;
            case UpdateNewVersion:
                Context context = view.getContext();
                Intrinsics.checkExpressionValueIsNotNull(context, "view.context");
                // The view's context, the remote config value and the logger are handed to
                // AppConfiguration.openPlayStore; nothing here waits for a result.
                this.appConfig.openPlayStore(context, this.remoteSource.getConfigValue(), this.logger);
                break;
            case UploadLogs:
                // Log files are looked up in a LOGS folder under the app's external files
                // directory, by the names prepareLogs returns.
                File file = new File(view.getContext().getExternalFilesDir(null), "LOGS");
                // fromCallable defers prepareLogs until subscription, so the Realm work runs
                // inside the chain and its exceptions reach the error consumer instead of being
                // thrown here.
                Observable logs = Observable.fromCallable(new Callable() {
                    @Override
                    public Object call() {
                        Context viewContext = view.getContext();
                        Intrinsics.checkExpressionValueIsNotNull(viewContext, "view.context");
                        return prepareLogs(viewContext);
                    }
                });
                Intrinsics.checkExpressionValueIsNotNull(logs, "Observable\n             …epareLogs(view.context) }");
                // Raised before subscribing so the loading flag covers preparation as well as
                // uploads; doFinally below lowers it on success, error or disposal.
                this.loading.setValue(Boolean.valueOf(true));
                // The list of pending names becomes one uploadLogsFrom chain starting at index 0;
                // for an empty list that is Observable.just(Unit), so the success dialog shows
                // with no upload at all.
                Observable upload = logs.flatMap(new Function() {
                    @Override
                    public Object apply(Object o) {
                        List list = (List) o;
                        Intrinsics.checkParameterIsNotNull(list, "it");
                        return uploadLogsFrom(file, list, 0);
                    }
                }, false, Integer.MAX_VALUE).observeOn(AndroidSchedulers.mainThread()).doFinally(new Action() {
                    @Override
                    public final void run() {
                        loading.setValue(Boolean.valueOf(false));
                    }
                });
                Intrinsics.checkExpressionValueIsNotNull(upload, "logs.flatMap { uploadLog…{ loading.value = false }");
                ((ObservableSubscribeProxy) g0.d.a.a.a.a(view, upload, "this.`as`(AutoDispose.au…copeProvider.from(view)))")).subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) {
                        showUploadSuccess(view);
                    }
                }, ErrorDispatcher.createErrorConsumerDefault$default(this.errorManager, false, 1));
                break;
            default:
                break;
        }
    }

    /**
     * Fills the static rows from AppConfiguration and the device id from Realm; outside
     * development builds the version-code, build-time and device-id rows and their separator lines
     * are set to View.GONE (8).
     */
    @Override
    public void a(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.a(view);
        TextView textView = (TextView) view.findViewById(R.id.appSettingsVersionName);
        Intrinsics.checkExpressionValueIsNotNull(textView, "view.appSettingsVersionName");
        textView.setText(this.appConfig.getVersionName());
        TextView textView2 = (TextView) view.findViewById(R.id.appSettingsVersionCode);
        Intrinsics.checkExpressionValueIsNotNull(textView2, "view.appSettingsVersionCode");
        textView2.setText(this.appConfig.getVersionCode());
        TextView textView3 = (TextView) view.findViewById(R.id.appSettingsNotifyNewVersionTitle);
        Intrinsics.checkExpressionValueIsNotNull(textView3, "view.appSettingsNotifyNewVersionTitle");
        textView3.setText(view.getResources().getString(R.string.update_new_version_title));
        TextView textView4 = (TextView) view.findViewById(R.id.appSettingsBuildTime);
        Intrinsics.checkExpressionValueIsNotNull(textView4, "view.appSettingsBuildTime");
        textView4.setText(this.appConfig.getBuildTime());
        // Only the rows are hidden; their text is still set above, and the device id below is
        // still read and filled.
        if (!this.appConfig.isDevelopment()) {
            View findViewById = view.findViewById(R.id.appSettingsVersionCodeLine);
            Intrinsics.checkExpressionValueIsNotNull(findViewById, "view.appSettingsVersionCodeLine");
            findViewById.setVisibility(8);
            LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.appSettingsVersionCodeLayout);
            Intrinsics.checkExpressionValueIsNotNull(linearLayout, "view.appSettingsVersionCodeLayout");
            linearLayout.setVisibility(8);
            View findViewById2 = view.findViewById(R.id.appSettingsBuildTimeLine);
            Intrinsics.checkExpressionValueIsNotNull(findViewById2, "view.appSettingsBuildTimeLine");
            findViewById2.setVisibility(8);
            LinearLayout linearLayout2 = (LinearLayout) view.findViewById(R.id.appSettingsBuildTimeLayout);
            Intrinsics.checkExpressionValueIsNotNull(linearLayout2, "view.appSettingsBuildTimeLayout");
            linearLayout2.setVisibility(8);
            View findViewById3 = view.findViewById(R.id.appSettingsDeviceIdLine);
            Intrinsics.checkExpressionValueIsNotNull(findViewById3, "view.appSettingsDeviceIdLine");
            findViewById3.setVisibility(8);
            LinearLayout linearLayout3 = (LinearLayout) view.findViewById(R.id.appSettingsDeviceIdLayout);
            Intrinsics.checkExpressionValueIsNotNull(linearLayout3, "view.appSettingsDeviceIdLayout");
            linearLayout3.setVisibility(8);
        }
        // The device id comes from the KeyValueEntity returned for the "key"/"DEVICE_ID"
        // arguments; when none is returned the text is set to null, and the Realm is closed only
        // after the value is copied into the view.
        Realm defaultInstance = Realm.getDefaultInstance();
        KeyValueEntity keyValueEntity = (KeyValueEntity) g0.d.a.a.a.a(defaultInstance, defaultInstance, KeyValueEntity.class, "key", "DEVICE_ID");
        TextView textView5 = (TextView) view.findViewById(R.id.appSettingsDeviceId);
        Intrinsics.checkExpressionValueIsNotNull(textView5, "view.appSettingsDeviceId");
        textView5.setText(keyValueEntity != null ? keyValueEntity.getValue() : null);
        defaultInstance.close();
    }

    /**
     * Sets up three subscriptions each time the view is attached, each bound through AutoDispose
     * to the view's scope so they end when that scope ends.
     */
    @Override
    public void onViewAttachedToWindow(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewAttachedToWindow(view);
        ScopeProvider scopeProvider = ViewScopeProvider.from(view);
        Intrinsics.checkExpressionValueIsNotNull(scopeProvider, "ViewScopeProvider.from(this)");
        // Slots 0 to 2 map the back, update and report-issue controls to Back, UpdateNewVersion
        // and UploadLogs through ClickMapper; slot 3 is the event subject, so presenter-sent
        // actions share the same handling.
        Observable[] actions = new Observable[4];
        BackImageView backButton = (BackImageView) view.findViewById(R.id.appSettingsBtnBack);
        Intrinsics.checkExpressionValueIsNotNull(backButton, "view.appSettingsBtnBack");
        actions[0] = a1.a(backButton).map(ClickMapper.BACK_MAPPER);
        TextView updateButton = (TextView) view.findViewById(R.id.appSettingsNotifyNewVersionBtnUpdate);
        Intrinsics.checkExpressionValueIsNotNull(updateButton, "view.appSettingsNotifyNewVersionBtnUpdate");
        actions[1] = a1.a((View) updateButton).map(ClickMapper.UPDATE_MAPPER);
        TextView reportIssue = (TextView) view.findViewById(R.id.appSettingsReportIssue);
        Intrinsics.checkExpressionValueIsNotNull(reportIssue, "view.appSettingsReportIssue");
        actions[2] = a1.a((View) reportIssue).map(ClickMapper.UPLOAD_MAPPER);
        // throttleFirst over the merged stream passes the first action and drops any other within
        // 300 ms, whatever its source: a back tap at 0 ms and an update tap at 120 ms run only
        // Back.
        actions[3] = getEventSubject();
        ((ObservableSubscribeProxy) g0.d.a.a.a.a(scopeProvider,
                g0.d.a.a.a.a(Observable.merge(i0.b.d.d.c(actions)).throttleFirst(300L, TimeUnit.MILLISECONDS),
                        "Observable\n            .…dSchedulers.mainThread())"),
                "this.`as`(AutoDispose.autoDisposable(provider))")).subscribe(new Consumer() {
            @Override
            public void accept(Object o) {
                // Each action that survives the throttle is run against this attached view.
                ClickAction clickAction = (ClickAction) o;
                Intrinsics.checkExpressionValueIsNotNull(clickAction, "it");
                onAction(view, clickAction);
            }
        });
        ((ObservableSubscribeProxy) g0.d.a.a.a.a(view,
                g0.d.a.a.a.a(this.remoteSource.checkAppVersion().b(), "remoteSource.hasNewVersi…dSchedulers.mainThread())"),
                "this.`as`(AutoDispose.au…copeProvider.from(view)))")).subscribe(new Consumer() {
            @Override
            public void accept(Object o) {
                // A true first value shows the new-version banner with the AppVersion message
                // (null text when the second value is null); any other result hides the banner
                // with GONE.
                ValuePair valuePair = (ValuePair) o;
                if ((Boolean) valuePair.first) {
                    TextView textView = (TextView) view.findViewById(R.id.appSettingsNotifyNewVersionMessage);
                    Intrinsics.checkExpressionValueIsNotNull(textView, "view.appSettingsNotifyNewVersionMessage");
                    AppVersion appVersion = (AppVersion) valuePair.second;
                    textView.setText(appVersion != null ? appVersion.message : null);
                    ConstraintLayout constraintLayout = (ConstraintLayout) view.findViewById(R.id.appSettingsNotifyNewVersionLayout);
                    Intrinsics.checkExpressionValueIsNotNull(constraintLayout, "view.appSettingsNotifyNewVersionLayout");
                    constraintLayout.setVisibility(0);
                    return;
                }
                ConstraintLayout constraintLayout2 = (ConstraintLayout) view.findViewById(R.id.appSettingsNotifyNewVersionLayout);
                Intrinsics.checkExpressionValueIsNotNull(constraintLayout2, "view.appSettingsNotifyNewVersionLayout");
                constraintLayout2.setVisibility(8);
            }
        });
        // Tapping the device id text copies its current text to the clipboard, labelled with
        // R.string.label_device_id.
        TextView deviceId = (TextView) view.findViewById(R.id.appSettingsDeviceId);
        Intrinsics.checkExpressionValueIsNotNull(deviceId, "view.appSettingsDeviceId");
        ((ObservableSubscribeProxy) g0.d.a.a.a.a(scopeProvider,
                g0.d.a.a.a.a(a1.a((View) deviceId), "view.appSettingsDeviceId…dSchedulers.mainThread())"),
                "this.`as`(AutoDispose.autoDisposable(provider))")).subscribe(new Consumer() {
            @Override
            public void accept(Object o) {
                String str = "clipboard";
                try {
                    // The system service is type-checked rather than cast, so a missing or
                    // unexpected clipboard service falls through to the failure toast like any
                    // thrown error.
                    Object systemService = view.getContext().getSystemService(str);
                    if (!(systemService instanceof ClipboardManager)) {
                        systemService = null;
                    }
                    ClipboardManager clipboardManager = (ClipboardManager) systemService;
                    if (clipboardManager != null) {
                        String label = view.getResources().getString(R.string.label_device_id);
                        TextView textView = (TextView) view.findViewById(R.id.appSettingsDeviceId);
                        Intrinsics.checkExpressionValueIsNotNull(textView, "view.appSettingsDeviceId");
                        clipboardManager.setPrimaryClip(ClipData.newPlainText(label, textView.getText().toString()));
                        // Toast duration 1 is Toast.LENGTH_LONG; the early return keeps the
                        // failure toast below from also showing.
                        Toast.makeText(view.getContext(), "Copied to Clipboard", 1).show();
                        return;
                    }
                } catch (Throwable th) {
                    // falls through to the failure message below
                }
                Toast.makeText(view.getContext(), "Cannot Copy to Clipboard", 1).show();
            }
        });
    }

    /**
     * Queues an OK dialog on dialogQueue with upload_logs_success_message; the callback passed is
     * the no-op AppSettingsView$showUploadSuccess$1.
     */
    public final void showUploadSuccess(View view) {
        DialogHelper dialogHelper = DialogHelper.INSTANCE;
        DialogQueue dialogQueue2 = this.dialogQueue;
        Resources resources = view.getResources();
        Intrinsics.checkExpressionValueIsNotNull(resources, "view.resources");
        DialogHelper.showOkDialog(dialogHelper, dialogQueue2, resources, AppSettingsView$showUploadSuccess$1.INSTANCE, null, Integer.valueOf(R.string.upload_logs_success_message), null, null, 104);
    }

    /** Collects the names of all log files that are not uploaded yet. */
    public final List<String> prepareLogs(Context context) {
        // The LogEntry initialize, migrateOldFormat and clearMarkedAsDeletedFiles steps run in
        // that order on this Realm instance before the query for records with isUploaded false.
        Realm defaultInstance = Realm.getDefaultInstance();
        LogEntry.Companion.initialize(context, defaultInstance);
        LogEntry.Companion.migrateOldFormat(context, defaultInstance);
        LogEntry.Companion.clearMarkedAsDeletedFiles(context, defaultInstance);
        defaultInstance.a();
        RealmQuery where = new RealmQuery<>(defaultInstance, LogFileRecord.class);
        where.a("isUploaded", Boolean.valueOf(false));
        Iterable records = where.a();
        Intrinsics.checkExpressionValueIsNotNull(records, "list");
        // Each matching LogFileRecord contributes record.i() to the list; only these strings leave
        // the method, and the Realm is closed before returning.
        ArrayList<String> arrayList = new ArrayList<>(i0.b.d.d.a(records, 10));
        for (LogFileRecord record : (Iterable<LogFileRecord>) records) {
            arrayList.add(record.i());
        }
        defaultInstance.close();
        return arrayList;
    }

    /** Uploads the log files one after another, starting at the given index, and marks each one as uploaded. */
    public final Observable<Unit> uploadLogsFrom(File file, List<String> list, int index) {
        Observable observable;
        // Base case: an empty list or an index at or past the end yields Observable.just(Unit);
        // with two names the calls go index 0, 1, then 2, which ends the chain with that single
        // Unit.
        if (!list.isEmpty() && index < list.size()) {
            RemoteDataSource remoteSource = this.remoteSource;
            String fileName = list.get(index);
            Intrinsics.checkParameterIsNotNull(file, "folder");
            Intrinsics.checkParameterIsNotNull(fileName, "fileName");
            // A null userId makes throwNpe fail this call; inside the flatMap of onAction that
            // surfaces as an error, so the file at this index and all later ones stay unmarked.
            String userId = remoteSource.userProvider.get().userId;
            if (userId == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // Remote path is log/<userId>/<fileName>, e.g. user u1 and file app.log give
            // log/u1/app.log.
            String format = "log/" + userId + "/" + fileName;
            Object[] args = new Object[0];
            String path = g0.d.a.a.a.a(args, args.length, format, "java.lang.String.format(format, *args)");
            FirebaseStorage storage = remoteSource.getStorage();
            Intrinsics.checkExpressionValueIsNotNull(storage, "storage");
            StorageReference reference = storage.getReference().child(path);
            Intrinsics.checkExpressionValueIsNotNull(reference, "storage.reference.child(path)");
            // The local source is the named file inside the folder passed in from onAction.
            Uri uri = Uri.fromFile(new File(file, fileName));
            Intrinsics.checkExpressionValueIsNotNull(uri, "Uri.fromFile(File(folder, fileName))");
            // Whatever the upload emits after a(1) is mapped to Unit by UnitMapper, so later steps
            // ignore its contents.
            Observable upload = i0.b.d.d.a(reference, uri).a(1).map(UnitMapper.INSTANCE);
            Intrinsics.checkExpressionValueIsNotNull(upload, "ref\n            .doPutFi\u2026            .map { Unit }");
            observable = upload.map(new Function() {
                @Override
                public Object apply(Object o) {
                    Intrinsics.checkParameterIsNotNull((Unit) o, "it");
                    // Opens its own Realm to find the LogFileRecord named list[index]; if one
                    // exists, MarkUploadedTransaction flags it, otherwise nothing is marked and
                    // the chain still moves on.
                    Realm realm = Realm.getDefaultInstance();
                    RealmQuery query = g0.d.a.a.a.a(realm, realm, LogFileRecord.class);
                    query.b("name", list.get(index));
                    LogFileRecord record = (LogFileRecord) query.b();
                    if (record != null) {
                        realm.a(new MarkUploadedTransaction(record));
                    }
                    realm.close();
                    return Unit.INSTANCE;
                }
            }).flatMap(new Function() {
                @Override
                public Object apply(Object o) {
                    Intrinsics.checkParameterIsNotNull((Unit) o, "it");
                    return uploadLogsFrom(file, list, index + 1);
                }
            }, false, Integer.MAX_VALUE);
            Intrinsics.checkExpressionValueIsNotNull(observable, "remoteSource\n           …ist, index = index + 1) }");
        } else {
            observable = Observable.just(Unit.INSTANCE);
            Intrinsics.checkExpressionValueIsNotNull(observable, "Observable.just(Unit)");
        }
        return observable;
    }
}
