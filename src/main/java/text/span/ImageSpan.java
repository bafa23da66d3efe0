/*
 * Value object that places an image at an anchor with x and y offsets, a wrap mode and a width and
 * height. Equality and hash both cover all seven fields, and toString lists them in the same
 * order.
 */
package text.span;

import org.jetbrains.annotations.NotNull;
import style.ImageResource;
import units.Coord;

public final class ImageSpan extends AnchorSpan {

    @NotNull
    public final ImageResource image;

    /**
     * Anchor, offsets, wrap mode and size are stored as given; the constructor checks only the
     * image.
     */
    public final Anchor anchor;
    public final Coord offsetX;
    public final Coord offsetY;
    public final TextWrapMode wrappingMode;
    public final Coord width;
    public final Coord height;

    public ImageSpan(@NotNull ImageResource image, Anchor anchor, Coord offsetX, Coord offsetY, TextWrapMode wrappingMode, Coord width, Coord height) {
        w6.d_2.Y(image, "image");
        this.image = image;
        this.anchor = anchor;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.wrappingMode = wrappingMode;
        this.width = width;
        this.height = height;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ImageSpan)) return false;

        ImageSpan imageSpan = (ImageSpan) other;
        if (!w6.d_2.O(this.image, imageSpan.image)) return false;
        if (!w6.d_2.O(this.anchor, imageSpan.anchor)) return false;
        if (!w6.d_2.O(this.offsetX, imageSpan.offsetX)) return false;
        if (!w6.d_2.O(this.offsetY, imageSpan.offsetY)) return false;
        // The wrap mode is compared by identity, while every other field goes through the shared
        // equality helper.
        if (this.wrappingMode != imageSpan.wrappingMode) return false;
        if (!w6.d_2.O(this.width, imageSpan.width)) return false;
        if (!w6.d_2.O(this.height, imageSpan.height)) return false;
        return true;
    }

    public int hashCode() {
        // The fields are combined in declaration order with multiplier 31. hashCode is called on
        // each field directly, so all seven must be non-null when this runs.
        int result = this.image.hashCode();
        result = 31 * result + this.anchor.hashCode();
        result = 31 * result + this.offsetX.hashCode();
        result = 31 * result + this.offsetY.hashCode();
        result = 31 * result + this.wrappingMode.hashCode();
        result = 31 * result + this.width.hashCode();
        result = 31 * result + this.height.hashCode();
        return result;
    }

    public String toString() {
        return "ImageSpan(image=" + this.image + ", anchor=" + this.anchor + ", x=" + this.offsetX + ", y=" + this.offsetY + ", wrappingMode=" + this.wrappingMode + ", width=" + this.width + ", height=" + this.height + ")";
    }
}
