/*
 * Groups the steps of admitting an external document and reopening it from cache. importWithRetry
 * builds a StreamRequest from a MediaDescriptor and drives the submit, notify and admission
 * callbacks, undoing work through the callback that matches how far it got. resolveFileSource
 * turns a ViewerIntent into an AuthorizedRecentExternalAction, while refreshState and
 * toReopenRequest read a session's StreamSource and map it to CachedReopenRouteMaterial.
 * Predicates built on PreviewKinds and AdmissionDigests gate which descriptors and names take
 * these paths, and toPendingItem uses the same detectability test to decide which fields a pending
 * ViewerIntent carries.
 */
package app.strings

import app.document2.AdmissionDigests
import app.document2.BackgroundThreadFactory
import app.document2.CheckingSource
import app.document2.Failed
import app.document2.FileKind2
import app.document2.MediaDescriptor
import app.document2.PreviewKinds
import app.document2.ProvisionalState
import app.document2.ReadyReplacement
import app.document2.RecoveringLiveSource
import app.document2.ScopedFile
import app.document2.Session
import app.document2.SourceCheckFailed
import app.document2.StagedResource
import app.document2.StreamRequest
import app.document2.StreamSource
import app.document2.TrustedCurrent
import app.document2.TrustedSnapshot
import app.document2.ViewerIntent
import app.entries.LambdaDispatcher
import app.loader.SourceResolver
import app.vector.ContextException
import app.viewer.BoundFunctionAdapter
import app.viewer.ChunkedLambda
import app.viewer2.ViewerJob
import kotlinx.coroutines.flow.first
import model.CallbackAdapter
import java.io.Closeable
import java.io.File
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

/**
 * Document import helpers: admission, source resolution, state checks and reopen material.
 */
object DocumentImporter {

    /**
     * One thread backs this executor, so tasks scheduled on it run one at a time rather than in
     * parallel.
     */
    val importExecutor: ScheduledExecutorService =
        Executors.newSingleThreadScheduledExecutor(BackgroundThreadFactory(3))

    /**
     * Admits a document: resolves a value from its display name, submits a [StreamRequest],
     * notifies, then asks for admission. On failure, runs the cleanup callback that matches
     * the last completed step and rethrows.
     */
    suspend fun importWithRetry(
        descriptor: MediaDescriptor,
        resolver: HtmlBuilder,
        submitRequest: HtmlBuilder,
        notifySubmitted: CallbackAdapter,
        requestAdmission: BoundFunctionAdapter,
        onFailedAfterNotify: Table,
        onFailedAfterSubmit: CallbackAdapter,
        onFailedBeforeSubmit: CallbackAdapter,
    ) {
        // This check runs outside the try, so an undetectable descriptor fails with
        // IllegalArgumentException without invoking any cleanup callback.
        require(isKindDetectable(descriptor))
        val documentId = descriptor.documentId
        // Each flag is set only after its call returns, so a throw from submitRequest leaves both
        // false, and a throw from notifySubmitted leaves only submitted true.
        var submitted = false
        var notified = false

        try {
            val displayName = descriptor.displayName
            // The resolver's result is passed unchanged as the last StreamRequest argument.
            val resolved = resolver.invoke(displayName)
            val request = StreamRequest(
                documentId,
                displayName,
                descriptor.mimeType,
                descriptor.extension,
                descriptor.identity,
                descriptor.digest,
                resolved,
            )
            submitRequest.invoke(request)
            submitted = true
            notifySubmitted.invoke(documentId)
            notified = true
            // A false answer throws IllegalStateException inside the try, and because notified is
            // already true, the work is undone through onFailedAfterNotify.
            check(requestAdmission.invoke(documentId)) { "Exact-open admission request was not accepted" }
        } catch (e: Throwable) {
            // Exactly one cleanup runs, chosen by the furthest completed step; for example, if
            // submitRequest throws, only onFailedBeforeSubmit is called.
            try {
                if (notified) {
                    onFailedAfterNotify.invoke(documentId)
                } else if (submitted) {
                    onFailedAfterSubmit.invoke(documentId)
                } else {
                    onFailedBeforeSubmit.invoke(documentId)
                }
            } catch (cleanupError: Throwable) {
                // A cleanup failure is attached to the original error instead of replacing it, so
                // the caller always receives the first exception.
                e.addSuppressed(cleanupError)
            }
            throw e
        }
    }

    /**
     * Resolve external file source and build AuthorizedRecentExternalAction.
     */
    suspend fun resolveFileSource(
        intent: ViewerIntent,
        action: ShareAction,
        opener: HtmlBuilder,
        resolver: SourceResolver,
        reader: LambdaDispatcher,
    ): AuthorizedRecentExternalAction {
        // Ordinal 0 resolves directly. Ordinal 1 opens a Closeable that use closes after reader
        // consumes it, even if reading throws. Any other kind throws ContextException.
        val scoped: ScopedFile? = when (intent.sourceKind.ordinal) {
            0 -> resolver.invoke(intent) as ScopedFile?
            1 -> (opener.invoke(intent) as Closeable).use { reader.invoke(it) } as ScopedFile?
            else -> throw ContextException(0)
        }

        // Falls back to the intent's raw path when resolution returned nothing or a ScopedFile
        // without a file.
        val file = if (scoped == null || scoped.file == null) File(intent.path) else scoped.file
        // The possibly null ScopedFile is still passed along as streamingCacheArg.
        return AuthorizedRecentExternalAction(
            file = file,
            originalNameArg = intent.originalName,
            navigationIndexArg = intent.navigationKey,
            sourceUriArg = intent.sourceUri,
            actionModeArg = action,
            streamingCacheArg = scoped,
        )
    }

