/*
 * Validates, serialises and authenticates stream-ledger receipts. seal takes a receipt with no
 * outcomeLong, computes a 64-bit tag from a SHA-256 digest of its other fields and returns a copy
 * that carries the tag. verify recomputes the tag over the receipt with outcomeLong cleared and
 * throws LedgerIntegrityException on a mismatch or a malformed field. The validate methods require
 * non-blank identifiers bounded through ColumnNames.isWithinLimit, a fixed set of operation kinds
 * and 64-digit lowercase hex hashes, and throw IllegalArgumentException at the first failure.
 */
package app.ledger;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import app.document.DocumentUtils;

import app.zip.ColumnNames;

import le.k_2;

import kotlin.text.Regex;

import text.StringUtils;

public final class StreamLedger {
    /**
     * Kotlin Regex.matches needs the whole string to match, so uppercase digits, extra characters
     * or surrounding spaces fail.
     */
    public static final Regex HASH_PATTERN = new Regex("[0-9a-f]{64}");

    /**
     * Serialises every field except outcomeLong in a fixed order and packs the first seven SHA-256
     * bytes under the tag byte. Changing the field order, the leading version int or the string
     * encoding changes every authenticator, and receipts sealed with the old layout would then
     * fail verify.
     */
    public static long computeAuthenticator(StreamLedgerReceipt streamLedgerReceipt) {
        try {
            // Only an unsealed receipt may be hashed; verify strips outcomeLong with
            // withOutcomeLong(receipt, null) before calling this.
            if (streamLedgerReceipt.getOutcomeLong() != null) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            byte[] encoded;
            try {
                DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
                try {
                    dataOutputStream.writeInt(1);
                    // Each string is length-prefixed, so adjacent fields cannot run together;
                    // ("ab","c") and ("a","bc") encode differently.
                    writeString(dataOutputStream, streamLedgerReceipt.getOperationId());
                    writeString(dataOutputStream, streamLedgerReceipt.getSessionId());
                    writeString(dataOutputStream, streamLedgerReceipt.getOperationKind());
                    writeString(dataOutputStream, streamLedgerReceipt.getRequestFingerprint());
                    writeString(dataOutputStream, streamLedgerReceipt.getOutcomeCode());
                    // A presence flag comes before the optional text, so a null text always
                    // encodes differently from any present text.
                    dataOutputStream.writeBoolean(streamLedgerReceipt.getOutcomeText() != null);
                    String outcomeText = streamLedgerReceipt.getOutcomeText();
                    if (outcomeText != null) {
                        writeString(dataOutputStream, outcomeText);
                    }
                    dataOutputStream.writeLong(streamLedgerReceipt.getCreatedAt());
                } catch (Throwable th) {
                    DocumentUtils.closeFinally(dataOutputStream, th);
                    throw th;
                }
                DocumentUtils.closeFinally(dataOutputStream, null);
                encoded = byteArrayOutputStream.toByteArray();
            } catch (Throwable th2) {
                DocumentUtils.closeFinally(byteArrayOutputStream, th2);
                throw th2;
            }
            DocumentUtils.closeFinally(byteArrayOutputStream, null);
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(encoded);
            // The top byte is the fixed tag 0xA1; the lower seven bytes come from the digest.
            long j = -6845471433603153920L;
            // Each step ORs byte i into bits (6-i)*8 upward: i=0 fills bits 48 to 55 and i=6 fills
            // bits 0 to 7. The & 255L stops a negative byte such as 0x80 from sign-extending over
            // the tag byte.
            for (int i = 0; i < 7; i++) {
                j |= (digest[i] & 255L) << ((6 - i) * 8);
            }
            return j;
        } catch (Throwable th3) {
            // Any failure, including the IllegalArgumentException above, propagates as the
            // original throwable.
            throw sneakyThrow(th3);
        }
    }

    /**
     * Checks the operation triple first, then the request fingerprint as a hash.
     */
    public static void validateIdentity(String operationId, String sessionId, String operationKind, String requestFingerprint) {
        k_2.g(operationId, "operationId");
        k_2.g(sessionId, "sessionId");
        k_2.g(operationKind, "operationKind");
        k_2.g(requestFingerprint, "requestFingerprint");
        validateOperation(operationId, sessionId, operationKind);
        validateHash(requestFingerprint, "Stream ledger request fingerprint");
    }

    /**
     * label only shapes the message, e.g. "Stream ledger hash" gives "Stream ledger hash is
     * invalid".
     */
    public static void validateHash(String hash, String label) {
        k_2.g(hash, "hash");
        if (HASH_PATTERN.matches(hash)) {
            return;
        }
        throw new IllegalArgumentException(label.concat(" is invalid").toString());
    }

    /**
     * The hash is checked before the size, so a bad hash is reported even when the size is also
     * negative; a size of zero is accepted.
     */
    public static void validateHashAndSize(long size, String hash) {
        k_2.g(hash, "hash");
        validateHash(hash, "Stream ledger hash");
        if (size < 0) {
            throw new IllegalArgumentException("Stream ledger identity size is invalid");
        }
    }

    public static void validateOperation(String operationId, String sessionId, String operationKind) {
        k_2.g(operationId, "operationId");
        k_2.g(sessionId, "sessionId");
        k_2.g(operationKind, "operationKind");
        // Blank ids are rejected, and the operation id and session id are bounded through
        // isWithinLimit with limits of 192 and 128.
        if (StringUtils.isBlank(operationId) || !ColumnNames.isWithinLimit(192, operationId)) {
            throw new IllegalArgumentException("Stream ledger operation id is invalid");
        }
        if (StringUtils.isBlank(sessionId) || !ColumnNames.isWithinLimit(128, sessionId)) {
            throw new IllegalArgumentException("Stream ledger session id is invalid");
        }
        // Only these five kinds pass, by exact, case-sensitive equality, so a new kind must be
        // added here before receipts of that kind can be sealed or verified.
        if (operationKind.equals("trial_admission_exact") || operationKind.equals("trial_claim_commit") || operationKind.equals("trial_claim_release") || operationKind.equals("exact_recent") || operationKind.equals("saved_copy_move")) {
            return;
        }
        throw new IllegalArgumentException("Stream ledger operation kind is invalid");
    }

