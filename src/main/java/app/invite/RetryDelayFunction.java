/*
 * For each failure it increments the shared counter and returns i0.d.h.f with max(count, 5)
 * seconds. For example, counts 1 to 5 give 5 and count 7 gives 7. A count that is a multiple of
 * five is logged under INVITE_FRIENDS. InviteFriendsView creates a new counter for each
 * subscription.
 */
package app.invite;

import app.trip.logging.LoggerImpl;

import k0.t.c.Intrinsics;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

// Delays each retry by at least five seconds and logs every fifth failure.
public final class RetryDelayFunction<T, R> implements i0.d.v.k<Throwable, Object> {
  public final InviteFriendsView parent;
  public final AtomicLong attemptCount;

  public RetryDelayFunction(InviteFriendsView inviteFriendsView, AtomicLong atomicLong) {
    this.parent = inviteFriendsView;
    this.attemptCount = atomicLong;
  }

  @Override
  public Object apply(Throwable error) {
    if (error == null) {
      Intrinsics.a("error");
      throw null;
    }
    long incrementAndGet = this.attemptCount.incrementAndGet();
    long max = Math.max(incrementAndGet, 5L);
    if (incrementAndGet % 5L == 0L) {
      ((LoggerImpl) parent.logger).logError("INVITE_FRIENDS", "userGetReferralInfo", error);
    }
    return i0.d.h.f(max, TimeUnit.SECONDS);
  }
}
