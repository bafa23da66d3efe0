// Stand-in for androidx.compose.ui.Modifier under a readable alias: then() chains another modifier
// after this one (z0.q_2 is a subtype and implements it).
package node;

public interface ModifierElement {
    z0.q_2 then(Object other);
}
