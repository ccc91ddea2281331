/*
 * Builds the driver-rating screen from five animated star views, a comment field and a scroller.
 * getRatingValue merges the clicks of the five stars into one stream, and StarIndexMapper tags
 * each click with its zero-based index. StarProgressUpdater redraws the stars for that index on
 * the main thread, then OneBasedRatingMapper emits the rating as 1 to 5. Child views come from an
 * id-to-view cache that fills on first lookup. After inflation, layout changes of the scroller or
 * its content call back through weakly held listeners into refreshLayout.
 */
package vn.fenradex.android.ui.rib.root.client.rate;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import app.resources.ViewIds;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.shared.util.SharedDialogState;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import k0.t.c.Intrinsics;

import lib.binding.rx.view.click.events.NullChecks;
import lib.support.text.view.helper.MapEntryHelper;

import vn.fenradex.android.ui.widget.AutoResizeBgScrollView;

public final class RateDriverView extends ConstraintLayout {

  /**
   * Maps view ids to child views. It stays null until the first lookup creates it.
   */
  public HashMap _$_findViewCache;

  public RateDriverView(Context context) {
    // Mask 6 sets bits 2 and 4, so the attribute set falls back to null and the style attribute to
    // 0.
    this(context, null, 0, 6, null);
  }

  public RateDriverView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
    // Each set bit in the mask swaps one argument for its default: bit 2 makes the attribute set
    // null and bit 4 makes the style attribute 0. For example, mask 6 yields (context, null, 0).
    this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
  }

  public RateDriverView(Context context, AttributeSet attributeSet) {
    // Mask 4 keeps the given attribute set and defaults only the style attribute to 0.
    this(context, attributeSet, 0, 4, null);
  }

  public RateDriverView(Context context, AttributeSet attributeSet, int i) {
    super(checkContext(context), attributeSet, i);
  }

  // The null check on the context has to run before the super constructor.
  private static Context checkContext(Context context) {
    if (context == null) {
      Intrinsics.a("context");
      throw null;
    }
    return context;
  }

  public final void refreshLayout() {
  }

  /** The child with this id, found once and kept. */
  public final View findCachedView(int i) {
    return _$_findCachedViewById(i);
  }

  /**
   * The cache is checked first, and findViewById runs only on a miss. A miss that finds nothing
   * stores null, so the next call for that id searches again. Entries are never removed, so a view
   * found once keeps being returned for its id.
   */
  public View _$_findCachedViewById(int i) {
    if (this._$_findViewCache == null) {
      this._$_findViewCache = new HashMap();
    }
    View view = (View) this._$_findViewCache.get(i);
    if (view == null) {
      view = findViewById(i);
      this._$_findViewCache.put(i, view);
    }
    return view;
  }

  // Emits the 1-based rating whenever a star is tapped, updating the stars on the way.
  public final Observable<Integer> getRatingValue() {
    // The order of this list fixes each star's index: the first star is index 0 and the fifth is
    // index 4.
    List<LottieAnimationView> listOf = SharedDialogState.listOf(new LottieAnimationView[] {(LottieAnimationView) _$_findCachedViewById(ViewIds.rateDriverStar1), (LottieAnimationView) _$_findCachedViewById(ViewIds.rateDriverStar2), (LottieAnimationView) _$_findCachedViewById(ViewIds.rateDriverStar3), (LottieAnimationView) _$_findCachedViewById(ViewIds.rateDriverStar4), (LottieAnimationView) _$_findCachedViewById(ViewIds.rateDriverStar5)});
    ArrayList arrayList = new ArrayList(SharedDialogState.collectionSizeOrDefault(listOf, 10));
    int i = 0;
    for (Object next : listOf) {
      int i2 = i + 1;
      // The index can only turn negative by int overflow, which five elements cannot reach. That
      // branch ends in a throw.
      if (i >= 0) {
        LottieAnimationView lottieAnimationView = (LottieAnimationView) next;
        Intrinsics.a(lottieAnimationView, "imageView");
        // Each star's clicks map to that star's own fixed index, so tapping the third star emits
        // 2.
        arrayList.add(NullChecks.clicks(lottieAnimationView).map(new StarIndexMapper(i)));
        i = i2;
      } else {
        SharedDialogState.throwIndexOverflow();
        throw null;
      }
    }
    // StarProgressUpdater sees the zero-based index before OneBasedRatingMapper shifts it. Tapping
    // the third star therefore redraws stars 0 to 2 and then emits 3. Subscription and delivery
    // both happen on the main thread, where the star views are changed.
    Observable<Integer> map2 = Observable.merge(arrayList).hide().observeOn(AndroidSchedulers.mainThread()).subscribeOn(AndroidSchedulers.mainThread()).doOnNext(new StarProgressUpdater(listOf)).map(OneBasedRatingMapper.instance);
    Intrinsics.a(map2, "Observable\n            .\u2026          .map { it + 1 }");
    return map2;
  }

  @Override
  public void onFinishInflate() {
    super.onFinishInflate();
    // The scroller and its content each get their own listener, so a layout change in either one
    // requests a refresh.
    AutoResizeBgScrollView autoResizeBgScrollView = (AutoResizeBgScrollView) _$_findCachedViewById(ViewIds.rateDriverScroller);
    // The listener holds this view only weakly, so the scroller's listener list does not keep it
    // reachable.
    WeakLayoutListener weakLayoutListener = new WeakLayoutListener(this);
    autoResizeBgScrollView.addOnLayoutChangeListener(weakLayoutListener);
    ((ConstraintLayout) _$_findCachedViewById(ViewIds.rateDriverScrollerContent)).addOnLayoutChangeListener(new WeakLayoutListener(this));
  }

  @Override
  public void onSizeChanged(int i, int i2, int i3, int i4) {
    super.onSizeChanged(i, i2, i3, i4);
  }

  public final String getComments() {
    EditText editText = (EditText) _$_findCachedViewById(ViewIds.rateDriverComments);
    return MapEntryHelper.textOf(editText, "rateDriverComments");
  }

  /**
   * Forwards layout changes to its RateDriverView through a WeakReference. Once get() returns
   * null, layout changes are ignored.
   */
  public static final class WeakLayoutListener implements View.OnLayoutChangeListener {

    public final WeakReference<RateDriverView> viewRef;

    @Override
    public void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
      RateDriverView rateDriverView = this.viewRef.get();
      if (rateDriverView != null) {
        RateDriverView.requestRefresh(rateDriverView);
      }
    }

    public WeakLayoutListener(RateDriverView rateDriverView) {
      // A null view never produces a listener, because this branch ends in a throw.
      if (rateDriverView != null) {
        this.viewRef = new WeakReference<>(rateDriverView);
      } else {
        Intrinsics.a("view");
        throw null;
      }
    }
  }

  /**
   * WeakLayoutListener calls this static entry to reach refreshLayout on the view it still holds.
   */
  public static final void requestRefresh(RateDriverView rateDriverView) {
    rateDriverView.refreshLayout();
  }
}
