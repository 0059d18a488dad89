/*
 * Builds SHA-256 fingerprints for three stream-ledger requests: trial admission, exact recent
 * admission, and trial claim release. Each function first checks the request's identifiers,
 * fingerprint, hash and size through the ledger validators, so an invalid request throws before
 * anything is hashed. It then writes a fixed sequence of fields into an in-memory
 * DataOutputStream, starting with the number 4 and a kind tag equal to the kind passed to
 * validateOperation. Those bytes are hashed and returned as lowercase hex, 64 characters for the
 * 32-byte digest. No state is kept between calls.
 */
package app.document2

import app.ledger.StreamLedger
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.security.MessageDigest

object BinaryStrings {
    fun trialAdmissionDigest(request: TrialAdmissionRequest): String {
        val identity = request.exactIdentity
        // The operation id is validated here but never written into the hashed bytes, so two
        // requests that differ only in operationId produce the same digest.
        StreamLedger.validateOperation(
            operationId = request.operationId,
            sessionId = request.sessionId,
            kind = "trial_admission_exact",
        )
        // The reservation id must pass the same format check as a session id.
        require(StreamLedgerMarker.isValidSessionId(request.reservationId))
        StreamLedgerMarker.validateFingerprint(request.producerBindingFingerprint)
        StreamLedger.validateHashAndSize(
            hash = identity.hash,
            size = identity.size,
        )
        val bytes =
            ByteArrayOutputStream().use { memory ->
                DataOutputStream(memory).use { stream ->
                    stream.writeInt(4)
                    stream.writeUtf8String("trial_admission_exact")
                    stream.writeUtf8String(request.sessionId)
                    stream.writeUtf8String(request.reservationId)
                    stream.writeUtf8String(request.producerBindingFingerprint)
                    stream.writeUtf8String(identity.hash)
                    stream.writeLong(identity.size)
                }
                // The bytes are read after the inner use block has closed the DataOutputStream,
                // which flushes it, so every written field is included.
                memory.toByteArray()
            }
        // Each byte is formatted as two hex digits. A negative byte such as -1 becomes ff, so the
        // result always has 64 characters.
        return MessageDigest
            .getInstance("SHA-256")
            .digest(bytes)
            .joinToString(
                separator = "",
            ) { "%02x".format(it) }
    }

    fun recentAdmissionDigest(request: FirstContentAuthorizationRequest): String {
        val identity = request.exactIdentity
        val admissionMode = request.recentAdmissionMode
        // The ":recent" suffix applies only to this validation call. Neither form of operationId
        // enters the hashed bytes.
        StreamLedger.validateOperation(
            operationId = request.operationId + ":recent",
            sessionId = request.sessionId,
            kind = "exact_recent",
        )
        validateAndApply(request)
        val mimeType = request.mimeType
        StreamLedger.validateSourceMetadata(request.sourceUri, request.displayName, mimeType)
        StreamLedgerMarker.validateMimeType(mimeType)
        val expectedRecentHash = request.expectedRecentHash
        if (expectedRecentHash != null) {
            StreamLedger.validateHash(expectedRecentHash, "Stream ledger hash")
        }
        // In REQUIRE_EXISTING_EXACT mode, the expected hash must equal the exact identity's hash.
        // In ALLOW_STALE mode, any valid expected hash, or none at all, passes.
        require(
            admissionMode != TouchMode.REQUIRE_EXISTING_EXACT ||
                expectedRecentHash == identity.hash,
        ) {
            "Strict Recent admission must bind the saved destination's exact identity"
        }
        val bytes =
            ByteArrayOutputStream().use { memory ->
                DataOutputStream(memory).use { stream ->
                    stream.writeInt(4)
                    stream.writeUtf8String("exact_recent")
                    stream.writeUtf8String(request.sessionId)
                    stream.writeUtf8String(request.producerBindingFingerprint)
                    stream.writeUtf8String(request.sourceUri)
                    stream.writeUtf8String(request.displayName)
                    // Each optional value is preceded by a presence flag, so an absent value and a
                    // present one always encode differently. For example, a null mime type writes
                    // only a single false byte.
                    stream.writeBoolean(mimeType != null)
                    mimeType?.let { stream.writeUtf8String(it) }
                    stream.writeBoolean(expectedRecentHash != null)
                    expectedRecentHash?.let { stream.writeUtf8String(it) }
                    // The admission mode is encoded as 1 or 2, and this when must cover every
                    // TouchMode value.
                    stream.writeByte(
                        when (admissionMode) {
                            TouchMode.ALLOW_STALE -> 1
                            TouchMode.REQUIRE_EXISTING_EXACT -> 2
                        },
                    )
                    // The source version is nested: one flag covers the whole object, then a
                    // separate flag precedes each of size, lastModified and documentId.
                    val version = request.sourceVersion
                    stream.writeBoolean(version != null)
                    if (version != null) {
                        stream.writeBoolean(version.size != null)
                        version.size?.let { stream.writeLong(it) }
                        stream.writeBoolean(version.lastModified != null)
                        version.lastModified?.let { stream.writeLong(it) }
                        stream.writeBoolean(version.documentId != null)
                        version.documentId?.let { stream.writeUtf8String(it) }
                    }
                    stream.writeUtf8String(identity.hash)
                    stream.writeLong(identity.size)
                    // The render attempt id and its generation are hashed too, so a new attempt
                    // changes the digest even when the content is identical.
                    stream.writeUtf8String(request.renderAttemptId)
                    stream.writeLong(request.renderAttemptGeneration)
                }
                memory.toByteArray()
            }
        return MessageDigest
            .getInstance("SHA-256")
            .digest(bytes)
            .joinToString("") { "%02x".format(it) }
    }

    fun trialClaimReleaseDigest(request: TrialReservationReleaseRequest): String {
        val identity = request.exactIdentity
        StreamLedger.validateOperation(
            operationId = request.operationId,
            sessionId = request.sessionId,
            kind = "trial_claim_release",
        )
        require(StreamLedgerMarker.isValidSessionId(request.reservationId))
        // admissionOperationId must be non-blank because it is part of the hashed release record.
        require(request.admissionOperationId.isNotBlank())
        StreamLedgerMarker.validateFingerprint(request.producerBindingFingerprint)
        StreamLedger.validateHashAndSize(
            hash = identity.hash,
            size = identity.size,
        )
        // Only ActiveTrialClaim and HeldTrialClaim admissions pass this check. Any other admission
        // throws IllegalArgumentException before encoding starts.
        require(
            request.admission is ActiveTrialClaim ||
                request.admission is HeldTrialClaim,
        ) {
            "Only a tracked trial claim can be released"
        }
        val bytes =
            ByteArrayOutputStream().use { memory ->
                DataOutputStream(memory).use { stream ->
                    stream.writeInt(4)
                    stream.writeUtf8String("trial_claim_release")
                    stream.writeUtf8String(request.sessionId)
                    stream.writeUtf8String(request.reservationId)
                    stream.writeUtf8String(request.admissionOperationId)
                    stream.writeUtf8String(request.producerBindingFingerprint)
                    stream.writeUtf8String(identity.hash)
                    stream.writeLong(identity.size)
                    stream.writeReceiptKind(request.admission)
                }
                memory.toByteArray()
            }
        return MessageDigest
            .getInstance("SHA-256")
            .digest(bytes)
            .joinToString("") { "%02x".format(it) }
    }

}
