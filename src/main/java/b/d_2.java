package b;

import androidx.compose.foundation.lazy.LazyListScope;

import app.filebrowser.FileItemsContent;
import app.filebrowser.FilesViewModel;

import java.util.List;

/**
 * The files list's LazyColumn content (u/h_2.kt branch 4): one row (FileItemsContent) per entry.
 */
public final class d_2 extends g9.h_2 implements f9.c_2 {
    public final List files;
    public final n0.i3_2 selectedFiles;
    public final m_2 launcher;
    public final v9.z_2 scope;
    public final FilesViewModel viewModel;

    public d_2(List files, n0.i3_2 selectedFiles, m_2 launcher, v9.z_2 scope, FilesViewModel viewModel) {
        super(1);
        this.files = files;
        this.selectedFiles = selectedFiles;
        this.launcher = launcher;
        this.scope = scope;
        this.viewModel = viewModel;
    }

    // Dead code (u/h_2.kt branch 2, the text-field cursor's draw lambda, merged here by R8): never
    // made, shape only.
    public d_2(Object animatable, Object offsetMapping, Object value, Object state, Object brush, int id) {
        this(null, null, null, null, null);
    }

    @Override
    public final Object n(Object listScope) {
        ((LazyListScope) listScope).items(files.size(), null, null, new v0.b_2(-1091073711,
                new FileItemsContent(files, selectedFiles, launcher, scope, viewModel), true));
        return v8.m_2.a;
    }
}
