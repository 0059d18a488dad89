/*
 * Records one save of a document: where it came from, where it went, the hashes, sizes and paths
 * before and after, and its phase. The constructor enforces all the rules, and withPhase rebuilds
 * through that constructor, so the receipts returned by bypass and promote are checked again. Both
 * transitions accept only a pending receipt and return a new object, leaving the old one
 * untouched. equals, hashCode and toString cover all fifteen fields.
 */
package app.viewer3;

import billing2.Helpers;
import app.document2.FileKind2;
import format.BoxFormatter;
import geom.Intrinsics;
import shared.reader.HashCombiner;
import text2.HashUtils;
import text3.StringUtils;

public final class ViewerSaveReceipt {
    /**
     * The phase is the only field a copy changes; every other field is fixed per receipt.
     */
    public final PendingState phase;
    public final String receiptId;
    public final SaveMode disposition;
    public final String originalUri;
    public final String destinationUri;
    /**
     * These two keys drive the disposition rule: they must be equal for an in-place save and
     * different for a new copy.
     */
    public final String originalDestinationKey;
    public final String destinationDestinationKey;
    public final String displayName;
    public final FileKind2 kind;
    public final String originalHash;
    public final long originalSize;
    /**
     * Not null-checked; its only check is the route-field bounds test.
     */
    public final String originalPath;
    public final String resultHash;
    public final long resultSize;
    public final String resultPath;

    public ViewerSaveReceipt(PendingState phase, String id, SaveMode disposition, String originalUri, String destinationUri, String originalDestinationKey, String destinationDestinationKey, String displayName, FileKind2 kind, String originalHash, long originalSize, String originalPath, String resultHash, long resultSize, String resultPath) {
        Intrinsics.checkNotNullParameter(phase, "phase");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(disposition, "disposition");
        Intrinsics.checkNotNullParameter(originalUri, "originalUri");
        Intrinsics.checkNotNullParameter(destinationUri, "destinationUri");
        Intrinsics.checkNotNullParameter(originalDestinationKey, "originalDestinationKey");
        Intrinsics.checkNotNullParameter(destinationDestinationKey, "destinationDestinationKey");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(originalHash, "originalHash");
        Intrinsics.checkNotNullParameter(resultHash, "resultHash");
        this.phase = phase;
        this.receiptId = id;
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
        // The id must be 1 to 128 characters and must match the file name pattern: a 128-character
        // id passes, while an empty id or a 129-character id throws.
        int idLength = id.length();
        if (1 > idLength || idLength >= 129 || !CanvasUtils.fileNamePattern.matches(this.receiptId)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // The URIs, keys, display name and original path are bounded together by one helper;
        // resultPath is bounded separately below.
        if (!CacheUtils.routeFieldsWithinBounds(originalUri, destinationUri, originalDestinationKey, destinationDestinationKey, displayName, originalPath)) {
            throw new IllegalArgumentException("Save receipt route fields exceed their durable bounds");
        }
        // Both hashes must match the SHA-256 pattern, and the sizes may be zero but never
        // negative.
        if (!CanvasUtils.sha256Pattern.matches(this.originalHash) || !(this.originalSize >= 0)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (!CanvasUtils.sha256Pattern.matches(this.resultHash) || !(this.resultSize >= 0)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Length is checked before blankness, so an empty path fails on the range and a path of
        // only spaces fails on isBlank; 8192 characters is the longest allowed.
        if (!(1 <= this.resultPath.length() && this.resultPath.length() < 8193) || StringUtils.isBlank(this.resultPath)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Any disposition other than these two passes both checks unconstrained.
        if (this.disposition == SaveMode.IN_PLACE && !Intrinsics.areEqual(this.originalDestinationKey, this.destinationDestinationKey)) {
            throw new IllegalArgumentException("An in-place save must retain its exact destination identity");
        }
        if (this.disposition == SaveMode.NEW_COPY && Intrinsics.areEqual(this.originalDestinationKey, this.destinationDestinationKey)) {
            throw new IllegalArgumentException("A new-copy save must name a distinct destination identity");
        }
    }

    /**
     * Copies every field except phase into a new receipt. Going through the constructor re-runs
     * every check, so a null newPhase is rejected there.
     */
    public static ViewerSaveReceipt withPhase(ViewerSaveReceipt receipt, PendingState newPhase) {
        String id = receipt.receiptId;
        SaveMode disposition = receipt.disposition;
        String originalUri = receipt.originalUri;
        String destinationUri = receipt.destinationUri;
        String originalDestinationKey = receipt.originalDestinationKey;
        String destinationDestinationKey = receipt.destinationDestinationKey;
        String displayName = receipt.displayName;
        FileKind2 kind = receipt.kind;
        String originalHash = receipt.originalHash;
        long originalSize = receipt.originalSize;
        String originalPath = receipt.originalPath;
        String resultHash = receipt.resultHash;
        long resultSize = receipt.resultSize;
        String resultPath = receipt.resultPath;
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(disposition, "disposition");
        Intrinsics.checkNotNullParameter(originalUri, "originalUri");
        Intrinsics.checkNotNullParameter(destinationUri, "destinationUri");
        Intrinsics.checkNotNullParameter(originalDestinationKey, "originalDestinationKey");
        Intrinsics.checkNotNullParameter(destinationDestinationKey, "destinationDestinationKey");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(originalHash, "originalHash");
        Intrinsics.checkNotNullParameter(resultHash, "resultHash");
        return new ViewerSaveReceipt(newPhase, id, disposition, originalUri, destinationUri, originalDestinationKey, destinationDestinationKey, displayName, kind, originalHash, originalSize, originalPath, resultHash, resultSize, resultPath);
    }

    /**
     * Moves a pending receipt to bypassed. Any other phase throws IllegalArgumentException, so
     * bypassing twice, or bypassing after promotion, fails.
     */
    public final ViewerSaveReceipt bypass() {
        if (this.phase != PendingState.PENDING) {
            throw new IllegalArgumentException("Only a pending save receipt can be bypassed");
        }
        return withPhase(this, PendingState.BYPASSED);
    }

    /**
     * Moves a pending receipt to completed. Like bypass, it requires the pending phase and returns
     * a new receipt.
     */
    public final ViewerSaveReceipt promote() {
        if (this.phase != PendingState.PENDING) {
            throw new IllegalArgumentException("Only a pending save receipt can be promoted");
        }
        return withPhase(this, PendingState.COMPLETED);
    }

    public final String getDestinationDestinationKey() {
        return this.destinationDestinationKey;
    }

    public final String getOriginalHash() {
        return this.originalHash;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ViewerSaveReceipt)) {
            return false;
        }
        ViewerSaveReceipt receipt = (ViewerSaveReceipt) other;
        if (this.phase != receipt.phase) {
            return false;
        }
        if (!Intrinsics.areEqual(this.receiptId, receipt.receiptId)) {
            return false;
        }
        if (this.disposition != receipt.disposition) {
            return false;
        }
        if (!Intrinsics.areEqual(this.originalUri, receipt.originalUri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.destinationUri, receipt.destinationUri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.originalDestinationKey, receipt.originalDestinationKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.destinationDestinationKey, receipt.destinationDestinationKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayName, receipt.displayName)) {
            return false;
        }
        if (this.kind != receipt.kind) {
            return false;
        }
        if (!Intrinsics.areEqual(this.originalHash, receipt.originalHash)) {
            return false;
        }
        if (this.originalSize != receipt.originalSize) {
            return false;
        }
        if (!Intrinsics.areEqual(this.originalPath, receipt.originalPath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resultHash, receipt.resultHash)) {
            return false;
        }
        if (this.resultSize != receipt.resultSize) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resultPath, receipt.resultPath)) {
            return false;
        }
        return true;
    }

