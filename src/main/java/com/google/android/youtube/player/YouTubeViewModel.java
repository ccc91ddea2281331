/*
 * Drives YouTubePlayerView entries, kept in a string-keyed map, through lifecycle steps that
 * follow the current UI state. Owner events arrive in onStateChanged, which sets up the
 * subscription once through observeStates. It then pushes the owner's current state into a
 * BehaviorSubject and pushes it again 100 ms later through the main-thread Handler. observeStates
 * combines that subject with a debounced notify subject and passes each state to processStates on
 * the main thread. processStates picks a target for each entry and calls computeNextState one step
 * at a time until it returns null. onCleared sets destroyed, disposes the subscription and empties
 * the map, and the destroyed flag turns later events and pending pushes into no-ops.
 */
package com.google.android.youtube.player;

import android.os.Handler;

import androidx.collection.ArrayMap;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModel;

import app.trip.rx.Logger2;
import app.trip.rx.PairCombiner;
import app.trip.rx.ValuePair;
import app.logging.DebugLogger;

import i0.b.d.d;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * Because this is a LifecycleObserver, an owner it is added to calls onStateChanged for every
 * event.
 */
public final class YouTubeViewModel extends ViewModel implements LifecycleObserver {

    /**
     * Property references to the four held values, filled by the static block in the order
     * handler, dataMap, notifySubject, stateSubject.
     */
    public static final KProperty[] properties;

    /**
     * Lazy holders for the handler, the data map and the two subjects; callers cast getValue() to
     * the matching type.
     */
    public final Lazy handler$delegate = d.a(HandlerFactory.INSTANCE);
    public final Lazy dataMap$delegate = d.a(DataMapFactory.INSTANCE);
    public final Lazy notifySubject$delegate = d.a(NotifySubjectFactory.INSTANCE);
    public final Lazy stateSubject$delegate = d.a(StateSubjectFactory.INSTANCE);

    /**
     * Set by the first observeStates call so the subscription is made only once; nothing in this
     * class clears it.
     */
    public boolean scheduled;
    /**
     * Set in onCleared and checked by scheduleStateUpdate, its runnable, onStateChanged and
     * observeStates, so none of them starts work after clearing.
     */
    public boolean destroyed;
    /**
     * Held weakly, so this model does not keep the owner alive; once the reference is cleared,
     * get() returns null and no owner matches in onStateChanged.
     */
    public WeakReference<LifecycleOwner> lifecycleOwner;
    /**
     * Optional; when it is null, nothing is logged.
     */
    public Logger2 logger;
    /**
     * Subscription to the combined stream; observeStates replaces it and onCleared disposes it.
     */
    public Disposable disposable;

    //  region > Public API
    @Override
    public void onCleared() {
        // Locks the same monitor as the event and processing methods, so clearing cannot
        // interleave with a processStates pass.
        synchronized (this) {
            Logger2 logger = this.logger;
            if (logger != null) {
                ((DebugLogger) logger).logDebug("YOUTUBE", "[onCleared]");
            }
            // Set before the subscription is disposed, so a runnable already posted finds it and
            // skips its push.
            this.destroyed = true;
            Disposable disposable = this.disposable;
            if (disposable != null) {
                // Disposes only a live subscription; either way the field ends up null.
                if (!disposable.isDisposed())
                    disposable.dispose();
                disposable = null;
            }
            this.disposable = disposable;
            ((ArrayMap) this.dataMap$delegate.getValue()).clear();
        }
    }
    //  endregion

    //  region > Instance Methods
    public final synchronized void scheduleStateUpdate(final LifecycleOwner owner) {
        // Once destroyed, no delayed push is posted.
        if (this.destroyed) {
            return;
        }
        // The runnable checks destroyed again, because onCleared can run during the delay; any
        // Throwable from reading the lifecycle or pushing is swallowed, so it does not escape on
        // the main thread.
        Runnable runnable = new Runnable() {
            public final void run() {
                if (!YouTubeViewModel.this.destroyed) {
                    try {
                        BehaviorSubject<Lifecycle.State> subject = getStateSubject();
                        Lifecycle lifecycle = owner.getLifecycle();
                        Intrinsics.checkExpressionValueIsNotNull(lifecycle, "owner.lifecycle");
                        subject.onNext(((LifecycleRegistry) lifecycle).getCurrentState());
                    } catch (Throwable unused) {
                    }
                }
            }
        };
        // Getting the handler builds it on first use; postDelayed runs the runnable on the main
        // thread about 100 ms later.
        Lazy handlerLazy = this.handler$delegate;
        KProperty handlerProperty = properties[0];
        ((Handler) handlerLazy.getValue()).postDelayed(runnable, 100L);
    }

