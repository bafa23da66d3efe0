/*
 * Serialises image spans. write compresses the bitmap through the platform and stores the bytes in
 * the writer's resources under a fresh numeric id. It then records that id, the wrapping mode, the
 * anchor's index and four coordinates as lines and attributes. parse reverses this from the
 * reader's data, span and attributes. The anchor is never written inline: it is referenced by its
 * position among the writer's stored spans, or queued in pendingSpans when not stored yet. write
 * thus shares writer.state.nextId, resources, storedSpans and pendingSpans with every other span
 * written through the same writer.
 */
package app.span.handlers;

import androidx.lifecycle.u0_2;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.text.SpanDispatcher;
import app.text.SpanEvent;
import app.text.SpanCharSequence;

import text.span.Anchor;
import text.span.BaseSpan;
import text.span.ImageSpan;
import text.span.TextSpanProvider;
import text.span.TextWrapMode;

import units.Coord;

import helpers.ComposeHelpers;

import app.cursor.AndroidTextPlatform;
import app.cursor.BitmapImage;

import util.ArrayUtils;

import regex.RegexPattern;

import errors.NoMatchingBranchException;

import iteration.ArrayElementIterator;

public final class ImageHandler extends SpanHandler {
    public static final ImageHandler IMAGE = new ImageHandler("Image", ImageSpan.class);

