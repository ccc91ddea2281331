/*
 * Shows one row per document type that passes the navigator's filters and labels each row with its
 * document's status, wiring clicks and loads through Rx subjects. On attach it merges back-button
 * clicks and internal events into onAction. It gates row taps on the loaded flag and the loading
 * subject before opening document detail. It also pages through approved and pending documents and
 * hands both lists to a DocumentSaveTask on LocalDataSource's executor. Row statuses come from
 * LocalDataSource's personal-documents stream, which bindStatuses matches against the tag that
 * bindDocumentItem puts on each row.
 */
package app.documentmanager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.resources.ColorIds;
import app.mobile.client.DrawableIds;
import app.resources.LayoutResources;
import app.mobile.client.StringIds;
import app.resources.ViewIds;
import app.trip.rx.PairCombiner;
import app.trip.rx.ScreenNavigator;
import app.trip.rx.ValuePair;
import app.cache.DocumentSaveTask;
import app.cache.LocalDataSource;
import app.data.model.DocumentInfo;
import app.data.model.DocumentInfoList;
import app.data.model.DocumentTypeInfo;
import app.call.ErrorDispatcher;
import app.documentdetail.VehicleDocumentRepository;
import app.dialog.queue.BooleanState;

import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.ScopeProvider;
import com.uber.autodispose.android.ViewScopeProvider;

import g0.h.d.m.f0.a.a1;

import io.reactivex.Observable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import k0.t.c.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import k0.t.c.Reflection;
import kotlin.reflect.KProperty;

import vn.fenradex.android.data.RemoteDataSource;
import vn.fenradex.android.ui.app.AppConfiguration;
import vn.fenradex.android.ui.app.AppType;
import vn.fenradex.android.ui.widget.BackImageView;

public final class DocumentManagerView extends g0.m.b.b.a.a<View> implements DocumentListInteractor.Contract {

    /**
     * Property entries for the four Lazy members, in the order eventSubject, loadingSubject,
     * documentSelectSubject, documentTypeList. Each getter reads the matching index, so the static
     * block's order must stay aligned with them.
     */
    public static final KProperty[] propertyDelegates;

    /**
     * Document type of the last tap that passed the selection filter. The selection subscriber
     * sets it before emitting OpenDocumentDetail, and onAction throws if it is still null.
     */
    public DocumentTypeInfo document;

    /**
     * Outcome of the page load: null while nothing has arrived, true after the combined pages are
     * received, false after a load error. Row taps pass the selection filter only while it is
     * true.
     */
    public Boolean loaded;

    /**
     * Back comes from the back button; OpenDocumentDetail comes from the selection subscriber
     * through the event subject.
     */
    public enum DocumentAction {
        Back, OpenDocumentDetail
    }

    public final ScreenNavigator navigation;
    public final RemoteDataSource remoteSource;
    public final LocalDataSource localSource;
    public final BooleanState loading;
    public final ErrorDispatcher errorManager;
    public final AppConfiguration appConfig;
    /**
     * Supplies documentType, selectedTime and selectedId, which filter the rows in a(View),
     * restrict plate matches in bindStatuses and go to the detail screen.
     */
    public final DocumentNavigator documentManagerNavigation;
    public final VehicleDocumentRepository documentDetailNavigation;
    public final g0.e.a.l requestManager;

    /**
     * Action subject merged with back-button clicks in onViewAttachedToWindow; read through
     * getEventSubject.
     */
    public final Lazy eventSubject = i0.b.d.d.a(EventSubjectFactory.instance);

    /**
     * Loading flag starting at false. The selection filter reads it and may set it true, the page
     * load sets it false when done, and every value is copied into loading.
     */
    public final Lazy loadingSubject = i0.b.d.d.a(LoadingSubjectFactory.instance);

    /**
     * Receives the DocumentTypeInfo of each tapped row from DocumentClickListener and feeds the
     * selection pipeline.
     */
    public final Lazy documentSelectSubject = i0.b.d.d.a(DocumentSelectSubjectFactory.instance);

