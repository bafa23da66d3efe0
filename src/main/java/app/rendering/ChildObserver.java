/*
 * Guards and reacts to edits of a container's child list. Before each add or remove it checks the
 * owner's context thread, and adds also reject cycles. After each edit it sets or clears the
 * child's parent, adjusts the owner's attachedCount and invalidates the owner's measure unless the
 * owner is being measured.
 */
package app.rendering;

import core.ObservableList;
import w6.d_2;

public final class ChildObserver extends ObservableList<Renderer> {
    public final ContainerRenderer owner;

    public ChildObserver(ContainerRenderer containerRenderer) {
        this.owner = containerRenderer;
    }

    @Override // core.ObservableList
    public final void beforeAdd(Renderer renderer) {
        d_2.Y(renderer, "element");
        Renderer owner = this.owner;
        owner.context.checkThread();
        // Walks up from the owner's parent to the root; if the new child is any of those
        // ancestors, adding it would form a cycle.
        for (Renderer parent = owner.parent; parent != null; parent = parent.parent) {
            if (parent == renderer) {
                throw new IllegalArgumentException("A renderer can't be added to one of its descendants as a child".toString());
            }
        }
    }

    @Override // core.ObservableList
    public final void beforeRemove(Renderer renderer) {
        d_2.Y(renderer, "element");
        ContainerRenderer owner = this.owner;
        owner.context.checkThread();
        if (renderer.isMeasureDirty()) {
            // Only a child whose measure is dirty is counted down here, whereas afterAdd counts
            // every added child up.
            owner.attachedCount--;
        }
    }

    @Override // core.ObservableList
    public final void afterAdd(Renderer renderer) {
        d_2.Y(renderer, "element");
        ContainerRenderer owner = this.owner;
        renderer.setParent(owner);
        owner.attachedCount++;
        if (!d_2.O(MeasureSpec.getMeasureState(owner.measuredSize), MeasuringState.INSTANCE)) {
            owner.invalidateMeasure(true);
        }
    }

    @Override // core.ObservableList
    public final void afterRemove(Renderer renderer) {
        d_2.Y(renderer, "element");
        renderer.setParent(null);
        Renderer owner = this.owner;
        if (d_2.O(MeasureSpec.getMeasureState(owner.measuredSize), MeasuringState.INSTANCE)) {
            return;
        }
        owner.invalidateMeasure(true);
    }
}
