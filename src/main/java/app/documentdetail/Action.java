package app.documentdetail;

/**
 * The app's name for a plain RxJava action (a step run once, e.g. when a request ends): its users
 * (DisableFlagRunnable, LoadingResetAction) hand it to doFinally/subscribe as an
 * io.reactivex.functions.Action.
 */
public interface Action extends io.reactivex.functions.Action {
   @Override
   void run();
}
