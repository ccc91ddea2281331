/*
 * Binds Rx subscriptions to an owner's lifecycle through a provider kept in the owner's
 * ViewModelStore under the owner's scope name. of() creates or rebinds the provider and registers
 * it with the owner's lifecycle, and onStateChanged pushes the bound owner's events into a
 * lifecycle subject. g.subscribe stops the upstream once that subject emits ON_DESTROY.
 * ScopedObserver hands each subscription's disposable to the provider, which disposes them all in
 * b() and disposes any added afterwards at once. A static map also records each new provider by
 * scope name through a weak reference.
 */
package vn.fenradex.android.util;

import f0.s.g;
import f0.s.h;
import f0.s.o;
import f0.s.q;
import f0.s.r;
import f0.s.u;

import i0.d.m;
import i0.d.t.b;
import i0.d.v.e_2;
import i0.d.z.a;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import k0.t.c.v;

public final class AndroidLifecycleScopeProvider extends q implements g {

  /**
   * Builds the empty map behind Companion.getStore().
   */
  public static final class StoreMapFactory extends k0.t.c.j implements k0.t.b.a {

    public static final StoreMapFactory INSTANCE = new StoreMapFactory();

    public StoreMapFactory() {
      super(0);
    }

    @Override
    public Object invoke() {
      return new f0.h.a<>();
    }
  }

  /**
   * Builds the list behind getDisposables(), one for each provider.
   */
  public static final class DisposablesListFactory extends k0.t.c.j implements k0.t.b.a {

    public static final DisposablesListFactory INSTANCE = new DisposablesListFactory();

    public DisposablesListFactory() {
      super(0);
    }

    @Override
    public Object invoke() {
      return new ArrayList<>();
    }
  }

  /**
   * Builds the lifecycle subject read by getLifecycleSubject2 and onStateChanged.
   */
  public static final class LifecycleSubjectFactory extends k0.t.c.j implements k0.t.b.a {

    public static final LifecycleSubjectFactory INSTANCE = new LifecycleSubjectFactory();

    public LifecycleSubjectFactory() {
      super(0);
    }

    @Override
    public Object invoke() {
      return new a<>();
    }
  }

  /**
   * Owner that gives of() its scope name, its view model store and its lifecycle.
   */
  public interface ScopedOwner extends u, h {
    String getScopeName();
  }

  /**
   * ScopedOwner under its shrunk name (BaseDialog implements it): a() is the scope name.
   */
  public interface f extends ScopedOwner {
    String a();

    @Override
    default String getScopeName() {
      return a();
    }
  }

  /**
   * The provider of an owner: one per owner's view model store and scope name. It hears the owner's
   * lifecycle events, and is cleared with the store.
   */
  public static AndroidLifecycleScopeProvider of(ScopedOwner owner) {
    String name = owner.getScopeName();
    // The key joins the class name and the scope name, so one store holds separate providers for
    // different names and reuses one provider for the same name.
    String key = AndroidLifecycleScopeProvider.class.getName() + ":" + name;
    androidx.lifecycle.ViewModelStore store = owner.getViewModelStore();
    AndroidLifecycleScopeProvider provider = (AndroidLifecycleScopeProvider) store.get(key);
    if (provider == null) {
      // A new provider is put in the store, recorded in the name map, bound weakly to the owner
      // and registered on its lifecycle.
      provider = viewModelFactory.a(AndroidLifecycleScopeProvider.class);
      store.put(key, provider);
      Companion.getStore().put(name, new WeakReference<>(provider));
      setOwnerRefFor(provider, new WeakReference<>(owner));
      owner.getLifecycle().a(provider);
    } else if (provider.ownerRef == null || provider.ownerRef.get() != owner) {
      setOwnerRefFor(provider, new WeakReference<>(owner));
      getLifecycleSubject2(provider).onNext(f0.s.e_2.a.ON_CREATE);
      owner.getLifecycle().a(provider);
    }
    return provider;
  }

