/*
 * Creates a new PublishSubject of DocumentAction on each invoke. DocumentManagerView's event
 * subject, which carries OpenDocumentDetail into the throttled action handler, comes from it.
 */
package app.documentmanager;

import app.documentmanager.DocumentManagerView.DocumentAction;

import io.reactivex.subjects.PublishSubject;

import kotlin.jvm.functions.Function0;
import k0.t.c.Lambda;

public final class EventSubjectFactory extends Lambda implements Function0<PublishSubject<DocumentAction>> {
    public static final EventSubjectFactory instance = new EventSubjectFactory();

    public EventSubjectFactory() {
        super(0);
    }

    @Override
    public final PublishSubject<DocumentAction> invoke() {
        return PublishSubject.create();
    }
}
