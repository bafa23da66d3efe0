// Stand-in for kotlin.jvm.internal.Ref.BooleanRef under a readable name: value is element.
package internal;

public final class BooleanRef {
    public boolean value;
}
