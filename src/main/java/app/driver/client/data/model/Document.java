package app.driver.client.data.model;

import app.data.model.DocumentTypeInfo;

/**
 * The document kinds as the withdraw flow names them when it opens the document manager; each is
 * the document type the manager lists.
 */
public final class Document {

    private Document() {
    }

    public static final class Type {
        /** The rider's personal papers (id card), asked for before a first withdraw. */
        public static final DocumentTypeInfo.DocumentType Personal = DocumentTypeInfo.DocumentType.Personal;
        public static final DocumentTypeInfo.DocumentType Vehicle = DocumentTypeInfo.DocumentType.Vehicle;

        private Type() {
        }
    }
}
