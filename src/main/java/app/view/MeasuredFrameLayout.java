/*
 * Keeps the parent's width spec but swaps the height spec for an exact one read from a static
 * BaseActivity value at measure time.
 */
package app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import app.activity.support.BaseActivity;

import k0.t.c.i;

/** FrameLayout whose height is always forced to the value supplied by {@link BaseActivity}. */
public class MeasuredFrameLayout extends FrameLayout {
  public MeasuredFrameLayout(Context context) {
    this(context, null, 0);
  }

  public MeasuredFrameLayout(Context context, AttributeSet attributeSet) {
    this(context, attributeSet, 0);
  }

  public MeasuredFrameLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
    super(context, attributeSet, defStyleAttr);
    if (context == null) {
      i.a("context");
      throw null;
    }
  }

  @Override public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // In the layout editor both incoming specs pass through unchanged and BaseActivity is not
    // consulted.
    if (isInEditMode()) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      return;
    }

    // EXACTLY overrides what the parent allowed: a value of 1800 makes the layout 1800 pixels tall
    // even under wrap_content.
    super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(BaseActivity.Companion.getVisibleFrameHeight(), MeasureSpec.EXACTLY));
  }
}
