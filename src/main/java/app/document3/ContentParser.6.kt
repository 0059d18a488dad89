/*
 * Static helpers for preparing and judging a conversion. prepareWorkspace copies each planned
 * source part into a new workspace directory, checking a 2 GiB total and the free space for each
 * part. It then assembles the result on the IO dispatcher, and on any throwable it deletes the
 * copied files and releases the directory before rethrowing. outputDuration and isWithinWindow do
 * timing arithmetic with overflow-checked steps, and classifyFailure maps an exception's cause
 * chain to a FailureReason; none of these functions share state.
 */
package app.document3

import android.content.Context
import android.net.Uri
import android.os.StatFs
import archive.ArchiveFormatException
import database.AppLocaleUtils
import extract.ExtractionResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.util.concurrent.TimeoutException
import java.util.zip.ZipException

class ContentParser : ParserContract {
    companion object {

        /**
         * Copies every source part into a fresh workspace directory and assembles the workspace from it.
         * On any failure the files written so far are deleted and the directory is released.
         */
        @JvmStatic
        suspend fun prepareWorkspace(
            context: Context,
            sourceName: String,
            parts: ArrayList<SourcePart>,
            outputName: String,
        ): PreparedWorkspace {
            // The plan fixes the order and target file name of each entry, and entries are matched
            // back to parts by id.
            val plan = ArchivePlanner.planEntries(sourceName, parts.map { it.id })
            val dir = WorkspaceDirs.create(context)
            try {
                var totalSize = 0L
                // parts.single throws if no part, or more than one part, has the entry's id; that
                // lands in the catch below, so the directory is still cleaned up.
                val entries = plan.map { entry ->
                    val part = parts.single { it.id == entry.id }
                    val target = File(dir, entry.fileName)
                    // A part's uri is used first and its file second; if both are null,
                    // requireNotNull throws.
                    val uri = part.uri ?: Uri.fromFile(requireNotNull(part.file))
                    val opened = SourceOpener(context).open(uri)
                    opened.use { source ->
                        val size = source.info.size
                        // All parts together may not exceed 2 GiB.
                        if (size > 2_147_483_648L - totalSize) {
                            // The cap is checked as size against the remaining allowance, so
                            // totalSize + size is never computed and cannot overflow; e.g. with
                            // 1_610_612_736 bytes already counted, a 629_145_600-byte part exceeds
                            // the 536_870_912 left and is rejected.
                            throw SourceTooLargeException()
                        }
                        // totalSize grows only after a part passes the cap, so it holds the sum of
                        // accepted parts.
                        totalSize += size
                        val resources = AppLocaleUtils.getLocalizedResources(context)
                        // Free space is read from the filesystem holding the workspace directory
                        // just before each copy, and the localized out-of-space message is
                        // supplied as a lambda.
                        StorageGuard.requireSpace(size, StatFs(dir.absolutePath).availableBytes) {
                            StorageGuard.outOfSpaceMessage(resources)
                        }
                        // The copy runs inside use, so the opened source is closed whether copying
                        // succeeds or throws.
                        withContext(Dispatchers.IO) { source.copyTo(target) }
                    }
                    PreparedEntry(target, entry.id)
                }
                // For 7z sources only, free space is checked once more against the total of all
                // parts after every copy has finished.
                if (ArchivePlanner.detectFormat(sourceName)?.kind == ContainerKind.SevenZ) {
                    checkFreeSpace(context, dir, totalSize)
                }
                // The assembler reports details through a callback, so this stays null if the
                // callback is never invoked.
                var details: ExtractionResult? = null
                val content = withContext(Dispatchers.IO) {
                    WorkspaceAssembler.assemble(sourceName, entries, dir, outputName, context) { details = it }
                }
                // The workspace keeps the application context rather than the caller's context.
                val applicationContext = context.applicationContext
                return PreparedWorkspace(applicationContext, dir, content, details)
            } catch (e: Throwable) {
                // Catching Throwable also covers cancellation. Only regular files directly inside
                // the directory are deleted, nothing happens if listing returns null, and the
                // original throwable is rethrown after release.
                dir.listFiles()?.filter { it.isFile }?.forEach { it.delete() }
                WorkspaceDirs.release(dir)
                throw e
            }
        }

        /**
         * duration is converted back to microseconds as units × 1,000,000 / timescale. For
         * example, with source 1_000_500 µs and timescale 1000, if ceilDiv gives 1001, then 1000
         * units map back to 1_000_000 µs, which is 500 µs short, so 1000 is returned.
         */
        @JvmStatic
        fun outputDuration(sourceDuration: Long, rate: Rate): Long {
            val timescale = rate.value
            val duration = ceilDiv(sourceDuration, timescale, 1_000_000L)
            // A result of 1 or less is never reduced, and multiplyExact throws ArithmeticException
            // instead of wrapping on overflow.
            if (duration > 1L) {
                val earlier = duration - 1L
                // One unit less is preferred while it stays within a millisecond of the source.
                if (sourceDuration - Math.multiplyExact(earlier, 1_000_000L) / timescale < 1000L) {
                    return earlier
                }
            }
            return duration
        }

        /**
         * Both conditions together mean outputStartUs + (endUs - startUs) is at most
         * 21_600_000_000. For example, a start of 20_000_000_000 with a range of 1_600_000_000
         * just fits and returns true.
         */
        @JvmStatic
        fun isWithinWindow(timeline: PlannedTimeline): Boolean {
            val source = timeline.source
            val outputStartUs = timeline.outputStartUs
            // Six hours in microseconds bound the source range and the output start together.
            if (isInRange(source, 21_600_000_000L) && outputStartUs >= 0L) {
                val range = timeline.source
                // The limit is reduced by the start instead of adding the start to the length, and
                // subtractExact throws on an overflowing range.
                if (Math.subtractExact(range.endUs, range.startUs) <= 21_600_000_000L - outputStartUs) {
                    return true
                }
            }
            return false
        }

        /**
         * Always throws a ZstdException with code 0 and never returns normally.
         */
        @JvmStatic
        fun throwDamagedStream() {
            throw ZstdException("This Zstandard stream is damaged or uses an unsupported dictionary.", 0)
        }

        /** Maps a failure, looking at up to eight levels of causes, to the reason shown to the user. */
        @JvmStatic
        fun classifyFailure(e: Exception): FailureReason {
            // The chain starts with e itself, and take(8) also bounds a cyclic cause chain.
            val causes = generateSequence<Throwable>(e) { it.cause }.take(8).toList()
            // The first ClassifiedException anywhere in the chain wins over every check below.
            val classified = causes.filterIsInstance<ClassifiedException>().firstOrNull()
            if (classified != null) {
                return classified.reason
            }
            // Type checks cover the whole chain before any message is read, so an OutOfMemoryError
            // deep in the chain beats a matching message on e.
            if (causes.any { it is OutOfMemoryError }) {
                return FailureReason.MemoryLimit
            }
            // Matching by simple class name accepts any class with that name, whatever its
            // package.
            if (causes.any { it.javaClass.simpleName == "TimeoutCancellationException" || it is TimeoutException }) {
                return FailureReason.TimeLimit
            }
            if (causes.any {
                    it is ArchiveFormatException || it is ZipException ||
                        it.javaClass.simpleName == "OfficeXmlSecurityException"
                }
            ) {
                return FailureReason.IncompleteSource
            }
            if (causes.any { it.javaClass.simpleName == "OfficeXmlStructureLimitException" }) {
                return FailureReason.ContentLimit
            }
            // Causes are scanned from e outward, and the first cause whose message matches a
            // branch decides; a null message becomes empty and matches none of the branches.
            for (cause in causes) {
                val message = cause.message ?: ""
                when {
                    message in setOf(
                        "Duplicate Word note identity.",
                        "Duplicate referenced Word note.",
                        "A referenced Word note is missing.",
                        "The Word note story is not authoritative.",
                        "A Word note story is missing.",
                        "A Word note was not read completely.",
                    ) -> return FailureReason.IncompleteSource

                    message in setOf(
                        "Word notes in a header or footer are not supported.",
                        "A Word note contains an unsupported item.",
                        "A Word note contains an unsupported break.",
                        "The Word note text differs from its visible rendering.",
                    ) -> return FailureReason.UnsupportedFeature

                    message == "PDF extraction permission is unknown" -> return FailureReason.CopyForbidden

                    message.contains("source changed", ignoreCase = true) ||
                        message.contains("source grew", ignoreCase = true) -> return FailureReason.SourceChanged

                    // This is a substring test, so any message mentioning 24 MiB counts as a
                    // source limit.
                    message.contains("24 MiB") ||
                        message == "Conversion source exceeds the limit" -> return FailureReason.SourceLimit

                    message.contains("64 MiB") ||
                        message == "Office PDF output limit exceeded" ||
                        message == "PDF output limit exceeded" -> return FailureReason.OutputLimit

                    message.contains("100 page") ||
                        message == "Office PDF page limit exceeded" -> return FailureReason.PageLimit

                    message.contains("memory budget") ||
                        message.contains("retained-model budget") ||
                        message.contains("raster memory") ||
                        message == "Native PDF aggregate raster budget exceeded" -> return FailureReason.MemoryLimit

                    message == "The complete text exceeds the conversion limit." -> return FailureReason.TextLimit

                    message == "Unsupported worksheet glyph" ||
                        message.startsWith("The complete Word or slide searchable text") ->
                        return FailureReason.UnsupportedFont

                    // This branch must stay above the general "Incomplete Office layout:" prefix,
                    // or math would be reported as a layout failure.
                    message == "Incomplete Office layout: math" ||
                        message == "Word equations cannot be checked on a page copy." ->
                        return FailureReason.UnsupportedEquations

                    message == "A cropped, rotated or flipped Word picture cannot be drawn." ->
                        return FailureReason.TransformedPicture

                    // Only the exact font variant maps to UnsupportedFont; every other layout
                    // suffix is UnsupportedLayout.
                    message.startsWith("Incomplete Office layout:") -> {
                        if (message == "Incomplete Office layout: font") {
                            return FailureReason.UnsupportedFont
                        }
                        return FailureReason.UnsupportedLayout
                    }

                    message.startsWith("Unsupported Word") ||
                        message.startsWith("Unsupported PowerPoint") ||
                        message.startsWith("This Word conversion does not support") ||
                        message.startsWith("This conversion does not support") ||
                        message.startsWith("The Word document contains an unsupported item:") ->
                        return FailureReason.UnsupportedFeature

                    message == "Unsupported render placeholder" -> return FailureReason.UnsupportedFeature

                    message == "A Word picture could not be rendered completely." ||
                        message == "An inline Word picture could not be rendered completely." ->
                        return FailureReason.MissingPicture

                    message.startsWith("Incomplete Word") ||
                        message.startsWith("Unresolved Word") ||
                        message.startsWith("Incomplete PowerPoint") ||
                        message.startsWith("A referenced header or footer") ||
                        message == "A Word story is missing." ||
                        message == "The Word document is missing." ||
                        message.startsWith("The document styles could not") ||
                        message.startsWith("The document numbering could not") ->
                        return FailureReason.IncompleteSource

                    message.startsWith("The document's section pagination") ||
                        message.startsWith("The document's header and footer ownership") ||
                        message == "The complete section layout could not be proven." ||
                        message == "The complete searchable text exceeds the rendered page capacity." ->
                        return FailureReason.UnsupportedLayout
                }
            }
            // Returned when no cause in the chain matches any type or message above.
            return FailureReason.RenderFailed
        }
    }
}
