/*
 * Router for the create-transaction screen. It keeps the view, answers a() with the view's c()
 * stream, and tracks the child router currently installed. The interactor swaps currentChild using
 * routersLazy, a map of child-router providers keyed by string that is resolved on first use.
 */
package app.transaction.create;

import android.view.View;

import dagger.Lazy;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Provider;

public final class CreateTransactionRouter extends g0.m.b.c.o<CreateTransactionInteractor> implements g0.m.b.b.a.f<View> {

	public final CreateTransactionView presenter;
	public final Lazy<Map<String, Provider<g0.m.b.c.o<?>>>> routersLazy;

	public CreateTransactionRouter(CreateTransactionInteractor interactor,
								   CreateTransactionView presenter,
								   Lazy<Map<String, Provider<g0.m.b.c.o<?>>>> routersLazy) {

		super(interactor);

		this.presenter = presenter;
		this.routersLazy = routersLazy;
	}

	@Override
	public Observable<View> a() {
		return presenter.c();
	}

	/**
	 * This is null until a key with a map entry arrives, and it is reset to null before every
	 * swap.
	 */
	public g0.m.b.c.o<?> currentChild;
}
