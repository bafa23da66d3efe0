/*
 * One f9.c_2 class covers three disposable-effect bodies, chosen by kind, and each body casts
 * first and second to the types its case needs. Kind 0 adds an OrderedEntry to a PathNodePair's
 * nodes after a path check. Kind 1 registers a preference-change listener on SharedPreferences.
 * Any other kind adds the current value of an n0.e1_2 to a PathNodesHolder's nodes. Each case
 * returns a new v.q0_2 holding the same pair of objects, with code 12, 13 or 14.
 */
package app.settings;

import android.content.SharedPreferences;

import app.ui.ComposeHelpers;

public final class EffectLambda extends g9.h_2 implements f9.c_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public EffectLambda(final Object first, final int kind, final Object second) {
        super(1);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object n(final Object o) {
        // kind must match the runtime types of first and second, or the casts in the chosen case
        // throw ClassCastException.
        switch (this.kind) {
            case 0: {
                ComposeHelpers.checkNotNullParameter((n0.o0_2)o, "$this$DisposableEffect");
                final OrderedEntry orderedEntry = (OrderedEntry)this.first;
                // The entry's getPath() must equal the holder's path. Otherwise an AssertionError
                // is thrown before anything is added.
                if (!ComposeHelpers.areEqual(orderedEntry.getPath(), ((PathNodePair)this.second).path)) {
                    throw new AssertionError((Object)"The node has an invalid path");
                }
                ((PathNodePair)this.second).nodes.add(orderedEntry);
                // The returned v.q0_2 gets the holder, code 12 and the entry just added.
                return new v.q0_2((PathNodePair)this.second, 12, orderedEntry);
            }
            case 1: {
                ComposeHelpers.checkNotNullParameter((n0.o0_2)o, "$this$DisposableEffect");
                final SharedPreferences sharedPreferences = (SharedPreferences)this.first;
                final SharedPreferences.OnSharedPreferenceChangeListener onSharedPreferenceChangeListener = (SharedPreferences.OnSharedPreferenceChangeListener)this.second;
                sharedPreferences.registerOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener);
                // The returned v.q0_2 gets the same preferences and listener that were just
                // registered, with code 13.
                return new v.q0_2(sharedPreferences, 13, onSharedPreferenceChangeListener);
            }
            default: {
                ComposeHelpers.checkNotNullParameter((n0.o0_2)o, "$this$DisposableEffect");
                final PathNodesHolder holder = (PathNodesHolder)this.first;
                final x0.v_2 nodes = holder.nodes;
                final n0.e1_2 selected = (n0.e1_2)this.second;
                // This throws ClassCastException if selected currently holds something that is not
                // a MenuNode.
                nodes.add((MenuNode)selected.getValue());
                return new v.q0_2(holder, 14, selected);
            }
        }
    }
}
