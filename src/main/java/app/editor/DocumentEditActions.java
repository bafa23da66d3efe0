/*
 * Handles two editor actions behind one Function1. With variant 0 the argument is a new name, and
 * the current document file is renamed within its folder. With any other variant the argument is
 * an image Uri, which is decoded and placed into the top editor content's text as an image span.
 * Both paths read the editor view model's file and content holders and the top entry of its
 * content stack. Problems are reported through short messages shown in the given context.
 */
package app.editor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.daltalin.writer.R;

import compose.helpers.ComposeHelpers;

import composables.ComposableFunctions;

import app.cursor.BitmapImage;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import units.Axis;
import measure.ContentStack;
import units.Coord;

import text.span.Anchor;
import text.span.AnchorType;
import text.span.AutoSaveSpan;
import text.span.ImageSpan;
import text.span.TextWrapMode;

import state.StateFactory;

import app.text.EditableText;
import app.text.EditableText2;

public final class DocumentEditActions extends Lambda implements Function1 {
    /**
     * Selects the action: 0 means rename from a String, and any other value means insert an image
     * from a Uri.
     */
    public final int variant;
    public final EditorViewModel editor;
    public final Context context;

    public DocumentEditActions(EditorViewModel editor, Context context, int variant) {
        super(1);
        this.variant = variant;
        this.editor = editor;
        this.context = context;
    }

    @Override
    public final Object invoke(Object argument) {
        try {
            // The argument is cast to the type the variant expects, so a mismatch raises
            // ClassCastException, which the catch rethrows unchanged.
            switch (variant) {
                case 0:
                    return run((String) argument);
                default:
                    return run((Uri) argument);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns true only when the document ends up recorded under the new name. For example,
     * "notes" with a current file dir/a.atf targets dir/notes.atf.
     */
    public final boolean run(String it) {
        String fileName = it.concat(".atf");
        EditorViewModel editor = this.editor;
        Object current = editor.file.d();
        ComposeHelpers.checkNotNull(current);
        File parent = ((File) current).getParentFile();
        boolean result = false;
        renamed: {
            // A name already used by a file in the same folder is refused with a message, and
            // false is returned without touching the document.
            if (new File(parent, fileName).exists()) {
                ComposeHelpers.showMessage(this.context, R.string.error_name_taken);
            } else {
                EditorViewModel viewModel = this.editor;
                ContentStack stack = (ContentStack) viewModel.content.d();
                if (stack != null) {
                    EditorContent content = (EditorContent) ComposableFunctions.topOrNull(stack);
                    if (content != null) {
                        AutoSaveSpan saver = content.saver;
                        if (saver != null) {
                            // The current file is read again for both the source and the target
                            // parent; each read goes through checkNotNull like the one above.
                            Object currentFile = viewModel.file.d();
                            ComposeHelpers.checkNotNull(currentFile);
                            File file = (File) currentFile;
                            Object currentFileForParent = viewModel.file.d();
                            ComposeHelpers.checkNotNull(currentFileForParent);
                            File targetParent = ((File) currentFileForParent).getParentFile();
                            File target = new File(targetParent, fileName);
                            // Holding the saver's monitor keeps any code that also synchronizes on
                            // this saver from running while the file is renamed and the new path
                            // is recorded.
                            synchronized (saver) {
                                // A file that was never saved only needs its new name recorded
                                if (!file.exists() || file.renameTo(target)) {
                                    // The file holder gets the target only after success, so a
                                    // failed rename leaves the recorded path unchanged.
                                    viewModel.file.j(target);
                                    result = true;
                                    // Leaving the labeled block skips the failure message below.
                                    break renamed;
                                }
                            }
                        }
                    }
                }
                // Reached when there is no content stack, no top content or no saver, or when
                // renameTo returned false.
                ComposeHelpers.showMessage(this.context, R.string.error_file_not_renamed);
            }
        }
        return result;
    }

    /**
     * Returns Unit in every case. A null Uri, no content stack, no top content or no text leaves
     * the document unchanged. A Uri the content resolver cannot open raises FileNotFoundException,
     * which invoke passes on through sneakyThrow.
     */
    public final Unit run(Uri it) throws FileNotFoundException {
        if (it != null) {
            ContentStack stack = (ContentStack) this.editor.content.d();
            if (stack != null) {
                EditorContent content = (EditorContent) ComposableFunctions.topOrNull(stack);
                if (content != null) {
                    EditableText text = content.text;
                    if (text != null) {
                        InputStream stream = this.context.getContentResolver().openInputStream(it);
                        Bitmap bitmap;
                        try {
                            // If decoding throws, closeFinally is handed the stream and the
                            // throwable before the throwable is rethrown; on success it is called
                            // with null just below.
                            bitmap = BitmapFactory.decodeStream(stream);
                        } catch (Throwable e) {
                            try {
                                throw e;
                            } finally {
                                StateFactory.closeFinally(stream, e);
                            }
                        }
                        StateFactory.closeFinally(stream, null);
                        // Data that BitmapFactory cannot decode yields null, and then nothing is
                        // inserted.
                        if (bitmap == null) {
                            return Unit.INSTANCE;
                        }
                        // The page anchor is inserted into the text first, so the image span
                        // created below refers to the same anchor object.
                        Anchor anchor = ComposeHelpers.anchorOf(AnchorType.PAGE_ANCHOR);
                        // The top content's text must be an EditableText2, or this cast fails.
                        EditableText2 editable = (EditableText2) text;
                        editable.update(anchor, 0, 0, 0);
                        BitmapImage image = new BitmapImage(bitmap);
                        Axis px = Axis.PX;
                        // The image sits at offset 0,0 px from its anchor and is sized to the
                        // bitmap's own pixels. A 640 by 480 bitmap gives a 640 px by 480 px span
                        // with WRAP_TEXT wrapping.
                        Coord x = new Coord(0, px);
                        Coord y = new Coord(0, px);
                        TextWrapMode wrap = TextWrapMode.WRAP_TEXT;
                        int width = bitmap.getWidth();
                        Coord imageWidth = new Coord(width, px);
                        int height = bitmap.getHeight();
                        Coord imageHeight = new Coord(height, px);
                        editable.update(new ImageSpan(image, anchor, x, y, wrap, imageWidth, imageHeight), 0, 0, 0);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }

    // Lets checked exceptions pass through the Function1 signature
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
