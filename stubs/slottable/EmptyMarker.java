// Stand-in for the type of Composer.Empty under a readable alias (implemented by k0.b0_2).
package slottable;

public interface EmptyMarker {
}
