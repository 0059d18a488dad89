/*
 * Computes one value for a Compose produceState holder, chosen by the kind number. Kind 0 gives a
 * Boolean certificate check, kinds 1 and 2 give an ImageExtensionResolution, kind 3 gives a Pair,
 * and any other kind gives a Long from file metadata. Each probe runs on the IO dispatcher and is
 * skipped, with a default value, when the ready state is missing or has the wrong FileKind2.
 */
package app.viewer3

import androidx.compose.runtime.ProduceStateScope
import app.document2.ByteReader2
import app.document2.FileKind2
import app.viewer.FileMetadataReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private class KindStateLoader(
        private val kind: Int,
    private val stateOwner: ReadyState?) {

    suspend fun run(stateHolder: ProduceStateScope<Any?>) {
        when (kind) {
            0 -> {
                if (stateOwner != null && stateOwner.kind == FileKind2.Certificate) {
                    val result = withContext(Dispatchers.IO) {
                        // The cast requires resolve to return a non-null Boolean; any other result
                        // throws here instead of setting the value.
                        CertValidator(stateOwner).resolve()
                    } as Boolean
                    stateHolder.value = result
                } else {
                    stateHolder.value = false
                }
            }

            1 -> {
                if (stateOwner?.kind != FileKind2.Font) {
                    // Without a font, the extension comes from the display name; stateOwner may be
                    // null here, so that name may be null too.
                    val fallback = ByteReader2.extensionFromName(stateOwner?.document?.displayName)
                    val result = ImageExtensionResolution(fallback, true)
                    stateHolder.value = result
                    return
                }
                val result = withContext(Dispatchers.IO) {
                    // Fonts pass 0 here, while the image branches below pass 1 and 2 to the same
                    // probe class.
                    FileProbeCoroutine(stateOwner, 0).resolve()
                } as String
                val final = ImageExtensionResolution(result, true)
                stateHolder.value = final
            }

            2 -> {
                if (stateOwner?.kind != FileKind2.Image) {
                    val fallback = ByteReader2.extensionFromName(stateOwner?.document?.displayName)
                    val result = ImageExtensionResolution(fallback, true)
                    stateHolder.value = result
                    return
                }
                val result = withContext(Dispatchers.IO) {
                    FileProbeCoroutine(stateOwner, 1).resolve()
                } as String
                val final = ImageExtensionResolution(result, true)
                stateHolder.value = final
            }

            3 -> {
                if (stateOwner?.kind != FileKind2.Image) {
                    // Unlike kinds 1 and 2, a non-image state yields null rather than a fallback
                    // extension.
                    stateHolder.value = null
                    return
                }
                val result = withContext(Dispatchers.IO) {
                    FileProbeCoroutine(stateOwner, 2).resolve()
                } as Pair<*, *>
                stateHolder.value = result
            }

            else -> {
                // A missing state or file yields null rather than a Long.
                val file = stateOwner?.file
                if (file != null) {
                    val result = withContext(Dispatchers.IO) {
                        FileMetadataReader(file).resolve()
                    } as Long
                    stateHolder.value = result
                } else {
                    stateHolder.value = null
                }
            }
        }
    }
}
