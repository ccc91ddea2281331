package app.document;

import app.documentmanager.DocumentNavigator;

/**
 * The document manager's navigator under the name TopUpPresenter holds (it names no member of it):
 * hands on to app.documentmanager.DocumentNavigator, which opens ROOT/DOCUMENTMANAGER on the MAIN
 * stack.
 */
public final class DocumentManagerNavigation {
   public final DocumentNavigator navigator;

   public DocumentManagerNavigation(DocumentNavigator navigator) {
      this.navigator = navigator;
   }

   /** Opens the document manager (ROOT/DOCUMENTMANAGER) on the documents of the given type. */
   public final void navigate(app.data.model.DocumentTypeInfo.DocumentType type) {
      navigator.openDocumentManager(type);
   }
}
