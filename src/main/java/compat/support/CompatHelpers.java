/*
 * Mixes static helpers with an abstract callback surface. The statics find a system emoji font
 * provider and build a config from it, and read the platform emoji consistency set by reflection.
 * They also apply spans from DOM elements at character offsets, find an emoji metadata entry
 * inside a font's table directory, replay vector path nodes onto an Android Path, and format small
 * names. The abstract and default instance methods make up the drag, typeface and launcher
 * callbacks that subclasses such as RegistryLauncher implement.
 */
package compat.support;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.graphics.Path;
import android.graphics.Typeface;
import android.os.Build;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.i1_2;

import f1.DrawTarget;
import f1.PathDrawTarget;
import f1.PathOptions;

import binary.BufferReader;

import gestures.DragEndInfo;

import j1.m_2;
import j1.n_2;
import j1.o_2;
import j1.q_2;
import j1.t_2;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import fonts.FontRequest;

import app.text.EditableText2;

import o1.s_2;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import spans.SpanElement;
import app.span.handlers.SpanHandler;

import text.span.BaseSpan;

import emoji.Api28SignatureProvider;
import emoji.EmojiConfig;
import emoji.FontProviderLoader;
import emoji.LegacySignatureProvider;

import lookup.HandlerLookup;

import signing.SignatureProvider;

public abstract class CompatHelpers {
    public static final int BUFFER_LIMIT = 0x30;
    public static final int COUNT_DEFAULT = 5;
    public static final int COUNT_MAX = 0xf;
    public static final int FLAG_NONE = 0;
    public static final int SIZE_LARGE = 9;
    public static final int SIZE_MEDIUM = 10;
    public static final int SIZE_SMALL = 6;
    public static PathOptions pathOptions;
    public static glyphs.GlyphCache glyphCache;
    public static j1.e_2 fillPaint;
    public static j1.e_2 strokePaint;
    public static j1.e_2 textPaint;
    public static j1.e_2 shadowPaint;
    public static j1.e_2 highlightPaint;
    public static j1.e_2 linePaint;
    public static j1.e_2 gridPaint;
    public static j1.e_2 borderPaint;
    public static f1.e_2 emojiFontFamily;

    /**
     * Takes the first provider that answers the emoji-font intent and belongs to a system app. It
     * builds a font request from that provider's authority, package name and signing certificates.
     * Returns null when no provider qualifies or its package lookup fails.
     */
    public static EmojiConfig createEmojiConfig(Context context) {
        // Signing certificates are fetched through one provider on API 28 and above and through a
        // different one on older releases.
        SignatureProvider signatureProvider = Build.VERSION.SDK_INT >= 28 ? new Api28SignatureProvider() : new LegacySignatureProvider();
        PackageManager packageManager = context.getPackageManager();
        s_2.l(packageManager, "Package manager required to locate emoji font provider");
        Iterator it = packageManager.queryIntentContentProviders(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0).iterator();
        ProviderInfo providerInfo = null;
        while (it.hasNext()) {
            ProviderInfo candidate = ((ResolveInfo) it.next()).providerInfo;
            if (candidate != null) {
                ApplicationInfo applicationInfo = candidate.applicationInfo;
                // Only a provider from a system app (FLAG_SYSTEM) is used.
                if (applicationInfo != null && (applicationInfo.flags & 1) == 1) {
                    providerInfo = candidate;
                    break;
                }
            }
        }
        // Stays null when no provider matched or the name lookup failed. In either case the method
        // returns null instead of a config.
        FontRequest fontRequest = null;
        if (providerInfo != null) {
            try {
                String authority = providerInfo.authority;
                String packageName = providerInfo.packageName;
                Signature[] signatures = signatureProvider.getApkContentSigning(packageManager, packageName);
                ArrayList arrayList = new ArrayList();
                // Each certificate becomes one byte array. All of them go into a single inner
                // list, so the request carries exactly one certificate set.
                for (Signature signature : signatures) {
                    arrayList.add(signature.toByteArray());
                }
                fontRequest = new FontRequest(authority, packageName, "emojicompat-emoji-font", Collections.singletonList(arrayList));
            } catch (PackageManager.NameNotFoundException e) {
                // A package that disappears between the query and the lookup is only logged. The
                // exception is not rethrown, and the method falls through to return null.
                Log.wtf("emoji2.text.DefaultEmojiConfig", e);
            }
        }
        if (fontRequest != null) {
            return new EmojiConfig(new FontProviderLoader(context, fontRequest));
        }
        return null;
    }

    public static final boolean isEqual(int i, int i2) {
        return i == i2;
    }

