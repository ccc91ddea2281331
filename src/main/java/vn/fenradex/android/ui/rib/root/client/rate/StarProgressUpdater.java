/*
 * Redraws the star row for a chosen zero-based index. Each star up to and including the index is
 * set to progress 0 and then has h() called on it. Stars after the index are set to progress 0
 * only.
 */
package vn.fenradex.android.ui.rib.root.client.rate;

import com.airbnb.lottie.LottieAnimationView;

import io.reactivex.functions.Consumer;

import java.util.List;

import k0.t.c.Intrinsics;

public final class StarProgressUpdater<T> implements Consumer<Integer> {

  public final List<LottieAnimationView> starViews;

  // Restarts every star up to the selected index and resets the stars after it.
  @Override
  public void accept(Integer num) {
    Intrinsics.a(num, "it");
    int intValue = num.intValue();
    // A negative index skips this loop. Otherwise the loop runs from 0 through the index
    // inclusive, so index 2 touches stars 0, 1 and 2. An index at or past the list size makes
    // List.get throw.
    if (intValue >= 0) {
      int i = 0;
      while (true) {
        LottieAnimationView lottieAnimationView = this.starViews.get(i);
        Intrinsics.a(lottieAnimationView, "starView[i]");
        lottieAnimationView.setProgress(0.0f);
        this.starViews.get(i).h();
        if (i == intValue) {
          break;
        }
        i++;
      }
    }
    // Trailing stars are cleared only when the index is below the last position. With five stars
    // and index 2, stars 3 and 4 go to 0; index 4 clears none.
    if (Intrinsics.compare(num.intValue(), this.starViews.size() - 1) < 0) {
      int size = this.starViews.size();
      for (int i = num.intValue() + 1; i < size; i++) {
        LottieAnimationView lottieAnimationView = this.starViews.get(i);
        Intrinsics.a(lottieAnimationView, "starView[i]");
        lottieAnimationView.setProgress(0.0f);
      }
    }
  }

  public StarProgressUpdater(List<LottieAnimationView> list) {
    this.starViews = list;
  }
}
