/*
 * Lets the inherited measure run, then enlarges a measured result to at least the engine viewport
 * minus padding, resolved against each spec, while keeping the partial or complete state.
 */
package app.rendering;

import app.errors.UnexpectedBranchException;
import app.util.ComposableFunctions;

public final class WrapContentNode extends ContainerNode {
  public WrapContentNode(TextLayoutHost context) {
    super(context);
  }

  @Override
  public final long onMeasured2(long positionedChildrenMeasureSpec, long widthSpec, long heightSpec) {
    var oldSpec = super.onMeasured2(positionedChildrenMeasureSpec, widthSpec, heightSpec);

    var widthMode2 = MeasureSpec.getMeasureState(oldSpec);
    // An unmeasured result passes through unchanged; a measuring state is not accepted here and
    // throws AssertionError.
    if (widthMode2 instanceof UnmeasuredState) {
      return MeasureSpec.UNMEASURED_SPEC;
    }
    if (!(widthMode2 instanceof MeasuredState)) {
      if (widthMode2 instanceof MeasuringState) {
        throw new AssertionError();
      }
      throw new UnexpectedBranchException();
    }

    var engine = context.engine;
    int newWidth = ComposableFunctions.resolveSize(
        widthSpec, engine.viewportWidth - engine.paddingLeft - engine.paddingRight);
    var engine2 = context.engine;
    int newHeight = ComposableFunctions.resolveSize(
        heightSpec, engine2.viewportHeight - engine2.paddingTop - engine2.paddingBottom);

    // Example: a 1080 viewport with 16 padding on each side offers 1048 before resolveSize, and a
    // measured width of 1200 still wins over it.
    newWidth = Math.max(newWidth, MeasureSpec.getMeasuredWidth(oldSpec));
    newHeight = Math.max(newHeight, MeasureSpec.getMeasuredHeight(oldSpec));
    return switch ((MeasuredState) widthMode2) {
      case PARTIALLY_MEASURED ->
          MeasureSpec.pack(MeasuredState.PARTIALLY_MEASURED, newWidth, newHeight);
      case COMPLETELY_MEASURED ->
          MeasureSpec.pack(MeasuredState.COMPLETELY_MEASURED, newWidth, newHeight);
    };

  }
}
