// App helpers that R8 merged into one class; each part adds its own section.
package app.util;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import app.rendering.AnchoredPosition;
import app.rendering.ChildObserver;
import app.rendering.LineBreakMode;
import app.rendering.MeasureSpec;
import app.rendering.Renderer;
import app.rendering.RendererData;
import app.rendering.SizeTrackingRenderer;
import app.text.SizeMode;
import app.text.SpanDispatcher;
import text.span.BaseSpan;
import units.Axis;

public final class ComposableFunctions {
    private ComposableFunctions() {
    }

    // rendering helpers

    /** The mode of a packed size spec. */
    public static SizeMode getSizeMode(long spec) {
        return SizeMode.values()[(int) ((spec >>> 31) & 3)];
    }

    /**
     * The size a renderer takes under spec when it wants size: the spec's size when exact, at most
     * that when bounded, size when unspecified.
     */
    public static int resolveSize(long spec, int size) {
        int specSize = (int) spec & Integer.MAX_VALUE;
        switch (getSizeMode(spec)) {
            case EXACTLY:
                return specSize;
            case AT_MOST:
                return Math.min(size, specSize);
            default:
                return size;
        }
    }

    public static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(value, max));
    }

    /** value in unit converted to target. */
    public static float convertUnit(Context context, float value, Axis unit, Axis target) {
        return c7.a_2.m0(new units.Coord(value, unit), context, target);
    }

    public static float convertUnit(Context context, int value, Axis unit, Axis target) {
        return convertUnit(context, (float) value, unit, target);
    }

    /** A span watcher's default change hook: the arguments only have to be there. */
    public static void invalidateSpan(SpanDispatcher text, BaseSpan span) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(span, "span");
    }

    /**
     * Places the measured children of a container in left..right, top..bottom at depth z and puts
     * one RendererData per child in out. Children in the flow (StaticPosition) are stacked from the
     * top. A child with an AnchoredPosition goes to its anchor's place (a SizeTrackingRenderer among
     * the children that lists it) plus its offsets, at z plus its relZ; without an anchor in the
     * list, to the container's corner plus its offsets. Flow children move out of the way of
     * anchored ones that wrap or break text: past an object that breaks text, and to the right of one that
     * text wraps around when they fit there, else past it too. Unmeasured children are left out.
     */
    public static void layoutChildren(ChildObserver children, int left, int top, int right, int bottom, int z,
            HashMap out) {
        LinkedHashMap<Renderer, RendererData> flow = new LinkedHashMap<>();
        ArrayList<Renderer> anchored = new ArrayList<>();
        int y = top;
        for (Object item : children) {
            Renderer child = (Renderer) item;
            if (!MeasureSpec.isMeasured(child.measuredSize)) {
                continue;
            }
            if (child.modifier instanceof AnchoredPosition) {
                anchored.add(child);
                continue;
            }
            RendererData data = dataOf(child, left, y, z);
            flow.put(child, data);
            y += data.height;
        }
        // The objects text has to keep clear of, placed after the flow without them.
        ArrayList<RendererData> obstacles = new ArrayList<>();
        for (Renderer child : anchored) {
            RendererData data = placeAnchored(child, flow, left, top, z);
            if (data.wrapText || data.breakText) {
                obstacles.add(data);
            }
        }
        if (!obstacles.isEmpty()) {
            y = top;
            for (RendererData data : flow.values()) {
                int x = left;
                boolean moved = true;
                while (moved) {
                    moved = false;
                    for (RendererData obstacle : obstacles) {
                        int obstacleBottom = obstacle.y + obstacle.height;
                        int obstacleRight = obstacle.x + obstacle.width;
                        boolean across = obstacle.y < y + Math.max(1, data.height) && y < obstacleBottom;
                        boolean beside = obstacle.x < x + data.width && x < obstacleRight;
                        if (!across || !beside) {
                            continue;
                        }
                        if (obstacle.wrapText && obstacleRight + data.width <= right) {
                            x = obstacleRight;
                        } else {
                            y = obstacleBottom;
                            x = left;
                        }
                        moved = true;
                    }
                }
                data.x = x;
                data.y = y;
                y += data.height;
            }
        }
        for (Renderer child : anchored) {
            out.put(child, placeAnchored(child, flow, left, top, z));
        }
        out.putAll(flow);
    }

    private static RendererData dataOf(Renderer child, int x, int y, int z) {
        return new RendererData(child, child.getMeasuredWidth(), child.getMeasuredHeight(), x, y, z,
                child.wrapMode == LineBreakMode.WRAP_TEXT, child.wrapMode == LineBreakMode.BREAK_TEXT, null,
                null, 512);
    }

    private static RendererData placeAnchored(Renderer child, LinkedHashMap<Renderer, RendererData> flow, int left,
            int top, int z) {
        AnchoredPosition position = (AnchoredPosition) child.modifier;
        Renderer anchor = null;
        int x = left;
        int y = top;
        for (RendererData candidate : flow.values()) {
            if (candidate.renderer instanceof SizeTrackingRenderer
                    && ((SizeTrackingRenderer) candidate.renderer).children.contains(child)) {
                anchor = candidate.renderer;
                x = candidate.x;
                y = candidate.y;
                if (!candidate.anchoredRenderers.contains(child)) {
                    candidate.anchoredRenderers.add(child);
                }
                break;
            }
        }
        RendererData data = dataOf(child, x + position.relX, y + position.relY, z + position.relZ);
        return new RendererData(child, data.width, data.height, data.x, data.y, data.z, data.wrapText,
                data.breakText, anchor, null, 512);
    }

    // app/cursor

    /** A length in the unit target (c7.a_2.m0). */
    public static float toPixels(units.Coord length, Context context, Axis target) {
        return c7.a_2.m0(length, context, target);
    }

    /** value, or min when value is less (coerceAtLeast). */
    public static float coerceAtLeast(float value, float min) {
        return kotlin.ranges.RangesKt.coerceAtLeast(value, min);
    }
}
