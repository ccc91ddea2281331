/*
 * Creates a new ScreenViewPresenter on each get(), pulling the RegisterView and the
 * PhotoPickerPresenter from their providers eagerly. The constructor only stores the two
 * providers.
 */
package app.register;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScreenViewPresenterFactory implements Factory {
    public final Provider<RegisterView> presenterProvider;
    public final Provider<PhotoPickerPresenter> interactorProvider;

    @Override
    public Object get() {
        // The PhotoPickerPresenter resolved here is passed straight to ScreenViewPresenter's super
        // call.
        return new ScreenViewPresenter(this.presenterProvider.get(), this.interactorProvider.get());
    }

    public ScreenViewPresenterFactory(Provider<RegisterView> presenterProvider, Provider<PhotoPickerPresenter> interactorProvider) {
        this.presenterProvider = presenterProvider;
        this.interactorProvider = interactorProvider;
    }
}
