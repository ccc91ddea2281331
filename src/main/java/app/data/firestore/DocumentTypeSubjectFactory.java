package app.data.firestore;

/**
 * Lambda-based factory used by MasterDataRepository to create subject instances for document type data.
 */
public final class DocumentTypeSubjectFactory extends k0.t.c.j implements k0.t.b.a {

    public static final DocumentTypeSubjectFactory INSTANCE = new DocumentTypeSubjectFactory();

    public DocumentTypeSubjectFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        // Every call builds a new instance, so document types are never shared with another list.
        return new i0.d.z.a<>();
    }

}
