package app.home;

/**
 * The home screen under its other name: the rows of the home feed name its actions as
 * HomePresenter.Action / HomePresenter.ActionType, which are app.home.presenter.HomeContract's.
 */
public interface HomePresenter extends app.home.presenter.HomeContract {
}
