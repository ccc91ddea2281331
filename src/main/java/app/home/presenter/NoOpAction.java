/*
 * A shared zero-argument function that does nothing and returns Unit, for callers that need an
 * action but have none to run.
 */
package app.home.presenter;

import kotlin.Unit;
import k0.t.b.Function0;
import k0.t.c.Lambda;

public final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
