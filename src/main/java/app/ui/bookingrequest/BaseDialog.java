/*
 * Hosts a full-screen, title-less dialog fragment whose presenter m receives the current
 * dialog-queue item, background taps and back presses. onResume registers observers on the loading
 * flag, the queue's current item and the app style, and onPause hands this fragment back to each
 * of those three sources. onViewCreated also follows the trip step stream and sets requestBooking
 * while the step is RequestBooking. Loading, queue and trip-step changes each end in
 * updateWindowFlags, which lets the window take input only while loading, while the presenter has
 * children or while a booking is requested.
 */
package app.ui.bookingrequest;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import app.resources.ColorIds;
import app.resources.LayoutResources;
import app.client.core.StyleResources;
import app.resources.ViewIds;
import app.call.MapGateway;
import app.booking.map.BookingStreams;
import app.booking.map.TripStateProvider;
import app.trip.rx.Logger2;
import app.dialog.router.DialogRouter;
import app.dialog.router.DialogRouterAware;
import app.dialog.queue.BooleanState;
import app.dialog.queue.DialogQueue;
import app.trip.rx.Logger;

import g0.h.b.a.i;
import g0.h.d.m.f0.a.a1;
import g0.m.b.c.o;
import g0.m.b.c.q;

import i0.d.h;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import vn.fenradex.android.ui.app.AppConfiguration;
import vn.fenradex.android.ui.app.AppStyle;
import vn.fenradex.android.util.AndroidLifecycleScopeProvider;

public final class BaseDialog extends q implements AndroidLifecycleScopeProvider.f {
   public static final Companion companion = new Companion(null);
   public Map<String, j0.a.a<o<?>>> routerProviders;
   /**
    * Must be set before onResume, onPause, updateWindowFlags or a back press, since each of these
    * throws when it is null.
    */
   public BooleanState loading;
   public Logger2 logger;
   public DialogQueue dialogQueue;
   public AppConfiguration appConfig;
   public AppStyle appStyle;
   /**
    * True only while the last trip step seen was RequestBooking; it makes applyStyle pick the dark
    * style and keeps the window taking input.
    */
   public boolean requestBooking;
   /**
    * Read once in onViewCreated, where a null field throws; when c() yields null the trip step
    * stream is not followed.
    */
   public i<MapGateway> workManagerOp;
   /**
    * Cleared in onDestroyView so cached entries do not outlive the view hierarchy.
    */
   public HashMap viewCache;
   public final String tag = "BaseDialog";

   /**
    * Does nothing until the appConfig observer has delivered a style.
    */
   public static final void applyStyle(BaseDialog dialog) {
      AppStyle style = dialog.appStyle;
      if (style != null) {
         // While a booking is being requested the dark style is used
         (dialog.requestBooking ? AppStyle.Companion.getDark() : style).apply(dialog);
      }
   }

   /**
    * Exposes the inherited presenter field m to the callbacks; it can be null, so each caller
    * checks it.
    */
   public static final o getPresenter(BaseDialog dialog) {
      return dialog.m;
   }

   @Override
   public void onAttach(Context context) {
      if (context != null) {
         super.onAttach(context);
         a1.a(this);
      } else {
         k0.t.c.i.a("context");
         throw null;
      }
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      if (inflater != null) {
         return inflater.inflate(LayoutResources.dialog_view, container, false);
      } else {
         k0.t.c.i.a("inflater");
         throw null;
      }
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      HashMap cache = this.viewCache;
      if (cache != null) {
         cache.clear();
      }

   }

   /**
    * Calls the one-argument a(this) on the same three sources onResume registers with, in the same
    * order; a missing field throws before super.onPause runs.
    */
   @Override
   public void onPause() {
      BooleanState loadingState = this.loading;
      if (loadingState == null) {
         k0.t.c.i.b("loading");
         throw null;
      } else {
         loadingState.a(this);
         DialogQueue queue = this.dialogQueue;
         if (queue == null) {
            k0.t.c.i.b("dialogQueue");
            throw null;
         } else {
            queue.getCurrentItem().a(this);
            AppConfiguration config = this.appConfig;
            if (config == null) {
               k0.t.c.i.b("appConfig");
               throw null;
            } else {
               config.getAppStyle().a(this);
               super.onPause();
            }
         }
      }
   }

