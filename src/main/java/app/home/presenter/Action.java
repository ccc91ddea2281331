package app.home.presenter;

/**
 * A step run when a stream ends or is disposed (io.reactivex.functions.Action under the name
 * NumbersGameNavigator's ClearContainerAction implements).
 */
public interface Action extends io.reactivex.functions.Action {
}
