/*
 * Turns a stream-open ledger record into a checksummed byte marker and parses such a marker back,
 * applying the same consistency rules in both directions. encode validates the record, writes a
 * magic int and version 7, then writes every field in a fixed order as length-prefixed UTF-8
 * strings, presence flags, raw longs and one-byte tags, and appends a SHA-256 digest of that body.
 * decode2 checks the total size and the digest, reads the fields back in exactly the same order,
 * and accepts versions 5 to 7, filling defaults for fields the older versions lack. It rejects
 * trailing bytes and ends by running validateRecord. The write helpers, the read helpers and the
 * byte limits must stay in lockstep, so adding, removing or reordering a field on one side means
 * changing the other side too.
 */
package app.document2;

import app.data.FileIdentity;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Objects;

/**
 * Every member is static, and the abstract modifier stops the class from being instantiated
 * directly even though it declares no abstract methods.
 */
public abstract class StreamLedgerMarker {

    /**
     * Length of a SHA-256 digest in bytes. encode appends a digest of this length after the body,
     * and decode2 splits its input at bytes.length minus this value.
     */
    private static final int CHECKSUM_SIZE = 32;

    /**
     * Regex.matches must match the whole string, so an id needs 1 to 128 letters, digits,
     * underscores or hyphens and nothing else. Session ids, admission ids and render attempt ids
     * all use this pattern.
     */
    public static final kotlin.text.Regex sessionIdPattern = new kotlin.text.Regex("[A-Za-z0-9_-]{1,128}");
    /**
     * Exactly 64 lowercase hex digits with no prefix. A hash written in uppercase fails. Identity
     * hashes, producer fingerprints, the expected recent hash and the recent ledger hash all use
     * this pattern.
     */
    public static final kotlin.text.Regex hexDigestPattern = new kotlin.text.Regex("[0-9a-f]{64}");