   @Override
   public void onResume() {
      super.onResume();
      BooleanState loadingState = this.loading;
      if (loadingState != null) {
         loadingState.a(this, new f0.s.n() {
            @Override
            public void a(Object value) {
               Boolean isLoading = (Boolean) value;
               // The equality test maps null and false alike to not loading; only Boolean true
               // shows the loading layout.
               BaseDialog.setLoadingState(BaseDialog.this, k0.t.c.i.a(isLoading, Boolean.valueOf(true)));
            }
         });
         DialogQueue queue = this.dialogQueue;
         if (queue != null) {
            queue.getCurrentItem().a(this, new f0.s.n() {
               @Override
               public void a(Object value) {
                  BaseDialog.handleDialogItem(BaseDialog.this, (DialogQueue.Info) value);
               }
            });
            AppConfiguration config = this.appConfig;
            if (config != null) {
               config.getAppStyle().a(this, new f0.s.n() {
                  @Override
                  public void a(Object value) {
                     // The received style is stored first so applyStyle reads the new value when
                     // it runs.
                     BaseDialog.this.appStyle = (AppStyle) value;
                     BaseDialog.applyStyle(BaseDialog.this);
                  }
               });
               return;
            }

            k0.t.c.i.b("appConfig");
            throw null;
         }

         k0.t.c.i.b("dialogQueue");
         throw null;
      } else {
         k0.t.c.i.b("loading");
         throw null;
      }
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      if (view != null) {
         super.onViewCreated(view, savedInstanceState);
         View background = view.findViewById(ViewIds.dialogBackground);
         k0.t.c.i.a(background, "view.dialogBackground");
         // Background taps are routed to presenter.d(), with the subscription bound to this
         // fragment through AndroidLifecycleScopeProvider.
         h<kotlin.Unit> clicks = a1.a(background).a(i0.d.s.b.a.a());
         k0.t.c.i.a(clicks, "view.dialogBackground\n  \u2026dSchedulers.mainThread())");
         AndroidLifecycleScopeProvider.a(AndroidLifecycleScopeProvider.a(clicks, this), new i0.d.v.e_2() {
            @Override
            public void accept(Object value) {
               // A tap on the background closes the current child
               o presenter = BaseDialog.getPresenter(BaseDialog.this);
               if (presenter != null) {
                  presenter.d();
               }
            }
         }, null, null, null, 14, null);
         i<MapGateway> gatewayOptional = this.workManagerOp;
         if (gatewayOptional == null) {
            k0.t.c.i.b("workManagerOp");
            throw null;
         }

         // An absent gateway, or any null along the controller and stream chain, skips the trip
         // step subscription and leaves requestBooking false.
         MapGateway gateway = gatewayOptional.c();
         if (gateway != null) {
            BookingStreams streams = gateway.getMapController();
            if (streams != null) {
               h<TripStateProvider> states = streams.getStepStream();
               if (states != null) {
                  h<TripStateProvider> observedStates = states.a(i0.d.s.b.a.a());
                  if (observedStates != null) {
                     AndroidLifecycleScopeProvider.g scopedStates = AndroidLifecycleScopeProvider.a(observedStates, this);
                     if (scopedStates != null) {
                        AndroidLifecycleScopeProvider.a(scopedStates, new i0.d.v.e_2() {
                           @Override
                           public void accept(Object value) {
                              TripStateProvider state = (TripStateProvider) value;
                              // Recomputed on every step, so any step other than RequestBooking
                              // clears it.
                              BaseDialog.this.requestBooking = state.getStep() == TripStateProvider.TripStep.RequestBooking;
                              o presenter = BaseDialog.getPresenter(BaseDialog.this);
                              DialogRouter router = (DialogRouter) (!(presenter instanceof DialogRouter) ? null : presenter);
                              if (router != null) {
                                 router.setRequestDialogVisible(BaseDialog.this.requestBooking);
                              }

                              // Flags and style are refreshed after requestBooking changes so both
                              // reflect the new step.
                              BaseDialog.this.updateWindowFlags();
                              BaseDialog.applyStyle(BaseDialog.this);
                           }
                        }, null, null, null, 14, null);
                     }
                  }
               }
            }
         }
      } else {
         k0.t.c.i.a("view");
         throw null;
      }
   }

