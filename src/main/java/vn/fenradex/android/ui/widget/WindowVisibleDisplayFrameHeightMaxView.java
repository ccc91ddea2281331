/*
 * Invisible spacer view that, outside edit mode, measures exactly 1 pixel wide and exactly as tall
 * as BaseActivity.Companion.getVisibleFrameHeight(), whatever its parent offers. It draws nothing
 * and returns false for every touch, so it never consumes one.
 */
package vn.fenradex.android.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.activity.support.BaseActivity;

public final class WindowVisibleDisplayFrameHeightMaxView extends View {

  public WindowVisibleDisplayFrameHeightMaxView(Context context) {
    this(context, null);
  }

  public WindowVisibleDisplayFrameHeightMaxView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public WindowVisibleDisplayFrameHeightMaxView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  // 1px wide, as tall as the visible display frame
  @Override public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // In the layout editor the parent's specs are used unchanged.
    if (isInEditMode()) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    } else {
      super.onMeasure(
          MeasureSpec.makeMeasureSpec(1, MeasureSpec.EXACTLY),
          MeasureSpec.makeMeasureSpec(BaseActivity.Companion.getVisibleFrameHeight(), MeasureSpec.EXACTLY));
    }
  }

  /**
   * Returning false here, before any listener or onTouchEvent runs, leaves every touch unconsumed
   * so it can go to views beneath.
   */
  @Override public boolean dispatchTouchEvent(MotionEvent event) {
    return false;
  }

  @Override public boolean onTouchEvent(MotionEvent event) {
    return false;
  }

  @Override public void onDraw(Canvas canvas) {
    // ignore
  }
}
