/*
 * Handles a failed balance reload: it logs the Throwable under the USER_MANAGER tag, hands it to
 * the error manager only when the user is logged in and ErrorType says it needs handling, then
 * returns i0.d.h.j() in every case.
 */
package app.call;

import app.booking.map.ErrorType;
import app.logging.AppLogger;

public final class BalanceErrorHandler<T, R> implements i0.d.v.k {
    public final UserManager$BalanceReloader reloader;

    public BalanceErrorHandler(UserManager$BalanceReloader reloader) {
        this.reloader = reloader;
    }

    @Override
    public Object apply(Object obj) {
        Throwable th = (Throwable) obj;
        if (th == null) {
            k0.t.c.i.a("error");
            throw null;
        }
        ((AppLogger) this.reloader.this$0.logger).log("USER_MANAGER", "Reload Balance", th);
        if (this.reloader.this$0.isLoggedIn() && ErrorType.companion.needsHandling(th)) {
            this.reloader.this$0.errorManager.get().handle(th, true);
        }
        return i0.d.h.j();
    }
}