    @Override
    public final BaseSpan parse(ComposeHelpers context, SpanDispatcher text, ElementReader reader) {
        // Every Throwable from the body, checked or not, leaves through sneakyThrow unchanged, so
        // callers see the original exception type.
        try {
            ComposeHelpers.checkNotNullParameter(context, "context");
            ComposeHelpers.checkNotNullParameter(text, "text");
            ComposeHelpers.checkNotNullParameter(reader, "reader");
            // Without image bytes from reader.getData, parsing stops with a SpanParseException
            // before any decoding is attempted.
            byte[] data = reader.getData();
            if (data == null) {
                throw new SpanParseException("Data with the key 'image' was not found", 0);
            }
            // A null result from decodeBitmap means the bytes could not be decoded, and this is
            // reported as IllegalArgumentException.
            BitmapImage image = context.decodeBitmap(new ByteArrayInputStream(data));
            if (image == null) {
                throw new IllegalArgumentException("Couldn't read the image");
            }
            String wrappingMode = u0_2.W(reader, "wrapping_mode");
            TextWrapMode textWrapMode;
            // Matching is case-sensitive and accepts exactly the four phrases that write emits.
            switch (wrappingMode) {
                case "wrap text": {
                    textWrapMode = TextWrapMode.WRAP_TEXT;
                    break;
                }
                case "behind text": {
                    textWrapMode = TextWrapMode.BEHIND_TEXT;
                    break;
                }
                case "in front": {
                    textWrapMode = TextWrapMode.IN_FRONT_OF_TEXT;
                    break;
                }
                case "break text": {
                    textWrapMode = TextWrapMode.BREAK_TEXT;
                    break;
                }
                default: {
                    throw new IllegalArgumentException("Unknown wrapping mode '" + wrappingMode + "'");
                }
            }
            // The anchor arrives as an already-parsed span from reader.getSpan. If it is not an
            // Anchor, the cast below throws ClassCastException, which propagates through the catch
            // unchanged.
            BaseSpan span = reader.getSpan();
            if (span == null) {
                throw new SpanParseException("A span with the key 'anchor' was not found", 0);
            }
            Anchor anchor = (Anchor)span;
            RegexPattern pattern = Coord.PATTERN;
            // Each coordinate is parsed from the text that write produced with the Coord's
            // toString.
            Coord x = TextSpanProvider.parse(u0_2.W(reader, "x"));
            Coord y = TextSpanProvider.parse(u0_2.W(reader, "y"));
            Coord width = TextSpanProvider.parse(u0_2.W(reader, "width"));
            Coord height = TextSpanProvider.parse(u0_2.W(reader, "height"));
            return new ImageSpan(image, anchor, x, y, textWrapMode, width, height);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void write(AndroidTextPlatform platform, SpanCharSequence text, BaseSpan span, ElementWriter writer) {
        ImageSpan s = (ImageSpan)span;
        ComposeHelpers.checkNotNullParameter(text, "text");
        // The bitmap is compressed into memory first so its bytes can be kept as a resource apart
        // from the markup text.
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        platform.compressImage(s.image, stream);
        byte[] array = stream.toByteArray();
        ComposeHelpers.checkNotNullExpressionValue(array, "toByteArray(...)");
        // The post-increment uses the counter's current value as the id and then advances it. With
        // nextId at 4, this image gets "4" and the next image written gets "5".
        String imageId = String.valueOf(writer.state.nextId++);
        writer.resources.put(imageId, array);
        StringBuilder builder = writer.builder;
        // For that example this appends "image: 4", linking the markup line to the stored bytes.
        MarkupUtils.appendLine(builder, "image", imageId);
        String string;
        // The ordinal order here differs from the case order in parse: ordinal 0 writes "break
        // text" and ordinal 3 writes "behind text". The output is tied to TextWrapMode's
        // declaration order.
        switch (s.wrappingMode.ordinal()) {
            case 0: {
                string = "break text";
                break;
            }
            case 1: {
                string = "wrap text";
                break;
            }
            case 2: {
                string = "in front";
                break;
            }
            case 3: {
                string = "behind text";
                break;
            }
            default: {
                throw new NoMatchingBranchException();
            }
        }
        writer.addAttribute("wrapping_mode", string);
        Anchor anchor = s.anchor;
        ComposeHelpers.checkNotNullParameter(anchor, "span");
        // Scans SpanHandler.HANDLERS for the first handler whose span class fits the anchor and
        // whose accepts agrees. Only such a handler lets the anchor be referenced, and the method
        // returns inside the loop once one is found.
        ArrayElementIterator handlers = ArrayUtils.iteratorOf(SpanHandler.HANDLERS);
        while (handlers.hasNext()) {
            SpanHandler it = (SpanHandler)handlers.next();
            if (!it.spanClass.isInstance(anchor) || !it.accepts(anchor)) continue;
            List storedSpans = writer.storedSpans;
            Iterator iterator = storedSpans.iterator();
            int spanIndex = 0;
            // Position of the anchor among the already stored spans, or -1
            while (true) {
                if (!iterator.hasNext()) {
                    spanIndex = -1;
                    break;
                }
                // The comparison is by identity, so an equal but distinct anchor object does not
                // count as stored.
                if (((SpanEvent)iterator.next()).getSpan() == anchor) {
                    break;
                }
                spanIndex++;
            }
            // An anchor that is not stored yet is queued in pendingSpans, and its index is counted
            // past every stored span. With 3 stored spans and ArrayUtils.lastIndexOf yielding 0,
            // the line reads "anchor: 3".
            if (spanIndex == -1) {
                ArrayList pendingSpans = writer.pendingSpans;
                pendingSpans.add(anchor);
                int size = storedSpans.size();
                spanIndex = ArrayUtils.lastIndexOf(pendingSpans) + size;
            }
            MarkupUtils.appendLine(builder, "anchor", String.valueOf(spanIndex));
            writer.addAttribute("x", s.offsetX.toString());
            writer.addAttribute("y", s.offsetY.toString());
            writer.addAttribute("width", s.width.toString());
            writer.addAttribute("height", s.height.toString());
            return;
        }
        // This is reached only when no handler accepts the anchor. By then the image bytes, the
        // image line and the wrapping_mode attribute have already been added to the writer.
        throw new IllegalArgumentException(anchor + " is not storable");
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ImageHandler)) {
            return false;
        }
        ImageHandler other = (ImageHandler) o;
        return true;
    }

    @Override
    public final int hashCode() {
        return -518852771;
    }

    @Override
    public final String toString() {
        return "ImageSpanHandler";
    }

    public ImageHandler(String name, Class spanClass) {
        super(name, spanClass);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so this always rethrows the original object. The
        // RuntimeException return type only lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
