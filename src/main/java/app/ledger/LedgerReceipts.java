/*
 * Validates stream-ledger request and receipt fields, and seals receipts with a 64-bit
 * authenticator taken from a SHA-256 digest of a fixed binary encoding. sealReceipt validates an
 * unsealed receipt, computes the authenticator and attaches it, then validates the result again.
 * verifyReceipt recomputes the value from a copy with the outcome cleared and compares it with the
 * stored one. Each validator throws IllegalArgumentException with a message naming the field that
 * failed.
 */
package app.ledger;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import app.util.Intrinsics;
import app.docx.AppUtils;

import ie.m_2;
import kotlin.io.CloseableKt;

public final class LedgerReceipts {
    /**
     * matches() tests the whole string, so exactly 64 lowercase hex characters pass; uppercase
     * letters or 63 characters fail.
     */
    public static final kotlin.text.Regex HASH_PATTERN = new kotlin.text.Regex("[0-9a-f]{64}");

    /**
     * Only an unsealed receipt (outcomeLong null) may be encoded. The field order below is part of
     * the format: changing it changes every authenticator, and previously sealed receipts would
     * then fail verification.
     */
    public static long computeAuthenticator(StreamLedgerReceipt input) {
        try {
            if (input.getOutcomeLong() != null) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] encoded;
            try {
                DataOutputStream data = new DataOutputStream(bytes);
                try {
                    data.writeInt(1);
                    writeUtf8(data, input.getOperationId());
                    writeUtf8(data, input.getSessionId());
                    writeUtf8(data, input.getOperationKind());
                    writeUtf8(data, input.getRequestFingerprint());
                    writeUtf8(data, input.getOutcomeCode());
                    // A presence flag is written before the optional text, so a null text and a
                    // present text can never encode to the same bytes.
                    data.writeBoolean(input.getOutcomeText() != null);
                    String outcomeText = input.getOutcomeText();
                    if (outcomeText != null) {
                        writeUtf8(data, outcomeText);
                    }
                    data.writeLong(input.getCreatedAt());
                } catch (Throwable th) {
                    Throwable cause = th;
                    try {
                        throw cause;
                    } catch (Throwable rethrown) {
                        CloseableKt.closeFinally(data, cause);
                        throw rethrown;
                    }
                }
                // Closing the data stream flushes it before the buffered bytes are read out.
                CloseableKt.closeFinally(data, null);
                encoded = bytes.toByteArray();
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(bytes, th);
                }
            }
            CloseableKt.closeFinally(bytes, null);

