package app.viewer4

import java.io.File
import java.io.OutputStream

/** Hands the three values to [ChipUtils.writeCsvChunks] together with the fixed value 10 000. */
suspend fun fileWriteCoroutine(
    sourceFile: File,
    sheetName: String,
    output: OutputStream,
) {
    // Callers cannot choose this value, and every write passes 10 000 as a Long.
    ChipUtils.writeCsvChunks(sourceFile, sheetName, output, 10_000L)
}