    /**
     * Runs validateRecord before writing anything, so only a record that passes every cross-field
     * rule is ever serialized. The result is the body followed by its 32-byte digest. Checked
     * exceptions such as IOException or NoSuchAlgorithmException leave the method unchecked
     * through rethrow.
     */
    public static byte[] encode(StreamOpenLedgerRecord record) {
        try {
            validateRecord(record);
            SessionDescriptor descriptor = record.descriptor;
            // Every marker written here is version 7, so it always carries both the touch-mode tag
            // and the pending-cleanup flag that decode2 treats as optional for older versions.
            int activeVersion = 7;

            // The record's renderRetryRequired flag goes into the slot that decode2 reads back
            // under the name pendingReplacementCleanup.
            boolean pendingReplacementCleanup = record.renderRetryRequired;

            if (isSupportedVersion(activeVersion)) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] body;
                try {
                    DataOutputStream output = new DataOutputStream(bytes);
                    try {
                        // Magic int that opens every body. decode2 rejects any payload whose first
                        // int differs, so changing this value makes every stored marker
                        // unreadable.
                        output.writeInt(1430671180);
                        output.writeInt(activeVersion);
                        // Each bounded string is written as a 4-byte length followed by its UTF-8
                        // bytes. The limit given here for each field must match the limit decode2
                        // passes to readBoundedString for that same field.
                        writeBoundedString(output, descriptor.sessionId, 128);
                        writeBoundedString(output, descriptor.admissionId, 128);
                        writeBoundedString(output, descriptor.sourceUri, 8192);
                        writeBoundedString(output, descriptor.displayName, 1024);
                        // A nullable string costs one flag byte, plus the length and bytes only
                        // when the string is present.
                        writeNullableString(output, descriptor.mimeType, 256);
                        FileIdentity expectedIdentity = descriptor.provisionalIdentity;
                        writeBoundedString(output, expectedIdentity.hash, 64);
                        // The size follows the hash as a raw 8-byte long. decode2 reads the hash
                        // first and then the size, even though the FileIdentity constructor takes
                        // the size first.
                        output.writeLong(expectedIdentity.size);
                        writeBoundedString(output, descriptor.expectedProducerBindingFingerprint, 64);
                        writeNullableString(output, descriptor.expectedRecentHash, 64);
                        // Mode tags: 1 = first mode constant, 2 = second.
                        int ordinal = descriptor.recentAdmissionMode.ordinal();
                        // The tag starts at 1, so ordinal 0 writes 1 and ordinal 1 writes 2.
                        // decode2 maps tag 1 to COMPARE_AND_TOUCH and tag 2 to
                        // REQUIRE_EXISTING_EXACT.
                        int i = 1;
                        if (ordinal != 0) {
                            if (ordinal == 1) {
                                i = 2;
                            } else {
                                // Any mode constant at ordinal 2 or higher has no tag and stops
                                // encoding. A new mode needs a new tag both here and in decode2.
                                throw new b3.e_2(0);
                            }
                        }
                        output.writeByte(i);
                        // The revision goes out as 8 bytes. validateRecord has already required it
                        // to be zero or more.
                        output.writeLong(record.revision);
                        output.writeBoolean(record.admissionRequested);
                        output.writeBoolean(record.admissionStarted);
                        // Writes one tag byte from 0 to 5, where 0 means no trial admission. The
                        // mapping lives in writeTrialAdmission and must match the switch in
                        // decode2.
                        writeTrialAdmission(output, record.trialAdmission);
                        writeNullableString(output, record.renderAttemptId, 128);
                        output.writeLong(record.renderAttemptGeneration);
                        output.writeBoolean(record.renderAttemptReady);
                        // Sits between renderAttemptReady and rendered. decode2 reads this byte
                        // only for version 6 and later, so older markers are one byte shorter at
                        // this point.
                        output.writeBoolean(pendingReplacementCleanup);
                        output.writeBoolean(record.rendered);
                        output.writeBoolean(record.releaseRequested);
                        CancellationReason cancellationReason = record.cancellationReason;
                        // Enum values are stored by name after a presence flag, not by ordinal.
                        // Reordering the CancellationReason constants leaves stored markers
                        // readable, but renaming a constant makes decode2 reject them with
                        // "Invalid enum value".
                        output.writeBoolean(cancellationReason != null);
                        if (cancellationReason != null) {
                            writeBoundedString(output, cancellationReason.name(), 1024);
                        }
                        output.writeBoolean(record.trialRejectionAcknowledged);
                        FileIdentity observedExactIdentity = record.observedExactIdentity;
                        // Same layout as the provisional identity: a flag, then the hash string
                        // and the 8-byte size only when the identity is present.
                        output.writeBoolean(observedExactIdentity != null);
                        if (observedExactIdentity != null) {
                            writeBoundedString(output, observedExactIdentity.hash, 64);
                            output.writeLong(observedExactIdentity.size);
                        }
                        FileIdentity exactTargetIdentity = record.exactTargetIdentity;
                        output.writeBoolean(exactTargetIdentity != null);
                        if (exactTargetIdentity != null) {
                            writeBoundedString(output, exactTargetIdentity.hash, 64);
                            output.writeLong(exactTargetIdentity.size);
                        }
                        LedgerSourceVersion exactSourceVersion = record.exactSourceVersion;
                        output.writeBoolean(exactSourceVersion != null);
                        if (exactSourceVersion != null) {
                            // On the wire the size flag and value come before the lastModified
                            // flag and value, followed by the nullable documentId. decode2 reads
                            // them in this same order.
                            Long lastModified = exactSourceVersion.lastModified;
                            Long byteSize = exactSourceVersion.size;
                            output.writeBoolean(byteSize != null);
                            if (byteSize != null) {
                                output.writeLong(byteSize.longValue());
                            }
                            output.writeBoolean(lastModified != null);
                            if (lastModified != null) {
                                output.writeLong(lastModified.longValue());
                            }
                            writeNullableString(output, exactSourceVersion.documentId, 2048);
                        }
                        writeNullableString(output, record.exactDisplayName, 1024);
                        writeNullableString(output, record.exactMimeType, 256);
                        CommitOutcome commitOutcome = record.trialReservationFinalization;

                        // Stored by name after a presence flag, like the cancellation reason, so
                        // the same renaming rule applies to CommitOutcome.
                        output.writeBoolean(commitOutcome != null);
                        if (commitOutcome != null) {
                            writeBoundedString(output, commitOutcome.name(), 1024);
                        }
                        // The 220-byte limit matches the bound validateRecord places on this
                        // message and the limit decode2 reads it with.
                        writeNullableString(output, record.trialFinalizationMessage, 220);
                        Marker15 recentAdmission = record.recentAdmission;

                        // Tag 0 stands for null and tags 1 to 3 for the three recent-admission
                        // singletons. Any other instance cannot be encoded. decode2 uses the same
                        // table.
                        if (recentAdmission == null) {
                            output.writeByte(0);
                        } else if (recentAdmission.equals(RecentExistingExact.INSTANCE)) {
                            output.writeByte(1);
                        } else if (recentAdmission.equals(RecentInserted.INSTANCE)) {
                            output.writeByte(2);
                        } else if (recentAdmission.equals(RecentNotAdmitted.INSTANCE)) {
                            output.writeByte(3);
                        } else {
                            throw new b3.e_2(0);
                        }
                        writeNullableString(output, record.recentLedgerHash, 64);
                        output.writeBoolean(record.insertedRecentByThisOpen);
                        output.writeBoolean(record.streamCancelled);
                        // Last field of the body. decode2 requires the payload to end right after
                        // this byte.
                        output.writeBoolean(record.streamCompletionStarted);
                    } catch (Throwable e) {
                        // On any failure while writing, the stream and the error are handed to
                        // a.a_2.q, and then the same error is rethrown unchanged.
                        a.a_2.q(output, e);
                        throw e;
                    }
                    output.close();
                    // The body is taken only after the data stream has closed successfully. The
                    // digest covers exactly these bytes.
                    body = bytes.toByteArray();
                } catch (Throwable e) {
                    a.a_2.q(bytes, e);
                    throw e;
                }
                bytes.close();

                // The marker is the payload followed by its SHA-256 digest.
                byte[] msgDigest = MessageDigest.getInstance("SHA-256").digest(body);

                // Example: a 300-byte body gives a 332-byte result, with the body at offsets 0 to
                // 299 and the digest at offsets 300 to 331.
                byte[] resultBytes = new byte[body.length + CHECKSUM_SIZE];
                vd.l_2.Y0(0, 0, 0, 14, body, resultBytes);
                vd.l_2.Y0(body.length, 0, 0, 12, msgDigest, resultBytes);
                return resultBytes;
            }
            // Reached only if activeVersion fell outside 5 to 7. With the fixed value 7 the branch
            // above is always taken.
            throw new IllegalArgumentException("Failed requirement.".toString());
        } catch (Throwable thrown) {
            // Nothing is wrapped. The original throwable, checked or unchecked, propagates as is.
            throw rethrow(thrown);
        }
    }



    /**
     * decode2 accepts exactly these three versions. It reads the pending-cleanup flag only from
     * version 6 on and the mode tag only from version 7 on. encode always writes version 7.
     */
    public static boolean isSupportedVersion(int i) {
        return i == 5 || i == 6 || i == 7;
    }

    /**
     * Does a whole-string match against sessionIdPattern. validateRecord also uses this method for
     * render attempt ids.
     */
    public static boolean isValidSessionId(String str) {
        kotlin.text.Regex regex = sessionIdPattern;

        return regex.matches(str);
    }

    /**
     * Parses a marker made by encode and requires its envelope version to equal the version the
     * caller expects. Size, checksum, magic, version, tag and trailing-data failures throw
     * IllegalArgumentException or IllegalStateException. A body that runs out early fails inside
     * DataInputStream with an EOFException, which is an IOException.
     */
    public static StreamOpenLedgerRecord decode2(byte[] bytes, Integer version) throws IOException, NoSuchAlgorithmException {
        int totalLength = bytes.length;

        // A valid marker needs at least the 32-byte digest plus one payload byte and at most 65536
        // bytes in total. Example: a 32-byte input is rejected here, while a 33-byte input passes
        // on to the checksum check.
        if (totalLength >= 33 && totalLength < 65537) {

            // The payload is everything before the final 32 bytes. For a 100-byte marker the
            // payload is bytes 0 to 67, and bytes 68 to 99 must equal its digest.
            int length = bytes.length - CHECKSUM_SIZE;
            byte[] payload = vd.l_2.c1(bytes, 0, length);

            // The trailing bytes must be the SHA-256 digest of the payload.
            if (MessageDigest.isEqual(MessageDigest.getInstance("SHA-256").digest(payload), vd.l_2.c1(bytes, length, bytes.length))) {
                ByteArrayInputStream input = new ByteArrayInputStream(payload);


                DataInputStream dataInputStream = new DataInputStream(input);
                try {
                    // The first int must be the same magic value encode writes. Anything else is
                    // rejected before any field is read.
                    if (dataInputStream.readInt() != 1430671180) {
                        throw new IllegalArgumentException("Invalid stream ledger marker");
                    } else {
                        int version2 = dataInputStream.readInt();
                        if (isSupportedVersion(version2)) {

                            // The version must be supported and must also equal the caller's
                            // expected version. A valid version-6 marker decoded with an
                            // expectation of 7 is rejected with the "disagree" message.
                            if (version2 == version) {
                                // From here on the fields are read in exactly the order encode
                                // writes them, each with the same byte limit.
                                String sessionId = readBoundedString(dataInputStream, 128);

                                String admissionId = readBoundedString(dataInputStream, 128);

                                String sourceUri = readBoundedString(dataInputStream, 8192);

                                String displayName = readBoundedString(dataInputStream, 1024);

                                String mimeType = readNullableString(dataInputStream, 256);

                                String hash = readBoundedString(dataInputStream, 64);

                                long size = dataInputStream.readLong();

                                // The constructor takes the size before the hash, the reverse of
                                // their order on the wire.
                                FileIdentity expectedIdentity = new FileIdentity(size, hash);

                                String expectedFingerprint = readBoundedString(dataInputStream, 64);

                                String expectedRecentFingerprint = readNullableString(dataInputStream, 64);


                                // Markers before version 7 carry no mode tag.
                                TouchMode mode = TouchMode.COMPARE_AND_TOUCH;
                                // For version 5 or 6 no byte is consumed here, and the mode keeps
                                // its COMPARE_AND_TOUCH default.
                                if (version2 >= 7) {
                                    int touchModeTag = dataInputStream.readUnsignedByte();
                                    if (touchModeTag == 1) {
                                        mode = TouchMode.COMPARE_AND_TOUCH;
                                    } else if (touchModeTag == 2) {
                                        mode = TouchMode.REQUIRE_EXISTING_EXACT;
                                    } else {
                                        // Tag 0 and any tag of 3 or higher are rejected.
                                        throw new IllegalStateException("Invalid Recent admission mode tag");
                                    }
                                }

                                SessionDescriptor descriptor = new SessionDescriptor(sessionId, admissionId, sourceUri, displayName, mimeType, expectedIdentity, expectedFingerprint, expectedRecentFingerprint, mode);

                                long sequence = dataInputStream.readLong();

                                boolean admissionRequested = dataInputStream.readBoolean();

                                boolean admissionStarted = dataInputStream.readBoolean();

                                // Mirrors writeTrialAdmission. Tag 0 leaves the admission null,
                                // tags 1 to 5 select the five singletons, and any other byte is
                                // rejected.
                                int trialAdmissionTag = dataInputStream.readUnsignedByte();
                                Marker19 admission = null;
                                switch (trialAdmissionTag) {
                                    case 0:
                                        break;
                                    case 1:
                                        admission = TrialSkipped.INSTANCE;
                                        break;
                                    case 2:
                                        admission = TrialAdmitted.INSTANCE;
                                        break;
                                    case 3:
                                        admission = TrialAdmittedReplacing.INSTANCE;
                                        break;
                                    case 4:
                                        admission = PlaybackCancelled.INSTANCE;
                                        break;
                                    case 5:
                                        admission = TrialAborted.INSTANCE;
                                        break;
                                    default:
                                        throw new IllegalStateException("Invalid trial admission tag");
                                }
                                Marker19 trialAdmission = admission;

                                String attemptId = readNullableString(dataInputStream, 128);

                                long attemptGeneration = dataInputStream.readLong();

                                boolean renderAttemptReady = dataInputStream.readBoolean();

                                // Only present from version 6 on.
                                boolean pendingReplacementCleanup = version2 >= 6 ? dataInputStream.readBoolean() : false;

                                // encode fills this slot from record.rendered.
                                boolean persistedProjectionRequested = dataInputStream.readBoolean();


                                // encode fills this slot from record.releaseRequested.
                                boolean outputCommitted = dataInputStream.readBoolean();


                                CancellationReason cancellationReason = null;


                                // The reason is present only when the flag is true. Its name is
                                // then looked up among the CancellationReason constants.
                                if (dataInputStream.readBoolean()) {
                                    String name = readBoundedString(dataInputStream, 1024);
                                    // Exactly one constant must carry the stored name.
                                    CancellationReason[] values = CancellationReason.values();
                                    int length2 = values.length;
                                    CancellationReason match = null;
                                    boolean found = false;
                                    // Scans every constant. The first name match is kept and any
                                    // later match clears it, so only a single unique match
                                    // survives. Example: a stored name that no constant has leaves
                                    // found false and match null, so the lookup throws.
                                    for (int i = 0; i < length2; i++) {
                                        CancellationReason candidate = values[i];
                                        if (Objects.equals(candidate.name(), name)) {
                                            if (!found) {
                                                match = candidate;
                                                found = true;
                                            } else {
                                                match = null;
                                            }
                                        }
                                    }
                                    if (!found) {
                                        match = null;
                                    }
                                    if (match != null) {
                                        cancellationReason = match;
                                    } else {
                                        throw new IllegalStateException("Invalid enum value");
                                    }
                                }

                                boolean trialRejectionAcknowledged = dataInputStream.readBoolean();

                                FileIdentity observed = null;

                                // Optional identity: a flag, then the hash and the size. The
                                // target identity below uses the same layout.
                                if (dataInputStream.readBoolean()) {

                                    String observedHash = readBoundedString(dataInputStream, 64);

                                    long observedSize = dataInputStream.readLong();

                                    observed = new FileIdentity(observedSize, observedHash);
                                }
                                FileIdentity observedExactIdentity = observed;

                                FileIdentity target = null;

                                if (dataInputStream.readBoolean()) {

                                    String targetHash = readBoundedString(dataInputStream, 64);

                                    long targetSize = dataInputStream.readLong();

                                    target = new FileIdentity(targetSize, targetHash);
                                }
                                FileIdentity exactTargetIdentity = target;

                                LedgerSourceVersion sourceVersion = null;

                                // Each optional long inside the source version is its own flag
                                // followed by 8 bytes, read only when that flag is true.
                                if (dataInputStream.readBoolean()) {
                                    Long byteSize = dataInputStream.readBoolean() ? Long.valueOf(dataInputStream.readLong()) : null;
                                    Long lastModified = dataInputStream.readBoolean() ? Long.valueOf(dataInputStream.readLong()) : null;

                                    String documentId = readNullableString(dataInputStream, 2048);

                                    sourceVersion = new LedgerSourceVersion(byteSize, lastModified, documentId);
                                }
                                LedgerSourceVersion exactSourceVersion = sourceVersion;


                                String exactDisplayName = readNullableString(dataInputStream, 1024);


                                String exactMimeType = readNullableString(dataInputStream, 256);


                                CommitOutcome commitOutcome = null;
                                // Same name lookup as the cancellation reason. A missing name or
                                // an ambiguous name throws "Invalid enum value".
                                if (dataInputStream.readBoolean()) {
                                    String name5 = readBoundedString(dataInputStream, 1024);
                                    CommitOutcome[] commitOutcomes = CommitOutcome.values();
                                    int length5 = commitOutcomes.length;
                                    CommitOutcome commitMatch = null;
                                    boolean found = false;
                                    for (int i = 0; i < length5; i++) {
                                        CommitOutcome candidate = commitOutcomes[i];
                                        if (Objects.equals(candidate.name(), name5)) {
                                            if (!found) {
                                                commitMatch = candidate;
                                                found = true;
                                            } else {
                                                commitMatch = null;
                                            }
                                        }
                                    }
                                    if (!found) {
                                        commitMatch = null;
                                    }
                                    if (commitMatch != null) {
                                        commitOutcome = commitMatch;
                                    } else {
                                        throw new IllegalStateException("Invalid enum value");
                                    }
                                }


                                String trialFinalizationMessage = readNullableString(dataInputStream, 220);


                                Marker15 recentAdmission = null;
                                // Mirrors the recent-admission tags in encode. Tag 0 means none,
                                // tags 1 to 3 select the singletons, and any other byte is
                                // rejected.
                                switch (dataInputStream.readUnsignedByte()) {
                                    case 0:
                                        break;
                                    case 1:
                                        recentAdmission = RecentExistingExact.INSTANCE;
                                        break;
                                    case 2:
                                        recentAdmission = RecentInserted.INSTANCE;
                                        break;
                                    case 3:
                                        recentAdmission = RecentNotAdmitted.INSTANCE;
                                        break;
                                    default:
                                        throw new IllegalStateException("Invalid recent admission tag");
                                }


                                String recentLedgerHash = readNullableString(dataInputStream, 64);


                                boolean insertedRecentByThisOpen = dataInputStream.readBoolean();


                                boolean streamCancelled = dataInputStream.readBoolean();


                                boolean streamCompletionStarted = dataInputStream.readBoolean();

                                StreamOpenLedgerRecord record = new StreamOpenLedgerRecord(descriptor, sequence, admissionRequested, admissionStarted, trialAdmission, attemptId, attemptGeneration, renderAttemptReady, pendingReplacementCleanup, persistedProjectionRequested, outputCommitted, cancellationReason, trialRejectionAcknowledged, observedExactIdentity, exactTargetIdentity, exactSourceVersion, exactDisplayName, exactMimeType, commitOutcome, trialFinalizationMessage, recentAdmission, recentLedgerHash, insertedRecentByThisOpen, streamCancelled, streamCompletionStarted);


                                // read() returning -1 shows that the payload ended exactly after
                                // the last field. Even one extra byte throws the trailing-data
                                // error. validateRecord then runs on the fully parsed record, so
                                // bytes that are well-formed but inconsistent are rejected too.
                                if (dataInputStream.read() == -1) {
                                    validateRecord(record);
                                    dataInputStream.close();
                                    return record;
                                }
                                throw new IllegalArgumentException("Trailing stream ledger marker data");
                            }
                            throw new IllegalArgumentException("Stream ledger envelope and record versions disagree");
                        }
                        throw new IllegalArgumentException("Unsupported stream ledger version");
                    }
                } catch (Throwable e) {
                    a.a_2.q(dataInputStream, e);
                    throw e;
                }

            } else {
                throw new IllegalArgumentException("Stream ledger marker checksum mismatch");
            }


        } else throw new IllegalArgumentException("Invalid stream ledger marker size");
    }

    /**
     * Checks the descriptor's fields one at a time and throws IllegalArgumentException at the
     * first failure. validateRecord calls it first, so both encode and decode2 go through it.
     */
    public static void validateDescriptor(SessionDescriptor descriptor) {
        kotlin.text.Regex regex;
        kotlin.text.Regex regex2;
        String expectedRecentFingerprint = descriptor.expectedRecentHash;

        FileIdentity expectedIdentity = descriptor.provisionalIdentity;

        String sourceUri = descriptor.sourceUri;
        regex = sessionIdPattern;
        // Session id and admission id must each match sessionIdPattern in full.
        if (!regex.matches(descriptor.sessionId)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        } else {
            regex2 = sessionIdPattern;
            if (!regex2.matches(descriptor.admissionId)) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            } else if (!te.n_2.P0(sourceUri)) {
                Charset charset = StandardCharsets.UTF_8;

                byte[] bytes = sourceUri.getBytes(charset);
                // The bound counts bytes, not characters. Example: 8192 ASCII characters pass, but
                // 4097 two-byte characters make 8194 bytes and fail.
                if (bytes.length > 8192) {
                    throw new IllegalArgumentException("Failed requirement.".toString());
                } else {
                    validateDisplayName(descriptor.displayName);


                    // The MIME type may be null. validateShortText returns at once for null.
                    validateShortText(descriptor.mimeType);


                    validateIdentity(expectedIdentity);


                    validateFingerprint(descriptor.expectedProducerBindingFingerprint);


                    // The expected recent hash is optional. When it is present it must be 64
                    // lowercase hex digits.
                    if (expectedRecentFingerprint != null) {
                        kotlin.text.Regex regex3 = hexDigestPattern;

                        if (!regex3.matches(expectedRecentFingerprint)) {
                            throw new IllegalArgumentException("Failed requirement.".toString());
                        }
                    }
                    // In strict mode the expected recent hash must equal the provisional
                    // identity's hash. A null expected hash therefore fails, because
                    // validateIdentity has already required that hash to match the pattern.
                    if (descriptor.recentAdmissionMode == TouchMode.REQUIRE_EXISTING_EXACT && !Objects.equals(expectedRecentFingerprint, expectedIdentity.hash)) {
                        throw new IllegalArgumentException("Strict Recent admission must bind the provisional saved-destination identity");
                    }
                }
            } else throw new IllegalArgumentException("Failed requirement.".toString());
        }
    }

    /**
     * Enforces the rules that tie the record's fields together. Each violation throws
     * IllegalArgumentException, or b3.e_2 for an unknown singleton, so returning normally means
     * every rule held. encode runs it before writing and decode2 runs it after reading.
     */
    public static void validateRecord(StreamOpenLedgerRecord record) {
        boolean streamCancelled = record.streamCancelled;
        boolean renderAttemptReady = record.renderAttemptReady;
        String exactMimeType = record.exactMimeType;
        LedgerSourceVersion exactSourceVersion = record.exactSourceVersion;
        boolean admissionRequested = record.admissionRequested;
        boolean admissionStarted = record.admissionStarted;
        String recentLedgerHash = record.recentLedgerHash;
        String exactDisplayName = record.exactDisplayName;
        FileIdentity observedExactIdentity = record.observedExactIdentity;
        Marker15 recentAdmission = record.recentAdmission;
        // The local outputCommitted holds the record's releaseRequested flag, the same slot
        // decode2 reads under that name.
        boolean outputCommitted = record.releaseRequested;
        long attemptGeneration = record.renderAttemptGeneration;
        CommitOutcome commitOutcome = record.trialReservationFinalization;
        String attemptId = record.renderAttemptId;
        CancellationReason cancellationReason = record.cancellationReason;
        Marker19 trialAdmission = record.trialAdmission;
        FileIdentity exactTargetIdentity = record.exactTargetIdentity;
        // The local persistedProjectionRequested holds record.rendered. The rules below use it as
        // the rendered flag.
        boolean persistedProjectionRequested = record.rendered;
        SessionDescriptor sessionDescriptor = record.descriptor;

        validateDescriptor(sessionDescriptor);
        boolean strict = sessionDescriptor.recentAdmissionMode == TouchMode.REQUIRE_EXISTING_EXACT;
        // The revision may be zero but not negative.
        if (record.revision < 0L) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        // Admission moves forward in order. Started requires requested, started requires a target
        // identity, and any trial admission requires started.
        if (admissionStarted && !admissionRequested) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        if (admissionStarted && exactTargetIdentity == null) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        if (trialAdmission != null && !admissionStarted) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        // An acknowledged trial rejection is allowed only alongside a PlaybackCancelled admission.
        if (record.trialRejectionAcknowledged && !(trialAdmission instanceof PlaybackCancelled)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        if (observedExactIdentity != null) {
            validateIdentity(observedExactIdentity);
            // In strict mode the observed identity must equal the provisional identity by
            // FileIdentity.equals, which covers hash and size as the class defines them.
            if (strict && !observedExactIdentity.equals(sessionDescriptor.provisionalIdentity)) {
                throw new IllegalArgumentException("Strict Recent admission must observe the provisional exact identity");
            }
        }
        if (exactTargetIdentity != null) {
            validateIdentity(exactTargetIdentity);
            // A target identity must equal the observed one, so a non-null target also implies a
            // non-null observed identity.
            if (!Objects.equals(observedExactIdentity, exactTargetIdentity)) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
        }
        // Source version, exact display name and exact MIME type may appear only once a target
        // identity exists.
        if (exactTargetIdentity == null && exactSourceVersion != null) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        if (exactSourceVersion != null) {
            validateVersion(exactSourceVersion);
        }
        if (exactTargetIdentity == null && exactDisplayName != null) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        if (exactTargetIdentity == null && exactMimeType != null) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        if (exactDisplayName != null) {
            validateDisplayName(exactDisplayName);
        }
        // Called even when the MIME type is null, because validateShortText accepts null.
        validateShortText(exactMimeType);
        // The reverse also holds: a target identity requires an exact display name.
        if (exactTargetIdentity != null && exactDisplayName == null) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        if (attemptGeneration < 0L) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        // Render attempt ids follow the same pattern as session ids.
        if (attemptId != null && !isValidSessionId(attemptId)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        if (renderAttemptReady && attemptId == null) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        // A pending render retry means the previous attempt was cleared but counted. There is no
        // attempt id, nothing is ready, the generation is at least 1, nothing is rendered,
        // released or cancelled, and a non-cancelled trial admission and a target identity are
        // present.
        if (record.renderRetryRequired) {
            if (attemptId != null) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
            if (renderAttemptReady) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
            if (attemptGeneration <= 0L) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
            if (persistedProjectionRequested) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
            if (outputCommitted) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
            if (cancellationReason != null) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
            if (trialAdmission == null || (trialAdmission instanceof PlaybackCancelled)) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
            if (exactTargetIdentity == null) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
        }
        // Generation 0 means no attempt exists yet, so an attempt id or a ready flag is
        // inconsistent with it.
        if (attemptGeneration == 0L) {
            if (attemptId != null) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
            if (renderAttemptReady) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
        }
        // Any positive generation needs a trial admission other than PlaybackCancelled and a
        // target identity.
        if (attemptGeneration > 0L) {
            if (trialAdmission == null || (trialAdmission instanceof PlaybackCancelled)) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
            if (exactTargetIdentity == null) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
        }
        // A finalization message is present exactly for degraded commits.
        String trialFinalizationMessage = record.trialFinalizationMessage;
        // Example: COMMITTED with a message fails, DEGRADED with a null message fails, and a null
        // outcome with a null message passes.
        if ((commitOutcome == CommitOutcome.DEGRADED) != (trialFinalizationMessage != null)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        if (trialFinalizationMessage != null) {
            // A message for which te.n_2.P0 returns true is rejected. Otherwise it must fit in 220
            // UTF-8 bytes, and te.n_2.y0 must return false for both '\n' and '\r'.
            if (!te.n_2.P0(trialFinalizationMessage)) {
                Charset charset = StandardCharsets.UTF_8;
                byte[] bytes = trialFinalizationMessage.getBytes(charset);

                if (bytes.length <= 220 && !te.n_2.y0(trialFinalizationMessage, '\n') && !te.n_2.y0(trialFinalizationMessage, '\r')) {

                } else throw new IllegalArgumentException("Failed requirement.".toString());
            } else throw new IllegalArgumentException("Failed requirement.".toString());
        }
        // The recent ledger hash is optional, but when present it must be 64 lowercase hex digits.
        if (recentLedgerHash != null && !hexDigestPattern.matches(recentLedgerHash)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        // A recent-admission result requires rendered and a target identity. RecentExistingExact
        // and RecentInserted need the ledger hash to equal the target hash, and RecentNotAdmitted
        // needs the ledger hash to be null.
        if (recentAdmission != null) {
            if (!persistedProjectionRequested) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
            if (exactTargetIdentity == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
            if (!recentAdmission.equals(RecentExistingExact.INSTANCE) && !recentAdmission.equals(RecentInserted.INSTANCE)) {
                if (!recentAdmission.equals(RecentNotAdmitted.INSTANCE)) {
                    throw new b3.e_2(0);
                }
                if (recentLedgerHash != null) {
                    throw new IllegalArgumentException("Failed requirement.".toString());
                }
            } else if (!Objects.equals(recentLedgerHash, exactTargetIdentity.hash)) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
        }
        // Rendering needs a live trial admission, a target equal to the observed identity, a ready
        // attempt with an id and a positive generation, and a recent-admission result. The only
        // cancellation allowed is LEDGER_RECEIPT_CORRUPT. Strict mode also demands
        // RecentExistingExact.
        if (persistedProjectionRequested) {
            if (trialAdmission == null || (trialAdmission instanceof PlaybackCancelled)) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
            if (cancellationReason != null && cancellationReason != CancellationReason.LEDGER_RECEIPT_CORRUPT) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
            if (exactTargetIdentity == null) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
            if (!Objects.equals(observedExactIdentity, exactTargetIdentity)) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
            if (attemptId == null || attemptGeneration <= 0L) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
            if (!renderAttemptReady) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
            if (recentAdmission == null) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
            if (strict && !(recentAdmission instanceof RecentExistingExact)) {
                throw new IllegalArgumentException("Strict Recent admission may finalize only an existing exact destination");
            }
        }
        // Release implies rendered.
        if (outputCommitted && !persistedProjectionRequested) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        // TRIAL_REJECTED is never stored as a reason. LEDGER_RECEIPT_CORRUPT together with
        // rendered requires release, and any other reason forbids rendered.
        if (cancellationReason != null) {
            if (cancellationReason == CancellationReason.TRIAL_REJECTED) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
            if (cancellationReason == CancellationReason.LEDGER_RECEIPT_CORRUPT) {
                if (persistedProjectionRequested && !outputCommitted) {
                    throw new IllegalArgumentException("Failed requirement.".toString());
                }
            } else if (persistedProjectionRequested) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
        }
        // A commit outcome may exist only under TrialAdmitted or TrialAdmittedReplacing. Null,
        // skipped, cancelled and aborted admissions must leave it null.
        if (trialAdmission == null) {
            if (commitOutcome != null) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
        } else if (!trialAdmission.equals(TrialAdmitted.INSTANCE) && !trialAdmission.equals(TrialAdmittedReplacing.INSTANCE)) {
            if (!trialAdmission.equals(TrialSkipped.INSTANCE) && !trialAdmission.equals(PlaybackCancelled.INSTANCE) && !trialAdmission.equals(TrialAborted.INSTANCE)) {
                throw new b3.e_2(0);
            }
            if (commitOutcome != null) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
        } else {
            if (exactTargetIdentity == null) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
            if (commitOutcome != null) {
                // COMMITTED requires rendered, and DEGRADED requires rendered or a cancellation
                // reason. Any other outcome requires not rendered together with a cancellation
                // reason. Example: DEGRADED with rendered false and no reason fails.
                switch (commitOutcome) {
                    case COMMITTED:
                        if (!persistedProjectionRequested) {
                            throw new IllegalArgumentException("Failed requirement.".toString());
                        }
                        break;
                    case DEGRADED:
                        if (!persistedProjectionRequested && cancellationReason == null) {
                            throw new IllegalArgumentException("Failed requirement.".toString());
                        }
                        break;
                    default:
                        if (persistedProjectionRequested) {
                            throw new IllegalArgumentException("Failed requirement.".toString());
                        }
                        if (cancellationReason == null) {
                            throw new IllegalArgumentException("Failed requirement.".toString());
                        }
                        break;
                }
            }
            // Under an admitted trial, rendered requires the outcome to be COMMITTED or DEGRADED,
            // so a null outcome with rendered true fails.
            if (persistedProjectionRequested && commitOutcome != CommitOutcome.COMMITTED && commitOutcome != CommitOutcome.DEGRADED) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
        }
        // A cancelled playback must have been both requested and started, and must not have
        // rendered or recorded a recent admission.
        boolean playbackCancelled = trialAdmission instanceof PlaybackCancelled;
        if (playbackCancelled) {
            if (!admissionRequested || !admissionStarted) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
            if (persistedProjectionRequested) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
            if (recentAdmission != null) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
        }
        // insertedRecentByThisOpen must be true exactly when the recent admission is
        // RecentInserted. With a null recent admission, instanceof is false, so the flag must be
        // false.
        if (record.insertedRecentByThisOpen != (recentAdmission instanceof RecentInserted)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        // A cancelled stream that rendered must already be released. One that did not render needs
        // a cancellation reason or a PlaybackCancelled admission.
        if (streamCancelled) {
            if (persistedProjectionRequested) {
                if (!outputCommitted) {
                    throw new IllegalArgumentException("Failed requirement.".toString());
                }
            } else if (cancellationReason == null && !playbackCancelled) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
        }
        // Completion may start only after rendering and release, with a target identity, when
        // StreamCompletionPolicy.canComplete returns true, and never together with
        // streamCancelled.
        if (record.streamCompletionStarted) {
            if (!persistedProjectionRequested || !outputCommitted) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
            if (exactTargetIdentity == null) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
            if (!StreamCompletionPolicy.canComplete(record)) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
            if (streamCancelled) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
        }
    }


    /**
     * The hash must be 64 lowercase hex digits and the size must not be negative, so a size of 0
     * passes.
     */
    public static void validateIdentity(FileIdentity identity) {
        kotlin.text.Regex regex = hexDigestPattern;
        if (!regex.matches(identity.hash)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        } else if (identity.size < 0) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
    }

    /**
     * Same 64-digit lowercase hex rule as identity hashes, with no size check.
     */
    public static void validateFingerprint(String fingerprint) {
        kotlin.text.Regex regex = hexDigestPattern;

        if (!regex.matches(fingerprint)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
    }

    /**
     * A name for which te.n_2.P0 returns true is rejected. Otherwise it passes only if its UTF-8
     * form is at most 1024 bytes.
     */
    public static void validateDisplayName(String displayName) {
        if (!te.n_2.P0(displayName)) {
            byte[] bytes = displayName.getBytes(StandardCharsets.UTF_8);

            if (bytes.length <= 1024) {
                return;
            }
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        throw new IllegalArgumentException("Failed requirement.".toString());
    }

    /**
     * Null passes. A non-null value for which te.n_2.P0 returns false must fit in 256 UTF-8 bytes,
     * and one for which it returns true is rejected.
     */
    public static void validateShortText(String str) {
        if (str == null) {
            return;
        }

        if (!te.n_2.P0(str)) {
            byte[] bytes = str.getBytes(StandardCharsets.UTF_8);

            if (bytes.length <= 256) {
                return;
            }

            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        throw new IllegalArgumentException("Failed requirement.".toString());
    }

    /**
     * Size may be 0 but lastModified must be strictly positive. A documentId, when present, must
     * pass te.n_2.P0 and fit in 2048 bytes. At least one of the three fields must be present.
     * Example: (0, null, null) passes, (null, 0, null) fails.
     */
    public static void validateVersion(LedgerSourceVersion version) {
        Long lastModified = version.lastModified;

        Long byteSize = version.size;

        String documentId = version.documentId;
        if (byteSize != null && byteSize.longValue() < 0) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        } else if (lastModified != null && lastModified.longValue() <= 0) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        } else {
            if (documentId != null) {

                if (!te.n_2.P0(documentId)) {
                    byte[] bytes = documentId.getBytes(StandardCharsets.UTF_8);

                    if (bytes.length > 2048) {
                        throw new IllegalArgumentException("Failed requirement.".toString());
                    }
                } else {
                    throw new IllegalArgumentException("Failed requirement.".toString());
                }
            }
            if (byteSize == null && lastModified == null && documentId == null) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
        }
    }

    /**
     * The limit counts UTF-8 bytes. Example: "héllo" is 5 characters but 6 bytes, so 10 bytes are
     * written, a 4-byte length of 6 followed by the text. An oversized string throws before
     * anything is written for that field.
     */
    public static void writeBoundedString(DataOutputStream dataOutputStream, String str, int i) throws IOException {

        Charset charset = StandardCharsets.UTF_8;

        byte[] bytes = str.getBytes(charset);
        if (bytes.length <= i) {
            dataOutputStream.writeInt(bytes.length);
            dataOutputStream.write(bytes);
        } else {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
    }

    /**
     * A null string writes one false byte. A present string writes a true byte and then the
     * bounded form.
     */
    public static void writeNullableString(DataOutputStream dataOutputStream, String str, int i) throws IOException {
        dataOutputStream.writeBoolean(str != null);
        if (str != null) {
            writeBoundedString(dataOutputStream, str, i);
        }
    }

    /**
     * The length is checked against 0..maxLength before the buffer is allocated, so the array
     * never exceeds maxLength bytes. A negative or oversized length throws, and readFully throws
     * EOFException if fewer bytes remain.
     */
    public static String readBoundedString(DataInputStream dataInputStream, int maxLength) throws IOException {
        int length = dataInputStream.readInt();

        boolean inRange = 0 <= length && length <= maxLength;
        if (inRange) {
            byte[] buffer = new byte[length];

            dataInputStream.readFully(buffer);


            // Malformed or unmappable UTF-8 is rejected rather than replaced.
            CharsetDecoder onUnmappableCharacter = StandardCharsets.UTF_8.newDecoder().onMalformedInput(CodingErrorAction.REPORT).onUnmappableCharacter(CodingErrorAction.REPORT);

            // With both actions set to REPORT, bad bytes make decode throw a
            // CharacterCodingException, which is an IOException, instead of returning text with
            // replacements.
            CharBuffer decode = onUnmappableCharacter.decode(ByteBuffer.wrap(buffer));

            String obj = decode.toString();

            return obj;
        }

        throw new IllegalArgumentException("Failed requirement.".toString());
    }

    /**
     * Reads the flag byte written by writeNullableString and returns null when it is false,
     * without consuming any more bytes.
     */
    public static String readNullableString(DataInputStream dataInputStream, int maxLength) throws IOException {

        if (dataInputStream.readBoolean()) {

            return readBoundedString(dataInputStream, maxLength);
        }
        return null;
    }

    /**
     * Tags 0 to 5 here must match the switch in decode2, where 0 is null and each singleton has a
     * fixed number. An unknown admission instance stops encoding.
     */
    public static void writeTrialAdmission(DataOutputStream dataOutputStream, Marker19 admission) throws IOException {
        if (admission == null) {
            dataOutputStream.writeByte(0);
            return;
        }
        if (admission.equals(TrialSkipped.INSTANCE)) {
            dataOutputStream.writeByte(1);
            return;
        }
        if (admission.equals(TrialAdmitted.INSTANCE)) {
            dataOutputStream.writeByte(2);
            return;
        }
        if (admission.equals(TrialAdmittedReplacing.INSTANCE)) {
            dataOutputStream.writeByte(3);
            return;
        }
        if (admission.equals(PlaybackCancelled.INSTANCE)) {
            dataOutputStream.writeByte(4);
            return;
        }
        if (!admission.equals(TrialAborted.INSTANCE)) {
            throw new b3.e_2(0);
        }
        dataOutputStream.writeByte(5);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type variable T is erased, so no cast check happens at run time and the
        // throwable propagates as is. Because the call site infers T as unchecked, encode need not
        // declare IOException or NoSuchAlgorithmException. The RuntimeException return type lets
        // callers write throw rethrow(e).
        throw (T) thrown;
    }

}
