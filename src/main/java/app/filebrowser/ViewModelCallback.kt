/*
 * Maps caseIndex to an action on the view model. Cases 0 to 2 only force a file-list refresh. Any
 * other index takes its argument as a Sorting, stores it in sortOrder, saves it to shared
 * preferences, and then refreshes. It saves the same "type:order" string that FilesViewModel's
 * init parses.
 */
package app.filebrowser

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import java.io.File
import w6.d_2

class ViewModelCallback(

    val viewModel: FilesViewModel,

    val caseIndex: Int,

): (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {

        val unit = Unit

        when (caseIndex) {

            0 -> {

                handle(p1 as Unit)

                return unit

            }

            // Same as case 0.
            1 -> {

                handle(p1 as Unit)

                return unit

            }

            2 -> {

                // The cast only checks the argument type; anything but a File throws
                // ClassCastException.
                p1 as File

                viewModel.fileLoader.refresh(true)

                return unit

            }

            else -> {

                // For example, Sorting(NAME, ASCENDING) is saved as "name:ascending" under the key
                // that init reads back.
                val sorting = p1 as Sorting

                viewModel.sortOrder = sorting

                val newOrder = viewModel.sortOrder

                run {

                    // Get the application context from the ViewModel.
                    val context = (viewModel as AndroidViewModel).getApplication<Application>()

                    // The !! throws NullPointerException if the preferences lookup returns null.
                    d_2.B0(context)!!

                }.edit().apply {

                    // Convert the Sorting object to a string.
                    val typePart = when (newOrder.type) {
                        SortField.NAME -> "name"
                        SortField.DATE -> "date"
                    }

                    val orderPart = when (newOrder.order) {
                        SortDirection.ASCENDING -> "ascending"
                        SortDirection.DESCENDING -> "descending"
                    }

                    // Save the combined string.
                    putString("com.daltalin.writer.files.key.sorting", "$typePart:$orderPart")

                    // Apply asynchronously.
                    apply()
                }

                // Refresh the file list.
                viewModel.fileLoader.refresh(true)

                return unit

            }

        }

    }

    // Used for cases 0 and 1.
    private fun handle(unit: Unit) {

        // Refresh the file list.
        viewModel.fileLoader.refresh(true)

    }

}
