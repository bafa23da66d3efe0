// Stand-in for androidx.compose.foundation.lazy.LazyItemScope: the receiver of LazyColumn items.
package androidx.compose.foundation.lazy;

public interface LazyItemScope {
}
