/*
 * Opens an uploaded or shared document for the viewer and turns a cached-open outcome into a
 * snapshot. admitAndOpen reads the source fingerprint, opens the stream, reports the start and
 * then asks for admission, and picks a callback by how far it got if any step throws. openDocument
 * chooses a cache path or a stream path from the intent's authority ordinal. resolveCachedState
 * waits on a change flow for an outcome that toSnapshot can map. The other functions are small
 * checks and converters, and isSupported gates both admitAndOpen and toRequest.
 */
@file:JvmName("DocumentOpenKt")

package app.opener

import app.ocr.NamedThreadFactory
import codec.CachedResult
import codec.ChangeType
import codec.DecisionResult
import app.document3.DocumentKinds
import app.document3.FailedResult
import app.document2.FileKind2
import app.document3.FormatUtils
import app.document3.ManagedFile
import codec.Outcome
import app.document3.ProvisionalResult
import codec.QualifiedNames
import app.document3.ReadyReplacement
import app.document3.RecoveringLiveSource
import app.document3.StagedHandle
import app.document3.StreamRequest
import app.document3.TrustedCachedSnapshot
import app.document3.UploadDescriptor
import app.document2.ViewerIntent
import database.Identity
import kotlinx.coroutines.flow.first
import java.io.Closeable
import java.io.File
import java.io.FileNotFoundException
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

/**
 * Single-threaded, so scheduled tasks run one at a time on the one thread that
 * NamedThreadFactory(1) creates.
 */
val scheduler: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor(NamedThreadFactory(1))

suspend fun admitAndOpen(
    descriptor: UploadDescriptor,
    readSourceUri: OpenStepCoroutine,
    openStream: OpenStepCoroutine,
    onStart: (String) -> Unit,
    admit: suspend (String) -> Boolean,
    onSuccess: (String) -> Unit,
    onAdmitFailed: (String) -> Unit,
    onError: (String) -> Unit,
) {
    // An unsupported or kind-less descriptor fails here with IllegalArgumentException, before the
    // try block, so no callback runs.
    require(isSupported(descriptor))
    val sessionId: String = descriptor.sessionId
    // These flags are read only in the catch block. callbacksStarted turns true once openStream
    // returns, and callbacksDelivered once onStart returns.
    var callbacksStarted = false
    var callbacksDelivered = false
    try {
        // If the step returns something other than a String or null, the cast throws
        // ClassCastException. Both flags are still false then, so the catch calls onError.
        val sourceFingerprint: String? = readSourceUri(descriptor.sourceUri) as String?
        val request = StreamRequest(
            sessionId,
            descriptor.sourceUri,
            descriptor.displayName,
            descriptor.mimeType,
            descriptor.identity,
            descriptor.producerBindingFingerprint,
            sourceFingerprint
        )
        openStream(request)
        callbacksStarted = true
        onStart(sessionId)
        callbacksDelivered = true
        // A false answer from admit throws IllegalStateException with both flags already true, so
        // it is handled by the first branch of the catch.
        check(admit(sessionId)) { "Exact-open admission request was not accepted" }
    } catch (e: Throwable) {
        // Undo according to how far the open got; a failing undo is kept as suppressed.
        runCatching {
            if (callbacksDelivered) {
                onSuccess(sessionId)
            } else if (callbacksStarted) {
                onAdmitFailed(sessionId)
            } else {
                onError(sessionId)
            }
        }.exceptionOrNull()?.let { e.addSuppressed(it) }
        // The original throwable is always rethrown, so the callbacks never swallow a failure.
        throw e
    }
}

suspend fun openDocument(
    intent: ViewerIntent,
    hit: ShareAction,
    stepOpen: OpenStepCoroutine,
    cacheStep: suspend (ViewerIntent) -> ManagedFile?,
    callback: (Closeable) -> ManagedFile?,
): AuthorizedRecentAction {
    // Ordinal 0 takes the cache step. Ordinal 1 runs stepOpen, casts its result to Closeable and
    // closes it after callback returns, even if callback throws. Any other ordinal throws.
    val managed: ManagedFile? = when (intent.localRenderAuthority.ordinal) {
        0 -> cacheStep(intent)
        1 -> (stepOpen(intent) as Closeable).use { callback(it) }
        else -> throw NoWhenBranchMatchedException()
    }
    // If neither path yields a managed file, the intent's staged path is used and null is passed
    // on as the managed value.
    val file: File = managed?.file ?: File(intent.stagedPath)
    return AuthorizedRecentAction(file, intent.mimeType, intent.displayName, intent.kind, hit, managed)
}

suspend fun resolveCachedState(change: ChangeType, allowProvisional: Boolean): Outcome {
    val value: Outcome = change.flow.value
    // Only when provisional results are allowed can the current value be returned without
    // suspending.
    return if (allowProvisional && value is ProvisionalResult) {
        value
    } else {
        // Suspends until an outcome is neither DecisionResult nor RecoveringLiveSource. Those are
        // the two states that toSnapshot rejects as not ready.
        change.flow.first { it !is DecisionResult && it !is RecoveringLiveSource }
    }
}

