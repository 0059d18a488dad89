/*
 * Loads a corrected scan image from a file path and wraps the resulting Android bitmap as a
 * Compose ImageBitmap.
 */
package app.scan2

import android.content.Context
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import app.scan.ScanCorrection

class BitmapLoader(val context: Context) {

    /**
     * Local bitmap loader.
     */
    suspend fun loadBitmap(path: String, mode: ScanCorrection): ImageBitmap? {
        // A null bitmap from loadCorrectedBitmap is returned as null.
        return loadCorrectedBitmap(context, path, mode, false, 1100)?.asImageBitmap()
    }
}
