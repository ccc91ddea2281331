/*
 * Wraps a Firebase sign-in task in an Observable. apply casts its input to the token string and
 * returns a cold Observable, so the sign-in starts only when something subscribes. The task's
 * completion listener then ends the stream in one of three ways: an error, a value followed by
 * completion, or completion alone.
 */
package app.call;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Function;

/**
 * First step of the internal-server OTP check: the custom token that pa/verify_code answers is
 * used to sign in to Firebase; emits the AuthResult, or the task's exception as an error.
 */
public final class VerifyResponseMapper<T, R> implements Function {
    public final UserManager userManager;

    public VerifyResponseMapper(UserManager userManager) {
        this.userManager = userManager;
    }

    @Override
    public Object apply(Object value) {
        final String token = (String) value;
        return Observable.create(new ObservableOnSubscribe<AuthResult>() {
            @Override
            public void subscribe(final ObservableEmitter<AuthResult> emitter) {
                // Each subscription starts its own sign-in with the same token.
                Task<AuthResult> task = userManager.getFirebaseAuth().signInWithCustomToken(token);
                task.addOnCompleteListener(new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(Task<AuthResult> done) {
                        Exception error = done.getException();
                        // An exception ends the stream as an error, and tryOnError does not throw
                        // if the subscriber has already been disposed.
                        if (error != null) {
                            emitter.tryOnError(error);
                            return;
                        }
                        AuthResult result = done.getResult();
                        // A null result still completes, so the stream can finish without emitting
                        // anything.
                        if (result != null) {
                            emitter.onNext(result);
                        }
                        emitter.onComplete();
                    }
                });
            }
        });
    }
}