  /**
   * ScopedObservable under its shrunk name: an observable bound to a provider. Its subscriptions are
   * disposed when the provider is cleared or the owner is destroyed.
   */
  public static class g<T> {
    public final io.reactivex.Observable<T> upstream;
    public final AndroidLifecycleScopeProvider provider;

    public g(io.reactivex.Observable<T> upstream, AndroidLifecycleScopeProvider provider) {
      this.upstream = upstream;
      this.provider = provider;
    }

    /**
     * Null actions do nothing (a null onError drops the error).
     */
    public final void subscribe(io.reactivex.functions.Consumer<? super T> onNext,
        io.reactivex.functions.Consumer<? super Throwable> onError, io.reactivex.functions.Action onComplete,
        io.reactivex.functions.Consumer<? super b> onSubscribe) {
      // The filter lets only ON_DESTROY through, so takeUntil ends the upstream and its observer
      // at the first destroy event of the bound owner.
      io.reactivex.Observable<f0.s.e_2.a> destroyed = getLifecycleSubject2(provider)
          .filter(event -> event == f0.s.e_2.a.ON_DESTROY);
      // Each non-null action is wrapped so that a checked exception it throws is rethrown through
      // Exceptions.propagate inside a RuntimeException, while runtime exceptions pass through as
      // they are.
      upstream.takeUntil(destroyed).subscribe(new ScopedObserver<T>(
          onNext == null ? null : value -> call(onNext, value),
          onError == null ? null : error -> call(onError, error),
          onComplete == null ? null : () -> {
            try {
              onComplete.run();
            } catch (Exception e) {
              throw io.reactivex.exceptions.Exceptions.propagate(e);
            }
          },
          onSubscribe == null ? null : disposable -> call(onSubscribe, disposable),
          provider));
    }

    private static <V> void call(io.reactivex.functions.Consumer<? super V> action, V value) {
      try {
        action.accept(value);
      } catch (Exception e) {
        throw io.reactivex.exceptions.Exceptions.propagate(e);
      }
    }
  }

  public static final class ScopedObservable<T> extends g<T> {
    public ScopedObservable(io.reactivex.Observable<T> upstream, AndroidLifecycleScopeProvider provider) {
      super(upstream, provider);
    }
  }

  // observable.autoDispose(owner) and its subscribe(onNext, onError, onComplete, onSubscribe) with Kotlin's default
  // mask: the app's own functions that R8 merged into i0.b.d.d (stubs/ cannot name these app types).
  public static <T> ScopedObservable<T> a(io.reactivex.Observable<T> observable, ScopedOwner owner) {
    // Finds or creates the provider for the owner at call time; nothing subscribes until subscribe
    // is called.
    return new ScopedObservable<>(observable, of(owner));
  }

  /**
   * Subscribes with only onNext; the other actions stay null, so errors and completion are
   * ignored.
   */
  public static <T> void a(g<T> scoped, io.reactivex.functions.Consumer<? super T> onNext) {
    scoped.subscribe(onNext, null, null, null);
  }

  public static <T> void a(g<T> scoped, io.reactivex.functions.Consumer<? super T> onNext,
      io.reactivex.functions.Consumer<? super Throwable> onError, io.reactivex.functions.Action onComplete,
      io.reactivex.functions.Consumer<? super b> onSubscribe, int mask, Object marker) {
    // Forwards the four actions as given, null ones included.
    scoped.subscribe(onNext, onError, onComplete, onSubscribe);
  }

  public interface LifecycleTransformer<T> {
  }

  public static final class LifecycleTransformerFactory<T> implements i0.d.i {

    public final AndroidLifecycleScopeProvider provider;

    public LifecycleTransformerFactory(AndroidLifecycleScopeProvider provider) {
      this.provider = provider;
    }

    /**
     * Wraps the upstream together with this factory's provider; the result only holds both.
     */
    @Override
    public Object a(i0.d.h upstream) {
      return new LifecycleObservable<>(upstream, provider);
    }
  }

