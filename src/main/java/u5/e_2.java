package u5;

/**
 * A value published by WorkerViewModel: LoadingState while its action runs, then a c_2 holding
 * the action's result.
 */
public abstract class e_2 {
}
