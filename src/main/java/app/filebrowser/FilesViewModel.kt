/*
 * Holds the file browser's state: the directory on screen, the loaded item list, and a sort order
 * restored from shared preferences. loadDirectory publishes a new directory, resets operationLock,
 * then asks fileLoader for a forced refresh. fileLoader is built in init around a
 * LoadFilesCoroutine bound to this view model. As a Comparator of FileItem, it places directories
 * before regular files and orders the rest by sortOrder.
 */
package app.filebrowser

import app.layout.d0_2
import app.layout.g0_2
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.f0_2
import app.worker.WorkerViewModel
import java.io.File
import app.dispatch.u1_2
import w6.d_2

class FilesViewModel(

    application: Application

): AndroidViewModel(application), Comparator<FileItem> {

    // Root directory.
    val rootDirectory: Directory = Directory(File(application.filesDir, "Documents"))

    // Current directory.
    @JvmField val filesState: f0_2<Directory> = f0_2(rootDirectory)

    // Current sort order
    var sortOrder: Sorting

    // Shared state reset on every directory load.
    val operationLock: g0_2 = g0_2(0, 0)

    // Main loader using WorkerViewModel
    @JvmField val fileLoader: WorkerViewModel

    // File nodes, if loaded.
    val nodesState: f0_2<List<FileItem>> = f0_2()

    init {

        val sharedPref = d_2.B0(application)

        // The stored value has the form "type:order", for example "date:descending"; with no
        // stored value the order falls back to date, descending.
        val savedSortOrder = sharedPref.getString("com.daltalin.writer.files.key.sorting", null)

        sortOrder = if (savedSortOrder == null) {

            Sorting(SortField.DATE, SortDirection.DESCENDING)

        } else {

            // A value without ':' makes parts[1] throw, and an unknown word on either side throws
            // IllegalArgumentException, so a bad stored value fails construction.
            val parts = savedSortOrder.split(':')

            val typePart = parts[0]

            val orderPart = parts[1]

            Sorting(

                when (typePart) {

                    "name" -> SortField.NAME

                    "date" -> SortField.DATE

                    else -> throw IllegalArgumentException("Unknown type '$typePart'")

                },

                when (orderPart) {

                    "ascending" -> SortDirection.ASCENDING

                    "descending" -> SortDirection.DESCENDING

                    else -> throw IllegalArgumentException("Unknown order '$orderPart'")

                },

            )

        }

        // Loader that refreshes the file list.
        fileLoader = WorkerViewModel(

            application,

            d_2.J0(this),

            LoadFilesCoroutine(this, null)

        )

    }

    override fun compare(

        o1: FileItem,

        o2: FileItem

    ): Int = if (o1 is Directory && o2 is RegularFile)

        // Directories first.
        -1

    else if (o1 is RegularFile && o2 is Directory)

        1

    else {

        // sortOrder is read on every comparison, so a new value applies to the next sort.
        val (type, order) = sortOrder

        var direction = order

        val result = when (type) {

            SortField.NAME -> AnimationSpecs.enterSpec.compare(o1, o2)

            // Under DATE only two regular files go to exitSpec; two directories fall to the else
            // branch.
            SortField.DATE -> if (o1 is RegularFile && o2 is RegularFile) {

                AnimationSpecs.exitSpec.compare(o1, o2)

            } else {

                // Other pairs are compared by name, always ascending.
                direction = SortDirection.ASCENDING

                AnimationSpecs.enterSpec.compare(o1, o2)

            }

        }

        // A descending order negates the result, so a name comparison of -1 becomes 1, while
        // directory pairs under DATE stay ascending.
        if (direction != SortDirection.ASCENDING) -result else result

    }

    /**
     * The steps run in order: publish the directory, reset operationLock at Default, then force a
     * reload.
     */
    suspend fun loadDirectory(

        directory: Directory

    ) {

        // Set new directory
        filesState.j(directory)

        // Reset the shared state at default priority.
        operationLock.d(

            u1_2.Default,

            d0_2(operationLock, 0, 0, null)

        )

        // Reload the file list.
        fileLoader.refresh(true)

    }

    /**
     * Every entry equal to node is dropped into a new list; when nodesState holds no list, nothing
     * happens.
     */
    fun removeNode(

        node: FileItem

    ) {

        (nodesState.d() as List<FileItem>?)?.let { lst ->

            nodesState.j(

                lst.filterNotTo(

                    ArrayList()

                ) { item ->

                    item == node

                }

            )

        }

    }

}
