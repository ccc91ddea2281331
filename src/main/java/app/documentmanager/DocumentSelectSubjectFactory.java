/*
 * Creates a new PublishSubject of DocumentTypeInfo on each invoke. DocumentManagerView builds its
 * selection subject from it; row click listeners feed that subject and the selection pipeline
 * reads it.
 */
package app.documentmanager;

import app.data.model.DocumentTypeInfo;

import io.reactivex.subjects.PublishSubject;

import kotlin.jvm.functions.Function0;
import k0.t.c.Lambda;

public final class DocumentSelectSubjectFactory extends Lambda implements Function0<PublishSubject<DocumentTypeInfo>> {
    public static final DocumentSelectSubjectFactory instance = new DocumentSelectSubjectFactory();

    public DocumentSelectSubjectFactory() {
        super(0);
    }

    @Override
    public final PublishSubject<DocumentTypeInfo> invoke() {
        return PublishSubject.create();
    }
}
