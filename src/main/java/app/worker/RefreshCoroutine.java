package app.worker;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.BuildersKt;

/**
 * Launched by WorkerViewModel.refresh on the main dispatcher: runs the view model's action on the
 * default dispatcher, handing it a RefreshTrigger as its reload function, then publishes the
 * action's result as the view model's value.
 */
public final class RefreshCoroutine extends a9.i_2 implements f9.e_2 {
    public final WorkerViewModel viewModel;
    public final boolean isSuspendCall;
    private int label;

    public RefreshCoroutine(WorkerViewModel viewModel, boolean isSuspendCall, y8.e_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.isSuspendCall = isSuspendCall;
    }

    @Override
    public final Object j(Object scope, Object continuation) {
        return ((RefreshCoroutine) p(scope, y8.e_2.adapt((Continuation<?>) continuation))).r(v8.m_2.a);
    }

    @Override
    public final y8.e_2 p(Object value, y8.e_2 continuation) {
        return new RefreshCoroutine(viewModel, isSuspendCall, continuation);
    }

    @Override
    public final Object r(Object result) {
        f6.ArrayUtils.p0(result);
        if (label == 0) {
            label = 1;
            WorkerViewModel viewModel = this.viewModel;
            kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, Continuation<? super Object>, Object> action =
                    (scope, continuation) -> viewModel.action.j(new RefreshTrigger(viewModel), y8.e_2.adapt(continuation));
            result = BuildersKt.withContext(v9.g0_2.a, action, this);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        }
        viewModel.j(result);
        return v8.m_2.a;
    }
}