    /**
     * Document types from master data, read in a(View); DocumentTypeListSupplier turns a missing
     * list into an empty one.
     */
    public final Lazy documentTypeList = i0.b.d.d.a(new DocumentTypeListSupplier());

    static {
        KProperty[] properties = new KProperty[4];
        PropertyReference1Impl eventProperty = new PropertyReference1Impl(Reflection.a(DocumentManagerView.class), "eventSubject", "getEventSubject()Lio/reactivex/subjects/PublishSubject;");
        Reflection.a.a(eventProperty);
        properties[0] = eventProperty;
        PropertyReference1Impl loadingProperty = new PropertyReference1Impl(Reflection.a(DocumentManagerView.class), "loadingSubject", "getLoadingSubject()Lio/reactivex/subjects/BehaviorSubject;");
        Reflection.a.a(loadingProperty);
        properties[1] = loadingProperty;
        PropertyReference1Impl selectProperty = new PropertyReference1Impl(Reflection.a(DocumentManagerView.class), "documentSelectSubject",
                "getDocumentSelectSubject()Lio/reactivex/subjects/PublishSubject;");
        Reflection.a.a(selectProperty);
        properties[2] = selectProperty;
        PropertyReference1Impl typeListProperty = new PropertyReference1Impl(Reflection.a(DocumentManagerView.class), "documentTypeList", "getDocumentTypeList()Ljava/util/List;");
        Reflection.a.a(typeListProperty);
        properties[3] = typeListProperty;
        propertyDelegates = properties;
    }

    /**
     * Every argument must be non-null; each null check ends in a throw before any field is
     * assigned.
     */
    public DocumentManagerView(g0.m.b.b.a.e_2.a builder, ScreenNavigator navigation, RemoteDataSource remoteSource, LocalDataSource localSource, BooleanState loading, ErrorDispatcher errorManager, AppConfiguration appConfig, DocumentNavigator documentManagerNavigation, VehicleDocumentRepository documentDetailNavigation, g0.e.a.l requestManager) {
        super(builder);
        if (navigation == null) {
            Intrinsics.a("navigation");
            throw null;
        }
        if (remoteSource == null) {
            Intrinsics.a("remoteSource");
            throw null;
        }
        if (localSource == null) {
            Intrinsics.a("localSource");
            throw null;
        }
        if (loading == null) {
            Intrinsics.a("loading");
            throw null;
        }
        if (errorManager == null) {
            Intrinsics.a("errorManager");
            throw null;
        }
        if (appConfig == null) {
            Intrinsics.a("appConfig");
            throw null;
        }
        if (documentManagerNavigation == null) {
            Intrinsics.a("documentManagerNavigation");
            throw null;
        }
        if (documentDetailNavigation == null) {
            Intrinsics.a("documentDetailNavigation");
            throw null;
        }
        if (requestManager == null) {
            Intrinsics.a("requestManager");
            throw null;
        }
        this.navigation = navigation;
        this.remoteSource = remoteSource;
        this.localSource = localSource;
        this.loading = loading;
        this.errorManager = errorManager;
        this.appConfig = appConfig;
        this.documentManagerNavigation = documentManagerNavigation;
        this.documentDetailNavigation = documentDetailNavigation;
        this.requestManager = requestManager;
    }

