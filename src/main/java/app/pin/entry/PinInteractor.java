package app.pin.entry;

import app.data.entity.LogEntry;

import kotlin.Unit;

/**
 * d() casts e() to PinEntryController, so e() must return one or back presses throw
 * ClassCastException.
 */
public final class PinInteractor extends g0.m.b.c.h<PinInteractor.Presenter, PinRouter> {
    // Back presses are forwarded to the presenter and always consumed
    @Override
    public boolean d() {
        ((PinEntryController) this.e()).getBackSubject2().onNext(Unit.INSTANCE);
        return true;
    }

    @Override
    public void a(g0.m.b.c.e_2 state) {
        // The state argument is ignored; each call logs the PIN screen view.
        LogEntry.companion.trackScreen("ENTER_PIN_PAGE");
    }

    public interface Presenter {
    }

    public interface Listener {
        /** The PIN screen's closing animation ended: the host detaches the PIN screen. */
        void onClosePin();

        /** The stream the PIN screen feeds with each completed six-digit PIN. */
        i0.d.z.d<String> getPin();

        /** The sixth digit was typed, just before the PIN goes to getPin(); a hook for the host. */
        default void onPinCompleted() {
        }
    }

    public PinInteractor(h0.a<Presenter> presenter, h0.a<PinRouter> router) {
        super(presenter, router);
    }
}
