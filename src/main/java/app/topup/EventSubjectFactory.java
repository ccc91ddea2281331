/*
 * Supplies the presenter's eventSubject holder with a new i0.d.z.b of TopUpAction; its values join
 * the button clicks.
 */
package app.topup;

public final class EventSubjectFactory extends k0.t.c.j implements k0.t.b.a<i0.d.z.b<TopUpPresenter.TopUpAction>> {
    public static final EventSubjectFactory INSTANCE = new EventSubjectFactory();

    public EventSubjectFactory() {
        super(0);
    }

    @Override
    public i0.d.z.b<TopUpPresenter.TopUpAction> invoke() {
        return new i0.d.z.b<>();
    }

}
