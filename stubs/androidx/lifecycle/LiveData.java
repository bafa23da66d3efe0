// Stand-in for androidx.lifecycle.LiveData: a value with observers that are told on the main
// thread while their owner is at least STARTED. setValue from another thread stores the value at
// once and posts the telling to the main thread (the app sets values from worker threads).
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class LiveData<T> {
    private static final int START_VERSION = -1;

    private final Map<Observer<? super T>, LifecycleBoundObserver> observers = new LinkedHashMap<>();
    private volatile Object data;
    private volatile int version;

    public LiveData(T value) {
        data = value;
        version = START_VERSION + 1;
    }

    public LiveData() {
        version = START_VERSION;
    }

    @SuppressWarnings("unchecked")
    public T getValue() {
        return (T) data;
    }

    /**
     * The library throws IllegalStateException when setValue runs off the main thread.
     */
    protected void setValue(T value) {
        synchronized (this) {
            version++;
            data = value;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            dispatch(null);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> dispatch(null));
        }
    }

    /**
     * Each call posts its own setValue, so every value is set in turn, whereas the library keeps
     * one pending value and posts once, so of values posted before that post runs only the last is
     * set.
     */
    protected void postValue(T value) {
        new Handler(Looper.getMainLooper()).post(() -> setValue(value));
    }

    /**
     * This stub has no main-thread check, whereas the library's observe throws
     * IllegalStateException off the main thread.
     */
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        LifecycleBoundObserver wrapper = new LifecycleBoundObserver(owner, observer);
        if (observers.containsKey(observer)) {
            if (observers.get(observer).owner != owner) {
                throw new IllegalArgumentException("Cannot add the same observer with different lifecycles");
            }
            return;
        }
        observers.put(observer, wrapper);
        owner.getLifecycle().addObserver(wrapper);
    }

    public void removeObserver(Observer<? super T> observer) {
        LifecycleBoundObserver removed = observers.remove(observer);
        if (removed != null) {
            removed.owner.getLifecycle().removeObserver(removed);
            removed.active = false;
        }
    }

    private void dispatch(LifecycleBoundObserver only) {
        if (only != null) {
            considerNotify(only);
            return;
        }
        for (LifecycleBoundObserver wrapper : new ArrayList<>(observers.values())) {
            considerNotify(wrapper);
        }
    }

    @SuppressWarnings("unchecked")
    private void considerNotify(LifecycleBoundObserver wrapper) {
        if (!wrapper.active || wrapper.lastVersion >= version) {
            return;
        }
        wrapper.lastVersion = version;
        wrapper.observer.onChanged((T) data);
    }

    private final class LifecycleBoundObserver implements LifecycleEventObserver {
        final LifecycleOwner owner;
        final Observer<? super T> observer;
        boolean active;
        int lastVersion = START_VERSION;

        LifecycleBoundObserver(LifecycleOwner owner, Observer<? super T> observer) {
            this.owner = owner;
            this.observer = observer;
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            Lifecycle.State state = owner.getLifecycle().getCurrentState();
            if (state == Lifecycle.State.DESTROYED) {
                removeObserver(observer);
                return;
            }
            boolean nowActive = state.isAtLeast(Lifecycle.State.STARTED);
            if (nowActive != active) {
                active = nowActive;
                if (active) {
                    dispatch(this);
                }
            }
        }
    }
}