    /**
     * Calls a platform static method by reflection so the code still runs on releases without that
     * class. Returns an empty set when the class or method is missing, the call throws, the result
     * is null or not a Set, or any element is not an int array.
     */
    public static Set getEmojiConsistencySet() {
        try {
            Object invoke = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet").invoke(null);
            if (invoke == null) {
                return Collections.emptySet();
            }
            Set set = (Set) invoke;
            Iterator it = set.iterator();
            while (it.hasNext()) {
                // One element of the wrong type rejects the whole set; nothing is filtered out.
                if (!(it.next() instanceof int[])) {
                    return Collections.emptySet();
                }
            }
            return set;
        } catch (Throwable unused) {
            return Collections.emptySet();
        }
    }

    public static wrappers.LifecycleWrapper wrapLifecycle(LifecycleOwner lifecycleOwner) {
        // The owner must also be an i1_2 for the cast to succeed; otherwise a ClassCastException
        // is thrown. The wrapper receives the owner and the value of g() on it.
        return new wrappers.LifecycleWrapper(lifecycleOwner, ((i1_2) lifecycleOwner).g());
    }

    // Applies the span for this element over its text, then walks the children; returns the offset after the element.
    public static final int collectSpans(app.cursor.AndroidTextPlatform androidTextPlatform, EditableText2 editableText2, Element element, int i) {
        BaseSpan baseSpan;
        SpanElement spanElement = new SpanElement(element);
        SpanHandler[] spanHandlerArr = SpanHandler.HANDLERS;
        String tagName = element.getTagName();
        // A tag with no handler, or a handler whose parse returns null, adds no span. Its children
        // are still walked for their own spans and offsets.
        SpanHandler handler = HandlerLookup.findByTag(tagName);
        if (handler != null) {
            baseSpan = handler.parse(androidTextPlatform, editableText2, spanElement);
        } else {
            baseSpan = null;
        }
        if (baseSpan != null) {
            // The span covers the element's whole text content, including its children, starting
            // at the offset where the element begins. Example: an element at offset 5 with text
            // "bold" gets a span from 5 to 9.
            editableText2.update(baseSpan, i, element.getTextContent().length() + i, 0);
        }
        int length = element.getChildNodes().getLength();
        // Each child advances the offset: nested elements through recursion, other nodes by their
        // text length. Example: for b containing "ab" and i containing "cd", starting at 0, b
        // spans 0 to 4, i spans 2 to 4, and 4 is returned.
        for (int i2 = 0; i2 < length; i2++) {
            Node item = element.getChildNodes().item(i2);
            if (item instanceof Element) {
                i = collectSpans(androidTextPlatform, editableText2, (Element) item, i);
            } else {
                i = item.getTextContent().length() + i;
            }
        }
        return i;
    }

    public static w3.b_2 readMetadata(MappedByteBuffer mappedByteBuffer) throws IOException {
        // The duplicate shares the mapped bytes but has its own position, so the caller's buffer
        // is left where it was.
        ByteBuffer duplicate = mappedByteBuffer.duplicate();
        BufferReader bufferReader = new BufferReader(duplicate);
        // Directory layout read here: 4 skipped bytes, an unsigned 16-bit record count, 6 more
        // skipped bytes, then 16-byte records. Each record holds a tag, 4 skipped bytes, an
        // unsigned 32-bit offset and 4 more skipped bytes.
        bufferReader.skip(4);
        int tableCount = ((ByteBuffer) bufferReader.buffer).getShort() & 0xFFFF;
        // A count above 100 is rejected as malformed before any record is read.
        if (tableCount > 100) {
            throw new IOException("Cannot read metadata.");
        }
        bufferReader.skip(6);
        // -1 marks "table not found". Offsets read as unsigned 32-bit values are never negative,
        // so they cannot be mistaken for it.
        long metaOffset = -1L;
        for (int i = 0; i < tableCount; i++) {
            int tag = ((ByteBuffer) bufferReader.buffer).getInt();
            bufferReader.skip(4);
            long offset = bufferReader.readUnsignedInt();
            bufferReader.skip(4);
            // 'meta' table tag
            if (1835365473 == tag) {
                metaOffset = offset;
                break;
            }
        }
        if (metaOffset != -1L) {
            // skip gets the distance from the current position to the table offset. This works
            // only when the table starts at or after the end of the records read so far.
            bufferReader.skip((int) (metaOffset - ((ByteBuffer) bufferReader.buffer).position()));
            bufferReader.skip(12);
            // After 12 skipped header bytes comes an unsigned 32-bit entry count, then 12-byte
            // entries of tag, offset and one unread value. Entry offsets are relative to the table
            // start, so the match is positioned at entryOffset + metaOffset.
            long entryCount = bufferReader.readUnsignedInt();
            for (int i2 = 0; i2 < entryCount; i2++) {
                int tag = ((ByteBuffer) bufferReader.buffer).getInt();
                long entryOffset = bufferReader.readUnsignedInt();
                bufferReader.readUnsignedInt();
                // 'Emji' or 'emji' entry tag
                if (1164798569 == tag || 1701669481 == tag) {
                    ((Buffer) duplicate).position((int) (entryOffset + metaOffset));
                    w3.b_2 metadataList = new w3.b_2();
                    // The entry data is read little-endian. The order is changed only now, after
                    // every directory field has been read.
                    duplicate.order(ByteOrder.LITTLE_ENDIAN);
                    // The int at the entry start is read without moving the position and added to
                    // it, giving an absolute position that is passed to b with the buffer.
                    metadataList.b(duplicate.getInt(duplicate.position()) + duplicate.position(), duplicate);
                    return metadataList;
                }
            }
        }
        // Reached when no matching table exists, or the table has no entry with either tag.
        throw new IOException("Cannot read metadata.");
    }

