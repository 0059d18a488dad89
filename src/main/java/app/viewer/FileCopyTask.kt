/*
 * Copies a file with a fixed 10000 argument, and shows a sheet for the holder's current value,
 * which the code casts to SheetTarget.
 */
package app.viewer

import app.control.SheetController
import app.sheet.SheetTarget
import app.state.StateHolder
import java.io.File

internal class FileCopyTask {

    suspend operator fun invoke(source: File, target: File) =
        copyFileWithCancel(source, target, 10000L)
}

internal class SheetPressTask(
    private val holder: StateHolder,
    private val controller: SheetController,
) {

    suspend operator fun invoke(scope: Any?, position: Any?) {
        controller.show(holder.value as SheetTarget)
    }
}