   @Override
   public String a() {
      return this.tag;
   }

   /**
    * Shows the loading layout (0 is View.VISIBLE, 8 is View.GONE), drops the dim background while
    * loading and restores dialog_dim_background afterwards; with no view yet only the window flags
    * are updated.
    */
   public static final void setLoadingState(BaseDialog dialog, boolean isLoading) {
      View view = dialog.getView();
      if (view != null) {
         byte visibility;
         if (isLoading) {
            visibility = 0;
         } else {
            visibility = 8;
         }

         FrameLayout loadingLayout = (FrameLayout) view.findViewById(ViewIds.dialogLoading);
         k0.t.c.i.a(loadingLayout, "dialogLoading");
         loadingLayout.setVisibility(visibility);
         View background = view.findViewById(ViewIds.dialogBackground);
         if (isLoading) {
            k0.t.c.i.a(background, "dialogBackground");
            background.setBackground(null);
         } else {
            background.setBackgroundResource(ColorIds.dialog_dim_background);
         }
      }

      dialog.updateWindowFlags();
   }

   /**
    * Example: loading false, presenter with an empty children collection and requestBooking false
    * gives enabled false, so touches and focus pass through; loading true alone gives enabled
    * true. Both loading and logger must be set, and the flags change only after the debug line is
    * logged.
    */
   public final void updateWindowFlags() {
      BooleanState loadingState = this.loading;
      if (loadingState != null) {
         boolean enabled;
         if (!k0.t.c.i.a(loadingState.a(), Boolean.valueOf(true))) {
            o presenter = this.m;
            Collection children;
            if (presenter != null && (children = presenter.a_4) != null && !children.isEmpty()) {
               enabled = true;
            } else {
               enabled = this.requestBooking;
            }
         } else {
            enabled = true;
         }

         Dialog dialog = this.i_2;
         Window window;
         if (dialog != null) {
            window = dialog.getWindow();
         } else {
            window = null;
         }

         Logger2 log = this.logger;
         if (log != null) {
            // The debug line records the computed value, the raw loading value and whether the
            // presenter has children, printed as null when there is no presenter or no collection.
            StringBuilder builder = (new StringBuilder()).append("[BaseDialog][checkEnabledFlag] ").append("value = ").append(enabled).append(", loading = ");
            loadingState = this.loading;
            if (loadingState != null) {
               builder = builder.append((Boolean) loadingState.a()).append(", ").append("children isNotEmpty = ");
               o presenter = this.m;
               Boolean childrenNotEmpty = null;
               if (presenter != null) {
                  Collection children = presenter.a_4;
                  if (children != null) {
                     childrenNotEmpty = !children.isEmpty();
                  }
               }

               ((Logger) log).logDebug("DIALOG", builder.append(childrenNotEmpty).toString());
               // Enabled: the window takes touches and focus; otherwise both pass through it
               if (window != null && enabled) {
                  // 16 is WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE and 8 is
                  // FLAG_NOT_FOCUSABLE.
                  window.clearFlags(16);
                  window.clearFlags(8);
               } else if (window != null) {
                  window.addFlags(16);
                  window.addFlags(8);
               }

            } else {
               k0.t.c.i.b("loading");
               throw null;
            }
         } else {
            k0.t.c.i.b("logger");
            throw null;
         }
      } else {
         k0.t.c.i.b("loading");
         throw null;
      }
   }

