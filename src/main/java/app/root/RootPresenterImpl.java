/*
 * An empty implementation of RootPresenter; RootPresenterProvider creates one per get call.
 */
package app.root;

public final class RootPresenterImpl implements RootInteractor.RootPresenter {
}
