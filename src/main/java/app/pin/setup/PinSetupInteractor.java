/*
 * Turns PIN setup lifecycle, error and back signals into events on the PinSetupController returned
 * by e(). Entering logs the page name, an invalid-PIN HTTP error becomes an event on the
 * pin-invalid subject, and back becomes a Back event.
 */
package app.pin.setup;

import app.booking.map.AppError;

import app.booking.map.ErrorType;

import app.data.entity.LogEntry;

import dagger.Lazy;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class PinSetupInteractor extends g0.m.b.c.h<PinSetupInteractor.PinSetupPresenter, PinSetupRouter> {

	public PinSetupInteractor(Lazy<PinSetupPresenter> presenter,
							  Lazy<PinSetupRouter> router) {
		super(presenter, router);
	}

	@Override
	public void a(g0.m.b.c.e_2 lifecycle) {
		LogEntry.Companion.logPage("SETUP_PIN_PAGE");
	}

	public interface PinSetupPresenter {
	}

	@Override
	public boolean b(Object error) {
		// The result is true only for an AppError whose throwable is a retrofit HttpException
		// named "PinInvalidException". Any other value, null included, falls through to false.
		if (error instanceof AppError) {
			Throwable throwable = ((AppError) error).throwable;

			if (throwable instanceof retrofit2.HttpException && Intrinsics.areEqual((Object) ErrorType.Companion.getExceptionName((retrofit2.HttpException) throwable), (Object) "PinInvalidException")) {
				((PinSetupController) e()).getPinInvalidSubject().onNext(Unit.INSTANCE);
				return true;
			}
		}

		return false;
	}

	@Override
	public boolean d() {
		((PinSetupController) e()).getEventSubject().onNext(PinSetupController.PinEvent.Back);
		return true;
	}
}
