/*
 * Supplies the action area of a top app bar for the file browser. Its content depends on the
 * shared selection list. With nothing selected it shows new-folder and sort buttons, which set the
 * two prompt states, followed by the overflow menu. With a selection it shows a single delete
 * button whose confirmation text depends on what kinds of entry are selected. Both icons are built
 * from vector paths on first use and kept in static fields, so later passes reuse them.
 */
package app.filebrowser;

import android.content.Context;

import com.daltalin.writer.R;

import f1.k0_2;

import g.q0_2;

import java.util.ArrayList;
import java.util.List;

import n0.e1_2;
import n0.i3_2;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.actions.ItemActions;

import app.settings.SortToggleAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import app.ui.ComposeHelpers;

import app.compose.ComposableFunctions;

import app.state.StateFactory;

import app.graphics.PathHelpers;

import o1.s_2;

public final class FileTopBar extends Lambda implements Function3 {
    public final Context $ctx;
    public final e1_2 $openPrompt;
    public final i3_2 $selectedFiles;
    public final e1_2 $sortingPrompt;
    public final FilesViewModel $viewModel;

    /**
     * The constructor takes the selection, open-prompt and sort-prompt states in that order, after
     * the view model and the context.
     */
    public FileTopBar(FilesViewModel viewModel, Context context, e1_2 file, e1_2 state, e1_2 state2) {
        super(3);
        this.$viewModel = viewModel;
        this.$ctx = context;
        this.$selectedFiles = file;
        this.$openPrompt = state;
        this.$sortingPrompt = state2;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        RowScope rowScope = (RowScope) object;
        Composer composerScope = (Composer) object2;
        int i = ((Number) object3).intValue();
        ComposeHelpers.checkNotNullParameter(rowScope, "$this$TopAppBar");
        ComposerImpl composableLambda;
        if ((i & 81) == 16 && (composableLambda = (ComposerImpl) composerScope).getSkipping()) {
            composableLambda.skipToGroupEnd();
        } else {
            i3_2 selectedFiles = this.$selectedFiles;
            // Which branch runs is decided once per pass from whether the list held in the
            // selection state is empty.
            boolean empty = ((List) selectedFiles.getValue()).isEmpty();
            ComposerImpl composableLambda3 = (ComposerImpl) composerScope;
            if (empty) {
                // Each U call in this method has a matching t(false) on the same path; this one
                // and the one in the else branch are both closed by the final t(false) after the
                // branches, so new branches must keep that pairing.
                composableLambda3.U(-1966209431);
                j1.e_2 newFolderIcon = StateFactory.newFolderIcon;
                // A null static field means the icon has not been built yet in this process; after
                // the assignment below, later passes skip the whole path construction.
                if (newFolderIcon == null) {
                    // Builds the icon once and caches it
                    j1.d_2 builder = new j1.d_2("Filled.CreateNewFolder", false);
                    int defaultFillType = j1.z_2.a;
                    k0_2 fill = new k0_2(f1.r_2.b);
                    // The path steps use fixed coordinates and must stay in this order, since each
                    // relative step starts from where the previous one ended.
                    q0_2 path = new q0_2(12);
                    path.C(20.0F, 6.0F);
                    path.z(-8.0F);
                    path.B(-2.0F, -2.0F);
                    path.A(4.0F, 4.0F);
                    path.u(-1.11F, 0.0F, -1.99F, 0.89F, -1.99F, 2.0F);
                    path.A(2.0F, 18.0F);
                    path.u(0.0F, 1.11F, 0.89F, 2.0F, 2.0F, 2.0F);
                    path.z(16.0F);
                    path.u(1.11F, 0.0F, 2.0F, -0.89F, 2.0F, -2.0F);
                    path.A(22.0F, 8.0F);
                    path.u(0.0F, -1.11F, -0.89F, -2.0F, -2.0F, -2.0F);
                    path.o();
                    path.C(19.0F, 14.0F);
                    path.z(-3.0F);
                    path.J(3.0F);
                    path.z(-2.0F);
                    path.J(-3.0F);
                    path.z(-3.0F);
                    path.J(-2.0F);
                    path.z(3.0F);
                    path.A(14.0F, 9.0F);
                    path.z(2.0F);
                    path.J(3.0F);
                    path.z(3.0F);
                    path.J(2.0F);
                    path.o();
                    // j1.d_2.a receives the builder, the command list collected in path.m_3, 0 and
                    // the solid fill, and builder.b() then yields the j1.e_2 value that is cached
                    // and drawn.
                    j1.d_2.a(builder, (ArrayList) path.m_3, 0, fill);
                    newFolderIcon = builder.b();
                    StateFactory.newFolderIcon = newFolderIcon;
                }
                String newFolderText = s_2.Z(R.string.action_new_folder, composableLambda3);
                composableLambda3.U(-1966209332);
                // When K() returns the n0.l_2.l marker, a new SortToggleAction over $openPrompt is
                // made and passed to f0; otherwise the object K() returned is used as the click
                // handler.
                Object openPromptAction = composableLambda3.K();
                k0.b_2 emptyMarker = n0.l_2.l;
                if (openPromptAction == emptyMarker) {
                    openPromptAction = new SortToggleAction(this.$openPrompt, 11);
                    composableLambda3.f0(openPromptAction);
                }
                Function0 onNewFolder = (Function0) openPromptAction;
                // Closes the group opened just before K(), leaving the outer group open.
                composableLambda3.t(false);
                ComposableFunctions.ActionButton(
                        newFolderIcon,
                        newFolderText,
                        null,
                        null,
                        null,
                        onNewFolder,
                        composableLambda3,
                        0x30000,
                        28
                );
                // The sort icon follows the same build-once pattern, cached in
                // ComposeHelpers.sortIcon instead of StateFactory.
                j1.e_2 sortIcon = ComposeHelpers.sortIcon;
                if (sortIcon == null) {
                    j1.d_2 builder = new j1.d_2("Filled.Sort", false);
                    int defaultFillType = j1.z_2.a;
                    k0_2 fill = new k0_2(f1.r_2.b);
                    q0_2 path = new q0_2(12);
                    path.C(3.0F, 18.0F);
                    path.z(6.0F);
                    path.J(-2.0F);
                    PathHelpers.lineToAndClose(path, 3.0F, 16.0F, 2.0F);
                    path.C(3.0F, 6.0F);
                    path.J(2.0F);
                    path.z(18.0F);
                    path.A(21.0F, 6.0F);
                    path.A(3.0F, 6.0F);
                    path.o();
                    path.C(3.0F, 13.0F);
                    path.z(12.0F);
                    path.J(-2.0F);
                    PathHelpers.lineToAndClose(path, 3.0F, 11.0F, 2.0F);
                    j1.d_2.a(builder, (ArrayList) path.m_3, 0, fill);
                    // The chained assignment both stores the new icon in the static field and uses
                    // it for this pass.
                    sortIcon = ComposeHelpers.sortIcon = builder.b();
                }
                String sortText = s_2.Z(R.string.action_sort, composableLambda3);
                composableLambda3.U(-1966209187);
                // The sort handler uses the same marker check as the new-folder handler, wrapping
                // $sortingPrompt with a different SortToggleAction argument.
                Object sortPromptAction = composableLambda3.K();
                if (sortPromptAction == emptyMarker) {
                    sortPromptAction = new SortToggleAction(this.$sortingPrompt, 12);
                    composableLambda3.f0(sortPromptAction);
                }
                Function0 onSort = (Function0) sortPromptAction;
                composableLambda3.t(false);
                ComposableFunctions.ActionButton(
                        sortIcon,
                        sortText,
                        null,
                        null,
                        null,
                        onSort,
                        composableLambda3,
                        0x30000,
                        28
                );
                // The overflow menu appears only while nothing is selected, after the two action
                // buttons.
                ComposeHelpers.FilesOverflowMenu(this.$viewModel, composableLambda3, 8);
            } else {
                composableLambda3.U(-1966209050);
                List<?> fileItemList2 = (List) selectedFiles.getValue();
                Context $ctx = this.$ctx;
                String value;
                // The confirmation text depends on whether only files, only folders or both are selected
                boolean allFiles = true;
                // This branch runs only with a non-empty selection, so allFiles ends true only
                // when at least one entry exists and every entry is a FileEntry.
                for (Object item : fileItemList2) {
                    if (!((FileItem) item instanceof FileEntry)) {
                        allFiles = false;
                        break;
                    }
                }
                if (allFiles) {
                    // The size is passed twice: once to choose the plural form and once as the
                    // format argument, so three files give quantity 3 and the text receives 3.
                    value = $ctx.getResources().getQuantityString(
                            R.plurals.confirm_delete_files,
                            ((List) selectedFiles.getValue()).size(),
                            Integer.valueOf(((List) selectedFiles.getValue()).size())
                    );
                } else {
                    List<?> fileItemList5 = (List) selectedFiles.getValue();
                    boolean allDirectories = true;
                    // The same first-mismatch scan is repeated for DirectoryEntry, reading the
                    // selection again from state.
                    for (Object item : fileItemList5) {
                        if (!((FileItem) item instanceof DirectoryEntry)) {
                            allDirectories = false;
                            break;
                        }
                    }
                    if (allDirectories) {
                        value = $ctx.getResources().getQuantityString(
                                R.plurals.confirm_delete_dirs,
                                ((List) selectedFiles.getValue()).size(),
                                Integer.valueOf(((List) selectedFiles.getValue()).size())
                        );
                    } else {
                        // A mixed selection, for example two files and one folder, uses a plain
                        // string with no plural forms, formatted with the total of 3.
                        value = $ctx.getResources().getString(
                                R.string.confirm_delete_files_and_dirs,
                                Integer.valueOf(((List) selectedFiles.getValue()).size())
                        );
                    }
                }
                // Every branch above assigns value, so this check holds on each path.
                ComposeHelpers.checkNotNull(value);
                ComposableFunctions.ActionButton(
                        ComposableFunctions.deleteIcon(),
                        s_2.Z(R.string.action_delete, composableLambda3),
                        null,
                        null,
                        null,
                        new ItemActions(this.$ctx, value, this.$viewModel, this.$selectedFiles, 6),
                        composableLambda3,
                        0,
                        28
                );
            }
            // Closes whichever group was opened at the start of the chosen branch.
            composableLambda3.t(false);
        }
        return Unit.INSTANCE;
    }
}
