/*
 * Wraps one of three cursor follow-up jobs for a Cursor2 so it can be run later through c(). c()
 * calls execute() for every mode and then returns v8.m_2.a.
 */
package cursor;

import java.util.ArrayList;

import app.base.ContinuationBase;
import app.collections.CollectionUtils;
import app.rendering.BlockRendererController;
import app.rendering.Renderer;
import app.rendering.TextRenderer;
import app.text.TextIndex;

/**
 * Deferred cursor work chosen by mode. Mode 0 hands sorted CursorColorizer records to the text, mode
 * 1 schedules layout at the anchored edge, and any other value calls trackSelectionKey.
 */
public final class SelectionTask extends ContinuationBase implements f9.a_2 {
    public final int mode;
    public final Cursor2 controller;

    public SelectionTask(final Cursor2 controller, final int mode) {
        super(0);
        this.mode = mode;
        this.controller = controller;
    }

    public final void execute() {
        switch (this.mode) {
            case 0: {
                final Cursor2 controller2 = this.controller;
                // Filters the text's CursorColorizer spans through CursorLambda tag 0 for this
                // controller, then copies the filtered result into a plain list so it can be
                // sorted in place.
                final o9.h_2 colorizers = o9.n_2.s1(controller2.text.asSpanList(CursorColorizer.class), new CursorLambda(controller2, 0));
                final ArrayList list = new ArrayList<>();
                o9.n_2.v1(list, colorizers);
                // Sorting by span start hands the records over in document order; for example,
                // spans starting at 12, 3 and 7 are passed on as 3, 7, 12.
                list.sort(java.util.Comparator.comparingInt(event -> ((app.text.SpanEvent) event).getStart()));
                controller2.text.findFirst(new CursorLambda(controller2, 6, list));
                return;
            }
            case 1: {
                final Cursor2 controller = this.controller;
                BlockRendererController blockRendererController;
                Renderer renderer;

                TextIndex charIndex;

                CursorAnchor anchorSide = controller.anchorSide;

                // A null anchor is treated like START, so the start index is used unless the
                // selection is anchored at END. Any other anchor value throws v8.l_2.
                if (anchorSide == null || anchorSide == CursorAnchor.START) {
                    charIndex = controller.getStartIndex();
                }
                else if (anchorSide == CursorAnchor.END) {
                    charIndex = controller.getEndIndex();
                }
                else {
                    throw new v8.l_2();
                }
                // Nothing is scheduled when there is no index, no BlockRendererController
                // component, or when the renderer found at that index is not a TextRenderer.
                if (charIndex != null) {
                    blockRendererController = (BlockRendererController) controller.text.getComponent(BlockRendererController.class);
                    if (blockRendererController != null) {
                        renderer = blockRendererController.findRendererAt(charIndex.index);
                    } else {
                        renderer = null;
                    }
                    if (renderer instanceof TextRenderer) {
                        ((TextRenderer) renderer).scheduleLayout();
                    }
                }
                return;
            }
            default: {
                this.controller.trackSelectionKey();
                return;
            }
        }
    }

    @Override
    public final Object c() {
        switch (this.mode) {
            case 0: {
                this.execute();
                break;
            }
            case 1: {
                this.execute();
                break;
            }
            default: {
                this.execute();
                break;
            }
        }
        return v8.m_2.a;
    }
}
