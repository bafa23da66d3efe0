// Stand-in for androidx.compose.ui.Modifier under a readable alias (z0.q_2 is a subtype).
package modifier;

public interface UiModifier {
}
