/*
 * Renders a bottom bar of five tabs (home, history, wallet, notifications, profile) and reports
 * taps on them as ClickEvent values. When the view is attached to a window, each tab view's stream
 * is mapped with the matching TabClickMapper, and every resulting event is pushed into a
 * PublishSubject held behind eventSubjectLazy. getEvent hands callers that subject passed through
 * its c method with a 500 ms argument. The caller drives the visual state back through
 * showSelectedTab, showNotificationCount and showUpdateAvailable, which all look child views up
 * through findCachedView's id-to-view map, while currentEvent records the selected tab so the next
 * selection can undo it.
 */
package vn.fenradex.android.ui.rib.root.client.bottombar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.ViewIds;
import app.bottombar.LeftMenuInteractor.ClickEvent;

import g0.h.d.m.f0.a.a1;
import g0.m.a.p;

import i0.b.d.d;
import i0.d.Observable;
import i0.d.v.Consumer;
import i0.d.z.PublishSubject;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import k0.Lazy;
import k0.t.c.DefaultConstructorMarker;
import k0.t.c.Intrinsics;
import k0.t.c.q;
import k0.t.c.v;
import k0.w.h;

import vn.fenradex.android.ui.widget.BottomBarImageView;

public final class BottomBarView extends ConstraintLayout implements app.bottombar.LeftMenuInteractor.View2 {
   public static final h[] properties;
   /**
    * Holds the click subject and is read only through getEventSubject. The three-argument
    * constructor fills it from EventSubjectFactory.INSTANCE, whose invoke returns a new
    * PublishSubject.
    */
   public final Lazy eventSubjectLazy;
   /**
    * Tab last passed to showSelectedTab. It is null until the first call, and showSelectedTab
    * treats null as home when it re-enables the previous tab.
    */
   public ClickEvent currentEvent;
   /**
    * Child views keyed by boxed view id. findCachedView creates the map lazily, so it stays null
    * until a view is first requested.
    */
   public HashMap viewCache;

   static {
      q eventSubjectProperty = new q(v.a(BottomBarView.class), "eventSubject", "getEventSubject()Lio/reactivex/subjects/PublishSubject;");
      v.a.a(eventSubjectProperty);
      properties = new h[]{eventSubjectProperty};
   }

   /**
    * Returns what eventSubjectLazy.getValue() yields, cast to the subject type; properties[0] is
    * only read into a local.
    */
   private final PublishSubject<ClickEvent> getEventSubject() {
      Lazy lazy = this.eventSubjectLazy;
      h property = properties[0];
      return (PublishSubject)lazy.getValue();
   }

   @Override
   public void showNotificationCount(int count) {
      TextView badge;
      int visibility;
      // Zero hides the badge with GONE (8), so it takes no layout space; any other count shows it.
      if (count == 0) {
         badge = (TextView)this.findCachedView(ViewIds.bottomBarNotificationHighlight);
         Intrinsics.a(badge, "bottomBarNotificationHighlight");
         visibility = 8;
         badge.setVisibility(visibility);
      } else {
         badge = (TextView)this.findCachedView(ViewIds.bottomBarNotificationHighlight);
         Intrinsics.a(badge, "bottomBarNotificationHighlight");
         String text;
         // Counts of ten and above collapse to "9+": 3 shows "3" and 12 shows "9+". A negative
         // count is below ten, so -1 would be shown as "-1".
         if (count >= 10) {
            text = "9+";
         } else {
            text = String.valueOf(count);
         }
         badge.setText(text);
         // Visibility is set to VISIBLE (0) after the text, so a badge hidden by an earlier zero
         // count reappears.
         badge = (TextView)this.findCachedView(ViewIds.bottomBarNotificationHighlight);
         Intrinsics.a(badge, "bottomBarNotificationHighlight");
         visibility = 0;
         badge.setVisibility(visibility);
      }
   }