    // Loads pages until the server reports no more, then emits the response time with all collected documents
    public final Observable<ValuePair<Long, List<DocumentInfo>>> loadApprovedPage(int page, int size, List<DocumentInfo> list) {
        // The function reads each response as the (DocumentInfoList, time) pair that
        // DocumentListMapper builds. It returns either the Observable for the next page or a
        // single final pair.
        Observable a = this.remoteSource.getApiService().getApprovedDocuments(page, size).b(DocumentListMapper.instance).a(new Function() {
            @Override
            public Object apply(Object o) {
                ValuePair pair = (ValuePair) o;
                if (pair == null) {
                    Intrinsics.a("it");
                    throw null;
                }
                // A fresh list per page copies the earlier pages first, so the caller's list is
                // left as it was and page order is kept. A null list, as on the first call, starts
                // empty, and null approved items add nothing.
                ArrayList result = new ArrayList<>();
                if (list != null) {
                    result.addAll(list);
                }
                List<DocumentInfo> items = ((DocumentInfoList) pair.first).getApproved();
                if (items != null) {
                    result.addAll(items);
                }
                Observable next;
                // Only a hasMore that passes the check against Boolean true requests page + 1;
                // null or false ends the paging. Example with size 10: page 0 brings 10 items with
                // more to come and page 1 brings 3 without, so the result holds 13 items and page
                // 1's time.
                if (Intrinsics.a(((DocumentInfoList) pair.first).getHasMore(), Boolean.valueOf(true))) {
                    next = loadApprovedPage(page + 1, size, result);
                } else {
                    Long time = (Long) pair.second;
                    // The time is the last page's response time, or the device clock when that
                    // response had none.
                    next = Observable.just(new ValuePair(Long.valueOf(time != null ? time.longValue()
                            : System.currentTimeMillis()), result));
                    Intrinsics.a(next, "Observable.just(RxCombin\u2026entTimeMillis(), result))");
                }
                return next;
            }
        }, false, Integer.MAX_VALUE);
        Intrinsics.a(a, "remoteSource.apiService\n\u2026          }\n            }");
        return a;
    }

    /**
     * Same paging as loadApprovedPage, but it calls getPendingDocuments, unpacks through
     * DocumentPendingMapper and collects each DocumentInfoList's pending items. The final pair
     * carries the last pending page's time.
     */
    public final Observable<ValuePair<Long, List<DocumentInfo>>> loadPendingPage(int page, int size, List<DocumentInfo> list) {
        Observable a = this.remoteSource.getApiService().getPendingDocuments(page, size).b(DocumentPendingMapper.instance).a(new Function() {
            @Override
            public Object apply(Object o) {
                ValuePair pair = (ValuePair) o;
                if (pair == null) {
                    Intrinsics.a("it");
                    throw null;
                }
                ArrayList result = new ArrayList<>();
                if (list != null) {
                    result.addAll(list);
                }
                List<DocumentInfo> items = ((DocumentInfoList) pair.first).getPending();
                if (items != null) {
                    result.addAll(items);
                }
                Observable next;
                if (Intrinsics.a(((DocumentInfoList) pair.first).getHasMore(), Boolean.valueOf(true))) {
                    next = loadPendingPage(page + 1, size, result);
                } else {
                    Long time = (Long) pair.second;
                    next = Observable.just(new ValuePair(Long.valueOf(time != null ? time.longValue()
                            : System.currentTimeMillis()), result));
                    Intrinsics.a(next, "Observable.just(RxCombin\u2026entTimeMillis(), result))");
                }
                return next;
            }
        }, false, Integer.MAX_VALUE);
        Intrinsics.a(a, "remoteSource.apiService\n\u2026          }\n            }");
        return a;
    }

