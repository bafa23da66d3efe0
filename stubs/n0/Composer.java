// Stand-in for androidx.compose.runtime.Composer under a readable alias (a subtype of n0.m_2).
package n0;

public interface Composer extends m_2 {
}