    public static void validateSource(String sourceUri, String displayName, String mimeType) {
        k_2.g(sourceUri, "sourceUri");
        k_2.g(displayName, "displayName");
        if (StringUtils.isBlank(sourceUri) || !ColumnNames.isWithinLimit(8192, sourceUri)) {
            throw new IllegalArgumentException("Stream ledger source URI is invalid");
        }
        if (StringUtils.isBlank(displayName) || !ColumnNames.isWithinLimit(1024, displayName)) {
            throw new IllegalArgumentException("Stream ledger display name is invalid");
        }
        // mimeType may be null, but a non-null MIME type must be non-blank and within the 256
        // limit.
        if (mimeType == null || (!StringUtils.isBlank(mimeType) && ColumnNames.isWithinLimit(256, mimeType))) {
            return;
        }
        throw new IllegalArgumentException("Stream ledger MIME type is invalid");
    }

    /**
     * Zero fails as well as negatives, e.g. a timestamp of 0 throws "Stream ledger timestamp is
     * invalid".
     */
    public static void requirePositive(long value, String label) {
        if (value <= 0) {
            throw new IllegalArgumentException(label.concat(" is invalid").toString());
        }
    }

    public static void validateTimestamp(long timestamp) {
        requirePositive(timestamp, "Stream ledger timestamp");
    }

    /**
     * Validates both before and after attaching the authenticator. Sealing an already sealed
     * receipt throws instead of overwriting its tag, and the input receipt is left as it was.
     */
    public static StreamLedgerReceipt seal(StreamLedgerReceipt receipt) {
        k_2.g(receipt, "receipt");
        validateReceipt(receipt);
        if (receipt.getOutcomeLong() != null) {
            throw new IllegalArgumentException("Open-ledger receipt was already sealed");
        }
        StreamLedgerReceipt sealed = StreamLedgerReceipt.withOutcomeLong(receipt, computeAuthenticator(receipt));
        validateReceipt(sealed);
        return sealed;
    }

    /**
     * Returns false for an unsealed receipt and true for a sealed one whose tag matches; otherwise
     * it throws LedgerIntegrityException. Field-validation failures are wrapped, so callers get
     * that one exception type for a malformed receipt.
     */
    public static boolean verify(StreamLedgerReceipt receipt) {
        k_2.g(receipt, "receipt");
        try {
            validateReceipt(receipt);
        } catch (IllegalArgumentException e) {
            throw new LedgerIntegrityException("The durable open-ledger receipt is malformed", e);
        }
        Long outcomeLong = receipt.getOutcomeLong();
        if (outcomeLong != null) {
            long value = outcomeLong;
            // The tag byte is checked first; only if it equals 0xA1 is the full value compared
            // with an authenticator recomputed over the receipt with outcomeLong cleared.
            if (value >>> 56 != 161L || value != computeAuthenticator(StreamLedgerReceipt.withOutcomeLong(receipt, null))) {
                throw new LedgerIntegrityException("Open-ledger receipt authenticator does not match its result", null);
            }
            return true;
        }
        return false;
    }

    /**
     * Writes a four-byte big-endian byte count followed by the UTF-8 bytes; the count is in bytes,
     * not characters, so "é" is written with length 2.
     */
    public static void writeString(DataOutputStream dataOutputStream, String str) throws IOException {
        Charset charset = StandardCharsets.UTF_8;
        k_2.f(charset, "UTF_8");
        byte[] bytes = str.getBytes(charset);
        k_2.f(bytes, "getBytes(...)");
        dataOutputStream.writeInt(bytes.length);
        dataOutputStream.write(bytes);
    }

    /**
     * Checks the identity fields, then the outcome code, the optional text and the creation time.
     * It never looks at outcomeLong, so sealed and unsealed receipts both pass.
     */
    public static void validateReceipt(StreamLedgerReceipt streamLedgerReceipt) {
        k_2.g(streamLedgerReceipt, "receipt");
        validateIdentity(streamLedgerReceipt.getOperationId(), streamLedgerReceipt.getSessionId(), streamLedgerReceipt.getOperationKind(), streamLedgerReceipt.getRequestFingerprint());
        // The outcome code limit is a plain String.length() of 32 UTF-16 units rather than an
        // isWithinLimit check.
        if (StringUtils.isBlank(streamLedgerReceipt.getOutcomeCode()) || streamLedgerReceipt.getOutcomeCode().length() > 32) {
            throw new IllegalArgumentException("Stream ledger receipt outcome is invalid");
        }
        String outcomeText = streamLedgerReceipt.getOutcomeText();
        // A present outcome text must be non-blank, within the 220 limit and free of CR and LF,
        // which keeps it to one line.
        if (outcomeText != null && (StringUtils.isBlank(outcomeText) || !ColumnNames.isWithinLimit(220, outcomeText) || StringUtils.contains(outcomeText, '\n') || StringUtils.contains(outcomeText, '\r'))) {
            throw new IllegalArgumentException("Stream ledger outcome message is invalid");
        }
        long createdAt = streamLedgerReceipt.getCreatedAt();
        if (createdAt <= 0) {
            throw new IllegalArgumentException("Stream ledger receipt creation time is invalid");
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
