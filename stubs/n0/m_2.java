// Stand-in for androidx.compose.runtime.Composer under its obfuscated name: the type of every
// composer parameter. The readable Composer names extend it; the one composer is
// androidx.compose.runtime.ComposerImpl (live object n0.q_2).
package n0;

public interface m_2 {
}
