// Stand-in for kotlin.collections.builders.ListBuilder (buildList's builder, internal) under a
// readable name.
package app.builders;

import java.util.ArrayList;

public final class ArrayBuilder extends ArrayList<Object> {
}
