// Stand-in for com.android.tools.r8.GeneratedOutlineSupport under its shrunk name g0.d.a.a.a: the R8 outlines the
// code calls, each written out from its callers (StringBuilder and format helpers, observeOn(mainThread) with its
// null check, autoDisposable, view lookups, realm queries).
package g0.d.a.a;

import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmQuery;
import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public class a {
    protected a() {
    }

    // ---- strings ----

    /** new StringBuilder(text). */
    public static StringBuilder a(String text) {
        return new StringBuilder(text);
    }

    /** new StringBuilder().append(c). */
    public static StringBuilder a(char c) {
        return new StringBuilder().append(c);
    }

    /** new StringBuilder().append(first).append(second). */
    public static StringBuilder b(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    /** first + second. */
    public static String a(String first, String second) {
        return first + second;
    }

    /** first + second + third. */
    public static String a(String first, String second, String third) {
        return first + second + third;
    }

    /** String.format(format, *args.copyOf(size)), checked with the expression text. */
    public static String a(Object[] args, int size, String format, String expression) {
        String result = String.format(format, Arrays.copyOf(args, size));
        Intrinsics.checkNotNullExpressionValue(result, expression);
        return result;
    }

    // ---- uris ----

    /** Uri.Builder().appendPath(first).appendPath(second).build(). */
    public static Uri c(String first, String second) {
        return new Uri.Builder().appendPath(first).appendPath(second).build();
    }

    // ---- views ----

    /** view.findViewById(id), checked with the expression text, then setVisibility(visibility). */
    public static void a(View view, int id, String expression, int visibility) {
        View found = view.findViewById(id);
        Intrinsics.checkNotNullExpressionValue(found, expression);
        found.setVisibility(visibility);
    }

    /** The field's text, the field checked with its name. */
    public static String a(EditText field, String name) {
        Intrinsics.checkNotNullExpressionValue(field, name);
        return field.getText().toString();
    }

    // ---- rx ----

    /** observable.observeOn(AndroidSchedulers.mainThread()), checked with the expression text. */
    public static <T> i0.d.h<T> a(Observable<T> observable, String expression) {
        Observable<T> result = observable.observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(result, expression);
        return i0.d.h.w(result);
    }

    /** observable.as(AutoDispose.autoDisposable(scope)), checked with the expression text. */
    public static <T> g0.m.a.n<T> a(com.uber.autodispose.ScopeProvider scope, Observable<T> observable, String expression) {
        com.uber.autodispose.ObservableSubscribeProxy<T> proxy =
                observable.as(com.uber.autodispose.AutoDispose.<T>autoDisposable(scope));
        Intrinsics.checkNotNullExpressionValue(proxy, expression);
        return g0.m.a.n.w(proxy);
    }

    /** The same for an observable the caller holds as an Object. */
    @SuppressWarnings("unchecked")
    public static <T> g0.m.a.n<T> a(com.uber.autodispose.ScopeProvider scope, Object observable, String expression) {
        return a(scope, (Observable<T>) observable, expression);
    }

    /** observable.as(AutoDispose.autoDisposable(ViewScopeProvider.from(view))), checked with the expression text. */
    public static <T> g0.m.a.n<T> a(View view, Observable<T> observable, String expression) {
        return a(com.uber.autodispose.android.ViewScopeProvider.from(view), observable, expression);
    }

    /**
     * observable.observeOn(AndroidSchedulers.mainThread()), checked with the expression text, then
     * .as(AutoDispose.autoDisposable(scope)).
     */
    public static <T> g0.m.a.n<T> a(Observable<T> observable, String expression, com.uber.autodispose.ScopeProvider scope) {
        return g0.m.a.n.w(a(observable, expression).as(com.uber.autodispose.AutoDispose.<T>autoDisposable(scope)));
    }

    // ---- firebase ----

    /** FirebaseAuth.getInstance(), checked with the expression text, then its current user (null when signed out). */
    public static g0.h.d.m.q b(String expression) {
        com.google.firebase.auth.FirebaseAuth auth = com.google.firebase.auth.FirebaseAuth.getInstance();
        Intrinsics.checkNotNullExpressionValue(auth, expression);
        return auth.b();
    }

    /**
     * MasterDataRepository's outline: owner.observeCachedList(path, snapshots, type), the collection's enabled entries
     * ordered by their sort, the cached list first. The repository is the app's own class, reached by name so that
     * stubs/ stands alone.
     */
    @SuppressWarnings("unchecked")
    public static <T> i0.d.h<java.util.List<T>> a(Object owner, String path,
            Observable<? extends g0.h.d.t.a0> snapshots, String name, String collectionPath, final Class<T> type) {
        Intrinsics.checkNotNullParameter(snapshots, name);
        try {
            return (i0.d.h<java.util.List<T>>) owner.getClass().getMethod("observeCachedList", String.class, i0.d.h.class, Class.class)
                    .invoke(owner, path, i0.d.h.w(snapshots), type);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable cause = e.getCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("MasterDataRepository.observeCachedList is not there", e);
        }
    }

    // ---- realm ----

    /** realm.where(type), the realm checked. */
    public static <E extends RealmModel> RealmQuery<E> a(Realm realm, Realm checked, Class<E> type) {
        Intrinsics.checkNotNullExpressionValue(checked, "realm");
        return realm.where(type);
    }

    /** realm.where(type).equalTo(field, value).findFirst(). */
    public static <E extends RealmModel> E a(Realm realm, Realm checked, Class<E> type, String field, String value) {
        return a(realm, checked, type).equalTo(field, value).findFirst();
    }
}