    /**
     * ON_ANY makes the owner call this for every lifecycle event.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    public final synchronized void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        // Throws if either argument is null.
        Intrinsics.checkParameterIsNotNull(owner, "owner");
        Intrinsics.checkParameterIsNotNull(event, "event");
        if (!this.destroyed) {
            Logger2 logger = this.logger;
            if (logger != null) {
                ((DebugLogger) logger).logDebug("YOUTUBE", "[onStateChanged] event = " + event);
            }
            // Makes sure the subscription exists before any push; later calls return early because
            // scheduled is set.
            observeStates();
            WeakReference<LifecycleOwner> referenceFull = this.lifecycleOwner;
            LifecycleOwner reference;
            if (null != referenceFull) {
                reference = referenceFull.get();
            } else {
                reference = null;
            }
            // Only the owner held in lifecycleOwner feeds the state stream; events from any other
            // owner only log and set up the subscription.
            if (owner == reference) {
                BehaviorSubject<Lifecycle.State> subject = getStateSubject();
                Lifecycle lifecycle = owner.getLifecycle();
                Intrinsics.checkExpressionValueIsNotNull(lifecycle, "owner.lifecycle");
                // The pushed state becomes the subject's latest value, which combineLatest pairs
                // with the notify stream.
                subject.onNext(((LifecycleRegistry) lifecycle).getCurrentState());
                // Pushes the same owner's state again 100 ms later; BehaviorSubject emits repeated
                // values, so processStates runs again.
                scheduleStateUpdate(owner);
            }
        }
    }

    // Moves the view one lifecycle step towards the target state; returns null once no further step is needed
    public final Lifecycle.State computeNextState(Lifecycle.State currentState, Lifecycle.State targetState, YouTubePlayerView view, String id) {
        // A null return ends the loop in processStates; no step leaves DESTROYED. For example,
        // RESUMED toward DESTROYED takes three steps (pause to STARTED, stop to CREATED, release
        // to DESTROYED), and a fourth call returns null.
        if (currentState == targetState || currentState == Lifecycle.State.DESTROYED) {
            return null;
        }
        // INITIALIZED and CREATED share the branch further down; this branch handles STARTED and
        // RESUMED.
        if (currentState != Lifecycle.State.INITIALIZED && currentState != Lifecycle.State.CREATED) {
            if (currentState == Lifecycle.State.STARTED) {
                // From STARTED, only a RESUMED target moves up; any lower target moves down to
                // CREATED.
                if (targetState.isAtLeast(Lifecycle.State.RESUMED)) {
                    Logger2 logger = this.logger;
                    if (logger != null) {
                        Object[] args = new Object[1];
                        args[0] = Integer.valueOf(view.hashCode());
                        // Formats the view's hashCode as uppercase hex for the log only; for
                        // example, 255 gives "#FF".
                        String viewHash = String.format("#%X", Arrays.copyOf(args, args.length));
                        Intrinsics.checkExpressionValueIsNotNull(viewHash, "java.lang.String.format(format, *args)");
                        ((DebugLogger) logger).logDebug("YOUTUBE", "[resumeYouTubePlayerView] id = " + id + ", view = " + viewHash);
                    }
                    // Any Throwable from the view is swallowed and the step still counts, so the
                    // entry's state advances even when the view call fails.
                    try {
                        view.b();
                    } catch (Throwable unused) {
                    }
                    return Lifecycle.State.RESUMED;
                }
                Logger2 logger2 = this.logger;
                if (logger2 != null) {
                    Object[] args = new Object[1];
                    args[0] = Integer.valueOf(view.hashCode());
                    String viewHash2 = String.format("#%X", Arrays.copyOf(args, args.length));
                    Intrinsics.checkExpressionValueIsNotNull(viewHash2, "java.lang.String.format(format, *args)");
                    ((DebugLogger) logger2).logDebug("YOUTUBE", "[stopYouTubePlayerView] id = " + id + ", view = " + viewHash2);
                }
                try {
                    view.d();
                } catch (Throwable unused2) {
                }
                return Lifecycle.State.CREATED;
            } else if (currentState != Lifecycle.State.RESUMED) {
                throw new NoWhenBranchMatchedException();
            } else {
                // From RESUMED, every target reaching this line is lower, so the step is one pause
                // down to STARTED.
                Logger2 logger3 = this.logger;
                if (logger3 != null) {
                    Object[] args = new Object[1];
                    args[0] = Integer.valueOf(view.hashCode());
                    String viewHash3 = String.format("#%X", Arrays.copyOf(args, args.length));
                    Intrinsics.checkExpressionValueIsNotNull(viewHash3, "java.lang.String.format(format, *args)");
                    ((DebugLogger) logger3).logDebug("YOUTUBE", "[pauseYouTubePlayerView] id = " + id + ", view = " + viewHash3);
                }
                try {
                    view.c();
                } catch (Throwable unused3) {
                }
                return Lifecycle.State.STARTED;
            }
        } else if (!targetState.isAtLeast(Lifecycle.State.STARTED)) {
            // The target is below STARTED; only DESTROYED needs a step. An INITIALIZED or CREATED
            // target returns null, so an INITIALIZED entry is not moved to CREATED.
            if (!targetState.isAtLeast(Lifecycle.State.INITIALIZED)) {
                Logger2 logger4 = this.logger;
                if (logger4 != null) {
                    Object[] args = new Object[1];
                    args[0] = Integer.valueOf(view.hashCode());
                    String viewHash4 = String.format("#%X", Arrays.copyOf(args, args.length));
                    Intrinsics.checkExpressionValueIsNotNull(viewHash4, "java.lang.String.format(format, *args)");
                    ((DebugLogger) logger4).logDebug("YOUTUBE", "[releaseYouTubePlayerView] id = " + id + ", view = " + viewHash4);
                }
                // The release step makes two view calls, each guarded on its own, so a throw from
                // the first does not skip the second.
                try {
                    view.b(true);
                } catch (Throwable unused4) {
                }
                try {
                    view.a(true);
                } catch (Throwable unused5) {
                }
                return Lifecycle.State.DESTROYED;
            }
            return null;
        } else {
            // A STARTED or RESUMED target from INITIALIZED or CREATED first goes to STARTED; a
            // RESUMED target takes one more call.
            Logger2 logger5 = this.logger;
            if (logger5 != null) {
                Object[] args = new Object[1];
                args[0] = Integer.valueOf(view.hashCode());
                String viewHash6 = String.format("#%X", Arrays.copyOf(args, args.length));
                Intrinsics.checkExpressionValueIsNotNull(viewHash6, "java.lang.String.format(format, *args)");
                ((DebugLogger) logger5).logDebug("YOUTUBE", "[startYouTubePlayerView] id = " + id + ", view = " + viewHash6);
            }
            try {
                view.a();
            } catch (Throwable unused6) {
            }
            return Lifecycle.State.STARTED;
        }
    }
    //  endregion

    //  region > Helper Methods
    public final synchronized void observeStates() {
        // The body runs at most once per model, and not after onCleared.
        if (this.scheduled || this.destroyed)
            return;

        this.scheduled = true;
        // Drops any earlier subscription before the new one is made.
        Disposable disposable = this.disposable;
        if (disposable != null) {
            if (!disposable.isDisposed())
                disposable.dispose();
            disposable = null;
        }
        this.disposable = disposable;

        // hide() exposes the subject as a plain Observable, so the combined stream cannot push
        // into it.
        Observable<Lifecycle.State> stateObservable = getStateSubject().hide();
        BehaviorSubject notifySubject = (BehaviorSubject) this.notifySubject$delegate.getValue();
        // combineLatest emits only after both sources have emitted. The notify value passes the
        // debounce after 100 ms without a newer one, and the state subject emits nothing until its
        // first push. After that, each new state produces a pair whose second is that state.
        Observable observable = Observable.combineLatest(notifySubject.debounce(100L, TimeUnit.MILLISECONDS), stateObservable, PairCombiner.instance);
        // Delivered on the main thread, so processStates and the view calls run there; the
        // Disposable is kept for later disposal.
        this.disposable = observable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer() {
            @Override
            public void accept(Object value) {
                ValuePair pair = (ValuePair) value;
                YouTubeViewModel model = YouTubeViewModel.this;
                ArrayMap dataMap = YouTubeViewModel.getDataMap(model);
                Object second = pair.second;
                // Throws if the pair's second is null.
                Intrinsics.checkExpressionValueIsNotNull(second, "it.second");
                model.processStates(dataMap, (Lifecycle.State) second);
            }
        });
    }

    /**
     * Steps each entry toward a target derived from uiState and records the state reached.
     */
    public final void processStates(ArrayMap<String, Entry> dataMap, Lifecycle.State uiState) {
        synchronized (this) {
            Logger2 logger = this.logger;
            if (logger != null) {
                ((DebugLogger) logger).logDebug("YOUTUBE", "[processData] state = " + uiState);
            }
            // Keys of removed entries are deleted after the loop, because removing from dataMap
            // while iterating its entry set would disturb the iteration.
            ArrayList removed = new ArrayList();
            Set entries = dataMap.entrySet();
            for (Object entryObj : entries) {
                Map.Entry dataMapEntry = (Map.Entry) entryObj;
                Entry entry = (Entry) dataMapEntry.getValue();
                // The target for each entry: removed gives DESTROYED; not detached with uiState at
                // least STARTED gives CREATED; otherwise uiState. With uiState RESUMED, an
                // attached entry targets CREATED, a detached one RESUMED, a removed one DESTROYED.
                Lifecycle.State stateClamp = ((Entry) dataMapEntry.getValue()).removed ? Lifecycle.State.DESTROYED : (!((Entry) dataMapEntry.getValue()).detached &&
                        uiState.isAtLeast(Lifecycle.State.STARTED)) ? Lifecycle.State.CREATED : uiState;
                // Starts from the stored state, which must be non-null; computeNextState throws
                // NoWhenBranchMatchedException for null.
                Lifecycle.State state = entry.state;

                // Each pass copies the previous non-null result into state, so when
                // computeNextState returns null, state holds the last state reached.
                Lifecycle.State tempState = null;
                do {
                    if (tempState != null) {
                        state = tempState;
                    }
                    YouTubePlayerView view = entry.view;
                    Object key = dataMapEntry.getKey();
                    Intrinsics.checkExpressionValueIsNotNull(key, "entry.key");
                    tempState = computeNextState(state, stateClamp, view, (String) key);
                } while (tempState != null);

                // The entry is the object stored in the map, so this write is seen there; it is
                // logged and stored only on a change.
                if (entry.state != state) {
                    Logger2 stateLogger = this.logger;
                    if (stateLogger != null) {
                        ((DebugLogger) stateLogger).logDebug("YOUTUBE", "[processData] currentState = " + state + " [<= " + entry.state + "], id = " + ((String) dataMapEntry.getKey()));
                    }
                    Intrinsics.checkParameterIsNotNull(state, "<set-?>");
                    entry.state = state;
                }
                // A removed entry has been stepped to DESTROYED by now and is queued for removal
                // from the map.
                if (((Entry) dataMapEntry.getValue()).removed) {
                    removed.add(dataMapEntry.getKey());
                } else if (((Entry) dataMapEntry.getValue()).detached) {
                    entry = (Entry) dataMapEntry.getValue();
                }
            }
            Iterator<Object> it = removed.iterator();
            while (it.hasNext()) {
                dataMap.remove((String) it.next());
            }
        }
    }

