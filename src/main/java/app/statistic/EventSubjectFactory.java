/*
 * No-argument function that returns a new PublishSubject on each call; the presenter uses it to
 * build its action subject inside a Lazy.
 */
package app.statistic;

import i0.d.z.PublishSubject;

import k0.t.b.Function0;
import k0.t.c.Lambda;

public final class EventSubjectFactory extends Lambda
        implements Function0
{

    public static final EventSubjectFactory INSTANCE = new EventSubjectFactory();

    @Override
    public Object invoke()
    {
        return new PublishSubject<>();
    }

    public EventSubjectFactory()
    {
        super(0);
    }
}
