package serialization;

import androidx.lifecycle.u0_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Matcher;

import app.cursor.AndroidTextPlatform;
import app.span.handlers.DataDecoder;
import app.span.handlers.Element2;
import app.span.handlers.ElementWriter;
import app.span.handlers.MarkupUtils;
import app.span.handlers.Property;
import app.span.handlers.SpanHandler;
import app.span.handlers.SpanParseException;
import app.span.handlers.SpanReader;
import app.text.SpanCharSequence;
import app.text.SpanEvent;
import app.text.SpannedText;

import text.span.BaseSpan;

/**
 * Writes and reads documents (.atf), UTF-8 text:
 * <pre>
 * ATF 1.0
 * (the text's length in chars)
 * (the text)
 * (one element per span a handler stores: the handler's name on a line, then "key: value" lines:
 *  start, end and flags of the span's range, then the handler's attributes)
 * (the spans the handlers queued, such as anchors not in the text: name and attributes, no range)
 * Data
 * (the image table: "id: Base64 of the PNG bytes" lines)
 * </pre>
 * Elements are numbered in this order; an attribute such as an image's "anchor" names another
 * element by its number.
 */
public final class DocumentSerializer {
    public static final DocumentSerializer INSTANCE = new DocumentSerializer();

    private static final String VERSION = "1.0";
    private static final String DATA = "Data";

    private DocumentSerializer() {
    }

    public void write(AndroidTextPlatform platform, SpanCharSequence text, OutputStream out) throws IOException {
        ElementWriter writer = new ElementWriter();
        ArrayList<SpanHandler> handlers = new ArrayList<>();
        Iterator records = text.spansOfAll().iterator();
        while (records.hasNext()) {
            SpanEvent record = (SpanEvent) records.next();
            SpanHandler handler = handlerOf(record.getSpan());
            if (handler != null) {
                writer.storedSpans.add(record);
                handlers.add(handler);
            }
        }
        StringBuilder builder = writer.builder;
        builder.append("ATF ").append(VERSION).append('\n').append(text.length()).append('\n');
        builder.append(text.toString()).append('\n');
        for (int i = 0; i < handlers.size(); i++) {
            SpanEvent record = (SpanEvent) writer.storedSpans.get(i);
            SpanHandler handler = handlers.get(i);
            builder.append(handler.name).append('\n');
            writer.put("start", String.valueOf(record.getStart()));
            writer.put("end", String.valueOf(record.getEnd()));
            writer.put("flags", String.valueOf(record.getFlags()));
            handler.write(platform, text, record.getSpan(), writer);
        }
        // By index: writing one may queue another.
        for (int i = 0; i < writer.pendingSpans.size(); i++) {
            BaseSpan span = (BaseSpan) writer.pendingSpans.get(i);
            SpanHandler handler = handlerOf(span);
            builder.append(handler.name).append('\n');
            handler.write(platform, text, span, writer);
        }
        builder.append(DATA).append('\n');
        for (Map.Entry<String, byte[]> image : writer.resources.entrySet()) {
            writer.put(image.getKey(), Base64.getEncoder().encodeToString(image.getValue()));
        }
        out.write(builder.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** Reads a document that write wrote: its text with the spans placed as they were. */
    public SpannedText read(AndroidTextPlatform platform, InputStream input) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int count; (count = input.read(buffer)) != -1; ) {
            bytes.write(buffer, 0, count);
        }
        String source = new String(bytes.toByteArray(), StandardCharsets.UTF_8);
        Matcher header = MarkupUtils.ATF_PATTERN.regex.toPattern().matcher(source);
        if (!header.lookingAt()) {
            throw new SpanParseException("Not an ATF document");
        }
        if (!VERSION.equals(header.group(1))) {
            throw new SpanParseException("Unsupported ATF version " + header.group(1));
        }
        int textStart = header.end() + 1;
        int textEnd = textStart + Integer.parseInt(header.group(2));
        SpannedText text = new SpannedText(source.substring(textStart, textEnd));

        ArrayList<Element2> elements = new ArrayList<>();
        ArrayList<Property> data = new ArrayList<>();
        ArrayList<Property> properties = null;
        for (String line : source.substring(textEnd + 1).split("\n")) {
            int colon = line.indexOf(": ");
            if (colon >= 0) {
                if (properties == null) {
                    throw new SpanParseException("An attribute outside an element: " + line);
                }
                properties.add(new Property(line.substring(0, colon), line.substring(colon + 2)));
            } else if (line.equals(DATA)) {
                properties = data;
            } else if (!line.isEmpty()) {
                properties = new ArrayList<>();
                elements.add(new Element2(handlerNamed(line), properties));
            }
        }
        Map<String, String> images = new HashMap<>();
        for (Property image : data) {
            images.put(image.key, image.value);
        }

        SpanReader reader = new SpanReader(new DataDecoder(images), new BaseSpan[elements.size()], elements, platform, text);
        for (int i = 0; i < elements.size(); i++) {
            Element2 element = elements.get(i);
            reader.element = element;
            // An element that another one referred to is already parsed.
            BaseSpan span = reader.spanCache[i];
            if (span == null) {
                span = reader.spanCache[i] = element.handler.parse(reader.context, text, reader);
            }
            String start = reader.getAttribute("start");
            if (start != null) {
                text.update(span, Integer.parseInt(start), Integer.parseInt(u0_2.W(reader, "end")),
                        Integer.parseInt(u0_2.W(reader, "flags")));
            }
        }
        return text;
    }

    // The first handler that takes the span, or null when none stores it.
    private static SpanHandler handlerOf(BaseSpan span) {
        for (SpanHandler handler : SpanHandler.HANDLERS) {
            if (handler.spanClass.isInstance(span) && handler.accepts(span)) {
                return handler;
            }
        }
        return null;
    }

    private static SpanHandler handlerNamed(String name) throws SpanParseException {
        for (SpanHandler handler : SpanHandler.HANDLERS) {
            if (handler.name.equals(name)) {
                return handler;
            }
        }
        throw new SpanParseException("Unknown element " + name);
    }
}
