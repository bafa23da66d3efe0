package app.sorting;

import app.filebrowser.FilesViewModel;
import app.filebrowser.Sorting;
import app.filebrowser.ViewModelCallback;

import n0.i3_2;

/**
 * The files screen's sort dialog hands its choice on here when it closes.
 */
public final class SortHelpers {
    private SortHelpers() {
    }

    /**
     * Once the dialog is closed (prompt false), a chosen order other than the view model's is
     * applied: set, saved and the list reloaded (ViewModelCallback's sorting case).
     */
    public static void applySorting(FilesViewModel viewModel, v9.z_2 scope, i3_2 prompt, i3_2 sorting) {
        Sorting chosen = (Sorting) sorting.getValue();
        if (!(Boolean) prompt.getValue() && !chosen.equals(viewModel.getSortOrder())) {
            new ViewModelCallback(viewModel, 3).invoke(chosen);
        }
    }
}
