package app.filebrowser

import n0.i3_2

// Opens the parent of the given directory, or the root directory if it has none.
suspend fun FilesViewModel.openParentDirectory(fileLazy: i3_2) {

    // Example: for Documents/a this loads Documents. Only a file with no parent path falls back to
    // rootDirectory.
    loadDirectory((fileLazy.value as Directory).file.parentFile?.let(::Directory) ?: rootDirectory)

}
