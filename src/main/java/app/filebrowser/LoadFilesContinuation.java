/*
 * Keeps the suspension state for FilesViewModel.loadDirectory: when resumed it stores the
 * delivered result, sets the top bit of label and calls loadDirectory again with null and itself,
 * so that method can pick up its own saved state.
 */
package app.filebrowser;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadFilesContinuation extends ContinuationImpl {
    public FilesViewModel L$0;
    public Object result;
    public int label;
    public final FilesViewModel this$0;

    public LoadFilesContinuation(FilesViewModel filesViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = filesViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.this$0.loadDirectory(null, this);
    }
}
