// Stand-in for androidx.compose.foundation.layout.Arrangement.Horizontal under a readable alias.
package foundation;

public interface HorizontalArrangement {
}
