// Stand-in for kotlinx.coroutines.sync.Semaphore under a readable alias: release() gives a permit
// back (SemaphoreImpl's onCancellationRelease, an R8 lambda in app.editor.DocumentTextOperations).
package sync;

public interface Releasable extends kotlinx.coroutines.sync.Semaphore {
}