    public final long getOriginalSize() {
        return this.originalSize;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, passing 31 at each step. The long sizes go
        // through combineLong, and resultPath is added last. It covers the same fields as equals,
        // so equal receipts hash alike.
        int hash = HashCombiner.combine(this.phase.hashCode() * 31, 31, this.receiptId);
        int hash1 = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine((this.disposition.hashCode() + hash) * 31, 31, this.originalUri), 31, this.destinationUri), 31, this.originalDestinationKey),
                31, this.destinationDestinationKey), 31, this.displayName);
        int hash2 = HashUtils.combineLong(HashCombiner.combine(HashCombiner.combine(HashUtils.combineLong(HashCombiner.combine((this.kind.hashCode() + hash1) * 31, 31, this.originalHash), 31, this.originalSize), 31, this.originalPath), 31, this.resultHash),
                31, this.resultSize);
        return this.resultPath.hashCode() + hash2;
    }

    @Override
    public final String toString() {
        // The receipt id is labelled id, matching the constructor parameter rather than the field
        // name.
        StringBuilder builder = new StringBuilder("ViewerSaveReceipt(phase=");
        builder.append(this.phase);
        builder.append(", id=");
        builder.append(this.receiptId);
        builder.append(", disposition=");
        builder.append(this.disposition);
        builder.append(", originalUri=");
        builder.append(this.originalUri);
        builder.append(", destinationUri=");
        // Each helper appends a value and then the next label, so each label still comes before
        // its value and the chain ends with resultPath and a closing parenthesis.
        HashCombiner.appendPair(builder, this.destinationUri, ", originalDestinationKey=", this.originalDestinationKey, ", destinationDestinationKey=");
        HashCombiner.appendPair(builder, this.destinationDestinationKey, ", displayName=", this.displayName, ", kind=");
        builder.append(this.kind);
        builder.append(", originalHash=");
        builder.append(this.originalHash);
        builder.append(", originalSize=");
        BoxFormatter.appendLong(this.originalSize, ", originalPath=", this.originalPath, builder);
        Helpers.appendField(", resultHash=", this.resultHash, ", resultSize=", builder);
        BoxFormatter.appendLong(this.resultSize, ", resultPath=", this.resultPath, builder);
        return builder.append(")").toString();
    }
}
