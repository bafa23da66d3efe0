// Stand-in for androidx.lifecycle.ProcessLifecycleOwner: the process lifecycle, CREATED from the
// start, STARTED while any activity is started (the activities report their start and stop).
// t is the singleton (get()), q its LifecycleRegistry, under their obfuscated names.
package androidx.lifecycle;

public final class ProcessLifecycleOwner implements w_2 {
    public static final ProcessLifecycleOwner t = new ProcessLifecycleOwner();

    public final LifecycleRegistry q = new LifecycleRegistry(this);
    private int startedCounter;
    // The application whose started activities are counted: a new one is a new process (as each
    // test is under Robolectric), whose count starts again.
    private Object application;

    private ProcessLifecycleOwner() {
        q.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    public Lifecycle getLifecycle() {
        return q;
    }

    public void activityStarted(Object application) {
        if (application != this.application) {
            this.application = application;
            startedCounter = 0;
        }
        startedCounter++;
        if (startedCounter == 1) {
            q.handleLifecycleEvent(Lifecycle.Event.ON_START);
        }
    }

    public void activityStopped() {
        startedCounter--;
        if (startedCounter == 0) {
            q.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
    }
}
