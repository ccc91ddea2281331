/*
 * A zero-argument Kotlin function whose invoke() makes a new, empty BehaviorSubject of strings.
 * Its shared INSTANCE is passed along when CreateTransactionNavigation sets up its child subject.
 */
package app.transaction.create;

import io.reactivex.subjects.BehaviorSubject;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CreateTransactionNavigationInitializer extends Lambda implements Function0 {
    public static final CreateTransactionNavigationInitializer INSTANCE = new CreateTransactionNavigationInitializer();

    @Override
    public Object invoke() {
        return BehaviorSubject.<String>create();
    }

    public CreateTransactionNavigationInitializer() {
        // An arity of 0 matches Function0.
        super(0);
    }
}
