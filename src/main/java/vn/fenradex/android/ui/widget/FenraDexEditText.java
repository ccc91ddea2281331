/*
 * Text field that draws an optional left icon and, while focused, a clear icon, and widens its own
 * padding during drawing so the text sits beside them. Each touch goes to a gesture detector whose
 * single-tap-up clears the text when it lands in the right padding. onTouchEvent also keeps the
 * down and up events of that area away from the field's own touch handling. The inner listener is
 * installed once as the real focus listener, and setOnFocusChangeListener only swaps the callback
 * it forwards to. The user's padding is kept in four fields, and icon space is added on top of it
 * on each draw.
 */
package vn.fenradex.android.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import app.base.common.Styleable;

import f0.b.q.k;

import java.lang.ref.WeakReference;

/**
 * Edit text with an optional left icon and a clear icon on the right that empties the text when tapped.
 */
public final class FenraDexEditText extends k {

  public static final class EditTextListener
      extends GestureDetector.SimpleOnGestureListener
      implements OnFocusChangeListener, TextWatcher {
    /**
     * Weak, so onSingleTapUp checks for null and falls back to the default result once the field
     * is gone.
     */
    public final WeakReference<FenraDexEditText> ownerRef;

    /**
     * Caller's focus callback, set through the field's setOnFocusChangeListener; while null, focus
     * changes are not forwarded.
     */
    public OnFocusChangeListener focusListener;

    public EditTextListener(FenraDexEditText owner) {
      ownerRef = new WeakReference<>(owner);
    }

    @Override public void onFocusChange(View v, boolean hasFocus) {
      if (focusListener != null) {
        focusListener.onFocusChange(v, hasFocus);
      }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      // ignore
    }

    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
      // ignore
    }

    @Override public void afterTextChanged(Editable s) {
      // ignore
    }