  public static final class LifecycleObservable<T> implements LifecycleTransformer<T> {

    public final i0.d.h<T> upstream;
    public final AndroidLifecycleScopeProvider provider;

    public LifecycleObservable(i0.d.h<T> upstream, AndroidLifecycleScopeProvider provider) {
      this.upstream = upstream;
      this.provider = provider;
    }
  }

  /**
   * Observer whose subscription is handed to the provider, so it is disposed when the provider is cleared.
   */
  public static final class ScopedObserver<T> implements m<T> {

    public final e_2<? super T> onNextAction;
    public final e_2<? super Throwable> onErrorAction;
    public final i0.d.v.a onCompleteAction;
    public final e_2<? super b> onSubscribeAction;

    public final AndroidLifecycleScopeProvider provider;

    public ScopedObserver(e_2<? super T> onNextAction, e_2<? super Throwable> onErrorAction, i0.d.v.a onCompleteAction, e_2<? super b> onSubscribeAction, AndroidLifecycleScopeProvider provider) {
      this.onNextAction = onNextAction;
      this.onErrorAction = onErrorAction;
      this.onCompleteAction = onCompleteAction;
      this.onSubscribeAction = onSubscribeAction;

      this.provider = provider;
    }

    @Override
    public void a(b d) {
      // The onSubscribe action runs first, then the disposable goes to the provider, which
      // disposes it at once if the provider is already cleared.
      final e_2<? super b> action = onSubscribeAction;
      if (action != null) {
        action.accept(d);
      }
      addDisposableFor(provider, d);
    }

    @Override
    public void onError(Throwable e) {
      final e_2<? super Throwable> action = onErrorAction;
      if (action != null) {
        action.accept(e);
      }
    }

    @Override
    public void k() {
      final i0.d.v.a action = onCompleteAction;
      if (action != null) {
        action.run();
      }
    }

    /** Completes this observer (as k, onComplete), running its complete action. */
    public void complete() {
      k();
    }

    @Override
    public void onNext(T t) {
      final e_2<? super T> action = onNextAction;
      if (action != null) {
        action.accept(t);
      }
    }
  }

  public static final class Companion {
    public static final k0.w.h[] $$delegatedProperties;

    static {
      k0.w.h[] properties = new k0.w.h[1];
      k0.t.c.q storeProperty = new k0.t.c.q(v.a(Companion.class), "store", "getStore()Landroidx/collection/ArrayMap;");
      v.a.a(storeProperty);
      properties[0] = storeProperty;
      $$delegatedProperties = properties;
    }

    public Companion() {
    }

    /**
     * Filled by of() each time a provider is created, keyed by scope name, with the provider held
     * weakly.
     */
    public final f0.h.a<String, WeakReference<AndroidLifecycleScopeProvider>> getStore() {
      k0.d lazy = storeLazy;
      k0.w.h kProperty = $$delegatedProperties[0];
      return (f0.h.a) lazy.getValue();
    }

  }

  public static final Companion Companion = new Companion();

  /**
   * Static, so every provider and owner in the process shares this one name map.
   */
  public static final k0.d storeLazy = i0.b.d.d.a(StoreMapFactory.INSTANCE);

  /**
   * Per-provider list of the disposables handed in by ScopedObserver, emptied by b() and
   * disposeAll().
   */
  public final k0.d disposablesLazy = i0.b.d.d.a(DisposablesListFactory.INSTANCE);

  /**
   * Per-provider subject carrying the bound owner's lifecycle events, plus the ON_CREATE that of()
   * sends on a rebind.
   */
  public final k0.d lifecycleSubjectLazy = i0.b.d.d.a(LifecycleSubjectFactory.INSTANCE);

  /**
   * Weak, so the provider kept in the store does not hold the owner; of() compares it with the
   * caller to decide whether to rebind.
   */
  public WeakReference<h> ownerRef;

  /**
   * Set by b() and never reset, so a cleared provider disposes every later subscription at once.
   */
  public boolean disposed;