    /**
     * Starts every stream of the screen on attach. All subscriptions go through the view's
     * ScopeProvider, so they end with the view and are built again on the next attach. The loaded
     * and document fields keep their values across attaches.
     */
    @Override
    public void onViewAttachedToWindow(View view) {
        if (view == null) {
            Intrinsics.a("view");
            throw null;
        }
        super.onViewAttachedToWindow(view);
        ScopeProvider scopeProvider = ViewScopeProvider.from(view);
        Intrinsics.a(scopeProvider, "ViewScopeProvider.from(this)");
        // Back-button clicks, mapped to Back, share one stream with getEventSubject, so the 300 ms
        // throttleFirst spans both. Example: a Back at 0 ms drops an OpenDocumentDetail at 100 ms,
        // while one at 400 ms goes through.
        Observable[] sources = new Observable[2];
        sources[0] = getEventSubject();
        BackImageView backButton = (BackImageView) view.findViewById(ViewIds.documentManagerBtnBack);
        Intrinsics.a(backButton, "view.documentManagerBtnBack");
        sources[1] = a1.a(backButton).b(BackClickMapper.instance);
        ((ObservableSubscribeProxy) g0.d.a.a.a.a(scopeProvider,
                g0.d.a.a.a.a(Observable.merge(i0.b.d.d.c(sources)).throttleFirst(300L, TimeUnit.MILLISECONDS),
                "Observable\n            .\u2026dSchedulers.mainThread())"),
                "this.`as`(AutoDispose.autoDisposable(provider))")).subscribe(new Consumer() {
            @Override
            public void accept(Object o) {
                DocumentAction action = (DocumentAction) o;
                Intrinsics.a(action, "it");
                onAction(view, action);
            }
        });
        Lazy lazy = this.documentSelectSubject;
        KProperty kProperty = propertyDelegates[2];
        // Pairs each tapped DocumentTypeInfo with the latest loading flag; because loadingSubject
        // starts with false, a tap emits at once. BothTruePredicate drops a repeated pair while
        // the flag stays true.
        Observable selection = Observable.combineLatest((PublishSubject) lazy.getValue(), getLoadingSubject(), PairCombiner.instance).distinctUntilChanged(BothTruePredicate.instance).filter(new Predicate() {
            // Lets a selection through only after the lists have loaded and while nothing is loading
            @Override
            public boolean test(Object o) {
                ValuePair pair = (ValuePair) o;
                if (pair == null) {
                    Intrinsics.a("it");
                    throw null;
                }
                Boolean loaded = DocumentManagerView.this.loaded;
                boolean result = true;
                // With loaded still null, a tap marks loading true. That true comes back as a
                // (selection, true) pair, the filter pushes true once more, and the next identical
                // pair is dropped by BothTruePredicate, so the pushes stop. No tap passes in this
                // state.
                if (loaded == null) {
                    getLoadingSubject().onNext(true);
                }
                return !Intrinsics.a(loaded, Boolean.valueOf(true)) || ((Boolean) pair.second).booleanValue() ? false : result;
            }
        }).map(DocumentInfoMapper.instance).throttleFirst(300L, TimeUnit.MILLISECONDS);
        Intrinsics.a(selection, "Observable\n            .\u2026L, TimeUnit.MILLISECONDS)");
        Object selectionProxy = selection.as(a1.a(scopeProvider));
        Intrinsics.a(selectionProxy, "this.`as`(AutoDispose.autoDisposable(provider))");
        ((ObservableSubscribeProxy) selectionProxy).subscribe(new Consumer() {
            @Override
            public void accept(Object o) {
                DocumentTypeInfo typeInfo = (DocumentTypeInfo) o;
                Intrinsics.a(typeInfo, "it");
                // document must be set before the event is emitted, because onAction reads it when
                // OpenDocumentDetail arrives and throws if it is null.
                document = typeInfo;
                getEventSubject().onNext(DocumentAction.OpenDocumentDetail);
            }
        });
        // Approved and pending paging run side by side, and combineLatest emits once both chains
        // have produced their final pair. doFinally sets the loading flag back to false after
        // completion, error or disposal, which reopens the selection filter after a tap set it
        // true.
        Observable pages = Observable.combineLatest(loadApprovedPage(0, 10, null), loadPendingPage(0, 10, null), PairCombiner.instance).doFinally(new Action() {
            @Override
            public final void run() {
                getLoadingSubject().onNext(false);
            }
        });
        Intrinsics.a(pages, "Observable\n            .\u2026ngSubject.onNext(false) }");
        ((ObservableSubscribeProxy) g0.d.a.a.a.a(scopeProvider, pages, "this.`as`(AutoDispose.autoDisposable(provider))")).subscribe(new Consumer() {
            @Override
            public void accept(Object o) {
                ValuePair pair = (ValuePair) o;
                // From here on, row taps can pass the selection filter.
                loaded = Boolean.valueOf(true);
                LocalDataSource localSource = DocumentManagerView.this.localSource;
                Math.max(((Number) ((ValuePair) pair.first).first).longValue(), ((Number) ((ValuePair) pair.second).first).longValue());
                List success = (List) ((ValuePair) pair.first).second;
                List pending = (List) ((ValuePair) pair.second).second;
                // Both lists must be non-null; a null one throws before anything is saved.
                if (success == null) {
                    Intrinsics.a("success");
                    throw null;
                }
                if (pending == null) {
                    Intrinsics.a("pending");
                    throw null;
                }
                // Both lists go to a DocumentSaveTask on LocalDataSource's executor. This consumer
                // does not touch the rows; they change only through the personal-documents
                // subscription below.
                localSource.getExecutor().execute(new DocumentSaveTask(localSource, success, pending));
            }
        }, new Consumer() {
            @Override
            public void accept(Object o) {
                Throwable throwable = (Throwable) o;
                // After a failure loaded stays false, so taps are ignored until a later attach
                // loads successfully. The error goes to ErrorDispatcher.
                loaded = Boolean.valueOf(false);
                ErrorDispatcher errorManager = DocumentManagerView.this.errorManager;
                Intrinsics.a((Object) throwable, "it");
                ErrorDispatcher.handleError(errorManager, throwable, false, 2);
            }
        });
        ((ObservableSubscribeProxy) g0.d.a.a.a.a(scopeProvider,
                g0.d.a.a.a.a(this.localSource.getPersonalDocuments().distinctUntilChanged(), "localSource\n            \u2026dSchedulers.mainThread())"),
                "this.`as`(AutoDispose.autoDisposable(provider))")).subscribe(new Consumer() {
            @Override
            public void accept(Object o) {
                LocalDataSource.PersonalDocuments documents = (LocalDataSource.PersonalDocuments) o;
                Intrinsics.a(documents, "it");
                // Each new PersonalDocuments value re-labels every existing row; identical
                // consecutive values are skipped by distinctUntilChanged.
                bindStatuses(view, documents);
            }
        });
        ((ObservableSubscribeProxy) g0.d.a.a.a.a(scopeProvider, g0.d.a.a.a.a(getLoadingSubject().hide(), "loadingSubject\n         \u2026dSchedulers.mainThread())"),
                "this.`as`(AutoDispose.autoDisposable(provider))")).subscribe(new Consumer() {
            @Override
            public void accept(Object o) {
                Boolean isLoading = (Boolean) o;
                // Copies every loading value into the shared BooleanState, including the initial
                // false delivered on subscription.
                loading.set(isLoading);
            }
        });
    }

