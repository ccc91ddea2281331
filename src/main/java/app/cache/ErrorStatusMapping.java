package app.cache;

// Ordinal lookup table used when switching over this state enum.
public final class ErrorStatusMapping {

  public static final int[] STATE_CASES = new int[i0.e.k.b.values().length];

  static {
    // Only ERROR gets case 1; every other constant stays 0 and falls to the default branch.
    STATE_CASES[i0.e.k.b.ERROR.ordinal()] = 1;
  }
}
