/*
 * Turns a viewer intent that asks for archive-entry local authority into a checked binding of
 * child content identity, parent archive hash and entry name, then uses that binding to hand out a
 * verified, pinned cache file. extractVerifiedEntry runs the sequence through injected callbacks:
 * look up the receipt, resolve the cache object, extract when no receipt exists, verify, publish a
 * receipt, then pin. stageArchiveEntry wires those callbacks to a FileStager and its provenance
 * store. recoverSavedEntry rebuilds authority from a saved session file, and verifyArchiveEntry
 * only checks the receipt. Each returned authority unpins the same absolute path that was pinned
 * for it.
 */
@file:JvmName("ArchiveEntryAuthorities")

package app.document2

import app.data.FileIdentity
import java.io.IOException
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ThreadFactory

/**
 * Matches only exactly 64 lowercase hex characters, so an uppercase digest is rejected.
 */
private val sha256Pattern = Regex("^[0-9a-f]{64}\$")

/**
 * Most failures surface as IllegalArgumentException from require; only an unparseable source URI
 * throws IOException.
 */
private fun ViewerIntent.toEntryAuthority(): ArchiveEntryProvenanceBinding {
    require(streamLocalReady == LocalRenderAuthority.ARCHIVE_ENTRY_V1) {
        "Archive-entry local authority was not requested"
    }
    require(streamSessionId == null && streamProducerBinding == null) {
        "Archive-entry local authority conflicts with an exact-open session"
    }
    require(cachedReopenSessionId == null && cachedReopenExpectedHash == null) {
        "Archive-entry local authority conflicts with a cached-open session"
    }
    require(!cachedSnapshot) {
        "Archive-entry local authority cannot be a degraded provider snapshot"
    }
    val identity = ArchiveEntries.parseEntryUri(sourceUri)
        ?: throw IOException("Archive-entry local authority has an invalid source")
    val parentHash = identity.archiveHash
    val entryName = identity.entryName
    require(parentHash.matches(sha256Pattern)) { "Archive-entry parent identity is invalid" }
    require(entryName.isNotBlank()) { "Archive-entry name is invalid" }
    // The display name must equal the entry name's last segment: entry "docs/a.pdf" needs display
    // name "a.pdf", and a name with no '/' must match as a whole.
    require(entryName.substringAfterLast('/') == displayName) {
        "Archive-entry source and display name do not identify the same entry"
    }
    // Rebuilding the URI from its parsed parts and comparing it rejects sources that parse but are
    // not in the single form buildEntryUri produces.
    require(sourceUri == ArchiveEntries.buildEntryUri(parentHash, entryName)) {
        "Archive-entry source is not canonical"
    }
    val childIdentity = FileIdentity(sizeBytes, hash)
    // The size and hash checked here are the same values placed into childIdentity on the line
    // above.
    require(hash.matches(sha256Pattern) && sizeBytes >= 0) {
        "Archive-entry content identity is invalid"
    }
    return ArchiveEntryProvenanceBinding(childIdentity, parentHash, entryName)
}

/**
 * Resolves the cached archive entry, extracts it first when no valid provenance
 * receipt exists, verifies the cache object and pins its path for the returned authority.
 */
internal suspend fun extractVerifiedEntry(
    intent: ViewerIntent,
    resolve: (FileIdentity, String) -> FileStager.CachedCandidate?,
    verify: suspend (FileStager.CachedCandidate) -> FileStager.FileResult,
    lookup: (ArchiveEntryProvenanceBinding) -> ArchiveEntryProvenanceLookup,
    extract: suspend (ArchiveEntryProvenanceBinding) -> FileIdentity,
    publish: (ArchiveEntryProvenanceReceipt) -> Unit,
    pin: (String) -> Unit,
    unpin: (String) -> Unit
): ArchiveEntryAuthority {
    val binding = intent.toEntryAuthority()
    val displayName = intent.displayName
    // Extraction is needed only when no receipt exists. A valid receipt must still match this
    // binding, and a corrupt one aborts instead of extracting again.
    val needsExtraction = when (val lookupResult = lookup(binding)) {
        is ArchiveEntryProvenanceLookup.Valid -> {
            binding.validateReceipt(lookupResult)
            false
        }
        ArchiveEntryProvenanceLookup.Absent -> true
        is ArchiveEntryProvenanceLookup.Corrupt -> throw IOException(
            "The archive-entry extraction receipt is corrupt",
            lookupResult.cause
        )
    }
    // The resolved candidate is closed by the finally block whatever happens after this point.
    val candidate = resolve(binding.childIdentity, displayName)
        ?: throw IOException("The verified archive entry is no longer available")
    try {
        // The cache object's file name must be the one cacheFileNameFor derives from the display
        // name.
        if (candidate.file.name != cacheFileNameFor(displayName)) {
            throw IOException("The verified archive-entry name does not match its cache object")
        }
        // Extraction runs before verify, so verification checks the bytes just written. The parent
        // identity it returns is kept only for the receipt.
        val parentIdentity = if (needsExtraction) extract(binding) else null
        val verified = verify(candidate)
        // Missing, Mismatch and Failure each map to their own IOException, and any other
        // non-Verified result raises NoWhenBranchMatchedException.
        if (verified !is FileStager.FileResult.Verified) {
            if (verified == FileStager.FileResult.Missing) {
                throw IOException("The verified archive entry is no longer available")
            }
            if (verified is FileStager.FileResult.Mismatch) {
                throw IOException("The archive-entry cache bytes no longer match their identity")
            }
            if (verified is FileStager.FileResult.Failure) {
                throw IOException("The archive-entry cache could not be verified safely", verified.error)
            }
            throw NoWhenBranchMatchedException()
        }
        // Reference inequality makes sure verification vouched for this exact candidate object,
        // not merely an equal one.
        if (verified.candidate !== candidate) {
            throw IOException("Archive-entry verification returned another cache object")
        }
        // The receipt is published only after extraction and successful verification, so a failed
        // attempt leaves no receipt and the next call extracts again.
        if (parentIdentity != null) {
            publish(ArchiveEntryProvenanceReceipt(binding, parentIdentity))
        }
        val absolutePath = candidate.file.absolutePath
        // The path is pinned before closing the candidate in finally. The authority's release
        // lambda captures the same string so that unpin matches pin.
        pin(absolutePath)
        return ArchiveEntryAuthority(candidate.file, { unpin(absolutePath) })
    } finally {
        candidate.close()
    }
}

