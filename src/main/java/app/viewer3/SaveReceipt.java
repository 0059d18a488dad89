/*
 * Holds an immutable, self-validating receipt for a viewer save. The constructor stores every
 * field and then rejects bad input with IllegalArgumentException, so any instance that exists has
 * passed the id, route, hash, size, path and disposition checks. Phase changes go through promote
 * or bypass. Both rebuild the receipt with copyWith and so rerun every check. equals, hashCode and
 * toString each cover all fifteen fields in declaration order.
 */
package app.viewer3;

import codec.FileKind;
import database.ValueHelpers;
import files.FileNames;
import hashing.HashMix;
import strings.StringConcat;

/**
 * Record of a viewer save: its phase, the source and destination routes, and the hash and size of the
 * document before and after the save.
 */
public final class SaveReceipt {
    /**
     * Only PENDING can move on: promote turns it into COMPLETED and bypass into BYPASSED, and any
     * other starting phase makes both throw.
     */
    public final ProcessState phase;
    public final String id;
    /**
     * Ties the two destination keys together: IN_PLACE requires them to be equal and NEW_COPY
     * requires them to differ, as checked at the end of the constructor.
     */
    public final SaveMode disposition;
    public final String originalUri;
    public final String destinationUri;
    public final String originalDestinationKey;
    public final String destinationDestinationKey;
    public final String displayName;
    public final FileKind kind;
    /**
     * Must match SHA256_HASH_PATTERN, as must resultHash, and each of the two sizes must be zero
     * or more.
     */
    public final String originalHash;
    public final long originalSize;
    public final String originalPath;
    public final String resultHash;
    public final long resultSize;
    public final String resultPath;

