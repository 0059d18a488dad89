/*
 * Fills FileState holders with facts about the ready file: whether it is a PDF certificate, its
 * font or image extension, its image dimensions and its size. Each loader checks ready and its
 * effectiveKind before any disk work. Only that work runs inside withContext(Dispatchers.IO).
 */
package app.viewer3

import app.compose.runtime.FileState
import app.document3.FileKind
import app.document3.extensionFromName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * State-loading and probing helpers.
 * Each helper computes a value, on the IO dispatcher where needed, and writes it into a [FileState].
 */

internal suspend fun checkCertificate(certState: FileState<Boolean>, ready: ReadyState?) {
    // Because && short-circuits, the IO probe runs only for a non-null Certificate. Every other
    // case stores false.
    certState.value = ready != null && ready.effectiveKind == FileKind.Certificate &&
            withContext(Dispatchers.IO) { isPdfCertificate(ready) }
}

internal suspend fun resolveFontExtension(state: FileState<ExtensionResolution?>, ready: ReadyState?) {
    // For a null or non-font state, the extension comes from the display name. When ready is null,
    // that name is null. Both branches store resolving = true.
    if (ready == null || ready.effectiveKind != FileKind.Font) {
        state.value = ExtensionResolution(
            extension = extensionFromName(ready?.intent?.displayName),
            resolving = true
        )
        return
    }
    val ext = withContext(Dispatchers.IO) { detectFontExtension(ready) }
    // The detected extension replaces the name-based guess.
    state.value = ExtensionResolution(ext, resolving = true)
}

internal suspend fun resolveImageExtension(state: FileState<ExtensionResolution?>, ready: ReadyState?) {
    // This uses the same fallback as the font path, but the kind checked is Image.
    if (ready == null || ready.effectiveKind != FileKind.Image) {
        state.value = ExtensionResolution(
            extension = extensionFromName(ready?.intent?.displayName),
            resolving = true
        )
        return
    }
    val ext = withContext(Dispatchers.IO) { detectImageExtension(ready) }
    state.value = ExtensionResolution(ext, resolving = true)
}

internal suspend fun probeImageInfo(state: FileState<Pair<Int, Int>?>, ready: ReadyState?) {
    // Non-image or absent files store null rather than keeping stale dimensions.
    state.value = if (ready == null || ready.effectiveKind != FileKind.Image) {
        null
    } else {
        withContext(Dispatchers.IO) { readImageDimensions(ready) }
    }
}

internal suspend fun readFileSize(state: FileState<Long?>, ready: ReadyState?) {
    val file = ready?.file
    // With no ready file, the size becomes null and nothing runs on IO.
    state.value = file?.let { f -> withContext(Dispatchers.IO) { fetchFileSize(f) } }
}
