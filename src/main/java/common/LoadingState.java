package common;

/**
 * Published by WorkerViewModel while its action runs.
 */
public final class LoadingState extends u5.e_2 {
    public static final LoadingState INSTANCE = new LoadingState();

    private LoadingState() {
    }
}
