// Stand-in for androidx.compose.runtime.Composition (with the part of the Recomposer that runs a
// pass): composes a root lambda into a root node through an applier. setContent composes at once;
// later passes come from state writes through the Recomposer, on the main looper; dispose forgets
// every remembered value (effects are cancelled or disposed) and takes the nodes off the root.
// The root provides LocalContext (the context given, normally the activity) and LocalConfiguration.
package androidx.compose.runtime;

import android.content.Context;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class Composition {
    final runtime.NodeApplier applier;
    final CoroutineScope effectScope;
    final Context application;
    private final Object root;
    private final CompletableJob job = SupervisorKt.SupervisorJob(null);
    private final ComposerImpl composer = new n0.q_2(this);
    private final ComposerImpl.Group rootGroup = new ComposerImpl.Group(100, ComposerImpl.GROUP);
    private final PersistentCompositionLocalMap rootLocals;
    private boolean composed;
    private boolean composing;
    private boolean disposed;
    private Object content;

    public Composition(runtime.NodeApplier applier, Object root, Context context) {
        this.applier = applier;
        this.root = root;
        this.application = context.getApplicationContext();
        this.effectScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(job));
        this.rootLocals = PersistentCompositionLocalMap.EMPTY
                .with(u1.y0_2.b, context)
                .with(u1.y0_2.a, context.getResources().getConfiguration());
    }

    // content: a composable lambda, a kotlin Function2 of (composer, changed).
    public void setContent(Object content) {
        this.content = content;
        if (!composed) {
            Recomposer.register(this);
        }
        recompose();
    }

    @SuppressWarnings("unchecked")
    public void recompose() {
        if (disposed || composing || content == null) {
            return;
        }
        composing = true;
        try {
            composer.beginPass(rootGroup, false, root, rootLocals);
            composer.startReplaceableGroup(200);
            ((kotlin.jvm.functions.Function2<Object, Object, Object>) content).invoke(composer, 1);
            composer.endReplaceableGroup();
            composer.endPass(root);
            composed = true;
        } finally {
            composing = false;
        }
        composer.dispatchObservers();
        applier.onEndChanges();
    }

    public void dispose() {
        if (disposed) {
            return;
        }
        disposed = true;
        Recomposer.unregister(this);
        composer.dispose(rootGroup, root);
        composer.dispatchObservers();
        applier.onEndChanges();
        job.cancel(null);
    }

    public boolean isDisposed() {
        return disposed;
    }
}
