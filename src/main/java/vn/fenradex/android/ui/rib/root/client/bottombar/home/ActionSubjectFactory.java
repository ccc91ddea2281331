/*
 * Supplies a new, empty RxJava PublishSubject each time it is invoked. HomeView uses the shared
 * INSTANCE as the lazy initializer for its action-down subject.
 */
package vn.fenradex.android.ui.rib.root.client.bottombar.home;

import io.reactivex.subjects.PublishSubject;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActionSubjectFactory extends Lambda implements Function0 {
  public static final ActionSubjectFactory INSTANCE = new ActionSubjectFactory();

  public ActionSubjectFactory() {
    super(0);
  }

  @Override
  public Object invoke() {
    return PublishSubject.create();
  }
}
