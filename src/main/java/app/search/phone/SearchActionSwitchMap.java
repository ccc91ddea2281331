/*
 * Lookup table from SearchUserView.Action ordinal to switch case number: Search gives 1, Back
 * gives 2, and any other constant keeps the int default 0.
 */
package app.search.phone;

// Maps SearchUserView.Action constants to switch case indexes.
public final class SearchActionSwitchMap {

  public static final int[] $SwitchMap$app$search$phone$SearchUserView$Action =
      new int[SearchUserView.Action.values().length];

  static {
    $SwitchMap$app$search$phone$SearchUserView$Action[SearchUserView.Action.Search.ordinal()] = 1;
    $SwitchMap$app$search$phone$SearchUserView$Action[SearchUserView.Action.Back.ordinal()] = 2;
  }
}
