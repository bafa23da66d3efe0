/*
 * Supplies the Android ViewModel framework with an EditorViewModel built from the application and
 * file given at construction.
 */
package app.editor;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.io.File;

public final class EditorViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;
    public final File file;

    public EditorViewModelFactory(Application application, File file) {
        this.application = application;
        this.file = file;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        // modelClass is ignored and the cast is unchecked, so every request returns an
        // EditorViewModel.
        return (T) new EditorViewModel(application, file);
    }

    @Override
    public final ViewModel create(Class modelClass, CreationExtras creationExtras) {
        // Creation extras are ignored.
        return create(modelClass);
    }
}
