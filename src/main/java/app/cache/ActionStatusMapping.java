package app.cache;

// Ordinal lookup table used when switching over LocalDataSource.Change.
public final class ActionStatusMapping {

  public static final int[] CHANGE_CASES = new int[LocalDataSource.ListenerEvent.values().length];

  static {
    // Add maps to 1 and Remove to 2; any other constant stays 0 and falls to the default branch.
    CHANGE_CASES[LocalDataSource.ListenerEvent.Add.ordinal()] = 1;
    CHANGE_CASES[LocalDataSource.ListenerEvent.Remove.ordinal()] = 2;
  }
}
