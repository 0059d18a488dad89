package app.document2

import java.io.File

/**
 * A source opened exactly: the staged byte-exact copy, held under [sessionId] until the session
 * is discarded.
 */
data class ExactOpenResult(
    val sessionId: String,
    val staged: StagedFile,
    val handle: FileHandle,
) {
    val file: File get() = staged.file
    val displayName: String get() = staged.displayName
    val mimeType: String? get() = staged.mimeType
    val size: Long get() = staged.size
    val identity: app.data.FileIdentity get() = staged.identity
}
