/*
 * Hands out FirebaseAuth.getInstance() when invoked; UserManager keeps the instance in its
 * firebaseAuth Lazy and reads it through getFirebaseAuth.
 */
package app.call;

import com.google.firebase.auth.FirebaseAuth;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FirebaseAuthProvider
extends Lambda
implements Function0 {
	public static final FirebaseAuthProvider INSTANCE;

	@Override
	public Object invoke() {
		return FirebaseAuth.getInstance();
	}

	static
	{
		INSTANCE = new FirebaseAuthProvider();
	}

	public FirebaseAuthProvider()
	{
		super(0);
	}
}
