/*
 * Maps one ActiveState to the next through a single shared, stateless instance: ACTIVE becomes
 * INACTIVE. INACTIVE has no successor, so it throws e_2, and a null input ends with an exception.
 */
package app.route.mapping;

import app.route.state.ActiveState;

import g0.m.a.s.d;
import g0.m.a.s.e_2;

import k0.t.c.i;

public final class StateMapper<E> implements d {
  public static final StateMapper instance = new StateMapper<>();

  @Override public Object apply(Object e) {
    ActiveState it = (ActiveState) e;

    if (it == null) {
      i.a("it");
      throw null;
    }

    switch (it) {
      case ACTIVE:
        return ActiveState.INACTIVE;
      default:
        throw new e_2();
    }
  }
}
