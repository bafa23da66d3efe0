// Stand-in for a class into which R8 merged static members of several libraries (kotlinx
// coroutines, Compose); each part adds its members in its own section.
package v9;

public final class a0_2 {
    private a0_2() {
    }

    // Compose runtime

    // invalidApplier(): a node is about to be made without a usable applier.
    public static void M() {
        throw new IllegalStateException("Invalid applier");
    }

    // LiveData.observeAsState(): a remembered state that follows the LiveData while the
    // composition's activity (LocalContext, a LifecycleOwner) is started.
    public static n0.e1_2 Y(androidx.lifecycle.LiveData<?> data, n0.m_2 composer) {
        return observeAsState(data, data.getValue(), composer);
    }

    // observeAsState(initial)
    @SuppressWarnings("unchecked")
    public static n0.e1_2 observeAsState(androidx.lifecycle.LiveData<?> data, Object initial, n0.m_2 composer) {
        androidx.compose.runtime.ComposerImpl c = (androidx.compose.runtime.ComposerImpl) composer;
        c.startReplaceableGroup(-2027206144);
        androidx.lifecycle.LifecycleOwner owner = (androidx.lifecycle.LifecycleOwner) c.consume(u1.y0_2.b);
        c.startReplaceableGroup(-492369756);
        Object state = c.rememberedValue();
        if (state == n0.l_2.l) {
            state = g5.f_2.B0(initial, n0.l3_2.a);
            c.updateRememberedValue(state);
        }
        c.endReplaceableGroup();
        n0.e1_2 result = (n0.e1_2) state;
        androidx.lifecycle.LiveData<Object> source = (androidx.lifecycle.LiveData<Object>) data;
        n0.s_2.a(data, (kotlin.jvm.functions.Function1<Object, Object>) scope -> {
            androidx.lifecycle.Observer<Object> observer = result::setValue;
            source.observe(owner, observer);
            return (n0.n0_2) () -> source.removeObserver(observer);
        }, c);
        c.endReplaceableGroup();
        return result;
    }

    // Compose UI

    // Button / TextButton(onClick, modifier, enabled, shape, colors, elevation, border,
    // contentPadding, interactionSource, content): an android.widget.Button whose text is the
    // texts of its content (a composable lambda of RowScope, composer and changed).
    public static void b(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object interactionSource, Object content, n0.m_2 composer, int changed,
            int defaults) {
        Object mod = androidx.compose.ui.node.Emitter.given(defaults, 1) ? modifier : null;
        boolean on = !androidx.compose.ui.node.Emitter.given(defaults, 2) || enabled;
        androidx.compose.ui.node.Emitter.node(composer, 1093269006, androidx.compose.ui.node.WidgetNodes.ButtonNode::new,
                node -> {
                    node.modifier = mod;
                    node.onClick = onClick;
                    node.enabled = on;
                }, () -> androidx.compose.ui.node.Emitter.invoke3(content,
                        androidx.compose.foundation.layout.RowScopeInstance.INSTANCE, composer));
    }

    // androidx.biometric (AuthenticatorUtils, BiometricPrompt.PromptInfo.Builder.build)

    // isSupportedCombination(authenticators): BIOMETRIC_STRONG (15), BIOMETRIC_WEAK (255) and
    // BIOMETRIC_WEAK | DEVICE_CREDENTIAL always; DEVICE_CREDENTIAL (32768) from API 30;
    // BIOMETRIC_STRONG | DEVICE_CREDENTIAL except on API 28 and 29; else only 0.
    public static boolean U(int authenticators) {
        switch (authenticators) {
            case 15:
            case 255:
            case 33023:
                return true;
            case 32768:
                return android.os.Build.VERSION.SDK_INT >= 30;
            case 32783:
                return android.os.Build.VERSION.SDK_INT < 28 || android.os.Build.VERSION.SDK_INT > 29;
            default:
                return authenticators == 0;
        }
    }

    // isDeviceCredentialAllowed(authenticators)
    public static boolean R(int authenticators) {
        return (authenticators & 32768) != 0;
    }

    // Compose UI geometry (dead code, DispatchLambda selector 4): Offset(x, y), packed
    public static long h(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    // kotlinx (dead code, u/y_2.kt): withContextUndispatched(context, value, countOrElement, block, completion)
    public static Object j0(Object context, Object value, Object countOrElement, f9.e_2 block, y8.e_2 completion) {
        throw new UnsupportedOperationException();
    }
}
