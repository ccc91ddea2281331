/*
 * Turns the first touch-down after arming into an event. A caller sets listenActionDown, and the
 * next ACTION_DOWN reaching dispatchTouchEvent clears the flag and pushes Unit through a subject.
 * The touch is then dispatched as usual. ActionSubjectFactory builds the subject lazily on the
 * first getActionDown call, and the same subject is reused afterwards. Because it is a
 * PublishSubject, it delivers only to observers already subscribed when it emits, so they must
 * subscribe before the flag is set.
 */
package vn.fenradex.android.ui.rib.root.client.bottombar.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import io.reactivex.subjects.PublishSubject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class HomeView extends FrameLayout {

  public static final /* synthetic */ KProperty[] propertyRefs;

  public final Lazy actionDown;
  public boolean listenActionDown;

  public HomeView(Context context, AttributeSet attrs, int myAttr) {
    super(context, attrs, myAttr);
    this.actionDown = LazyKt.lazy(ActionSubjectFactory.INSTANCE);
  }

  // Emits once on the next ACTION_DOWN after listening has been switched on.
  @Override
  public boolean dispatchTouchEvent(MotionEvent motionEvent) {
    if (listenActionDown
        && motionEvent != null
        && motionEvent.getActionMasked() == MotionEvent.ACTION_DOWN) {
      // Clearing the flag before emitting makes each arming a one-shot: later ACTION_DOWN events
      // emit nothing until the flag is set again.
      listenActionDown = false;
      getActionDown().onNext(Unit.INSTANCE);
    }
    return super.dispatchTouchEvent(motionEvent);
  }

  public final PublishSubject<Unit> getActionDown() {
    Lazy lazy = this.actionDown;
    KProperty property = propertyRefs[0];
    return (PublishSubject) lazy.getValue();
  }

  public final boolean getListenActionDown() {
    return this.listenActionDown;
  }

  public final void setListenActionDown(boolean listenActionDown) {
    this.listenActionDown = listenActionDown;
  }

  static {
    KProperty[] properties = new KProperty[1];
    PropertyReference1Impl property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(HomeView.class), "actionDown", "getActionDown()Lio/reactivex/subjects/PublishSubject;");
    Reflection.property1(property);
    properties[0] = property;
    propertyRefs = properties;
  }

  public HomeView(Context context) {
    this(context, null, 0, 6, null);
  }

  public HomeView(Context context, AttributeSet attrs) {
    this(context, attrs, 0, 4, null);
  }

  /**
   * In mask2, bit 2 replaces attrs with null and bit 4 replaces the style with 0. The one-argument
   * constructor passes 6, so both defaults apply, while the two-argument one passes 4 and keeps
   * attrs.
   */
  public HomeView(Context context, AttributeSet attrs, int mask1, int mask2, DefaultConstructorMarker marker) {
    this(context, (mask2 & 2) != 0 ? null : attrs, (mask2 & 4) != 0 ? 0 : mask1);
  }
}
