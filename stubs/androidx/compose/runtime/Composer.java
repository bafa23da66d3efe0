// Stand-in for androidx.compose.runtime.Composer (a subtype of n0.m_2, the name the stand-ins take).
package androidx.compose.runtime;

public interface Composer extends n0.m_2 {
}
