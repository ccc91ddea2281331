/*
 * Supplies the click subject for BottomBarView: each invoke returns a new, empty PublishSubject of
 * ClickEvent, and the shared INSTANCE is what the view's constructor passes on for its lazy
 * holder.
 */
package vn.fenradex.android.ui.rib.root.client.bottombar;

import app.bottombar.LeftMenuInteractor.ClickEvent;

import i0.d.z.PublishSubject;

import k0.t.b.Function0;
import k0.t.c.Lambda;

public final class EventSubjectFactory extends Lambda implements Function0<PublishSubject<ClickEvent>> {
   public static final EventSubjectFactory INSTANCE = new EventSubjectFactory();

   @Override
   public final PublishSubject<ClickEvent> invoke() {
      return new PublishSubject();
   }

   public EventSubjectFactory() {
      super(0);
   }
}
