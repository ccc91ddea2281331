/*
 * Maps DocumentAction ordinals to case numbers: Back to 1 and OpenDocumentDetail to 2. Any other
 * action reads 0.
 */
package app.documentmanager;

public final class DocumentListSwitchMap {

  public static final int[] $SwitchMap$app$documentmanager$DocumentManagerView$DocumentAction =
      new int[DocumentManagerView.DocumentAction.values().length];

  static {
    $SwitchMap$app$documentmanager$DocumentManagerView$DocumentAction[DocumentManagerView.DocumentAction.Back.ordinal()] = 1;
    $SwitchMap$app$documentmanager$DocumentManagerView$DocumentAction[DocumentManagerView.DocumentAction.OpenDocumentDetail.ordinal()] = 2;
  }
}
