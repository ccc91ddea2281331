/*
 * Records a "WEB_PAGE" screen log entry and turns a back request into a WebAction.Back posted to
 * the presenter's event subject, always returning true.
 */
package web;

import app.data.entity.LogEntry;

import dagger.Lazy;

import g0.m.b.c.e_2;
import g0.m.b.c.h;

public final class WebInteractor extends h<WebInteractor.WebContract, WebRouter> {
    public WebInteractor(Lazy<WebContract> presenter,
                         Lazy<WebRouter> router) {
        super(presenter, router);
    }

    @Override
    public void a(e_2 scope) {
        LogEntry.companion.recordScreen("WEB_PAGE");
    }

    @Override
    public boolean d() {
        ((WebPresenter)this.e()).getEventSubject()
                .onNext(WebPresenter.WebAction.Back);
        return true;
    }

    public interface WebContract {
    }
}
