/*
 * Function object that ignores the value it receives and returns field b_3 of the activity's
 * lifecycle, read after casting that lifecycle to f0.s.i.
 */
package app.camera.preview;

import k0.t.c.Intrinsics;

public final class ActivityLifecycleMapper<T, R> implements i0.d.v.k<T, R> {

  public final f0.p.a.d activity;

  public ActivityLifecycleMapper(f0.p.a.d activity) {
    this.activity = activity;
  }

  // Maps any lifecycle event to the activity's current lifecycle state.
  @Override
  public Object apply(Object it) {
    if(it == null) {
      Intrinsics.a("it");
      throw null;
    }
    f0.s.e_2 lifecycle = this.activity.getLifecycle();
    Intrinsics.a(lifecycle, "activity.lifecycle");
    // If the activity's lifecycle is not an f0.s.i, this cast throws ClassCastException.
    return ((f0.s.i) lifecycle).b_3;
  }
}
