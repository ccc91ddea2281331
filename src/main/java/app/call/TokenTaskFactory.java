package app.call;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GetTokenResult;

import kotlin.jvm.functions.Function1;

/**
 * Starts a forced refresh of the signed-in user's id token (after the server asked for a new
 * token); the task's result is the new token.
 */
public final class TokenTaskFactory implements Function1<OnCompleteListener<GetTokenResult>, Task<GetTokenResult>> {
    public final Object owner;

    public TokenTaskFactory(Object owner) {
        this.owner = owner;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Task<GetTokenResult> invoke(OnCompleteListener<GetTokenResult> listener) {
        FirebaseUser user = FirebaseAuth.getInstance().b();
        if (user == null) {
            throw new IllegalStateException("No signed-in user to refresh the token of");
        }
        return (Task<GetTokenResult>) (Object) user.a(true);
    }
}
