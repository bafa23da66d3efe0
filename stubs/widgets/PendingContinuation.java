// Stand-in for a coroutine continuation that a cancellation handler resumes with Unit, under a
// readable name (an R8 lambda in app.editor.DocumentTextOperations, variant 6, which nothing makes).
package widgets;

public interface PendingContinuation {
    void resume(Object value);
}
