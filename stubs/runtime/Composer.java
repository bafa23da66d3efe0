// Stand-in for androidx.compose.runtime.Composer under a readable alias (a subtype of n0.m_2).
package runtime;

public interface Composer extends n0.m_2 {
}
