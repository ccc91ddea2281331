// Stand-in for the shrunk app's merged static class g0.h.d.m.f0.a.a1: overloads taken from rxbinding3 (RxView,
// RxTextView), AutoDispose (autoDisposable), dagger (Preconditions.checkNotNull, AndroidInjection), Firebase's
// Preconditions and the path navigator's Kotlin $default helpers; each hands on to the real function.
package g0.h.d.m.f0.a;

import android.app.Activity;
import android.app.Application;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import com.jakewharton.rxbinding3.view.RxView;
import com.jakewharton.rxbinding3.widget.RxTextView;
import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;
import i0.d.h;
import kotlin.jvm.functions.Function1;

public final class a1 {
    private a1() {
    }

    /** RxView.clicks */
    public static h<kotlin.Unit> a(View view) {
        return h.w(RxView.clicks(view));
    }

    /** RxView.focusChanges */
    public static h<Boolean> b(View view) {
        return h.w(RxView.focusChanges(view));
    }

    /** RxTextView.textChanges (a TextView argument; any other view gives focusChanges above) */
    public static h<CharSequence> b(TextView view) {
        return h.w(RxTextView.textChanges(view));
    }

    /** RxView.globalLayouts */
    public static h<kotlin.Unit> c(View view) {
        return h.w(RxView.globalLayouts(view));
    }

    /** RxView.touches(view, handled) */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static h<MotionEvent> a(View view, Function1 handled) {
        return h.w(RxView.touches(view, handled));
    }

    /** RxTextView.editorActions(view, handled) */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static h<Integer> a(TextView view, Function1 handled) {
        return h.w(RxTextView.editorActions(view, handled));
    }

    /**
     * AutoDispose.autoDisposable(scope); its observable proxies are g0.m.a.n. Declared with a variable arity so that
     * a(View) is chosen first for a view looked up by findViewById (whose type would fit both); callers pass one
     * scope.
     */
    public static <T> com.uber.autodispose.AutoDisposeConverter<T> a(com.uber.autodispose.ScopeProvider... scope) {
        return g0.m.a.n.converter(scope[0]);
    }

    /** dagger.internal.Preconditions.checkNotNull(reference, errorMessage) */
    public static <T> T c(T reference, String errorMessage) {
        return dagger.internal.Preconditions.checkNotNull(reference, errorMessage);
    }

    /** Firebase's Preconditions.checkNotNull(reference, errorMessage) */
    public static <T> T a(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }

    /** AndroidInjection.inject(activity) */
    public static void a(Activity activity) {
        if (activity == null) {
            throw new NullPointerException("activity");
        }
        Application application = activity.getApplication();
        if (!(application instanceof HasAndroidInjector)) {
            throw new RuntimeException(application.getClass().getCanonicalName()
                    + " does not implement " + HasAndroidInjector.class.getCanonicalName());
        }
        inject(activity, ((HasAndroidInjector) application).androidInjector(), application);
    }

    /** AndroidInjection.inject(service) */
    public static void a(android.app.Service service) {
        if (service == null) {
            throw new NullPointerException("service");
        }
        Application application = service.getApplication();
        if (!(application instanceof HasAndroidInjector)) {
            throw new RuntimeException(application.getClass().getCanonicalName()
                    + " does not implement " + HasAndroidInjector.class.getCanonicalName());
        }
        inject(service, ((HasAndroidInjector) application).androidInjector(), application);
    }

    /** AndroidSupportInjection.inject(fragment): its activity or application injects. */
    public static void a(androidx.fragment.app.Fragment fragment) {
        if (fragment == null) {
            throw new NullPointerException("fragment");
        }
        Object holder;
        Activity activity = fragment.getActivity();
        if (activity instanceof HasAndroidInjector) {
            holder = activity;
        } else if (activity != null && activity.getApplication() instanceof HasAndroidInjector) {
            holder = activity.getApplication();
        } else {
            throw new IllegalArgumentException("No injector was found for " + fragment.getClass().getCanonicalName());
        }
        inject(fragment, ((HasAndroidInjector) holder).androidInjector(), holder);
    }

    private static void inject(Object target, AndroidInjector<Object> injector, Object holder) {
        if (injector == null) {
            throw new NullPointerException(holder.getClass() + ".androidInjector() returned null");
        }
        injector.inject(target);
    }

    /** The navigator's navigate$default(path, data): bit 2 of the mask takes the default data (null). */
    public static void a(g0.m.b.c.t.a.d navigator, Uri path, Object data, int mask, Object marker) {
        navigator.a(path, (mask & 2) != 0 ? null : data);
    }

    /**
     * The navigator's navigate$default(path, data, count): bit 2 of the mask takes the default data (null), bit 4
     * the default count (1: the top entry is replaced, as the navigator's own push default).
     */
    public static void a(g0.m.b.c.t.g navigator, Uri path, Object data, int count, int mask, Object marker) {
        ((g0.m.b.c.t.a.d) navigator).a(path, (mask & 2) != 0 ? null : data, (mask & 4) != 0 ? 1 : count);
    }
}
