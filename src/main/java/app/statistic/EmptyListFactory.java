/*
 * No-argument function that returns a new empty ArrayList on each call; the adapter uses it to
 * create its row list inside a Lazy.
 */
package app.statistic;

import java.util.ArrayList;

import k0.t.b.Function0;
import k0.t.c.Lambda;

public final class EmptyListFactory extends Lambda
        implements Function0
{

    public static final EmptyListFactory INSTANCE = new EmptyListFactory();

    @Override
    public Object invoke()
    {
        return new ArrayList<>();
    }

    public EmptyListFactory()
    {
        super(0);
    }
}
