package app.state;

/**
 * Compose helpers under a readable name (composableLambda, mutableStateOf) next to the app's own
 * remembered preferences. Each part adds its members in its own section.
 */
public final class StateFactory {
    private StateFactory() {
    }

    // kotlinx.coroutines
    public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context, int start,
            kotlin.jvm.functions.Function2<? super kotlinx.coroutines.CoroutineScope, ? super kotlin.coroutines.Continuation<? super kotlin.Unit>, ?> block, int defaults) {
        return g5.f_2.w0(scope, context, start, block, defaults);
    }

    // Compose runtime

    public static v0.b_2 composableLambda(n0.m_2 composer, int key, Object block) {
        return g5.f_2.T(composer, key, block);
    }

    public static n0.e1_2 mutableStateOf(Object value, Object policy) {
        return g5.f_2.B0(value, policy);
    }
}
