/*
 * A NestedScrollView for the wallet screen that puts its vertical scroll offset back after every
 * layout pass, whatever offset the superclass layout leaves behind. Its constructors use the same
 * default-argument masks as the other views.
 */
package vn.fenradex.android.ui.rib.root.client.bottombar.wallet;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MyWalletView extends NestedScrollView {

  public MyWalletView(Context context, AttributeSet attrs, int myAttr) {
    super(context, attrs, myAttr);
  }

  // Keeps the scroll position across layout passes.
  @Override
  public void onLayout(boolean changed, int left, int top, int right, int bottom) {
    // Read before super.onLayout, so the value is the offset from before this pass.
    int scrollY = getScrollY();
    super.onLayout(changed, left, top, right, bottom);
    setScrollY(scrollY);
  }

  public MyWalletView(Context context) {
    this(context, null, 0, 6, null);
  }

  public MyWalletView(Context context, AttributeSet attrs) {
    this(context, attrs, 0, 4, null);
  }

  public MyWalletView(Context context, AttributeSet attrs, int mask1, int mask2, DefaultConstructorMarker marker) {
    // In mask2, bit 2 drops attrs and bit 4 sets the style to 0, as in the other views.
    this(context, (mask2 & 2) != 0 ? null : attrs, (mask2 & 4) != 0 ? 0 : mask1);
  }
}