    public SaveReceipt(final ProcessState phase,
                       final String id,
                       final SaveMode disposition,
                       final String originalUri,
                       final String destinationUri,
                       final String originalDestinationKey,
                       final String destinationDestinationKey,
                       final String displayName,
                       final FileKind kind,
                       final String originalHash,
                       final long originalSize,
                       final String originalPath,
                       final String resultHash,
                       final long resultSize,
                       final String resultPath) {
        ae.l_2.g(phase, "phase");
        ae.l_2.g(id, "id");
        ae.l_2.g(disposition, "disposition");
        ae.l_2.g(originalUri, "originalUri");
        ae.l_2.g(destinationUri, "destinationUri");
        ae.l_2.g(originalDestinationKey, "originalDestinationKey");
        ae.l_2.g(destinationDestinationKey, "destinationDestinationKey");
        ae.l_2.g(displayName, "displayName");
        ae.l_2.g(kind, "kind");
        ae.l_2.g(originalHash, "originalHash");
        ae.l_2.g(resultHash, "resultHash");
        this.phase = phase;
        this.id = id;
        this.disposition = disposition;
        this.originalUri = originalUri;
        this.destinationUri = destinationUri;
        this.originalDestinationKey = originalDestinationKey;
        this.destinationDestinationKey = destinationDestinationKey;
        this.displayName = displayName;
        this.kind = kind;
        this.originalHash = originalHash;
        this.originalSize = originalSize;
        this.originalPath = originalPath;
        this.resultHash = resultHash;
        this.resultSize = resultSize;
        this.resultPath = resultPath;
        // The id length must be 1 to 128 inclusive and the id must match FILE_NAME_PATTERN: a
        // 128-character id passes because 128 < 129, while an empty or a 129-character id throws.
        int idLength = id.length();
        if (1 > idLength || idLength >= 129 || !PendingRouteChecks.FILE_NAME_PATTERN.matches(id)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Length limits for the route strings and originalPath are left to routeFieldsFit. Unlike
        // the generic "Failed requirement." checks, this one and the two disposition checks throw
        // descriptive messages.
        if (!DocumentSupport.routeFieldsFit(originalUri,
                destinationUri,
                originalDestinationKey,
                destinationDestinationKey,
                displayName,
                originalPath)) {
            throw new IllegalArgumentException("Save receipt route fields exceed their durable bounds");
        }
        // One pattern validates both hashes; a negative size fails even when its hash is well
        // formed.
        kotlin.text.Regex hashPattern = PendingRouteChecks.SHA256_HASH_PATTERN;
        if (!hashPattern.matches(originalHash) || originalSize < 0L) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (!hashPattern.matches(resultHash) || resultSize < 0L) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // resultPath is dereferenced here, so a null value throws NullPointerException rather than
        // IllegalArgumentException. Its length must be 1 to 8192 inclusive, and ie.m_2.q1 must
        // return false for it.
        int resultPathLength = resultPath.length();
        if (1 > resultPathLength || resultPathLength >= 8193 || ie.m_2.q1(resultPath)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Example: IN_PLACE with keys "a" and "a" passes, while "a" and "b" throws; NEW_COPY is
        // the reverse. Any disposition other than these two is not constrained here.
        if (disposition == SaveMode.IN_PLACE && !originalDestinationKey.equals(destinationDestinationKey)) {
            throw new IllegalArgumentException("An in-place save must retain its exact destination identity");
        }
        if (disposition == SaveMode.NEW_COPY && originalDestinationKey.equals(destinationDestinationKey)) {
            throw new IllegalArgumentException("A new-copy save must name a distinct destination identity");
        }
    }

    /**
     * Copies every field except phase from receipt into a new instance, so the full validation
     * runs again; the source receipt is left unchanged.
     */
    public static SaveReceipt copyWith(final SaveReceipt receipt, final ProcessState phase) {
        return new SaveReceipt(phase,
                receipt.id,
                receipt.disposition,
                receipt.originalUri,
                receipt.destinationUri,
                receipt.originalDestinationKey,
                receipt.destinationDestinationKey,
                receipt.displayName,
                receipt.kind,
                receipt.originalHash,
                receipt.originalSize,
                receipt.originalPath,
                receipt.resultHash,
                receipt.resultSize,
                receipt.resultPath);
    }

    /**
     * The phase is checked before copying, so calling promote on a COMPLETED or BYPASSED receipt
     * throws instead of returning a new receipt.
     */
    public final SaveReceipt promote() {
        if (phase != ProcessState.PENDING) {
            throw new IllegalArgumentException("Only a pending save receipt can be promoted");
        }
        return copyWith(this, ProcessState.COMPLETED);
    }

    /**
     * Works like promote but ends in BYPASSED.
     */
    public final SaveReceipt bypass() {
        if (phase != ProcessState.PENDING) {
            throw new IllegalArgumentException("Only a pending save receipt can be bypassed");
        }
        return copyWith(this, ProcessState.BYPASSED);
    }

    public final String getDestinationDestinationKey() {
        return destinationDestinationKey;
    }

    public final String getOriginalHash() {
        return originalHash;
    }

    public final long getOriginalSize() {
        return originalSize;
    }

    public final String getOriginalUri() {
        return originalUri;
    }

    /**
     * Compares the fifteen fields in declaration order and returns false at the first difference.
     * The enums phase, disposition and kind compare by identity and the two longs by value, while
     * the strings go through ae.l_2.c.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SaveReceipt)) {
            return false;
        }
        SaveReceipt receipt = (SaveReceipt) other;
        if (phase != receipt.phase) {
            return false;
        }
        if (!ae.l_2.c(id, receipt.id)) {
            return false;
        }
        if (disposition != receipt.disposition) {
            return false;
        }
        if (!ae.l_2.c(originalUri, receipt.originalUri)) {
            return false;
        }
        if (!ae.l_2.c(destinationUri, receipt.destinationUri)) {
            return false;
        }
        if (!ae.l_2.c(originalDestinationKey, receipt.originalDestinationKey)) {
            return false;
        }
        if (!ae.l_2.c(destinationDestinationKey, receipt.destinationDestinationKey)) {
            return false;
        }
        if (!ae.l_2.c(displayName, receipt.displayName)) {
            return false;
        }
        if (kind != receipt.kind) {
            return false;
        }
        if (!ae.l_2.c(originalHash, receipt.originalHash)) {
            return false;
        }
        if (originalSize != receipt.originalSize) {
            return false;
        }
        if (!ae.l_2.c(originalPath, receipt.originalPath)) {
            return false;
        }
        if (!ae.l_2.c(resultHash, receipt.resultHash)) {
            return false;
        }
        if (resultSize != receipt.resultSize) {
            return false;
        }
        if (!ae.l_2.c(resultPath, receipt.resultPath)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields into one int in the same order that equals checks them, starting from phase
     * and passing 31 to each mix step, so every field that equals compares also feeds the hash.
     * resultPath, which is non-null after construction, is added last without a further
     * multiplier.
     */
    @Override
    public final int hashCode() {
        int idHash = StringConcat.mixHash(phase.hashCode() * 31, id, 31);
        int routeHash = StringConcat.mixHash(StringConcat.mixHash(StringConcat.mixHash(StringConcat.mixHash(
                StringConcat.mixHash((disposition.hashCode() + idHash) * 31, originalUri, 31), destinationUri, 31),
                originalDestinationKey, 31), destinationDestinationKey, 31), displayName, 31);
        int contentHash = HashMix.mixLong(StringConcat.mixHash(StringConcat.mixHash(HashMix.mixLong(
                StringConcat.mixHash((kind.hashCode() + routeHash) * 31, originalHash, 31), 31, originalSize),
                originalPath, 31), resultHash, 31), 31, resultSize);
        return resultPath.hashCode() + contentHash;
    }

    /**
     * Prints each field as name=value in declaration order inside a ViewerSaveReceipt(...) label.
     * The helper appenders take the separator strings as arguments, and the closing parenthesis is
     * appended last.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ViewerSaveReceipt(phase=");
        builder.append(phase);
        builder.append(", id=");
        builder.append(id);
        builder.append(", disposition=");
        builder.append(disposition);
        builder.append(", originalUri=");
        builder.append(originalUri);
        builder.append(", destinationUri=");
        StringConcat.appendFour(builder, destinationUri, ", originalDestinationKey=", originalDestinationKey,
                ", destinationDestinationKey=");
        StringConcat.appendFour(builder, destinationDestinationKey, ", displayName=", displayName, ", kind=");
        builder.append(kind);
        builder.append(", originalHash=");
        builder.append(originalHash);
        builder.append(", originalSize=");
        ValueHelpers.appendLong(originalSize, ", originalPath=", originalPath, builder);
        FileNames.appendThree(", resultHash=", resultHash, ", resultSize=", builder);
        ValueHelpers.appendLong(resultSize, ", resultPath=", resultPath, builder);
        return builder.append(")").toString();
    }
}
