/*
 * Wraps a BookingRequestPresenter through the superclass o and rejects a null interactor after
 * super has already received it.
 */
package app.booking.request;

import g0.m.b.c.o;

public final class BookingRequestPresenter2 extends o<BookingRequestPresenter> {

    public BookingRequestPresenter2(BookingRequestPresenter interactor) {
        super(interactor);
        if (interactor != null) {

        } else {
            k0.t.c.i.a("interactor");
            throw null;
        }
    }
}
