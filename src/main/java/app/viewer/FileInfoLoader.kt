/*
 * Builds a ChapterInfo from stored proofing settings and a proofing scan of the text, turning any
 * settings warning into a localized message.
 */
package app.viewer

import android.content.Context
import android.os.SystemClock
import document.render.DocxProofingSnapshot
import app.document2.DelayedBatchLoader
import app.document2.FileParsers
import app.document2.TextUtils2

class FileInfoLoader(val context: Context) {
    suspend fun fetchInfo(snapshot: DocxProofingSnapshot, text: String): ChapterInfo {
        val proof = FileParsers.readProofingSettings(context.applicationContext)

        val missingMsg = proof.warning?.let { context.getString(TextUtils2.warningMessageRes(it)) }
        // Only the scan's issues are kept; a fresh batch loader is stamped with the current
        // elapsed-realtime clock.
        val issues = TextUtils2.scanProofing(snapshot, text, proof.words, DelayedBatchLoader(SystemClock.elapsedRealtime(), context, null)).issues

        return ChapterInfo(null, missingMsg, issues, proof.writable)
    }
}
