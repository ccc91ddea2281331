/*
 * Hosts dialog routers in one container view and switches which child is shown. handleUri takes
 * the first path segment of a URI as the child's name and keeps the rest in pendingUri. It then
 * asks a RouterUtil, built lazily from the view's dialogBackground and dialogContainer, to attach
 * that child, and attachRouter forwards the kept path to DialogRouterAware children.
 * DialogTransition animates the old view out and the new one in, hiding the views when nothing
 * enters. animSuccess then may mark the pending queue entry shown and update the window flags, and
 * dismiss clears the state and attaches no child.
 */
package app.dialog.router;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.BounceInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import com.mobile.android.R;
import app.logging.AppLogger;
import app.ui.bookingrequest.BaseDialog;
import app.dialog.queue.DialogQueue;
import app.trip.rx.Logger2;
import app.trip.rx.RouterUtil;

import dagger.Lazy;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;

import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import lib.arch.router.core.RouterProvider;

public final class DialogRouter extends RouterProvider<DialogRouterInjector.DialogInteractor> implements DialogRouterAware {
  
  /**
   * One shared preset holder; the marker argument is unused and passed as null.
   */
  public static final DialogAnimations Companion = new DialogAnimations(null);
  // The same presets under the name the confirm dialog's router uses.
  public static final DialogAnimations Animations = Companion;

  // The dialogs' enter and exit animations as the phone-search router asks DialogRouter for them.
  public static Animation enterAnimation() {
    return Companion.enterAnimation();
  }

  public static Animation exitAnimation() {
    return Companion.exitAnimation();
  }
  
  // Routers that animate their own view when shown in or removed from the dialog container
  public interface DialogTransitionAnimator {
    /**
     * DialogTransition removes the view only after the Observable from exit emits, and it chains
     * the Observable from enter into its own switch, so an implementation that never emits holds
     * the switch at that point.
     */
    Observable<Unit> enter(View view);
    Observable<Unit> exit(View view);
  }

  public static final class DialogAnimations {
    public DialogAnimations(DefaultConstructorMarker marker) {
    }

    /**
     * The dialogs' own enter and exit: they bounce in and scale out.
     */
    public final Animation enterAnimation() {
      return bounceIn();
    }

    public final Animation exitAnimation() {
      return scaleOut();
    }

    /**
     * Shrinks to half size around the view's centre while fading to transparent, both over 250 ms;
     * AnimationSet(false) lets each child keep its own interpolator.
     */
    public final Animation scaleOut() {
      AnimationSet set = new AnimationSet(false);
      set.addAnimation(new ScaleAnimation(1.0F, 0.5F, 1.0F, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F));
      set.addAnimation(new AlphaAnimation(1.0F, 0.0F));
      set.setDuration(250L);
      return set;
    }

    /**
     * Grows from half to full size around the centre over 350 ms, overshooting and settling
     * through BounceInterpolator.
     */
    public final Animation bounceIn() {
      ScaleAnimation animation = new ScaleAnimation(0.5F, 1.0F, 0.5F, 1.0F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
      animation.setDuration(350L);
      animation.setInterpolator(new BounceInterpolator());
      return animation;
    }

    /**
     * Moves the view down by its own height over 250 ms, so it ends just below where it started.
     */
    public final Animation slideOutDown() {
      TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 1.0F);
      animation.setDuration(250L);
      return animation;
    }

    /**
     * Moves down by the parent's height over 350 ms, which carries the view out of the parent from
     * any starting position.
     */
    public final Animation slideOutDownInParent() {
      TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0F, Animation.RELATIVE_TO_PARENT, 0.0F, Animation.RELATIVE_TO_PARENT, 0.0F, Animation.RELATIVE_TO_PARENT, 1.0F);
      animation.setDuration(350L);
      return animation;
    }

