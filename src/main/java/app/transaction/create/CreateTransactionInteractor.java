/*
 * Switches the child router of the create-transaction screen when keys arrive from
 * CreateTransactionNavigation. On a(), it observes the child subject on the Android main thread.
 * Each key clears the router's currentChild and, if the router's map holds a provider for that
 * key, installs the router that provider returns.
 */
package app.transaction.create;

import dagger.Lazy;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

public final class CreateTransactionInteractor extends g0.m.b.c.h<CreateTransactionInteractor.CreateTransactionPresenter, CreateTransactionRouter> {

	public final CreateTransactionNavigation navigation;

	public CreateTransactionInteractor(Lazy<CreateTransactionPresenter> presenter, Lazy<CreateTransactionRouter> router,
	                                   CreateTransactionNavigation navigation) {

		super(presenter, router);
		this.navigation = navigation;
	}

	@Override
	public void a(g0.m.b.c.e_2 lifecycle) {
		// A BehaviorSubject replays its latest key to a new subscriber, so a key sent before a()
		// runs is still handled here.
		Observable<String> child = navigation.getChildSubject().observeOn(AndroidSchedulers.mainThread());

		i0.b.d.d.a(child, this).a(new Consumer() {
			@Override
			public void accept(Object value) {
				String key = (String) value;
				CreateTransactionRouter router = (CreateTransactionRouter) f();
				// Detach the current child and attach the router registered under the emitted key.
				g0.m.b.c.o<?> next = null;
				g0.m.b.c.o<?> current = router.currentChild;
				if (current != null) {
					router.b(current);
				}
				router.currentChild = null;
				// If the key has no map entry, currentChild stays null and nothing is passed to
				// router.a. A repeated key calls provider.get() again.
				Provider<g0.m.b.c.o<?>> provider = router.routersLazy.get().get(key);
				if (provider != null) {
					next = provider.get();
				}
				if (next != null) {
					router.a(next);
					router.currentChild = next;
				}
			}
		});
	}

	public interface CreateTransactionPresenter extends g0.m.b.b.a.e_2<android.view.View> {
	}
}
