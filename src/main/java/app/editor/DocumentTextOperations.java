/*
 * Bundles several small Function1 bodies in one class, chosen by variant. Each body reads the
 * shared savedDialog object as a different type: an editor view model for saving or deleting the
 * current document, or a folder for testing whether a name is free. It can also be a collection or
 * map whose elements are formatted, a char sequence to slice, or a continuation or releasable
 * finished when a throwable arrives. invoke casts both the argument and savedDialog to the types
 * the variant requires, so a mismatched pair raises ClassCastException.
 */
package app.editor;

import androidx.lifecycle.u0_2;

import collections.CollectionBase;
import collections.MapBase;

import compose.helpers.ComposeHelpers;

import app.cursor.AndroidTextPlatform;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import ranges.IntRange;

import serialization.DocumentSerializer;

import state.StateFactory;

import strings.StringSearchUtils;

import sync.Releasable;

import app.text.SpanCharSequence;

import widgets.PendingContinuation;

public final class DocumentTextOperations extends Lambda implements Function1 {
    public final int variant;
    /**
     * Its expected type depends on variant: 0 EditorViewModel, 1 File folder, 2 CollectionBase, 3
     * MapBase, 5 CharSequence, 6 PendingContinuation, and any other value Releasable.
     */
    public final Object savedDialog;

    public DocumentTextOperations(int variant, Object savedDialog) {
        super(1);
        this.variant = variant;
        this.savedDialog = savedDialog;
    }

    @Override
    public final Object invoke(Object argument) {
        try {
            Unit unit = Unit.INSTANCE;
            switch (variant) {
                case 0:
                    return persistImportedDocument((SpanCharSequence) argument);
                case 1:
                    return run((String) argument);
                case 2:
                    // An element that is the collection itself prints as a marker, so a collection
                    // containing itself does not recurse while being printed.
                    return argument == (CollectionBase) savedDialog ? "(this Collection)" : String.valueOf(argument);
                case 3:
                    return invoke2((Map.Entry) argument);
                case 5:
                    return invoke((IntRange) argument);
                case 6:
                    invoke((Throwable) argument);
                    return unit;
                // Variant 4 and any unlisted value also land here and treat savedDialog as a
                // Releasable.
                default:
                    invoke((Throwable) argument);
                    return unit;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The throwable itself is ignored; only the call matters.
     */
    public final void invoke(Throwable it) {
        switch (variant) {
            case 6:
                ((PendingContinuation) savedDialog).resume(Unit.INSTANCE);
                break;
            default:
                ((Releasable) savedDialog).release();
                break;
        }
    }

    /**
     * Returns true after a write, and an IOException from creating or writing the file propagates
     * through invoke. When u0_2.H(text) is true, the file is deleted instead and the result of
     * delete is returned.
     */
    public final boolean persistImportedDocument(SpanCharSequence text) throws IOException {
        boolean result = true;
        EditorViewModel editor = (EditorViewModel) savedDialog;
        Object current = editor.file.d();
        ComposeHelpers.checkNotNull(current);
        File file = (File) current;
        if (!u0_2.H(text)) {
            DocumentSerializer serializer = DocumentSerializer.INSTANCE;
            AndroidTextPlatform context = editor.renderContext;
            File parentFile = file.getParentFile();
            // Missing parent folders are created first, so createNewFile and the output stream can
            // open the file.
            if (parentFile != null) {
                parentFile.mkdirs();
            }
            file.createNewFile();
            // FileOutputStream truncates any existing content, so the document is rewritten in
            // full.
            FileOutputStream stream = new FileOutputStream(file);
            try {
                serializer.write(context, text, stream);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    StateFactory.closeFinally(stream, e);
                }
            }
            StateFactory.closeFinally(stream, null);
        } else {
            // Nothing to keep: drop the file instead of writing an empty one
            result = file.delete();
        }
        return result;
    }

    /**
     * True when nothing with exactly this name exists in the folder. Unlike the rename action, no
     * extension is appended.
     */
    public final boolean run(String it) {
        return !new File((File) savedDialog, it).exists();
    }

    /**
     * Formats an entry as key=value; for example, key "a" with value 1 gives "a=1". A key or value
     * that is the map itself prints as "(this Map)".
     */
    public final String invoke2(Map.Entry it) {
        MapBase map = (MapBase) savedDialog;
        StringBuilder builder = new StringBuilder();
        Object key = it.getKey();
        StringBuilder withKey = builder.append(key == map ? "(this Map)" : String.valueOf(key)).append('=');
        Object value = it.getValue();
        return withKey.append(value != map ? String.valueOf(value) : "(this Map)").toString();
    }

    /**
     * Returns the part of savedDialog covered by the range, via StringSearchUtils.subSequence.
     */
    public final CharSequence invoke(IntRange range) {
        return StringSearchUtils.subSequence((CharSequence) savedDialog, range);
    }

    // Lets checked exceptions pass through the Function1 signature
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
