/*
 * Builds a new CodeDetailController on each get() call, taking one presenter and one interactor
 * from the two providers stored by the constructor.
 */
package app.promocode.detail;

public final class CodeDetailControllerFactory implements h0.d.d {
  public final j0.a.a<CodeDetailPresenter> presenterProvider;
  public final j0.a.a<PromoInteractor> interactorProvider;

  @Override
  public Object get() {
    return new CodeDetailController(this.presenterProvider.get(), this.interactorProvider.get());
  }

  public CodeDetailControllerFactory(
      j0.a.a<CodeDetailPresenter> presenterProvider,
      j0.a.a<PromoInteractor> interactorProvider
  ) {
    this.presenterProvider = presenterProvider;
    this.interactorProvider = interactorProvider;
  }
}
