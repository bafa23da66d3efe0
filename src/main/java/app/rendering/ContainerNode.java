/*
 * Lays out and measures a container's children. onLayout has ComposableFunctions.layoutChildren
 * fill a map of RendererData for the node's current bounds, then applies each entry to its
 * renderer. onMeasure2 re-measures only the dirty children, within the engine's time budget. It
 * then runs the same layout pass at the local origin with unbounded height and sizes itself to the
 * extent of the StaticPosition children, reporting PARTIALLY_MEASURED while attachedCount is
 * non-zero.
 */
package app.rendering;

import core.ListNode;
import app.common.ListenerUtils;
import app.cursor.CanvasRenderer;
import app.errors.UnexpectedBranchException;
import app.support.ComposeHelpers;
import app.text.SizeMode;
import app.util.ComposableFunctions;
import java.util.Collection;
import java.util.HashMap;

public class ContainerNode extends ContainerRenderer {
  public ContainerNode(TextLayoutHost context) {
    super(context);
  }

  @Override public final void onLayout() {
    HashMap layoutResults = new HashMap<>();
    ComposableFunctions.layoutChildren(
        childObserver,
        getX(), getY(), getRight(), getBottom(),
        getZ(),
        layoutResults
    );
    for (RendererData data : (Collection<RendererData>) layoutResults.values()) {
      data.renderer.layout(data.width, data.height, data.x, data.y, data.z);
    }
  }

  @Override public final void onDraw(CanvasRenderer cv) {
    // Do nothing by default
  }

  @Override public final long onMeasure2(long widthSpec, long heightSpec) {
    int width, height;

    // The cast keeps the low 32 bits of the spec and the mask clears bit 31, leaving the size; the
    // mode is read separately from the full spec.
    int width2 = (int) (widthSpec) & 2147483647;
    SizeMode widthMode = ComposableFunctions.getSizeMode(widthSpec);
    int height2 = (int) (heightSpec) & 2147483647;
    SizeMode heightMode = ComposableFunctions.getSizeMode(heightSpec);

    final var unspecifiedWidthMode = SizeMode.UNSPECIFIED;
    long unspecifiedWidth = ComposeHelpers.packSpec(width2, unspecifiedWidthMode);
    long unspecifiedHeight = ComposeHelpers.packSpec(height2, unspecifiedWidthMode);

    // StaticPosition children get the parent's size as an upper bound (AT_MOST) unless the parent
    // itself is unbounded; every other child gets the same sizes but UNSPECIFIED mode.
    var atMostMode = SizeMode.AT_MOST;
    long heightPassedSpec = heightMode == SizeMode.UNSPECIFIED
        ? ComposeHelpers.packSpec(height2, SizeMode.UNSPECIFIED)
        : ComposeHelpers.packSpec(height2, atMostMode);

    long widthPassedSpec = widthMode == SizeMode.UNSPECIFIED
        ? ComposeHelpers.packSpec(width2, SizeMode.UNSPECIFIED)
        : ComposeHelpers.packSpec(width2, atMostMode);

    var children = this.childObserver;
    for (ListNode node = children.first; node != null; node = node.next) {
      Renderer child = (Renderer) node;
      // Clean children keep their earlier measurement, so only dirty ones spend the time budget.
      if (!child.isMeasureDirty()) {
        continue;
      }
      if (child.modifier instanceof StaticPosition) {
        child.measure2(widthPassedSpec, heightPassedSpec);
      } else {
        child.measure2(unspecifiedWidth, unspecifiedHeight);
      }

      // The measure call may reattach child
      if (child.parent != this) {
        // After a reattach, node.next would follow the child's new sibling list rather than this
        // one, so the loop stops.
        break;
      }

      // Stop measuring once the measure time budget is used up, so the UI can remain responsive.
      var engine = context.engine;
      if (ListenerUtils.now() - engine.measureStartTime >= engine.measureTimeBudget) {
        break;
      }
    }

    // The first size mode lifts the width limit, the next two keep the given width.
    int modeOrdinal = ComposableFunctions.getSizeMode(widthSpec).ordinal();
    if (modeOrdinal == 0) {
      width = Integer.MAX_VALUE;
    } else if (modeOrdinal == 1 || modeOrdinal == 2) {
      width = width2;
    } else {
      throw new UnexpectedBranchException();
    }
    // Height is never limited in this pass, so children can extend downward and still be counted
    // in maxHeight.
    height = Integer.MAX_VALUE;

    {
      HashMap layoutResults = new HashMap<>();
      ComposableFunctions.layoutChildren(
          childObserver,
          0, 0, width, height,
          // Z index should be at the local ground
          0,
          layoutResults
      );

      int maxWidth = 0;
      int maxHeight = 0;

      for (RendererData data : (Collection<RendererData>) layoutResults.values()) {
        var child = data.renderer;
        var scrollX = data.x;
        var scrollY = data.y;
        if (child.modifier instanceof StaticPosition) {
          // Only StaticPosition children count toward the content size; width uses the child's
          // measured width and height the laid out height. Example: a child at x 10 with measured
          // width 200 gives maxWidth 210.
          maxWidth = Math.max(maxWidth, child.getMeasuredWidth() + scrollX);
          maxHeight = Math.max(maxHeight, scrollY + data.height);
        }
      }
      width = ComposableFunctions.resolveSize(widthSpec, maxWidth);
      height = ComposableFunctions.resolveSize(heightSpec, maxHeight);
    }
    return attachedCount == 0
        ? MeasureSpec.pack(MeasuredState.COMPLETELY_MEASURED, width, height)
        : MeasureSpec.pack(MeasuredState.PARTIALLY_MEASURED, width, height);
  }

}
