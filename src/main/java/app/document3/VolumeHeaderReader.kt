/*
 * Reads archive headers across volumes and keeps the headers of earlier volumes. Base headers are
 * read again only when the current file changes. Each call returns a new list that joins the
 * earlier volumes' headers with the current volume's headers.
 */
package app.document3

import app.archive.BaseVolume
import app.archive.VolumeSource
import app.print.PrintCallbackHolder
import com.github.junrar.volume.FileVolume
import java.io.File

class VolumeHeaderReader(callbackHolder: PrintCallbackHolder, source: VolumeSource) : BaseVolume(callbackHolder, source) {
    private val accumulated = ArrayList<Any>()
    private var cachedHeaders: List<Any> = emptyList()
    private var previousVolume: File? = null

    // Headers of earlier volumes are kept so the result spans every volume read so far.
    override fun readHeaders(): ArrayList<Any> {
        val current = (volume as FileVolume).file
        // If the file has not changed, the cached headers are reused and nothing is read again.
        if (current != previousVolume) {
            accumulated.addAll(cachedHeaders)
            cachedHeaders = readBaseHeaders()
            previousVolume = current
        }
        return ArrayList(accumulated + cachedHeaders)
    }

    private fun readBaseHeaders(): ArrayList<Any> = super.readHeaders()
}
