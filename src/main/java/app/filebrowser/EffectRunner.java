/*
 * Wraps a call to SortHelpers.applySorting as a no-argument function, passing along the view
 * model, a coroutine scope and the two state holders for sort field and sort order that it
 * captured.
 */
package app.filebrowser;

import app.sorting.SortHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import n0.i3_2;

public final class EffectRunner extends Lambda implements Function0 {
    public final int $id;
    public final v9.z_2 $scope;
    public final i3_2 $sortBy;
    public final i3_2 $sortOrder;
    public final FilesViewModel $viewModel;

    /**
     * The arguments are stored under different names: the third is kept as $sortBy, the fourth as
     * $sortOrder and the last as $id.
     */
    public EffectRunner(FilesViewModel filesViewModel, v9.z_2 coroutineScope, i3_2 file, i3_2 file2, int i) {
        super(0);
        this.$id = i;
        this.$viewModel = filesViewModel;
        this.$scope = coroutineScope;
        this.$sortBy = file;
        this.$sortOrder = file2;
    }

    @Override
    public final Object invoke() {
        // Case 0 and default share one body, so every $id value runs the same sorting call.
        switch (this.$id) {
            case 0:
            default:
                SortHelpers.applySorting(
                        this.$viewModel,
                        this.$scope,
                        this.$sortBy,
                        this.$sortOrder
                );
        }

        return Unit.INSTANCE;
    }
}