internal suspend fun stageArchiveEntry(
    intent: ViewerIntent,
    stager: FileStager
): ArchiveEntryAuthority {
    val provenance = ArchiveEntryProvenanceStore(stager.provenanceRoot)
    return extractVerifiedEntry(
        intent = intent,
        resolve = { identity, expectedEntryName ->
            stager.retainPath(identity, expectedEntryName)
        },
        verify = { entry -> stager.verifyCachedCandidate(entry) },
        lookup = { binding -> provenance.lookup(binding) },
        extract = { binding -> stager.extractArchiveEntry(binding) },
        publish = { receipt -> provenance.publish(receipt) },
        pin = { reference -> stager.pin(reference) },
        unpin = { reference -> stager.unpin(reference) }
    )
}

internal suspend fun recoverSavedEntry(
    saved: SessionFile,
    stager: FileStager
): ArchiveEntryAuthority {
    // A failure to canonicalize is wrapped as IOException with the original as its cause.
    val savedPath = try {
        saved.file.canonicalPath
    } catch (error: Throwable) {
        throw IOException("The saved archive-entry recovery path is invalid", error)
    }
    val cacheObject = stager.retainPath(saved.identity, saved.file.name)
        ?: throw IOException("The saved archive-entry recovery is no longer available")
    try {
        // If canonicalization fails, the result is null, which never equals savedPath and is
        // therefore treated as a different cache object.
        val retainedPath = runCatching { cacheObject.file.canonicalPath }.getOrNull()
        if (retainedPath != savedPath) {
            throw IOException("The saved archive-entry recovery resolved to another cache object")
        }
    } catch (error: Throwable) {
        // This block has to close the retained object itself, because the finally block below that
        // also closes it is not yet active.
        cacheObject.close()
        throw error
    }
    try {
        val verified = stager.verifyCachedCandidate(cacheObject)
        if (verified !is FileStager.FileResult.Verified) {
            if (verified == FileStager.FileResult.Missing) {
                throw IOException("The saved archive-entry recovery is no longer available")
            }
            if (verified is FileStager.FileResult.Mismatch) {
                throw IOException("The saved archive-entry recovery bytes no longer match")
            }
            if (verified is FileStager.FileResult.Failure) {
                throw IOException("The saved archive-entry recovery could not be verified", verified.error)
            }
            throw NoWhenBranchMatchedException()
        }
        if (verified.candidate !== cacheObject) {
            throw IOException("Save As recovery verification returned another cache object")
        }
        val monitor = cacheObject.file.absolutePath
        stager.pin(monitor)
        return ArchiveEntryAuthority(cacheObject.file, { stager.unpin(monitor) })
    } finally {
        cacheObject.close()
    }
}

/**
 * This function only checks the provenance receipt and never touches cache files. Unlike
 * extractVerifiedEntry, an absent receipt is an error here.
 */
internal fun verifyArchiveEntry(intent: ViewerIntent, stager: FileStager) {
    val entry = intent.toEntryAuthority()
    when (val lookup = ArchiveEntryProvenanceStore(stager.provenanceRoot).lookup(entry)) {
        is ArchiveEntryProvenanceLookup.Valid -> entry.validateReceipt(lookup)
        ArchiveEntryProvenanceLookup.Absent -> throw IOException(
            "The archive-entry extraction receipt is unavailable"
        )
        is ArchiveEntryProvenanceLookup.Corrupt -> throw IOException(
            "The archive-entry extraction receipt is corrupt",
            lookup.cause
        )
    }
}

/**
 * The receipt's binding must equal this one, and its parent hash must match, with a non-negative
 * size.
 */
private fun ArchiveEntryProvenanceBinding.validateReceipt(valid: ArchiveEntryProvenanceLookup.Valid) {
    val receipt = valid.receipt
    val parentIdentity = receipt.parentIdentity
    require(receipt.binding == this) {
        "Archive-entry receipt does not match the requested child"
    }
    require(parentIdentity.hash == parentHash && parentIdentity.size >= 0) {
        "Archive-entry receipt has an invalid parent identity"
    }
}

/**
 * It runs on a single daemon thread, so pending tasks do not keep the JVM alive.
 */
val scheduler: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor(
    ThreadFactory { runnable ->
        Thread(runnable, "path-entry-read-lifetime").apply { isDaemon = true }
    }
)
