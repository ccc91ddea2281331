// Stand-in for androidx.lifecycle:lifecycle-runtime (not served here): LifecycleRegistry, which moves its observers through the owner's states.
package androidx.lifecycle;

import java.lang.annotation.Annotation;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LifecycleRegistry extends f0.s.e_2 {
    /** Observer to the state it has been brought to. */
    protected final Map<Object, Object> observerMap = new LinkedHashMap<>();
    private final WeakReference<LifecycleOwner> owner;
    private State state = State.INITIALIZED;

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = new WeakReference<>(owner);
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    public void markState(State state) {
        setCurrentState(state);
    }

    public void setCurrentState(State next) {
        if (state == next) return;
        state = next;
        onStateSet(next);
        sync();
    }

    public void handleLifecycleEvent(Event event) {
        setCurrentState(event.getTargetState());
    }

    public int getObserverCount() {
        return observerMap.size();
    }

    /** Called after the state changes, before observers hear of it. */
    protected void onStateSet(State state) {
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        if (observerMap.containsKey(observer)) return;
        observerMap.put(observer, state == State.DESTROYED ? State.DESTROYED : State.INITIALIZED);
        sync();
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observerMap.remove(observer);
    }

    private void sync() {
        // A collected owner reaches observers as null here, unlike androidx, which throws
        // IllegalStateException when the owner is already garbage collected.
        LifecycleOwner lifecycleOwner = owner.get();
        List<Object> observers = new ArrayList<>(observerMap.keySet());
        for (Object observer : observers) {
            while (true) {
                Object at = observerMap.get(observer);
                if (!(at instanceof State)) break;
                State current = (State) at;
                State target = state;
                Event event;
                if (current.compareTo(target) < 0) {
                    event = up(current);
                } else if (current.compareTo(target) > 0) {
                    event = down(current);
                } else {
                    break;
                }
                if (event == null) break;
                observerMap.put(observer, event.getTargetState());
                dispatch(observer, lifecycleOwner, event);
            }
        }
    }

    private static Event up(State state) {
        switch (state) {
            case DESTROYED:
            case INITIALIZED: return Event.ON_CREATE;
            case CREATED: return Event.ON_START;
            case STARTED: return Event.ON_RESUME;
            default: return null;
        }
    }

    private static Event down(State state) {
        switch (state) {
            case CREATED: return Event.ON_DESTROY;
            case STARTED: return Event.ON_STOP;
            case RESUMED: return Event.ON_PAUSE;
            default: return null;
        }
    }

    private static void dispatch(Object observer, LifecycleOwner owner, Event event) {
        if (observer instanceof LifecycleEventObserver) {
            ((LifecycleEventObserver) observer).onStateChanged(owner, event);
            // An observer that implements both interfaces hears only onStateChanged here; androidx
            // calls its DefaultLifecycleObserver method first and then onStateChanged.
            return;
        }
        if (observer instanceof DefaultLifecycleObserver) {
            DefaultLifecycleObserver d = (DefaultLifecycleObserver) observer;
            switch (event) {
                case ON_CREATE: d.onCreate(owner); break;
                case ON_START: d.onStart(owner); break;
                case ON_RESUME: d.onResume(owner); break;
                case ON_PAUSE: d.onPause(owner); break;
                case ON_STOP: d.onStop(owner); break;
                case ON_DESTROY: d.onDestroy(owner); break;
                default: break;
            }
            return;
        }
        // Methods marked with @OnLifecycleEvent (or its renamed twin f0.s.o).
        for (Method method : observer.getClass().getMethods()) {
            String wanted = null;
            for (Annotation annotation : method.getAnnotations()) {
                if (annotation instanceof OnLifecycleEvent) {
                    wanted = ((OnLifecycleEvent) annotation).value().name();
                } else if (annotation instanceof f0.s.o) {
                    wanted = ((f0.s.o) annotation).value().name();
                }
            }
            if (wanted == null || !(wanted.equals(event.name()) || wanted.equals("ON_ANY"))) continue;
            Class<?>[] types = method.getParameterTypes();
            Object[] args = new Object[types.length];
            // A parameter of any other type gets null here; androidx allows only the owner and,
            // for ON_ANY, the event, and rejects other signatures with IllegalArgumentException.
            for (int n = 0; n < types.length; n++) {
                if (types[n] == f0.s.e_2.a.class) {
                    args[n] = f0.s.e_2.a.valueOf(event.name());
                } else if (types[n] == Event.class) {
                    args[n] = event;
                } else if (owner != null && types[n].isInstance(owner)) {
                    args[n] = owner;
                }
            }
            try {
                method.setAccessible(true);
                method.invoke(observer, args);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e.getCause() != null ? e.getCause() : e);
            }
        }
    }
}
