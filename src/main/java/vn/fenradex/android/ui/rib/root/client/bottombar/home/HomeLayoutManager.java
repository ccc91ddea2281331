/*
 * Extends LinearLayoutManager with a scrollEnabled switch. While the switch is false, the
 * overridden b and c return false and the overridden c(state) and f(state) return 0. While it is
 * true, each of them defers to the superclass. Flipping the switch through setScrollEnabled or the
 * public field affects the next call to any of them.
 */
package vn.fenradex.android.ui.rib.root.client.bottombar.home;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class HomeLayoutManager extends LinearLayoutManager {
  public boolean scrollEnabled = true;

  // With scrolling disabled no scroll amount is reported.
  @Override
  public int c(RecyclerView.a0 state) {
    if (!scrollEnabled) return 0;
    return super.j(state);
  }

  @Override
  public int f(RecyclerView.a0 state) {
    if (!scrollEnabled) return 0;
    return super.j(state);
  }

  /**
   * The context is accepted but only orientation and reverseLayout reach the superclass.
   */
  public HomeLayoutManager(Context context, int orientation, boolean reverseLayout) {
    super(orientation, reverseLayout);
  }

  public HomeLayoutManager(Context context, AttributeSet attrs, int mask1, int mask2) {
    super(context, attrs, mask1, mask2);
  }

  @Override
  public boolean b() {
    if (!scrollEnabled) return false;
    return super.b();
  }

  @Override
  public boolean c() {
    if (!scrollEnabled) return false;
    return super.c();
  }

  public final void setScrollEnabled(boolean enabled) {
    this.scrollEnabled = enabled;
  }
}
