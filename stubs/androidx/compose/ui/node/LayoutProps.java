// The layout properties a modifier chain gives a node's View (stand-in machinery, no Compose
// class): sizes in dp (NaN = not set; the outermost setting wins), fill, weight, padding,
// background, click, selection and vertical scrolling.
package androidx.compose.ui.node;

public final class LayoutProps {
    public float width = Float.NaN;
    public float height = Float.NaN;
    public boolean fillWidth;
    public boolean fillHeight;
    public float minWidth = Float.NaN;
    public float minHeight = Float.NaN;
    public float weight = Float.NaN;
    public boolean padded;
    public float padStart;
    public float padTop;
    public float padEnd;
    public float padBottom;
    public boolean hasBackground;
    public long background;
    public Object onClick;
    public Boolean selected;
    public boolean verticalScroll;

    public void size(float w, float h) {
        if (!Float.isNaN(w) && Float.isNaN(width) && !fillWidth) {
            width = w;
        }
        if (!Float.isNaN(h) && Float.isNaN(height) && !fillHeight) {
            height = h;
        }
    }

    public void padding(float start, float top, float end, float bottom) {
        padded = true;
        padStart += start;
        padTop += top;
        padEnd += end;
        padBottom += bottom;
    }
}