    /**
     * Returns true only when the field still exists and handleClearTap cleared the text.
     */
    @Override public boolean onSingleTapUp(MotionEvent e) {
      final FenraDexEditText owner = ownerRef.get();
      if (owner != null && dispatchClearTap(owner, e)) {
        return true;
      }
      return super.onSingleTapUp(e);
    }
  }

  public final EditTextListener listener;
  public final GestureDetector gestureDetector;
  public Drawable leftIcon;
  public Drawable clearIcon;
  public int leftIconPadding;
  public int clearIconPadding;

  // padding set by the user, without the space taken by the icons
  public int paddingLeft, paddingRight, paddingTop, paddingBottom;

  // -- initialization

  public FenraDexEditText(Context context) {
    this(context, null);
  }

  public FenraDexEditText(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public FenraDexEditText(Context context, AttributeSet attrs, int styleAttr) {
    super(context, attrs, styleAttr);
    listener = new EditTextListener(this);
    // Every touch event is fed to this detector in onTouchEvent, and its single-tap-up reaches
    // handleClearTap through the listener.
    gestureDetector = new GestureDetector(context, listener);

    // Without attrs no attributes are read, so both icons stay null and both icon paddings stay 0.
    final TypedArray ta = (attrs != null)
        ? context.obtainStyledAttributes(attrs, Styleable.FenraDexEditText)
        : null;

    if (ta != null) {
      if (ta.hasValue(Styleable.FenraDexEditText_clearIcon)) {
        clearIcon = ta.getDrawable(Styleable.FenraDexEditText_clearIcon);
      }
      if (ta.hasValue(Styleable.FenraDexEditText_clearIconPadding)) {
        // getDimension yields pixels as a float, and the cast drops the fraction, so 12.7 becomes
        // 12.
        clearIconPadding = (int) ta.getDimension(Styleable.FenraDexEditText_clearIconPadding, 0);
      }

      if (ta.hasValue(Styleable.FenraDexEditText_leftIcon)) {
        leftIcon = ta.getDrawable(Styleable.FenraDexEditText_leftIcon);
      }
      if (ta.hasValue(Styleable.FenraDexEditText_leftIconPadding)) {
        leftIconPadding = (int) ta.getDimension(Styleable.FenraDexEditText_leftIconPadding, 0);
      }

      ta.recycle();
    }

    // super is called here because the override would store the listener as its own forward
    // target, and onFocusChange would then call itself without end.
    super.setOnFocusChangeListener(listener);
    addTextChangedListener(listener);

    // Read after the superclass constructor has applied any XML padding and before any draw adds
    // icon space, so these hold only the user's padding.
    paddingLeft = getPaddingLeft();
    paddingRight = getPaddingRight();
    paddingTop = getPaddingTop();
    paddingBottom = getPaddingBottom();

    setFocusable(true);
    setFocusableInTouchMode(true);
  }

  /**
   * The inner listener stays installed; the new callback is only stored for forwarding and is told
   * the current focus state at once. Passing null stops forwarding.
   */
  @Override public void setOnFocusChangeListener(OnFocusChangeListener listener) {
    this.listener.focusListener = listener;
    if (listener != null) {
      listener.onFocusChange(this, isFocused());
    }
  }

  // -- handle MotionEvent

  public static final boolean dispatchClearTap(FenraDexEditText owner, MotionEvent e) {
    return owner.handleClearTap(e);
  }

  /**
   * When a clear icon is set, a focused tap inside the right padding clears the text. After onDraw that padding includes the
   * clear icon. With width 300, padding 16 and a 48 icon, any x of 236 or more clears.
   */
  public final boolean handleClearTap(MotionEvent e) {
    if (e == null) {
      return false;
    }

    // Uses the current right padding, so before the first focused draw the area is only the user's
    // padding.
    if (clearIcon != null && isFocused() && e.getX() >= getWidth() - getPaddingRight()) {
      // clear
      setText(null);
      return true;
    }

    return false;
  }

  @Override public boolean onTouchEvent(MotionEvent event) {
    gestureDetector.onTouchEvent(event);

    if (clearIcon != null && event != null) {
      final int actionMasked = event.getActionMasked();
      // Only down and up are swallowed; moves and cancels in the same area still reach super.
      final boolean handled = actionMasked == MotionEvent.ACTION_UP || actionMasked == MotionEvent.ACTION_DOWN;

      // swallow touches on the clear icon so the tap reaches the gesture detector only
      if (handled && isFocused() && event.getX() >= getWidth() - getPaddingRight()) {
        return true;
      }
    }

    return super.onTouchEvent(event);
  }

  // -- draw icons

  @Override public void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (canvas == null) {
      return;
    }

    // A size stays 0 for an absent or hidden icon, so that side's padding drops back to the user's
    // value, e.g. the right padding shrinks when focus is lost.
    int leftIconSize = 0;
    int rightIconSize = 0;

    if ((isFocused() || isInEditMode()) && clearIcon != null) {
      // A square of the smaller side at the right edge, inset by clearIconPadding; for 300 by 48
      // with padding 8 the bounds are 260, 8, 292, 40.
      rightIconSize = Math.min(getWidth(), getHeight());
      clearIcon.setBounds(
          getWidth() - rightIconSize + clearIconPadding,
          getHeight() - rightIconSize + clearIconPadding,
          getWidth() - clearIconPadding,
          getHeight() - clearIconPadding
      );
      clearIcon.draw(canvas);
    }

    if (leftIcon != null) {
      // The same square at the left edge; for height 48 with leftIconPadding 8 the bounds are 8,
      // 8, 40, 40.
      leftIconSize = Math.min(getWidth(), getHeight());
      leftIcon.setBounds(
          leftIconPadding,
          getHeight() - leftIconSize + leftIconPadding,
          leftIconSize - leftIconPadding,
          getHeight() - leftIconPadding
      );
      leftIcon.draw(canvas);
    }

    // reserve room for the icons on top of the user's padding
    if (getPaddingLeft() != paddingLeft + leftIconSize
        || getPaddingRight() != paddingRight + rightIconSize) {
      // super.setPadding leaves the user fields unchanged, while the override would store the sums
      // as user padding and they would grow on every draw. The check above skips the call once the
      // padding already matches.
      super.setPadding(
          paddingLeft + leftIconSize,
          paddingTop,
          paddingRight + rightIconSize,
          paddingBottom
      );
    }
  }

  @Override public void setPadding(int left, int top, int right, int bottom) {
    // A caller's padding becomes the new base, and the next onDraw adds the icon space back.
    paddingLeft = left;
    paddingRight = right;
    paddingTop = top;
    paddingBottom = bottom;
    super.setPadding(left, top, right, bottom);
  }
}