    /**
     * Returns the current state when [acceptProvisional] is set and it is provisional;
     * otherwise waits for the first matching state.
     */
    suspend fun refreshState(session: Session, acceptProvisional: Boolean): StreamSource {
        // Reads the current state without suspending.
        val value = session.state.value
        if (acceptProvisional) {
            if (value is ProvisionalState) {
                return value
            }
        }
        // Suspends until the state flow emits a value that matches the ChunkedLambda predicate.
        // When acceptProvisional is false, a provisional current value is not returned early and
        // must pass that predicate like any other.
        return session.state.first(ChunkedLambda(2, 12, null))
    }

    /**
     * For a previewable kind, resolves it and hands the result to [consumer]; otherwise returns null.
     */
    suspend fun awaitSupportedKind(
        kind: FileKind2,
        resolver: SourceResolver,
        consumer: BoundFunctionAdapter,
    ): Any? {
        // Non-previewable kinds return null without calling resolver or consumer.
        if (!PreviewKinds.isPreviewable(kind)) {
            return null
        }
        val result = resolver.invoke(kind)
        // consumer receives the same value that is returned.
        consumer.invoke(result)
        return result
    }

    /**
     * A null descriptor or a null kind counts as not detectable.
     */
    fun isKindDetectable(descriptor: MediaDescriptor?): Boolean =
        descriptor?.kind != null && PreviewKinds.isPreviewable(descriptor.kind)

    /**
     * True only when all four conditions hold; a null detectFileType result means the name and
     * hash gave no recognized type.
     */
    fun shouldReopenExact(
        allowed: Boolean,
        displayName: String,
        contentHash: String?,
        ready: Boolean,
        blocked: Boolean,
    ): Boolean = allowed && ready && !blocked && AdmissionDigests.detectFileType(displayName, contentHash) != null

    /**
     * An unrecognized name also counts as non-PDF, since null differs from FileKind2.Pdf.
     */
    fun isNonPdfDisplayName(displayName: String, contentHash: String?): Boolean =
        AdmissionDigests.detectFileType(displayName, contentHash) != FileKind2.Pdf

    fun isPdfKind(state: ProvisionalState, detectedKind: FileKind2): Boolean =
        detectedKind == FileKind2.Pdf

    /**
     * Only settled states yield material, and remote is true just for TrustedSnapshot and
     * SourceCheckFailed. Failed, checking and recovering states throw, as does any other subtype.
     */
    fun toReopenRequest(source: StreamSource): CachedReopenRouteMaterial = when (source) {
        is ProvisionalState -> {
            // Unlike the other branches, the display name here comes from the state's entry rather
            // than its material.
            val material = source.material
            CachedReopenRouteMaterial(
                bundle = material.file,                 // File
                displayName = source.entry.displayName,
                detectedType = material.detectedType,   // String
                contentHash = material.contentHash,     // String
                identity = material.identity,           // FileIdentity
                remote = false,
            )
        }
        is TrustedCurrent -> {
            val material = source.material
            CachedReopenRouteMaterial(
                bundle = material.file,                 // File
                displayName = material.displayName,    // String
                detectedType = material.detectedType,   // String
                contentHash = material.contentHash,     // String
                identity = material.identity,           // FileIdentity
                remote = false,
            )
        }
        is TrustedSnapshot -> {
            val material = source.material
            CachedReopenRouteMaterial(
                bundle = material.file,                 // File
                displayName = material.displayName,    // String
                detectedType = material.detectedType,   // String
                contentHash = material.contentHash,     // String
                identity = material.identity,           // FileIdentity
                remote = true,
            )
        }
        is SourceCheckFailed -> {
            // A failed source check still produces reopen material, marked remote.
            val material = source.material
            CachedReopenRouteMaterial(
                bundle = material.file,                 // File
                displayName = material.displayName,    // String
                detectedType = material.detectedType,   // String
                contentHash = material.contentHash,     // String
                identity = material.identity,           // FileIdentity
                remote = true,
            )
        }
        is ReadyReplacement -> {
            val material = source.material
            CachedReopenRouteMaterial(
                bundle = material.file,                 // File
                displayName = material.displayName,    // String
                detectedType = material.detectedType,   // String
                contentHash = material.contentHash,     // String
                identity = material.identity,           // FileIdentity
                remote = false,
            )
        }
        is Failed -> throw IllegalStateException(source.reason.toString())
        is CheckingSource, is RecoveringLiveSource ->
            throw IllegalStateException("Cached reopen is not ready")
        else -> throw ContextException(0)
    }

    /**
     * Builds a pending [ViewerIntent] from a [MediaDescriptor].
     */
    fun toPendingItem(descriptor: MediaDescriptor, androidId: Boolean): ViewerIntent {
        // The identity's size and key become separate intent fields.
        val identity = descriptor.identity
        // The digest is kept only for detectable kinds, and the fifteenth argument is set to the
        // inverse of that same test.
        return ViewerIntent(
            descriptor.locator,
            descriptor.displayName,
            descriptor.mimeType,
            descriptor.extension,
            identity.size,
            identity.key,
            descriptor.kind,
            false,
            null,
            null,
            descriptor.documentId,
            if (!isKindDetectable(descriptor)) null else descriptor.digest,
            androidId,
            false,
            !isKindDetectable(descriptor),
            null,
            null,
        )
    }

    /**
     * Runs [job] on [resource] and closes the resource afterwards.
     */
    suspend fun withCloseable(resource: StagedResource, job: ViewerJob): Any? =
        resource.use { job.invoke(it) }
}
