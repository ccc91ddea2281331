/*
 * Function1 that takes an OnCompleteListener, passes it to a on the Task<InstanceIdResult> got
 * from FirebaseInstanceId.o().b(), and returns that task. UserManager.requestInternalSmsCode wraps
 * this in a TaskObservable, and TokenStringExtractor reads the result.
 */
package app.call;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FirebaseTokenRequest
extends Lambda
implements Function1 {
	public static final FirebaseTokenRequest INSTANCE;

	@Override
	public Object invoke(Object value) {
		OnCompleteListener listener = (OnCompleteListener) value;
		FirebaseInstanceId id = FirebaseInstanceId.o();
		Task<InstanceIdResult> task = id.b().a(listener);
		return task;
	}

	static
	{
		INSTANCE = new FirebaseTokenRequest();
	}

	public FirebaseTokenRequest()
	{
		   super(1);
	}
}