   @Override
   public void showUpdateAvailable(boolean isUpdateAvailable) {
      View highlight = this.findCachedView(ViewIds.bottomBarMyProfileHighlight);
      Intrinsics.a(highlight, "bottomBarMyProfileHighlight");
      // true shows the profile marker with VISIBLE (0), and false hides it with GONE (8).
      int visibility = isUpdateAvailable ? 0 : 8;
      highlight.setVisibility(visibility);
   }

   @Override
   public void showSelectedTab(ClickEvent event) {
      // A null event never returns normally, because the branch ends in throw null, which raises a
      // NullPointerException if reached.
      if (event == null) {
         Intrinsics.a("event");
         throw null;
      } else if (event != this.currentEvent) {
         // previous is read before currentEvent is overwritten below; reading it afterwards would
         // re-enable and then disable the new tab, leaving the old tab disabled.
         ClickEvent previous = this.currentEvent;
         View tab;
         BottomBarImageView icon;
         TextView label;
         // re-enable the previously selected tab; with none selected yet the home tab is re-enabled
         switch(previous != null ? previous : ClickEvent.ClickHome) {
            case ClickHome:
            default:
               tab = this.findCachedView(ViewIds.bottomBarHome);
               Intrinsics.a(tab, "bottomBarHome");
               tab.setEnabled(true);
               icon = (BottomBarImageView)this.findCachedView(ViewIds.bottomBarHomeIcon);
               Intrinsics.a(icon, "bottomBarHomeIcon");
               icon.setEnabled(true);
               label = (TextView)this.findCachedView(ViewIds.bottomBarHomeText);
               Intrinsics.a(label, "bottomBarHomeText");
               break;
            case ClickHistory:
               tab = this.findCachedView(ViewIds.bottomBarHistory);
               Intrinsics.a(tab, "bottomBarHistory");
               tab.setEnabled(true);
               icon = (BottomBarImageView)this.findCachedView(ViewIds.bottomBarHistoryIcon);
               Intrinsics.a(icon, "bottomBarHistoryIcon");
               icon.setEnabled(true);
               label = (TextView)this.findCachedView(ViewIds.bottomBarHistoryText);
               Intrinsics.a(label, "bottomBarHistoryText");
               break;
            case ClickMyWallet:
               tab = this.findCachedView(ViewIds.bottomBarMyWallet);
               Intrinsics.a(tab, "bottomBarMyWallet");
               tab.setEnabled(true);
               icon = (BottomBarImageView)this.findCachedView(ViewIds.bottomBarMyWalletIcon);
               Intrinsics.a(icon, "bottomBarMyWalletIcon");
               icon.setEnabled(true);
               label = (TextView)this.findCachedView(ViewIds.bottomBarMyWalletText);
               Intrinsics.a(label, "bottomBarMyWalletText");
               break;
            case ClickNotification:
               tab = this.findCachedView(ViewIds.bottomBarNotification);
               Intrinsics.a(tab, "bottomBarNotification");
               tab.setEnabled(true);
               icon = (BottomBarImageView)this.findCachedView(ViewIds.bottomBarNotificationIcon);
               Intrinsics.a(icon, "bottomBarNotificationIcon");
               icon.setEnabled(true);
               label = (TextView)this.findCachedView(ViewIds.bottomBarNotificationText);
               Intrinsics.a(label, "bottomBarNotificationText");
               break;
            case ClickMyProfile:
               tab = this.findCachedView(ViewIds.bottomBarMyProfile);
               Intrinsics.a(tab, "bottomBarMyProfile");
               tab.setEnabled(true);
               icon = (BottomBarImageView)this.findCachedView(ViewIds.bottomBarMyProfileIcon);
               Intrinsics.a(icon, "bottomBarMyProfileIcon");
               icon.setEnabled(true);
               label = (TextView)this.findCachedView(ViewIds.bottomBarMyProfileText);
               Intrinsics.a(label, "bottomBarMyProfileText");
               break;
         }

         // Every case, default included, assigns label, so this one shared enable covers the
         // previous tab's label for all five tabs.
         label.setEnabled(true);

         // Stored before disabling so the next call knows which tab to re-enable. For example,
         // moving from history to wallet re-enables the history container, icon and label, then
         // disables the wallet ones.
         this.currentEvent = event;
         View selectedTab;
         BottomBarImageView selectedIcon;
         TextView selectedLabel;
         // The new tab's container, icon and label are disabled, the opposite of what was just
         // done to the previous tab.
         switch(event) {
            case ClickHome:
            default:
               selectedTab = this.findCachedView(ViewIds.bottomBarHome);
               Intrinsics.a(selectedTab, "bottomBarHome");
               selectedTab.setEnabled(false);
               selectedIcon = (BottomBarImageView)this.findCachedView(ViewIds.bottomBarHomeIcon);
               Intrinsics.a(selectedIcon, "bottomBarHomeIcon");
               selectedIcon.setEnabled(false);
               selectedLabel = (TextView)this.findCachedView(ViewIds.bottomBarHomeText);
               Intrinsics.a(selectedLabel, "bottomBarHomeText");
               break;
            case ClickHistory:
               selectedTab = this.findCachedView(ViewIds.bottomBarHistory);
               Intrinsics.a(selectedTab, "bottomBarHistory");
               selectedTab.setEnabled(false);
               selectedIcon = (BottomBarImageView)this.findCachedView(ViewIds.bottomBarHistoryIcon);
               Intrinsics.a(selectedIcon, "bottomBarHistoryIcon");
               selectedIcon.setEnabled(false);
               selectedLabel = (TextView)this.findCachedView(ViewIds.bottomBarHistoryText);
               Intrinsics.a(selectedLabel, "bottomBarHistoryText");
               break;
            case ClickMyWallet:
               selectedTab = this.findCachedView(ViewIds.bottomBarMyWallet);
               Intrinsics.a(selectedTab, "bottomBarMyWallet");
               selectedTab.setEnabled(false);
               selectedIcon = (BottomBarImageView)this.findCachedView(ViewIds.bottomBarMyWalletIcon);
               Intrinsics.a(selectedIcon, "bottomBarMyWalletIcon");
               selectedIcon.setEnabled(false);
               selectedLabel = (TextView)this.findCachedView(ViewIds.bottomBarMyWalletText);
               Intrinsics.a(selectedLabel, "bottomBarMyWalletText");
               break;
            case ClickNotification:
               selectedTab = this.findCachedView(ViewIds.bottomBarNotification);
               Intrinsics.a(selectedTab, "bottomBarNotification");
               selectedTab.setEnabled(false);
               selectedIcon = (BottomBarImageView)this.findCachedView(ViewIds.bottomBarNotificationIcon);
               Intrinsics.a(selectedIcon, "bottomBarNotificationIcon");
               selectedIcon.setEnabled(false);
               selectedLabel = (TextView)this.findCachedView(ViewIds.bottomBarNotificationText);
               Intrinsics.a(selectedLabel, "bottomBarNotificationText");
               break;
            case ClickMyProfile:
               selectedTab = this.findCachedView(ViewIds.bottomBarMyProfile);
               Intrinsics.a(selectedTab, "bottomBarMyProfile");
               selectedTab.setEnabled(false);
               selectedIcon = (BottomBarImageView)this.findCachedView(ViewIds.bottomBarMyProfileIcon);
               Intrinsics.a(selectedIcon, "bottomBarMyProfileIcon");
               selectedIcon.setEnabled(false);
               selectedLabel = (TextView)this.findCachedView(ViewIds.bottomBarMyProfileText);
               Intrinsics.a(selectedLabel, "bottomBarMyProfileText");
               break;
         }

         selectedLabel.setEnabled(false);
      }
   }

