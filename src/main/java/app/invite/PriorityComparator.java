package app.invite;

import app.data.model.ReferralInfo;

import java.util.Comparator;

// Orders entries by value, highest first; a missing value counts as 0.
public final class PriorityComparator<T> implements Comparator<T> {
  @Override
  public final int compare(T t, T t2) {
    Number value2 = ((ReferralInfo) t2).getValue();
    Integer num = value2 != null ? value2.intValue() : 0;
    Number value = ((ReferralInfo) t).getValue();
    // t2 is compared against t, which reverses the order. intValue truncates, so 2.9 ranks the
    // same as 2.
    return i0.b.d.d.a(num, Integer.valueOf(value != null ? value.intValue() : 0));
  }
}
