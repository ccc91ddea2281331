/*
 * Creates a new BookingRequestPresenter2 on each get(), around whatever BookingRequestPresenter
 * the provider returns at that moment.
 */
package app.booking.request;

public final class BookingRequestPresenterFactory implements h0.d.d {

    public final j0.a.a<BookingRequestPresenter> interactorProvider;

    public BookingRequestPresenterFactory(j0.a.a<BookingRequestPresenter> interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    @Override
    public Object get() {
        return new BookingRequestPresenter2(interactorProvider.get());
    }
}
