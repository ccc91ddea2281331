/*
 * Supplies the presenter's errorSubject holder with a new i0.d.z.b of AppError; its values become
 * error dialogs.
 */
package app.topup;

import app.booking.map.AppError;

public final class ErrorSubjectFactory extends k0.t.c.j implements k0.t.b.a<i0.d.z.b<AppError>> {
    public static final ErrorSubjectFactory INSTANCE = new ErrorSubjectFactory();

    public ErrorSubjectFactory() {
        super(0);
    }

    @Override
    public i0.d.z.b<AppError> invoke() {
        return new i0.d.z.b<>();
    }

}
