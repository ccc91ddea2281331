/*
 * Holds the document selection and opens the document manager screen. openDocumentManager stores
 * the chosen document type, clears any earlier id and time, and asks the ScreenNavigator to route
 * a path of segments ROOT then DOCUMENTMANAGER under MAIN.
 */
package app.documentmanager;

import android.net.Uri;

import app.trip.rx.ScreenNavigator;

import app.data.model.DocumentTypeInfo;

import k0.t.c.Intrinsics;

public final class DocumentNavigator {

  /**
   * Cleared whenever a document type is opened; set elsewhere when a document is chosen.
   */
  public String selectedId;
  public DocumentTypeInfo.DocumentType documentType;
  public Long selectedTime;
  public final ScreenNavigator navigation;

  public DocumentNavigator(ScreenNavigator navigation) {
    if(navigation == null) {
      Intrinsics.a("navigation");
      throw null;
    }
    this.navigation = navigation;
  }

  public final void openDocumentManager(DocumentTypeInfo.DocumentType documentType) {
    if(documentType == null) {
      Intrinsics.a("documentType");
      throw null;
    }
    this.documentType = documentType;
    // Reset so the previous document's id and time are not carried into the newly opened list.
    this.selectedId = null;
    this.selectedTime = null;
    ScreenNavigator navigation = this.navigation;
    Uri.Builder builder = new Uri.Builder();
    builder.appendPath("ROOT");
    builder.appendPath("DOCUMENTMANAGER");
    Uri build = builder.build();
    Intrinsics.a(build, "builder.build()");
    ScreenNavigator.matchResolver(navigation, "MAIN", build, null, 4);
  }
}
