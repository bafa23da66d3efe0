// Stand-in for kotlin.jvm.internal.Ref.ObjectRef under a readable name (an alias of g9.t_2).
package internal;

public class ObservableDelegate extends g9.t_2<Object> {
}