    /**
     * Starts one own height below its place and slides up into it over 250 ms.
     */
    public final Animation slideInUp() {
      TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 1.0F, Animation.RELATIVE_TO_SELF, 0.0F);
      animation.setDuration(250L);
      return animation;
    }

    /**
     * Starts one parent height lower and slides up over 350 ms.
     */
    public final Animation slideInUpInParent() {
      TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0F, Animation.RELATIVE_TO_PARENT, 0.0F, Animation.RELATIVE_TO_PARENT, 1.0F, Animation.RELATIVE_TO_PARENT, 0.0F);
      animation.setDuration(350L);
      return animation;
    }
  }
  
  /**
   * Builds the RouterUtil on the first read of routerUtil$delegate, so the view must contain both
   * ids by then; a missing id makes the not-null check throw.
   */
  public final class RouterUtilInitializer extends Lambda implements Function0 {
    private final DialogRouterInjector.DialogInteractor interactor;

    public RouterUtilInitializer(DialogRouterInjector.DialogInteractor interactor) {
      super(0);
      this.interactor = interactor;
    }

    @Override
    public Object invoke() {
      View background = DialogRouter.getView(DialogRouter.this).findViewById(R.id.dialogBackground);
      Intrinsics.checkExpressionValueIsNotNull(background, "view.dialogBackground");
      FrameLayout container = (FrameLayout) DialogRouter.getView(DialogRouter.this).findViewById(R.id.dialogContainer);
      Intrinsics.checkExpressionValueIsNotNull(container, "view.dialogContainer");
      // The map of routers stays lazy here, so it is resolved only when RouterUtil first looks a
      // child up by name.
      return new RouterUtil(
          DialogRouter.this,
          new DialogTransition(
              background,
              container,
              DialogRouter.this
          ),
          routers,
          new RouterUtil.InteractorWrapper(this.interactor),
          logger,
          null

      );
    }
  }
  
  /**
   * The ViewContainer that RouterUtil switches through; bgView and parentView are shown while a
   * router is entering and hidden when none enters.
   */
  public static final class DialogTransition implements RouterUtil.ViewContainer {
    
    public final View bgView;
    public final ViewGroup parentView;
    public final DialogRouter parentRouter;
    
    public DialogTransition(View bgView, ViewGroup parentView, DialogRouter parentRouter) {
      Intrinsics.checkParameterIsNotNull(bgView, "bgView");
      Intrinsics.checkParameterIsNotNull(parentView, "parentView");
      Intrinsics.checkParameterIsNotNull(parentRouter, "parentRouter");
      this.bgView = bgView;
      this.parentView = parentView;
      this.parentRouter = parentRouter;
    }

    /**
     * Runs one switch as a single Observable: the current view leaves, step 0 is applied to the
     * old router, enterView adds the next view, steps 1 and 2 follow, and animSuccess ends the
     * chain. Only the visibility change and an unanimated removal happen at once; the rest waits
     * until the result is subscribed.
     */
    @Override
    public Observable<Unit> attach(RouterUtil.RouterEvent info) {
      Intrinsics.checkParameterIsNotNull(info, "info");
      RouterUtil.Info observableInfo = (RouterUtil.Info) info;
      g0.m.b.c.o currentRouter = observableInfo.getCurrentRouter();
      View view = observableInfo.getCurrentView();
      final g0.m.b.c.o nextRouter = observableInfo.nextRouter;
      final View nextView = observableInfo.nextView;
      // When no router enters, the views stay as they are here, and step 2 hides them at the end.
      if (nextRouter != null) {
        this.parentView.setVisibility(0);
        this.bgView.setVisibility(0);
      }

      Observable animation;
      String description;
      if (view != null) {
        // With an animator, DialogViewRemover takes the view out only after exit emits; otherwise
        // it is removed at once and the chain starts with a single Unit.
        if (currentRouter != null && currentRouter instanceof DialogTransitionAnimator) {
          animation = ((DialogTransitionAnimator) currentRouter).exit(view).map(new DialogViewRemover(this, view));
          description = "router\n                .\u2026ntView.removeView(view) }";
        } else {
          this.parentView.removeView(view);
          animation = Observable.just(Unit.INSTANCE);
          description = "Observable.just(Unit)";
        }
      } else {
        animation = Observable.just(Unit.INSTANCE);
        description = "Observable.just(Unit)";
      }
      Intrinsics.checkExpressionValueIsNotNull(animation, description);

      // Exit the current router, then enter the next one and finally update the dialog state
      Observable detach = animation.map(new DialogTransitionStep(0, currentRouter, info)).flatMap(new Function() {
        @Override
        public Object apply(Object unit) {
          Intrinsics.checkParameterIsNotNull((Unit) unit, "it");
          // flatMap waits for each exit emission before calling enterView, so the next view is
          // added only after the old one has left.
          return DialogTransition.this.enterView(nextRouter, nextView);
        }
      }, false, Integer.MAX_VALUE).map(new DialogTransitionStep(1, nextRouter, info)).map(new DialogTransitionStep(2, this, nextRouter)).map(new Function() {
        @Override
        public Object apply(Object unit) {
          Intrinsics.checkParameterIsNotNull((Unit) unit, "it");
          // Runs after step 2, so the queue and the window flags are updated only once both views
          // have settled.
          DialogRouter.animSuccess(DialogTransition.this.parentRouter);
          return Unit.INSTANCE;
        }
      });
      Intrinsics.checkExpressionValueIsNotNull(detach, "getAnimDetach(exitRouter\u2026entRouter.animSuccess() }");
      return detach;
    }

    /**
     * Static accessor that DialogTransitionStep and DialogViewRemover use to reach the container.
     */
    public static final ViewGroup getParentView(DialogTransition transition) {
      return transition.parentView;
    }

    /**
     * A null view emits at once and adds nothing. Otherwise the view is added before its enter
     * animation starts, so the animation plays on a view that is already attached.
     */
    public final Observable<Unit> enterView(g0.m.b.c.o<?> router, View view) {
      if (view == null) {
        Observable<Unit> animation = Observable.just(Unit.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(animation, "Observable.just(Unit)");
        return animation;
      }
      this.parentView.addView(view);
      if (router != null && router instanceof DialogTransitionAnimator) {
        return ((DialogTransitionAnimator) router).enter(view);
      }
      Observable<Unit> animation = Observable.just(Unit.INSTANCE);
      Intrinsics.checkExpressionValueIsNotNull(animation, "Observable.just(Unit)");
      return animation;
    }
  }
  
  /**
   * The path after the first segment, for example b/c for /a/b/c; attachRouter hands it to a
   * DialogRouterAware child, and it is null when the URI has one segment or none.
   */
  public Uri pendingUri;
  /**
   * The REQUESTDIALOG router that setRequestDialogVisible attached, or null while it is hidden.
   */
  public RouterProvider<?> childRouter;
  /**
   * Queue entry that animSuccess marks shown when no children remain, and that handleUri copies
   * into currentInfo when the URI names a component.
   */
  public DialogQueue.Info pendingDialog;
  /**
   * The queued dialog that handleUri last showed (its presenter reads its settings from it); null once dismissed.
   */
  public DialogQueue.Info currentInfo;
  /**
   * Set together with currentInfo and cleared by dismiss.
   */
  public app.mobile.core.ui.model.dialog.DialogInfo currentDialog;
  
  public final ViewGroup view;
  public final BaseDialog dialogController;
  public final Logger2 logger;
  public final DialogQueue dialogQueue;
  /**
   * Maps a component name to its router provider; both the REQUESTDIALOG key and the URI's first
   * segment are looked up here.
   */
  public final Lazy<Map<String, Provider<RouterProvider<?>>>> routers;
  /**
   * Holds the RouterUtil, created on the first getValue by RouterUtilInitializer.
   */
  public final kotlin.Lazy routerUtil$delegate;

  /**
   * Each argument is checked for null and throws if it is null. The view is not read here:
   * RouterUtil creation waits for the first handleUri or dismiss.
   */
  public DialogRouter(ViewGroup view, BaseDialog dialogController, Logger2 logger, DialogQueue dialogQueue, Lazy<Map<String, Provider<RouterProvider<?>>>> routers, DialogRouterInjector.DialogInteractor interactor) {
    super(interactor);

    Intrinsics.checkParameterIsNotNull(view, "view");
    Intrinsics.checkParameterIsNotNull(dialogController, "dialog");
    Intrinsics.checkParameterIsNotNull(logger, "logger");
    Intrinsics.checkParameterIsNotNull(dialogQueue, "dialogQueue");
    Intrinsics.checkParameterIsNotNull(routers, "routersLazy");
    Intrinsics.checkParameterIsNotNull(interactor, "interactor");

    this.view = view;
    this.dialogController = dialogController;
    this.logger = logger;
    this.dialogQueue = dialogQueue;
    this.routers = routers;
    
    routerUtil$delegate = LazyKt.lazy(new RouterUtilInitializer(interactor));
  }

  public static final ViewGroup getView(DialogRouter dialogRouter) {
    return dialogRouter.view;
  }
  
  /**
   * Called at the end of every switch. With no children left, it marks pendingDialog shown in the
   * queue. It skips updateWindowFlags only when the queue's current entry exists, is not yet shown
   * and there are no children. For example, an unshown entry with one child attached still updates
   * the flags.
   */
  public static final void animSuccess(DialogRouter dialogRouter) {
    if (dialogRouter.children.isEmpty()) {
      DialogQueue.Info pendingDialog = dialogRouter.pendingDialog;
      if (pendingDialog != null) {
        dialogRouter.dialogQueue.markShown(pendingDialog);
      }
    }
    Logger2 logger = dialogRouter.logger;
    StringBuilder builder = new StringBuilder().append("[DialogRouter][animSuccess] ").append("children isNotEmpty = ");
    Collection children = dialogRouter.children;
    Intrinsics.checkExpressionValueIsNotNull(children, "children");
    StringBuilder message = builder.append(!children.isEmpty()).append(", ").append("dialogQueue.value?.isResolved = ");
    // The log shows the current entry's shown flag, or null when the queue holds nothing.
    DialogQueue.Info info = (DialogQueue.Info) dialogRouter.dialogQueue.getLiveData2().getValue();
    ((AppLogger) logger).logDebug("DIALOG", message.append(info != null ? Boolean.valueOf(info.shown) : null).toString());
    
    DialogQueue.Info current = (DialogQueue.Info) dialogRouter.dialogQueue.getLiveData2().getValue();
    if (current != null && !current.shown) {
      Collection currentChildren = dialogRouter.children;
      Intrinsics.checkExpressionValueIsNotNull(currentChildren, "children");
      if (currentChildren.isEmpty()) {
        return;
      }
    }
    dialogRouter.dialogController.updateWindowFlags();
  }
  
  /**
   * Synchronized so two calls can't both see childRouter as null and attach twice. If value is
   * true and a child is already attached, nothing changes. If the provider is missing or yields
   * null, it returns without attaching. If value is false, any current child is detached.
   */
  public final synchronized void setRequestDialogVisible(boolean value) {
    RouterProvider<?> router = null;
    if (value && childRouter == null) {
      Provider<RouterProvider<?>> provider = routers.get().get("REQUESTDIALOG");
      if (provider != null) {
        router = provider.get();
      }
      if (router == null) {
        return;
      }
      attachRouter(router);
    } else {
      if (value) {
        return;
      }
      RouterProvider<?> current = childRouter;
      if (current != null) {
        detachRouter(current);
      }
    }
    // On the hide path router is still null, so this clears childRouter.
    childRouter = router;
  }
  

  /**
   * Example: path segments [a, b, c] give component a and internalPath b/c, built without scheme
   * or authority. A null URI or one with no segments gives component null, so attachChild receives
   * null as the name.
   */
  public void handleUri(Uri uri) {
    List<String> segments  = uri != null ? uri.getPathSegments() : null;

    String component;
    if (segments == null || segments.isEmpty()) {
      component = null;
    } else {
      component = segments.get(0);
    }

    Uri internalPath;
    int last;
    Uri.Builder path;
    if (segments != null && segments.size() > 1) {
      path = new Uri.Builder();
      last = segments.size();

      // Starts at 1 because segment 0 is the component name.
      for(int index = 1; index < last; ++index) {
        path.appendPath(segments.get(index));
      }

      internalPath = path.build();
    } else {
      internalPath = null;
    }

    // Set before attachChild so that attachRouter, reached while the child is attached, forwards
    // the path that belongs to this URI.
    pendingUri = internalPath;
    // The queue entry is linked only when a component is named; otherwise currentInfo is cleared.
    currentInfo = component != null ? pendingDialog : null;
    currentDialog = currentInfo;
    ((RouterUtil) routerUtil$delegate.getValue()).attachChild(component, null);
  }

  /**
   * After the normal attach, a DialogRouterAware child gets handleUri with pendingUri through a
   * cast to DialogRouter, so nested dialog routers resolve the rest of the path.
   */
  @Override
  public void attachRouter(RouterProvider<?> router) {
    super.attachRouter(router);

    DialogRouterAware aware = !(router instanceof DialogRouterAware) ? null : (DialogRouterAware)router;
    if (aware != null) {
      ((DialogRouter)aware).handleUri(pendingUri);
    }
  }
  
  /**
   * Closes the dialog on screen; the queue then shows its next one.
   */
  public void dismissCurrentDialog() {
    dismiss();
  }

  /**
   * Back on a dialog closes it.
   */
  public void onBack() {
    dismiss();
  }

  /**
   * The state is cleared first, so a later attach can't forward the old path; attachChild then
   * receives null as the name.
   */
  public void dismiss() {
    pendingUri = null;
    currentInfo = null;
    currentDialog = null;
    ((RouterUtil) routerUtil$delegate.getValue()).attachChild(null, null);
  }
}
