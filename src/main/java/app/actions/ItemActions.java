/*
 * Handles two kinds of click on the files screen. Each constructor fills the untyped slots first,
 * second and third with its own types, and c() casts them back by kind. So kind 5 must come with
 * the FileItem constructor and any other kind with the Context one, or a cast throws
 * ClassCastException. Both branches return the same value.
 */
package app.actions;

import android.app.AlertDialog;
import android.content.Context;

import app.filebrowser.DeleteFilesCoroutine;
import app.filebrowser.Directory;
import app.filebrowser.FileItem;
import app.filebrowser.FilesViewModel;
import app.worker.ProgressConfirmListener;

import com.daltalin.writer.R;

import kotlin.coroutines.Continuation;

/**
 * Clicks of the files screen, by kind. 5, a row: a folder opens in the list, a document in the
 * editor (through the launcher). 6, delete: asks with the given text, then deletes the selected
 * entries while a progress dialog shows.
 */
public final class ItemActions extends g9.h_2 implements f9.a_2 {
    /**
     * Picks the branch in c(): 5 handles a row click, and any other value shows the delete dialog.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final FilesViewModel viewModel;

    public ItemActions(FileItem item, b.m_2 launcher, v9.z_2 scope, FilesViewModel viewModel, int kind) {
        super(0);
        this.kind = kind;
        this.first = item;
        this.second = launcher;
        this.third = scope;
        this.viewModel = viewModel;
    }

    public ItemActions(Context context, String text, FilesViewModel viewModel, n0.i3_2 selectedFiles, int kind) {
        super(0);
        this.kind = kind;
        this.first = context;
        this.second = text;
        this.third = selectedFiles;
        this.viewModel = viewModel;
    }

    @Override
    public final Object c() {
        switch (kind) {
            case 5: {
                FileItem item = (FileItem) first;
                if (item instanceof Directory) {
                    // The folder is loaded through viewModel.loadDirectory inside the block handed
                    // to StateFactory.launch, with the scope held in third.
                    app.state.StateFactory.launch((v9.z_2) third, null, 0,
                            (scope, continuation) -> viewModel.loadDirectory((Directory) item, (Continuation) continuation), 3);
                } else {
                    ((b.m_2) second).launch(item.getFile());
                }
                break;
            }
            default: {
                Context context = (Context) first;
                // The DeleteFilesCoroutine is built when the dialog opens, holding the
                // selected-files state from third, and is handed to the positive button's
                // listener. The cancel button has no listener, so cancelling only closes the
                // dialog and deletes nothing.
                new AlertDialog.Builder(context)
                        .setMessage((String) second)
                        .setPositiveButton(R.string.action_delete, new ProgressConfirmListener(context,
                                context.getString(R.string.message_deleting),
                                new DeleteFilesCoroutine(context, viewModel, (n0.i3_2) third, null)))
                        .setNegativeButton(R.string.action_cancel, null)
                        .show();
            }
        }
        return v8.m_2.a;
    }
}