    /**
     * Runs each throttled action. Back calls goBack on the navigator named MAIN.
     * OpenDocumentDetail opens the last selected document type with the navigator's selectedId,
     * ignores the result and sends errors to ErrorDispatcher.
     */
    public final void onAction(View view, DocumentAction action) {
        switch (action) {
            case Back: {
                navigation.findNavigator("MAIN").goBack(1, true);
                break;
            }
            case OpenDocumentDetail: {
                VehicleDocumentRepository detailNavigation = documentDetailNavigation;
                Context context = view.getContext();
                Intrinsics.a(context, "view.context");
                DocumentTypeInfo document = this.document;
                // Only the selection subscriber sets document, so an OpenDocumentDetail emitted
                // some other way before any tap throws here.
                if (document == null) {
                    Intrinsics.b("document");
                    throw null;
                }
                ((ObservableSubscribeProxy) g0.d.a.a.a.a(view, detailNavigation.openDocument(context, document, documentManagerNavigation.selectedId),
                        "this.`as`(AutoDispose.au\u2026copeProvider.from(view)))")).subscribe(NoOpConsumer.instance, ErrorDispatcher.errorConsumer(errorManager, false, 1));
                break;
            }
            default:
                break;
        }
    }

    /**
     * Rebuilds the rows in documentManagerContentLayout from the master-data document types that
     * pass the filters below, reusing existing child views where it can.
     */
    @Override
    public void a(View view) {
        if (view == null) {
            Intrinsics.a("view");
            throw null;
        }
        super.a(view);
        Lazy lazy = this.documentTypeList;
        KProperty kProperty = propertyDelegates[3];
        Iterable<DocumentTypeInfo> iterable = (List) lazy.getValue();
        ArrayList arrayList = new ArrayList();
        for (DocumentTypeInfo documentTypeInfo : iterable) {
            boolean include = false;
            // Client apps only list document type 7
            Number id = documentTypeInfo.getId();
            // Non-client apps skip the type-7 check. Every kept item must also have the
            // navigator's documentType, which must be set or the loop throws.
            if (appConfig.getType() != AppType.Client || (id != null && id.longValue() == 7L)) {
                DocumentTypeInfo.DocumentType type = documentManagerNavigation.documentType;
                if (type == null) {
                    Intrinsics.b("type");
                    throw null;
                }
                if (documentTypeInfo.getDocumentType() == type) {
                    Long selectedTime = documentManagerNavigation.selectedTime;
                    // Example: with selectedTime 1024 and ids 5, 6 and 8 of the right type, only 8
                    // is kept. With any other or a null selectedTime, all three are kept.
                    if (selectedTime != null && selectedTime.longValue() == 1024L) {
                        // Types 5 and 6 are left out in this mode
                        Number firstId = documentTypeInfo.getId();
                        if (firstId == null || firstId.intValue() != 5) {
                            Number secondId = documentTypeInfo.getId();
                            if (secondId == null || secondId.intValue() != 6) {
                                include = true;
                            }
                        }
                    } else {
                        include = true;
                    }
                }
            }
            if (include) {
                arrayList.add(documentTypeInfo);
            }
        }
        List<DocumentTypeInfo> list = (List) arrayList;
        int size = list.size();
        LinearLayout linearLayout = (LinearLayout) view.findViewById(ViewIds.documentManagerContentLayout);
        Intrinsics.a(linearLayout, "view.documentManagerContentLayout");
        int childCount = linearLayout.getChildCount();
        // Reconciles the existing rows with the list; childCount is read once, before any row is
        // added or removed. Rows below size are rebound, surplus rows are removed, and missing
        // rows are inflated and appended.
        for (int i = 0; i < Math.max(size, childCount); i++) {
            // Removing at index size every time works because each removal shifts the next surplus
            // row into that index. Example: 5 rows and 3 items rebind rows 0 to 2, then i = 3 and
            // i = 4 each remove index 3, leaving 3 rows.
            if (i < childCount) {
                if (i < size) {
                    View childAt = ((LinearLayout) view.findViewById(ViewIds.documentManagerContentLayout)).getChildAt(i);
                    Intrinsics.a(childAt, "child");
                    bindDocumentItem(childAt, (DocumentTypeInfo) list.get(i));
                } else {
                    ((LinearLayout) view.findViewById(ViewIds.documentManagerContentLayout)).removeViewAt(size);
                }
            } else {
                // The row is inflated without being attached, then appended. Since i is at least
                // childCount here and all lower indexes are filled, it lands at index i. Example:
                // 2 rows and 4 items inflate rows 2 and 3.
                View inflate = LayoutInflater.from(view.getContext()).inflate(LayoutResources.app_view_document_manager_item, (LinearLayout) view.findViewById(ViewIds.documentManagerContentLayout), false);
                ((LinearLayout) view.findViewById(ViewIds.documentManagerContentLayout)).addView(inflate);
                Intrinsics.a(inflate, "child");
                bindDocumentItem(inflate, (DocumentTypeInfo) list.get(i));
            }
        }
    }