    // Replays the nodes onto the path, tracking the current point and the last control point for reflected curves.
    public static final void drawPath(List list, DrawTarget drawTarget) {
        // The target must be a PathDrawTarget; any other DrawTarget throws ClassCastException
        // here.
        PathDrawTarget pathDrawTarget = (PathDrawTarget) drawTarget;
        Path.FillType fillType = pathDrawTarget.path.getFillType();
        Path.FillType evenOdd = Path.FillType.EVEN_ODD;
        int index = 0;
        // The fill rule is 1 for even-odd and 0 for any other type. It is read before the path is
        // rewound and then reapplied through setFillRule.
        int fillRule = fillType == evenOdd ? 1 : 0;
        Path path = pathDrawTarget.path;
        path.rewind();
        pathDrawTarget.setFillRule(fillRule);
        t_2 previousNode;
        // At index 0 the flag test in the two reflective branches reads the first node itself,
        // because previousNode starts there. With an empty list the loop never runs.
        if (list.isEmpty()) {
            previousNode = j1.h_2.b;
        } else {
            previousNode = (t_2) list.get(0);
        }
        int size = list.size();
        // The segment start is the last move-to point, which close returns to. The current point
        // is the pen position. The reflective point is the second control point of the last cubic,
        // mirrored to form the first control point of a following smooth curve.
        float segmentStartX = 0.0f;
        float segmentStartY = 0.0f;
        float currentX = 0.0f;
        float currentY = 0.0f;
        float reflectiveX = 0.0f;
        float reflectiveY = 0.0f;
        while (index < size) {
            t_2 node = (t_2) list.get(index);
            if (node instanceof j1.h_2) {
                // After close, the pen is moved back to the subpath start and the reflective point
                // is reset there. A following smooth curve therefore mirrors nothing.
                path.close();
                path.moveTo(segmentStartX, segmentStartY);
                currentX = segmentStartX;
                reflectiveX = currentX;
                currentY = segmentStartY;
                reflectiveY = currentY;
            } else if (node instanceof j1.l_2) {
                j1.l_2 moveTo = (j1.l_2) node;
                segmentStartX = moveTo.b;
                segmentStartY = moveTo.c;
                path.moveTo(segmentStartX, segmentStartY);
                currentX = segmentStartX;
                currentY = segmentStartY;
            } else if (node instanceof j1.p_2) {
                j1.p_2 relativeLineTo = (j1.p_2) node;
                float dx = relativeLineTo.b;
                float dy = relativeLineTo.c;
                // Relative offsets are added to the current point. Example: current (10,10) with
                // offset (5,-2) becomes (15,8).
                path.rLineTo(dx, dy);
                currentX += relativeLineTo.b;
                currentY += dy;
            } else if (node instanceof j1.k_2) {
                j1.k_2 lineTo = (j1.k_2) node;
                float x = lineTo.b;
                currentY = lineTo.c;
                path.lineTo(x, currentY);
                currentX = lineTo.b;
            } else if (node instanceof o_2) {
                o_2 relativeHorizontal = (o_2) node;
                path.rLineTo(relativeHorizontal.b, 0.0f);
                currentX += relativeHorizontal.b;
            } else if (node instanceof j1.j_2) {
                j1.j_2 horizontal = (j1.j_2) node;
                // A horizontal line keeps the current y and a vertical line keeps the current x.
                // Each branch updates only the coordinate that moved.
                path.lineTo(horizontal.b, currentY);
                currentX = horizontal.b;
            } else if (node instanceof j1.r_2) {
                j1.r_2 relativeVertical = (j1.r_2) node;
                path.rLineTo(0.0f, relativeVertical.b);
                currentY += relativeVertical.b;
            } else if (node instanceof j1.s_2) {
                j1.s_2 vertical = (j1.s_2) node;
                path.lineTo(currentX, vertical.b);
                currentY = vertical.b;
            } else if (node instanceof n_2) {
                n_2 relativeCurve = (n_2) node;
                pathDrawTarget.path.rCubicTo(relativeCurve.b, relativeCurve.c, relativeCurve.d, relativeCurve.e, relativeCurve.f, relativeCurve.g);
                // Relative controls are converted to absolute by adding the current point before
                // it moves. Example: current (10,10), second control (4,6) and end (8,0) give
                // reflective (14,16) and current (18,10).
                reflectiveX = relativeCurve.d + currentX;
                reflectiveY = relativeCurve.e + currentY;
                currentX += relativeCurve.f;
                currentY += relativeCurve.g;
            } else if (node instanceof j1.i_2) {
                j1.i_2 curve = (j1.i_2) node;
                pathDrawTarget.path.cubicTo(curve.b, curve.c, curve.d, curve.e, curve.f, curve.g);
                reflectiveX = curve.d;
                reflectiveY = curve.e;
                currentX = curve.f;
                currentY = curve.g;
            } else if (node instanceof q_2) {
                float controlX;
                float controlY;
                // With the flag set, the first control mirrors the previous second control about
                // the current point; in relative terms that is current minus reflective. Example:
                // current (18,10) and reflective (14,16) give (4,-6). Otherwise the control sits
                // on the current point (0,0).
                if (previousNode.a) {
                    controlX = currentX - reflectiveX;
                    controlY = currentY - reflectiveY;
                } else {
                    controlX = 0.0f;
                    controlY = 0.0f;
                }
                q_2 relativeReflective = (q_2) node;
                pathDrawTarget.path.rCubicTo(controlX, controlY, relativeReflective.b, relativeReflective.c, relativeReflective.d, relativeReflective.e);
                reflectiveX = relativeReflective.b + currentX;
                reflectiveY = relativeReflective.c + currentY;
                currentX += relativeReflective.d;
                currentY += relativeReflective.e;
            } else if (node instanceof m_2) {
                // Absolute form of the same mirroring, 2*current − reflective. currentX and
                // currentY hold this control only until they are overwritten with the end point.
                // Example: current (18,10) and reflective (14,16) give the control point (22,4).
                if (previousNode.a) {
                    currentX = currentX * 2.0f - reflectiveX;
                    currentY = 2.0f * currentY - reflectiveY;
                }
                m_2 reflective = (m_2) node;
                pathDrawTarget.path.cubicTo(currentX, currentY, reflective.b, reflective.c, reflective.d, reflective.e);
                reflectiveX = reflective.b;
                reflectiveY = reflective.c;
                currentX = reflective.d;
                currentY = reflective.e;
            }
            index++;
            // previousNode advances after every node, including node types that no branch handles.
            previousNode = node;
        }
    }

