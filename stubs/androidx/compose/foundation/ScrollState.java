// Stand-in for androidx.compose.foundation.ScrollState: rememberScrollState's object; the
// ScrollView keeps the real position.
package androidx.compose.foundation;

public final class ScrollState {
}