    /**
     * Prepares one row. The tag holds the type id as a Long, or null when the id is missing;
     * bindStatuses matches documents against that tag, and no document can match a null tag. A
     * click pushes this row's DocumentTypeInfo into documentSelectSubject.
     */
    public final void bindDocumentItem(View view, DocumentTypeInfo documentTypeInfo) {
        Number id = documentTypeInfo.getId();
        view.setTag(id != null ? Long.valueOf(id.longValue()) : null);
        TextView textView = (TextView) view.findViewById(ViewIds.documentManagerItemText);
        Intrinsics.a(textView, "child.documentManagerItemText");
        Context context = view.getContext();
        Intrinsics.a(context, "child.context");
        textView.setText(documentTypeInfo.getLocalizedName(context));
        Lazy lazy = this.documentSelectSubject;
        KProperty kProperty = propertyDelegates[2];
        PublishSubject<DocumentTypeInfo> publishSubject = (PublishSubject) lazy.getValue();
        Intrinsics.a(publishSubject, "documentSelectSubject");
        view.setOnClickListener(new DocumentClickListener(documentTypeInfo, publishSubject));
    }

    /**
     * Labels each existing row from the personal documents. A matching success document wins;
     * otherwise the first pending match decides the label. The image shows the matched document's
     * front image, or only the placeholder when nothing matched.
     */
    public final void bindStatuses(View view, LocalDataSource.PersonalDocuments personalDocuments) {
        LinearLayout linearLayout = (LinearLayout) view.findViewById(ViewIds.documentManagerContentLayout);
        Intrinsics.a(linearLayout, "view.documentManagerContentLayout");
        int childCount = linearLayout.getChildCount();
        for (int i2 = 0; i2 < childCount; i2++) {
            View childAt = ((LinearLayout) view.findViewById(ViewIds.documentManagerContentLayout)).getChildAt(i2);
            Intrinsics.a(childAt, "child");
            Object tag = childAt.getTag();
            // A document belongs to the item when its type equals the item's tag and, if a plate is selected, its plate matches
            DocumentInfo documentInfo = null;
            // Only the first matching success is used, and documents with a null type are skipped.
            Iterator<DocumentInfo> it = personalDocuments.getSuccesses().iterator();
            while (it.hasNext()) {
                DocumentInfo candidate = it.next();
                if (candidate.getType() != null) {
                    long type = candidate.getType().longValue();
                    if (tag instanceof Long && type == ((Long) tag).longValue()) {
                        String selectedId = this.documentManagerNavigation.selectedId;
                        if (selectedId == null || Intrinsics.a((Object) selectedId, (Object) candidate.getPlate())) {
                            documentInfo = candidate;
                            break;
                        }
                    }
                }
            }
            if (documentInfo != null) {
                ((TextView) childAt.findViewById(ViewIds.documentManagerItemStatus)).setText(StringIds.label_verified);
                TextView textView5 = (TextView) childAt.findViewById(ViewIds.documentManagerItemStatus);
                textView5.setTextColor(f0.l.f.a.a(view.getContext(), ColorIds.green));
            } else {
                Iterator<DocumentInfo> it2 = personalDocuments.getPendingList().iterator();
                while (it2.hasNext()) {
                    DocumentInfo candidate = it2.next();
                    if (candidate.getType() != null) {
                        long type = candidate.getType().longValue();
                        if (tag instanceof Long && type == ((Long) tag).longValue()) {
                            String selectedId = this.documentManagerNavigation.selectedId;
                            if (selectedId == null || Intrinsics.a((Object) selectedId, (Object) candidate.getPlate())) {
                                documentInfo = candidate;
                                break;
                            }
                        }
                    }
                }
                // Pending outcomes are checked in order: canceled, then confirmed and done
                // together, then not confirmed. A confirmed document that is not done falls
                // through to the last branch. Example: canceled false, confirmed true, done false
                // gives the rejected label in red_pink.
                if (Intrinsics.a(documentInfo != null ? documentInfo.getCanceled() : null, Boolean.valueOf(true))) {
                    ((TextView) childAt.findViewById(ViewIds.documentManagerItemStatus)).setText(StringIds.label_vehicle_cancelled);
                    TextView textView = (TextView) childAt.findViewById(ViewIds.documentManagerItemStatus);
                    textView.setTextColor(f0.l.f.a.a(view.getContext(), ColorIds.red_pink));
                } else if (Intrinsics.a(documentInfo != null ? documentInfo.isConfirmed() : null, Boolean.valueOf(true)) && Intrinsics.a(documentInfo.isDone(), Boolean.valueOf(true))) {
                    ((TextView) childAt.findViewById(ViewIds.documentManagerItemStatus)).setText(StringIds.label_vehicle_approved);
                    TextView textView2 = (TextView) childAt.findViewById(ViewIds.documentManagerItemStatus);
                    textView2.setTextColor(f0.l.f.a.a(view.getContext(), ColorIds.green));
                } else if (!Intrinsics.a(documentInfo != null ? documentInfo.isConfirmed() : null, Boolean.valueOf(true))) {
                    TextView textView3 = (TextView) childAt.findViewById(ViewIds.documentManagerItemStatus);
                    // A matched but unconfirmed document is labelled pending; with no match at
                    // all, the status text is cleared.
                    if (documentInfo != null) {
                        textView3.setText(StringIds.label_pending);
                        TextView textView4 = (TextView) childAt.findViewById(ViewIds.documentManagerItemStatus);
                        textView4.setTextColor(f0.l.f.a.a(view.getContext(), ColorIds.tangerine));
                    } else {
                        Intrinsics.a(textView3, "child.documentManagerItemStatus");
                        textView3.setText(null);
                        // No document at all: show only the placeholder drawable
                        Integer placeholder = DrawableIds.document_place_holder_rider;
                        // Only the placeholder drawable is loaded here, and continue skips the
                        // front-image load below, which needs a document.
                        g0.e.a.k builder = this.requestManager.f();
                        builder.G = placeholder;
                        builder.M = true;
                        g0.e.a.k placeholderRequest = builder.a(g0.e.a.t.h.b(g0.e.a.u.a.a(builder.B)));
                        placeholderRequest.a((ImageView) childAt.findViewById(ViewIds.documentManagerItemImage));
                        continue;
                    }
                } else {
                    ((TextView) childAt.findViewById(ViewIds.documentManagerItemStatus)).setText(StringIds.label_vehicle_rejected);
                    TextView textView6 = (TextView) childAt.findViewById(ViewIds.documentManagerItemStatus);
                    textView6.setTextColor(f0.l.f.a.a(view.getContext(), ColorIds.red_pink));
                }
            }
            // Reached only with a matched document, since the no-match case continues above. The
            // placeholder drawable is passed along with the front image.
            g0.e.a.k imageRequest = (g0.e.a.k) this.requestManager.a(documentInfo.getFrontImage()).a(DrawableIds.document_place_holder_rider);
            imageRequest.a((ImageView) childAt.findViewById(ViewIds.documentManagerItemImage));
        }
    }

