// R8-merged static holder: Kotlin Intrinsics delegators here; other parts add their own sections.
package w6;

import kotlin.jvm.internal.Intrinsics;

public class ComposeHelpers {
    // Kotlin Intrinsics
    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean O(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    // AndroidX lifecycle (viewModelScope)
    public static v9.z_2 J0(androidx.lifecycle.ViewModel viewModel) {
        return androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
    }

    // Compose UI: a material icon cache (the callers build the vector on first use)
    public static j1.e_2 italicIcon;
}