    /**
     * onStateChanged, the delayed runnable and observeStates all use this one subject, so pushes
     * reach the single subscription.
     */
    public final BehaviorSubject<Lifecycle.State> getStateSubject() {
        return (BehaviorSubject) stateSubject$delegate.getValue();
    }

    /**
     * Static so the anonymous Consumer in observeStates can reach the map.
     */
    public static final ArrayMap getDataMap(YouTubeViewModel model) {
        return (ArrayMap) model.dataMap$delegate.getValue();
    }
    //  endregion

    public static final class Entry {
        /**
         * detached and removed choose the target in processStates; state is the last lifecycle
         * state reached and must be set before the entry is processed.
         */
        public YouTubePlayerView view;
        public boolean detached;
        public boolean removed;
        public Lifecycle.State state;
    }

    static {
        // Index order must match reads from properties; scheduleStateUpdate reads index 0, the
        // handler.
        KProperty[] properties2 = new KProperty[4];
        PropertyReference1Impl kQueryFunc1 = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(YouTubeViewModel.class), "handler", "getHandler()Landroid/os/Handler;");
        Reflection.property1(kQueryFunc1);
        properties2[0] = kQueryFunc1;
        kQueryFunc1 = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(YouTubeViewModel.class), "dataMap", "getDataMap()Landroidx/collection/ArrayMap;");
        Reflection.property1(kQueryFunc1);
        properties2[1] = kQueryFunc1;
        kQueryFunc1 = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(YouTubeViewModel.class), "notifySubject", "getNotifySubject()Lio/reactivex/subjects/BehaviorSubject;");
        Reflection.property1(kQueryFunc1);
        properties2[2] = kQueryFunc1;
        kQueryFunc1 = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(YouTubeViewModel.class), "stateSubject", "getStateSubject()Lio/reactivex/subjects/BehaviorSubject;");
        Reflection.property1(kQueryFunc1);
        properties2[3] = kQueryFunc1;
        properties = properties2;
    }
}