suspend fun processIfSupported(
    kind: FileKind2,
    cacheStep: suspend (FileKind2) -> Any?,
    step: suspend (Any?) -> Unit,
): Any? {
    // For unsupported kinds neither step runs and null is returned. For supported kinds a null
    // cache result is still passed to step.
    if (!DocumentKinds.isSupported(kind)) {
        return null
    }
    val result = cacheStep(kind)
    step(result)
    return result
}

fun isSupported(descriptor: UploadDescriptor?): Boolean {
    val kind: FileKind2? = descriptor?.kind
    return kind != null && DocumentKinds.isSupported(kind)
}

fun isNotPdfName(displayName: String, mimeType: String?): Boolean {
    return FormatUtils.resolveMediaType(displayName, mimeType) !== FileKind2.Pdf
}

fun isPdfKind(state: ProvisionalResult, detectedKind: FileKind2): Boolean {
    return detectedKind === FileKind2.Pdf
}

fun matchesCandidate(
    allowed: Boolean,
    displayName: String,
    mimeType: String?,
    ready: Boolean,
    suppressed: Boolean,
): Boolean {
    // All four conditions must hold. For example, a ready, allowed, unsuppressed name still fails
    // if resolveMediaType returns null.
    return allowed && ready && !suppressed && FormatUtils.resolveMediaType(displayName, mimeType) != null
}

fun isAccessError(throwable: Throwable): Boolean {
    // Subclasses of either type also count, because the check uses is.
    return throwable is FileNotFoundException || throwable is SecurityException
}

/**
 * The last constructor argument is true only for TrustedCachedSnapshot and ReadyReplacement. Any
 * field with an unexpected type makes a cast throw ClassCastException.
 */
fun Outcome.toSnapshot(): EmbeddedFont {
    if (this is ProvisionalResult) {
        val staged = this.candidate
        return EmbeddedFont(
            staged.first as File,
            this.descriptor.sourceUri,
            staged.second as String,
            staged.third as String,
            staged.fourth as Identity,
            false
        )
    }
    if (this is QualifiedNames) {
        val stored = this.artifact
        return EmbeddedFont(
            stored.file as File,
            stored.sourceUri as String,
            stored.mimeType as String,
            stored.displayName as String,
            stored.identity as Identity,
            false
        )
    }
    if (this is TrustedCachedSnapshot) {
        val stored = this.artifact
        return EmbeddedFont(
            stored.file as File,
            stored.sourceUri as String,
            stored.mimeType as String,
            stored.displayName as String,
            stored.identity as Identity,
            true
        )
    }
    if (this is ReadyReplacement) {
        val stored = this.artifact
        return EmbeddedFont(
            stored.file as File,
            stored.sourceUri as String,
            stored.mimeType as String,
            stored.displayName as String,
            stored.identity as Identity,
            true
        )
    }
    if (this is CachedResult) {
        val stored = this.artifact
        return EmbeddedFont(
            stored.file as File,
            stored.sourceUri as String,
            stored.mimeType as String,
            stored.displayName as String,
            stored.identity as Identity,
            false
        )
    }
    // A failure surfaces as IllegalStateException that carries the result's message text.
    if (this is FailedResult) {
        throw IllegalStateException(this.message.toString())
    }
    // Types outside the listed ones throw NoWhenBranchMatchedException. DecisionResult and
    // RecoveringLiveSource fall through to the not-ready error.
    if (this !is DecisionResult && this !is RecoveringLiveSource) {
        throw NoWhenBranchMatchedException()
    }
    throw IllegalStateException("Cached reopen is not ready")
}

fun UploadDescriptor.toRequest(appOpenEnabled: Boolean): ViewerIntent {
    val fileIdentity: Identity = identity
    // The binding fingerprint is only carried for supported descriptors.
    val bindingFingerprint: String? = if (!isSupported(this)) null else producerBindingFingerprint
    // This is the inverse of the fingerprint rule, so the stale marker is set exactly when the
    // fingerprint is dropped.
    val staleSnapshot: Boolean = !isSupported(this)
    return ViewerIntent(
        stagedPath = placeholderPath,
        sourceUri = sourceUri,
        displayName = displayName,
        mimeType = mimeType,
        size = fileIdentity.size,
        hash = fileIdentity.hash,
        kind = kind,
        requiresStaging = false,
        cacheEntryId = null,
        localSourcePath = null,
        exactOpenSessionId = sessionId,
        exactOpenBindingFingerprint = bindingFingerprint,
        appOpenEnabled = appOpenEnabled,
        forceColdReopen = false,
        staleExactOpenSnapshotMarker = staleSnapshot,
        trustedRecoveredFile = null,
        freshExactOpenTicket = null
    )
}

suspend fun useClosable(handle: StagedHandle, block: suspend (StagedHandle) -> Any?): Any? {
    // The handle is closed after block finishes, whether it returns or throws, and block's result
    // is passed back.
    return handle.use { block(it) }
}