   /**
    * Sizes the window to MATCH_PARENT both ways with a transparent background, clears
    * FLAG_DIM_BEHIND (2) leaving dimming to the dialogBackground view's color, and sets
    * SOFT_INPUT_ADJUST_RESIZE (16) before the first flag update.
    */
   @Override
   public void a(Bundle savedInstanceState, Dialog dialog) {
      if (dialog != null) {
         Window window = dialog.getWindow();
         if (window != null) {
            window.setLayout(-1, -1);
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.clearFlags(2);
            window.setSoftInputMode(16);
            this.updateWindowFlags();
         }

         dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
               boolean handled = false;
               k0.t.c.i.a(event, "event");
               // Releasing back closes the current child unless loading; back is always consumed
               if (event.getAction() == 1) {
                  if (event.getKeyCode() == 4) {
                     BooleanState loadingState = BaseDialog.this.loading;
                     if (loadingState == null) {
                        k0.t.c.i.b("loading");
                        throw null;
                     }

                     if (!k0.t.c.i.a(loadingState.a(), Boolean.valueOf(true))) {
                        o presenter = BaseDialog.this.m;
                        if (presenter != null) {
                           presenter.d();
                        }
                     }
                  }
               }

               // Returning true for both the down and up of back keeps the dialog's own back
               // handling from dismissing it.
               if (event.getKeyCode() == 4) {
                  handled = true;
               }

               return handled;
            }
         });
         return;
      } else {
         k0.t.c.i.a("dialog");
         throw null;
      }
   }

   /**
    * An item already marked shown, or null, reaches handleUri as a null uri while pendingDialog is
    * still set to the item; nothing is routed unless the presenter implements DialogRouterAware.
    */
   public final void showQueuedDialog(DialogQueue.Info item) {
      Uri uri = item != null && !item.shown ? item.getUri() : null;
      o presenter = this.m;
      DialogRouterAware routerAware = (DialogRouterAware) (presenter instanceof DialogRouterAware ? presenter : null);
      if (routerAware != null) {
         DialogRouter router = (DialogRouter) routerAware;
         router.pendingDialog = item;
         router.handleUri(uri);
      }

      this.updateWindowFlags();
   }

   public static final void handleDialogItem(BaseDialog dialog, DialogQueue.Info item) {
      dialog.showQueuedDialog(item);
   }

   @Override
   public Dialog a(Bundle savedInstanceState) {
      Context context = this.getContext();
      Dialog dialog;
      if (context != null) {
         int theme = StyleResources.MyBaseTheme;
         // With a context the dialog is a q.a built with MyBaseTheme and this fragment; otherwise
         // the superclass builds it.
         dialog = new q.a(context, theme, this);
      } else {
         dialog = super.a(savedInstanceState);
      }

      // Feature 1 is Window.FEATURE_NO_TITLE, requested before the dialog is returned.
      dialog.requestWindowFeature(1);
      return dialog;
   }

   public static final class Companion {
      public Companion(k0.t.c.f marker) {
      }

      /**
       * show() under the name BaseActivity calls, with the activity's support manager under its AndroidX type.
       */
      public final void attach(androidx.fragment.app.FragmentManager fragmentManager) {
         show((f0.p.a.i) fragmentManager);
      }

      /**
       * Adds a new BaseDialog under its simple class name only when the manager holds no fragment
       * with that tag, so repeated calls keep one instance; a null manager throws.
       */
      public final void show(f0.p.a.i fragmentManager) {
         if (fragmentManager != null) {
            String dialogTag = BaseDialog.class.getSimpleName();
            k0.t.c.i.a(dialogTag, "BaseDialog::class.java.simpleName");
            if (fragmentManager.a(dialogTag) == null) {
               (new BaseDialog()).a(fragmentManager, dialogTag);
            }

         } else {
            k0.t.c.i.a("fragmentManager");
            throw null;
         }
      }
   }
}
