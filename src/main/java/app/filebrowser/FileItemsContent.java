/*
 * Renders one row of a lazy list: for index i it takes the FileItem at that position in $items and
 * draws ComposeHelpers.FileRow with it. The row also gets the current selection list, an
 * ItemActions handler that holds the selection handler, scope and view model, and a
 * MultiActionLambda tied to the view model and the same entry.
 */
package app.filebrowser;

import java.util.List;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.actions.ItemActions;

import app.editor2.MultiActionLambda;

import app.ui.ComposeHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

import n0.i3_2;

public final class FileItemsContent extends Lambda implements Function4 {
    public final List $items;
    public final v9.z_2 $scope;
    public final i3_2 $selectedFiles;
    public final b.m_2 $selectionHandler;
    public final FilesViewModel $viewModel;

    public FileItemsContent(List list, i3_2 file, b.m_2 multiSelectHandler,
                     v9.z_2 coroutineScope, FilesViewModel viewModel) {
        super(4);
        this.$items = list;
        this.$selectedFiles = file;
        this.$selectionHandler = multiSelectHandler;
        this.$scope = coroutineScope;
        this.$viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope items = (LazyItemScope) obj;
        int i = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changed = ((Number) obj4).intValue();
        int changed2 = changed;
        ComposeHelpers.checkNotNullParameter(items, "$this$items");
        // Only when the caller's flags have none of the 0x70 bits set does the composer check i
        // itself; the result ORs 32 or 16 into changed2.
        if ((changed & 0x70) == 0) {
            changed2 = changed | (((ComposerImpl) composer).changed(i) ? 32 : 16);
        }
        // The body is skipped only when the masked flags equal 144 and the composer reports it is
        // skipping; every other case renders the row again.
        if ((changed2 & 0x2d1) == 144 && ((ComposerImpl) composer).getSkipping()) {
            ((ComposerImpl) composer).skipToGroupEnd();
        } else {
            // i must be a valid index into $items, otherwise get throws IndexOutOfBoundsException.
            FileItem file = (FileItem) this.$items.get(i);
            ComposeHelpers.FileRow(
                    file,
                    (List) this.$selectedFiles.getValue(),
                    new ItemActions(
                            file,
                            this.$selectionHandler,
                            this.$scope,
                            this.$viewModel,
                            5
                    ),
                    new MultiActionLambda(this.$viewModel, 12, file),
                    composer,
                    64
            );
        }

        return Unit.INSTANCE;
    }
}