            // Only the first 7 of the 32 digest bytes are used.
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(encoded);
            // Top byte carries the 0xA1 tag, the next seven bytes come from the digest.
            long value = 0xa100000000000000L;
            // Masking with 0xff stops sign extension: byte 0x80 would otherwise become
            // 0xFFFFFFFFFFFFFF80 and overwrite the tag. digest[0] is shifted by 48 and digest[6]
            // by 0, so a first byte of 0x12 gives 0xA112....
            for (int index = 0; index < 7; index++) {
                value |= (((long) digest[index]) & 0xffL) << ((6 - index) * 8);
            }
            return value;
        } catch (Throwable undeclared) {
            // Checked exceptions from MessageDigest or the streams leave as they are, without
            // being wrapped.
            throw sneakyThrow(undeclared);
        }
    }

    public static void validateRequest(String operationId, String sessionId, String operationKind, String requestFingerprint) {
        Intrinsics.checkNotNullParameter(operationId, "operationId");
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(operationKind, "operationKind");
        Intrinsics.checkNotNullParameter(requestFingerprint, "requestFingerprint");
        validateOperationFields(operationId, sessionId, operationKind);
        requireHash(requestFingerprint, "Stream ledger request fingerprint");
    }

    /**
     * name is used as the message prefix, for example "Stream ledger hash is invalid".
     */
    public static void requireHash(String hash, String name) {
        Intrinsics.checkNotNullParameter(hash, "hash");
        if (!HASH_PATTERN.matches(hash)) {
            String message = name.concat(" is invalid");
            throw new IllegalArgumentException(message.toString());
        }
    }

    public static void requireIdentity(long sizeBytes, String contentHash) {
        Intrinsics.checkNotNullParameter(contentHash, "hash");
        requireHash(contentHash, "Stream ledger hash");
        // A size of zero is accepted; only negative sizes are rejected.
        if (sizeBytes < 0) {
            throw new IllegalArgumentException("Stream ledger identity size is invalid");
        }
    }

    public static void validateOperationFields(String operationId, String sessionId, String operationKind) {
        Intrinsics.checkNotNullParameter(operationId, "operationId");
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(operationKind, "operationKind");
        // The limits are 192 for the operation id and 128 for the session id.
        if (m_2.q1(operationId) || !AppUtils.fitsUtf8Length(192, operationId)) {
            throw new IllegalArgumentException("Stream ledger operation id is invalid");
        }
        if (m_2.q1(sessionId) || !AppUtils.fitsUtf8Length(128, sessionId)) {
            throw new IllegalArgumentException("Stream ledger session id is invalid");
        }
        // The operation kind must be one of exactly five literal kinds; any other string is
        // rejected.
        switch (operationKind) {
            case "trial_admission_exact":
            case "trial_claim_commit":
            case "trial_claim_release":
            case "exact_recent":
            case "saved_copy_move":
                return;
            default:
                throw new IllegalArgumentException("Stream ledger operation kind is invalid");
        }
    }

    public static void validateSourceFields(String sourceUri, String displayName, String mimeType) {
        Intrinsics.checkNotNullParameter(sourceUri, "sourceUri");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        if (m_2.q1(sourceUri) || !AppUtils.fitsUtf8Length(8192, sourceUri)) {
            throw new IllegalArgumentException("Stream ledger source URI is invalid");
        }
        if (m_2.q1(displayName) || !AppUtils.fitsUtf8Length(1024, displayName)) {
            throw new IllegalArgumentException("Stream ledger display name is invalid");
        }
        // mimeType is optional, and null skips its check entirely.
        if (mimeType != null && (m_2.q1(mimeType) || !AppUtils.fitsUtf8Length(256, mimeType))) {
            throw new IllegalArgumentException("Stream ledger MIME type is invalid");
        }
    }

    /**
     * Zero is rejected as well as negative values.
     */
    public static void requirePositive(long value, String name) {
        if (value <= 0) {
            String message = name.concat(" is invalid");
            throw new IllegalArgumentException(message.toString());
        }
    }

    public static void requireTimestamp(long value) {
        requirePositive(value, "Stream ledger timestamp");
    }

    public static StreamLedgerReceipt sealReceipt(StreamLedgerReceipt input) {
        Intrinsics.checkNotNullParameter(input, "receipt");
        validateReceipt(input);
        // This check rejects a receipt that is already sealed before computeAuthenticator would
        // fail with its generic "Failed requirement." message.
        if (input.getOutcomeLong() != null) {
            throw new IllegalArgumentException("Open-ledger receipt was already sealed");
        }
        // Validating the sealed copy again makes sure the attached value did not break any field
        // rule.
        StreamLedgerReceipt receipt = StreamLedgerReceipt.withOutcomeLong(input, computeAuthenticator(input));
        validateReceipt(receipt);
        return receipt;
    }

    /**
     * A malformed receipt throws LedgerReceiptException with the cause attached. An unsealed
     * receipt returns false. A sealed receipt whose value does not match throws. Only a matching
     * receipt returns true.
     */
    public static boolean verifyReceipt(StreamLedgerReceipt receipt) {
        Intrinsics.checkNotNullParameter(receipt, "receipt");
        try {
            validateReceipt(receipt);
        } catch (IllegalArgumentException e) {
            throw new LedgerReceiptException("The durable open-ledger receipt is malformed", e);
        }
        Long authenticator = receipt.getOutcomeLong();
        if (authenticator == null) {
            return false;
        }
        long longValue = authenticator.longValue();
        // >>> shifts without sign, so the tagged value, which is negative as a signed long, yields
        // 161 (0xA1) in its top byte. The recomputation uses a copy with outcomeLong null because
        // computeAuthenticator rejects sealed input.
        if (longValue >>> 56 != 161 || longValue != computeAuthenticator(StreamLedgerReceipt.withOutcomeLong(receipt, null))) {
            throw new LedgerReceiptException("Open-ledger receipt authenticator does not match its result", null);
        }
        return true;
    }

    public static void validateReceipt(StreamLedgerReceipt receipt) {
        Intrinsics.checkNotNullParameter(receipt, "receipt");
        validateRequest(receipt.getOperationId(), receipt.getSessionId(), receipt.getOperationKind(), receipt.getRequestFingerprint());
        // The outcome code is limited to 32 chars by length(), which counts UTF-16 units, not
        // encoded bytes.
        if (m_2.q1(receipt.getOutcomeCode()) || receipt.getOutcomeCode().length() > 32) {
            throw new IllegalArgumentException("Stream ledger receipt outcome is invalid");
        }
        String outcomeText = receipt.getOutcomeText();
        // Outcome text, when present, is checked against a limit of 220 and against the '\n' and
        // '\r' characters.
        if (outcomeText != null && (m_2.q1(outcomeText) || !AppUtils.fitsUtf8Length(220, outcomeText) || m_2.Z0(outcomeText, '\n') || m_2.Z0(outcomeText, '\r'))) {
            throw new IllegalArgumentException("Stream ledger outcome message is invalid");
        }
        requirePositive(receipt.getCreatedAt(), "Stream ledger receipt creation time");
    }

    public static void writeUtf8(DataOutputStream stream, String value) throws IOException {
        Charset charset = StandardCharsets.UTF_8;
        Intrinsics.checkNotNullExpressionValue(charset, "UTF_8");
        byte[] bytes = value.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        // Each string gets a 4-byte length prefix, so adjacent fields cannot run together: "ab"
        // followed by "c" encodes differently from "a" followed by "bc".
        stream.writeInt(bytes.length);
        stream.write(bytes);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