    /**
     * Returns the action subject from its Lazy; index 0 of propertyDelegates is its entry.
     */
    public final PublishSubject<DocumentAction> getEventSubject() {
        Lazy lazy = this.eventSubject;
        KProperty kProperty = propertyDelegates[0];
        return (PublishSubject) lazy.getValue();
    }

    /**
     * Returns the loading subject from its Lazy; index 1 of propertyDelegates is its entry.
     */
    public final BehaviorSubject<Boolean> getLoadingSubject() {
        Lazy lazy = this.loadingSubject;
        KProperty kProperty = propertyDelegates[1];
        return (BehaviorSubject) lazy.getValue();
    }

    /**
     * Reads the current document type list from RemoteDataSource's master data. A null list
     * becomes EmptyList, and with size 0 a(View) then removes every row.
     */
    final class DocumentTypeListSupplier extends Lambda implements Function0 {
        DocumentTypeListSupplier() {
            super(0);
        }

        @Override
        public Object invoke() {
            i0.d.z.a<List<DocumentTypeInfo>> subject = remoteSource.getMasterData().getDocumentTypeListSubject();
            Intrinsics.a(subject, "masterData.documentTypeListSubject");
            List<DocumentTypeInfo> list = subject.o();
            return list == null ? EmptyList.INSTANCE : list;
        }
    }

    /**
     * Bound to one row: each click pushes the row's DocumentTypeInfo into the given subject with
     * no throttling of its own. Gating and throttling happen in the selection pipeline, and both
     * constructor arguments must be non-null.
     */
    public static final class DocumentClickListener implements View.OnClickListener {
        public final DocumentTypeInfo info;
        public final Subject<DocumentTypeInfo> subject;

        public DocumentClickListener(DocumentTypeInfo info, Subject<DocumentTypeInfo> subject) {
            if (info == null) {
                Intrinsics.a("info");
                throw null;
            }
            if (subject == null) {
                Intrinsics.a("subject");
                throw null;
            }
            this.info = info;
            this.subject = subject;
        }

        @Override
        public void onClick(View view) {
            subject.onNext(info);
        }
    }
}