  public static final a getLifecycleSubject2(AndroidLifecycleScopeProvider provider) {
    k0.d lazy = provider.lifecycleSubjectLazy;
    k0.w.h kProperty = $$delegatedProperties[1];
    return (a) lazy.getValue();
  }

  // forwards the events of the bound owner to the lifecycle subject
  @o(f0.s.e_2.a.ON_ANY)
  public final void onStateChanged(h owner, f0.s.e_2.a event) {
    // Events from any owner other than the one in ownerRef are dropped, so after of() rebinds,
    // events still reported by an earlier owner, such as its ON_DESTROY, do not end the new
    // owner's subscriptions.
    WeakReference<h> weakReference = ownerRef;
    if (owner == (weakReference != null ? (h) weakReference.get() : null)) {
      k0.d lazy = lifecycleSubjectLazy;
      k0.w.h kProperty = $$delegatedProperties[1];
      ((a) lazy.getValue()).onNext(event);
    }
  }

  /**
   * Synchronized like addDisposable and b(), so nothing is added while the list is walked and
   * cleared. Unlike b(), it leaves disposed false, so later subscriptions are kept again.
   */
  private final synchronized void disposeAll() {
    for (b disposable : getDisposables()) {
      // Entries whose a() returns true are left as they are but still cleared from the list.
      if (!disposable.a()) {
        disposable.dispose();
      }
    }
    getDisposables().clear();
  }

  public static final void disposeAllFor(AndroidLifecycleScopeProvider provider) {
    provider.disposeAll();
  }

  public static final void addDisposableFor(AndroidLifecycleScopeProvider provider, b disposable) {
    provider.addDisposable(disposable);
  }

  public static final void setOwnerRefFor(AndroidLifecycleScopeProvider provider, WeakReference ownerRef) {
    provider.ownerRef = ownerRef;
  }

  // once cleared, new subscriptions are disposed right away
  public final synchronized void addDisposable(b disposable) {
    if (disposed) {
      // Disposed only when a() is false, and never stored.
      if (!disposable.a()) {
        disposable.dispose();
      }
    } else {
      getDisposables().add(disposable);
    }
  }

  @Override
  public synchronized void b() {
    // Set before disposing and under the same lock as addDisposable, so no subscription added
    // afterwards can slip into the list.
    disposed = true;
    for (b disposable : getDisposables()) {
      if (!disposable.a()) {
        disposable.dispose();
      }
    }
    getDisposables().clear();
  }

  public final ArrayList<b> getDisposables() {
    k0.d lazy = disposablesLazy;
    k0.w.h kProperty = $$delegatedProperties[0];
    return (ArrayList) lazy.getValue();
  }

  /**
   * Returns a new provider whatever class is asked for; of() calls it with this class.
   */
  public static final r viewModelFactory = new r() {
    @Override
    public <T extends q> T a(Class<T> modelClass) {
      return (T) new AndroidLifecycleScopeProvider();
    }
  };

  public static final k0.w.h[] $$delegatedProperties;

  static {
    // Index 0 is read by getDisposables and index 1 by getLifecycleSubject2 and onStateChanged, so
    // the order here must match those reads.
    k0.w.h[] properties = new k0.w.h[2];
    k0.t.c.q disposablesProperty = new k0.t.c.q(v.a(AndroidLifecycleScopeProvider.class), "disposables",
        "getDisposables()Ljava/util/ArrayList;");
    v.a.a(disposablesProperty);
    properties[0] = disposablesProperty;
    k0.t.c.q lifecycleSubjectProperty = new k0.t.c.q(v.a(AndroidLifecycleScopeProvider.class), "lifecycleSubject",
        "getLifecycleSubject()Lio/reactivex/subjects/BehaviorSubject;");
    v.a.a(lifecycleSubjectProperty);
    properties[1] = lifecycleSubjectProperty;
    $$delegatedProperties = properties;
  }

}
