/*
 * Deletes the file entries held in a shared selection state inside a coroutine, then refreshes the
 * view model's file loader. Each pass takes one entry from the state's list with w8.p_2.V0,
 * deletes its File through e9.j_2.E1, and on success calls removeNode on the view model. A failed
 * deletion shows an error message and ends the loop. The loop ends only when that list becomes
 * empty or a deletion fails, so it relies on removeNode taking the entry out of the list that
 * $files holds; otherwise the same entry would be picked again.
 */
package app.filebrowser;

import android.content.Context;

import com.daltalin.writer.R;

import java.util.List;

import app.ui.ComposeHelpers;

import app.util.ArrayUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import n0.i3_2;

public final class DeleteFilesCoroutine extends SuspendLambda implements Function1<Object, Object> {

    public final Context $context;
    public final FilesViewModel $viewModel;
    public final i3_2 $files;

    public DeleteFilesCoroutine(
            Context context, FilesViewModel vm, i3_2 files, Continuation cont
    ) {
        super(1, cont);
        this.$context = context;
        this.$viewModel = vm;
        this.$files = files;
    }

    @Override
    public final Object invoke(Object obj) {
        DeleteFilesCoroutine coroutine = new DeleteFilesCoroutine(this.$context, this.$viewModel, this.$files,
                (Continuation) obj);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ArrayUtils.throwOnFailure(obj);
        // Deletes the selected entries one by one and stops at the first failure
        while (!((List) this.$files.getValue()).isEmpty()) {
            FileItem file = (FileItem) w8.p_2.V0((List) this.$files.getValue());
            if (!e9.j_2.E1(file.getFile())) {
                ComposeHelpers.showMessage(this.$context, R.string.error_files_not_deleted);
                break;
            }
            this.$viewModel.removeNode(file);
        }
        // The refresh runs after a failure too, so entries deleted before the failing one drop out
        // of the listing.
        this.$viewModel.fileLoader.refresh(true);
        return Unit.INSTANCE;
    }
}
