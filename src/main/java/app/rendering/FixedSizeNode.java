/*
 * Sizes a node from its own ImageRenderer width and height, resolved against the given specs,
 * while a SelectionBoxRenderer child made in the constructor is measured with the same specs and
 * is enabled only while the node is attached.
 */
package app.rendering;

import app.util.ComposableFunctions;

/**
 * A node sized by the width and height of its {@link ImageRenderer}, resolved against the given
 * {@link MeasureSpec}s.
 */
public abstract class FixedSizeNode extends ContainerRenderer {

  public final SelectionBoxRenderer measurer;

  public FixedSizeNode(TextLayoutHost context) {
    super(context);
    scheduled = true;
    SelectionBoxRenderer renderer = new SelectionBoxRenderer(this);
    childObserver.add(renderer);
    this.measurer = renderer;
  }

  @Override public final void onAttachChanged(boolean attached) {
    measurer.enabled = attached;
  }

  @Override public final long onMeasure2(long widthSpec, long heightSpec) {
    measurer.measure2(widthSpec, heightSpec);

    // Subclasses must also be ImageRenderer, or this cast throws ClassCastException.
    ImageRenderer _this = (ImageRenderer) this;
    int width = ComposableFunctions.resolveSize(widthSpec, _this.width);
    int height = ComposableFunctions.resolveSize(heightSpec, _this.height);
    return MeasureSpec.pack(MeasuredState.COMPLETELY_MEASURED, width, height);
  }

}