    /**
     * Maps 1, 2 and 3 to names. Any other value, including 0 and negatives, gives "Invalid".
     */
    public static String overflowName(int i) {
        if (isEqual(i, 1)) {
            return "Clip";
        }
        if (isEqual(i, 2)) {
            return "Ellipsis";
        }
        if (isEqual(i, 3)) {
            return "Visible";
        }
        return "Invalid";
    }

    /**
     * Joins parts with '+' and no leading separator. Appending "A" and then "B" to an empty
     * builder yields "A+B".
     */
    public static final void appendSeparated(StringBuilder sb, String str) {
        if (sb.length() > 0) {
            sb.append('+');
        }
        sb.append(str);
    }

    public abstract int clampViewPositionHorizontal(View view, int i);

    public abstract int clampViewPositionVertical(View view, int i);

    public abstract void launch2(Object obj);

    public abstract void onDragEnd(float f, float f2, DragEndInfo dragEndInfo);

    public abstract void onDragStateChanged(int i);

    public abstract void onTypefaceChanged(Typeface typeface, boolean z);

    /**
     * Both drag-range defaults return 0 unless a subclass overrides them.
     */
    public int getViewHorizontalDragRange(View view) {
        return 0;
    }

    public int getViewVerticalDragRange() {
        return 0;
    }

    public abstract void onEdgeTouched(int i);

    public abstract void onViewPositionChanged(View view, int i, int i2);

    public abstract void onViewReleased(View view, float f, float f2);

    public void onViewCaptured(View view, int i) {
    }

    public abstract boolean tryCaptureView(View view, int i);

    public abstract void unregister();
}
