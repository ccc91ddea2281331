package app.navigation.numbersgame;

/**
 * The numbers game's view presenter as its interactor holds it (NumbersGameInteractor's nested
 * NumbersGamePresenter, under the top-level name that NumbersGameNavigator implements).
 */
public interface NumbersGamePresenter extends NumbersGameInteractor.NumbersGamePresenter {
}
