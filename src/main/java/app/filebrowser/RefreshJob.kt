/*
 * Reloads the given directory by passing it to loadDirectory.
 */
package app.filebrowser

suspend fun FilesViewModel.refreshJob(node: Directory) {
    loadDirectory(node)
}