   /**
    * Looks a child up by id once and keeps it in viewCache for later calls. A missing id is stored
    * as null, and because a null hit counts as a miss, each later call for that id runs
    * findViewById again.
    */
   public View findCachedView(int id) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap<Object, Object>();
      }

      View cached = (View)this.viewCache.get(id);
      View view = cached;
      if (cached == null) {
         view = (View)this.findViewById(id);
         this.viewCache.put(id, view);
      }

      return view;
   }

   @Override
   public Observable<ClickEvent> getEvent() {
      // Each call builds a new Observable from the same subject through its c method with 500 ms,
      // so every subscriber reads the events pushed in onAttachedToWindow.
      Observable throttled = this.getEventSubject().c(500L, TimeUnit.MILLISECONDS);
      Intrinsics.a(throttled, "eventSubject.throttleFir…0, TimeUnit.MILLISECONDS)");
      return throttled;
   }

   @Override
   public void onAttachedToWindow() {
      super.onAttachedToWindow();
      BottomBarView self = (BottomBarView)this;
      // scope comes from this view via d.b and is passed to d.a together with the click stream
      // before the Consumer is attached.
      p scope = d.b(self);
      // The five tab containers are the click sources, not their icons or labels.
      View homeTab = this.findCachedView(ViewIds.bottomBarHome);
      Intrinsics.a(homeTab, "bottomBarHome");
      View historyTab = this.findCachedView(ViewIds.bottomBarHistory);
      Intrinsics.a(historyTab, "bottomBarHistory");
      View walletTab = this.findCachedView(ViewIds.bottomBarMyWallet);
      Intrinsics.a(walletTab, "bottomBarMyWallet");
      View profileTab = this.findCachedView(ViewIds.bottomBarMyProfile);
      Intrinsics.a(profileTab, "bottomBarMyProfile");
      View notificationTab = this.findCachedView(ViewIds.bottomBarNotification);
      Intrinsics.a(notificationTab, "bottomBarNotification");
      // Each tab view goes through a1.a and then b with its own TabClickMapper, whose apply turns
      // the Unit item into that tab's ClickEvent. The five results are passed as an array through
      // d.a and Observable.a to give clicks.
      Observable clicks = Observable.a(d.a(new Observable[]{a1.a(homeTab).b(TabClickMapper.HOME), a1.a(historyTab).b(TabClickMapper.HISTORY), a1.a(walletTab).b(TabClickMapper.MY_WALLET), a1.a(profileTab).b(TabClickMapper.MY_PROFILE), a1.a(notificationTab).b(TabClickMapper.NOTIFICATION)}));
      Intrinsics.a(clicks, "Observable\n            .…fication }\n            ))");
      // This chain runs again on every attach, each time with a fresh Consumer.
      d.a(clicks, scope).a(new Consumer<ClickEvent>() {

         @Override
         public final void accept(ClickEvent it) {
            // Forwards every tab click into the shared subject, where callers of getEvent see it.
            BottomBarView.subjectOf(BottomBarView.this).onNext(it);
         }
      });
   }

   /**
    * Static accessor that the Consumer above uses to reach the private getEventSubject.
    */
   public static final PublishSubject subjectOf(BottomBarView view) {
      return view.getEventSubject();
   }

   public BottomBarView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      // A null context never reaches the lazy setup, because the branch ends in throw null. super
      // has already run with it by then.
      if (context == null) {
         Intrinsics.a("context");
         throw null;
      } else {
         // eventSubjectLazy is filled from d.a with EventSubjectFactory.INSTANCE, whose invoke
         // makes a new PublishSubject; getEventSubject reads it through getValue.
         this.eventSubjectLazy = d.a(EventSubjectFactory.INSTANCE);
      }
   }

   // default-argument constructor: bit 2 drops attrs, bit 4 resets defStyleAttr to 0
   public BottomBarView(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask, DefaultConstructorMarker marker) {
      // Example: mask 6 sets both bits, so attrs becomes null and defStyleAttr becomes 0. Mask 4
      // keeps attrs and resets only defStyleAttr.
      this(context, (defaultsMask & 2) != 0 ? null : attrs, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
   }

   public BottomBarView(Context context, AttributeSet attrs) {
      // Mask 4 keeps the given attrs and passes 0 for defStyleAttr.
      this(context, attrs, 0, 4, (DefaultConstructorMarker)null);
   }

   public BottomBarView(Context context) {
      // Mask 6 is 2 | 4, so the placeholder attrs and defStyleAttr are replaced by null and 0.
      this(context, (AttributeSet)null, 0, 6, (DefaultConstructorMarker)null);
   }
}
