/*
 * Produces a sorted listing of the directory that the view model currently holds in filesState.
 * Each child of that directory becomes a FileEntry when File.isFile is true and a Directory
 * otherwise. The list is then sorted with the view model itself as comparator and wrapped in a
 * LoadResult.
 */
package app.filebrowser;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.loading.LoadResult;

import app.ui.ComposeHelpers;

import app.util.ArrayUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LoadFilesCoroutine extends SuspendLambda implements f9.e_2 {
    public final FilesViewModel $viewModel;

    public LoadFilesCoroutine(FilesViewModel filesViewModel, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = filesViewModel;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((LoadFilesCoroutine) create((Function0) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Iterable mutableList;
        ArrayUtils.throwOnFailure(obj);
        FilesViewModel viewModel = this.$viewModel;
        // filesState must hold a non-null DirectoryEntry here; a null value fails the check and
        // any other type fails the cast.
        Object current = viewModel.filesState.d();
        ComposeHelpers.checkNotNull(current);
        File[] d = ((DirectoryEntry) current).file.listFiles();
        // File.listFiles returns null when the path is not a directory or cannot be read, and then
        // w8.r_2.l is used instead of a listing.
        if (d != null) {
            ArrayList destination2 = new ArrayList(d.length);
            mutableList = destination2;
            for (File $receiver : d) {
                // Anything that is not a regular file, including special entries, is wrapped as
                // Directory.
                destination2.add($receiver.isFile() ? new FileEntry($receiver) : new Directory($receiver));
            }
        } else {
            mutableList = w8.r_2.l;
        }
        // The view model serves as the comparator for the listing
        final List files = w8.p_2.k1(mutableList, viewModel);
        return new LoadResult(files);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LoadFilesCoroutine loadFilesCoroutine = new LoadFilesCoroutine(this.$viewModel, continuation);
        return loadFilesCoroutine;
    }
}
