// Stand-in for a class into which R8 merged static members of several libraries; each part adds
// its members in its own section.
package y4;

import android.content.Context;
import android.view.Gravity;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowColumnMeasurePolicy;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RememberObserver;
import androidx.compose.ui.CombinedModifier;
import androidx.compose.ui.node.Emitter;

import java.util.ArrayList;
import java.util.UUID;

public final class h0_2 {
    private h0_2() {
    }

    // Compose UI

    // Card(modifier, shape, colors, elevation, border, content): a Column on the surface-variant
    // colour; content is a composable lambda of (ColumnScope, composer, changed).
    public static void a(Object modifier, Object shape, Object colors, Object elevation, Object border, Object content,
            n0.m_2 composer, int changed, int defaults) {
        Object mod = Emitter.given(defaults, 0) ? modifier : null;
        Object card = androidx.compose.foundation.a_2.b(mod, Emitter.colors(composer).surfaceVariant, shape);
        Emitter.layout(composer, 1179346716, new RowColumnMeasurePolicy(true, Gravity.TOP | Gravity.START), card,
                () -> Emitter.invoke3(content, ColumnScopeInstance.INSTANCE, composer));
    }

    private static final class Items implements androidx.compose.foundation.lazy.LazyListScope,
            androidx.compose.foundation.lazy.LazyItemScope {
        final ArrayList<Object[]> entries = new ArrayList<>();

        @Override
        public void item(Object key, Object contentType, Object content) {
            entries.add(new Object[] {key, null, content});
        }

        @Override
        @SuppressWarnings("unchecked")
        public void items(int count, Object key, Object contentType, Object itemContent) {
            for (int i = 0; i < count; i++) {
                Object itemKey = key == null ? null : ((kotlin.jvm.functions.Function1<Object, Object>) key).invoke(i);
                entries.add(new Object[] {itemKey, i, itemContent});
            }
        }
    }

    // LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement,
    // horizontalAlignment, flingBehavior, userScrollEnabled, content): content (a kotlin Function1
    // of LazyListScope) registers the items, which are all composed at once, each in a group keyed
    // by its key (or its position), in a vertically scrolling Column.
    @SuppressWarnings("unchecked")
    public static void d(Object modifier, Object state, Object contentPadding, boolean reverseLayout,
            Object verticalArrangement, Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled,
            Object content, n0.m_2 composer, int changed, int defaults) {
        Object mod = Emitter.given(defaults, 0) ? modifier : null;
        Items items = new Items();
        ((kotlin.jvm.functions.Function1<Object, Object>) content).invoke(items);
        Object list = androidx.compose.foundation.a_2.j(CombinedModifier.combine(mod, androidx.compose.foundation.layout.c_2.a),
                androidx.compose.foundation.a_2.h(composer));
        Emitter.layout(composer, -1070384839, new RowColumnMeasurePolicy(true, Gravity.TOP | Gravity.START), list, () -> {
            ComposerImpl c = (ComposerImpl) composer;
            for (int position = 0; position < items.entries.size(); position++) {
                Object[] entry = items.entries.get(position);
                c.startReplaceableGroup(entry[0] != null ? entry[0].hashCode() : position);
                if (entry[1] == null) {
                    ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) entry[2]).invoke(items, composer, 0);
                } else {
                    ((kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>) entry[2])
                            .invoke(items, entry[1], composer, 0);
                }
                c.endReplaceableGroup();
            }
        });
    }

    // The launcher rememberLauncherForActivityResult keeps: registered with the activity's result
    // registry while it is in the composition; a result goes to the latest onResult.
    private static final class Launcher extends ActivityResultLauncher<Object> implements RememberObserver {
        private final ActivityResultRegistry registry;
        private final String key = UUID.randomUUID().toString();
        ActivityResultContract<Object, Object> contract;
        Object onResult;
        private ActivityResultLauncher<Object> registered;
        final b.m_2 handle = new b.m_2(this);

        Launcher(ActivityResultRegistry registry) {
            this.registry = registry;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onRemembered() {
            registered = registry.register(key, contract,
                    result -> ((kotlin.jvm.functions.Function1<Object, Object>) onResult).invoke(result));
        }

        @Override
        public void onForgotten() {
            unregister();
        }

        @Override
        public void launch(Object input) {
            if (registered == null) {
                throw new IllegalStateException("Launcher has not been initialized");
            }
            registered.launch(input);
        }

        @Override
        public void unregister() {
            if (registered != null) {
                registered.unregister();
                registered = null;
            }
        }
    }

    // rememberLauncherForActivityResult(contract, onResult): onResult is a kotlin Function1 of the
    // contract's output; the composition's activity (LocalContext) must be a ComponentActivity.
    @SuppressWarnings("unchecked")
    public static b.m_2 p(Object contract, Object onResult, n0.m_2 composer, int changed) {
        ComposerImpl c = (ComposerImpl) composer;
        c.startReplaceableGroup(-1408504823);
        Object slot = c.rememberedValue();
        if (slot == n0.l_2.l) {
            Context context = Emitter.context(composer);
            slot = new Launcher(((activity.ComponentActivity) context).getActivityResultRegistry());
            c.updateRememberedValue(slot);
        }
        Launcher launcher = (Launcher) slot;
        launcher.contract = (ActivityResultContract<Object, Object>) contract;
        launcher.onResult = onResult;
        c.endReplaceableGroup();
        return launcher.handle;
    }

    // Dead code (app/layout/ContentLambda, which nothing creates): the LazyList layout.
    public static void e(z0.q_2 modifier, app.layout.ListState state, z.r0_2 contentPadding, boolean reverseLayout,
            boolean isVertical, x.b1_2 flingBehavior, boolean userScrollEnabled, int beyondBoundsItemCount,
            z0.c_2 horizontalAlignment, z.g_2 verticalArrangement, z0.d_2 verticalAlignment,
            z.e_2 horizontalArrangement, f9.c_2 content, n0.m_2 composer, int changed, int changed1, int defaults) {
        throw new UnsupportedOperationException();
    }
}
