// Stand-in for androidx.lifecycle.LifecycleRegistry: moves its observers one event at a time to
// the owner's state (up in the order they were added, down in reverse); o() is addObserver under
// its obfuscated name.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LifecycleRegistry extends Lifecycle {
    private final Map<LifecycleObserver, ObserverWithState> observers = new LinkedHashMap<>();
    /**
     * Held strongly here, while the library keeps the owner in a WeakReference and throws from
     * sync once it has been collected.
     */
    private final LifecycleOwner owner;
    private State state = State.INITIALIZED;
    private boolean syncing;

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    /**
     * This stub has no main-thread check, unlike the library, whose handleLifecycleEvent and
     * addObserver throw IllegalStateException when called off the main thread.
     */
    public void handleLifecycleEvent(Event event) {
        state = event.getTargetState();
        if (syncing) {
            // The running sync picks the new state up.
            return;
        }
        syncing = true;
        sync();
        syncing = false;
        if (state == State.DESTROYED) {
            observers.clear();
        }
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        State initial = state == State.DESTROYED ? State.DESTROYED : State.INITIALIZED;
        ObserverWithState withState = new ObserverWithState(observer, initial);
        if (observers.putIfAbsent(observer, withState) != null) {
            return;
        }
        while (withState.state.compareTo(state) < 0 && observers.containsKey(observer)) {
            withState.dispatch(owner, Event.upFrom(withState.state));
        }
    }

    public void o(LifecycleObserver observer) {
        addObserver(observer);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    private void sync() {
        while (!isSynced()) {
            List<Map.Entry<LifecycleObserver, ObserverWithState>> entries = new ArrayList<>(observers.entrySet());
            for (int i = entries.size() - 1; i >= 0; i--) {
                ObserverWithState withState = entries.get(i).getValue();
                while (withState.state.compareTo(state) > 0 && observers.containsKey(entries.get(i).getKey())) {
                    withState.dispatch(owner, Event.downFrom(withState.state));
                }
            }
            for (Map.Entry<LifecycleObserver, ObserverWithState> entry : entries) {
                ObserverWithState withState = entry.getValue();
                while (withState.state.compareTo(state) < 0 && observers.containsKey(entry.getKey())) {
                    withState.dispatch(owner, Event.upFrom(withState.state));
                }
            }
        }
    }

    private boolean isSynced() {
        for (ObserverWithState withState : observers.values()) {
            if (withState.state != state) {
                return false;
            }
        }
        return true;
    }

    private static final class ObserverWithState {
        State state;
        final LifecycleEventObserver observer;

        ObserverWithState(LifecycleObserver observer, State initial) {
            this.observer = Lifecycling.lifecycleEventObserver(observer);
            this.state = initial;
        }

        void dispatch(LifecycleOwner owner, Event event) {
            State newState = event.getTargetState();
            state = state.compareTo(newState) < 0 ? state : newState;
            observer.onStateChanged(owner, event);
            state = newState;
        }
    }
}
