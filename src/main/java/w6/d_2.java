// R8-merged static holder: Kotlin Intrinsics delegators here; other parts add their own sections.
package w6;

import kotlin.jvm.internal.Intrinsics;

public final class d_2 {
    private d_2() {
    }

    // Kotlin Intrinsics
    public static void Y(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static boolean O(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void V(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void X(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    // AndroidX lifecycle (viewModelScope)
    public static v9.z_2 J0(androidx.lifecycle.ViewModel viewModel) {
        return androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
    }
}
