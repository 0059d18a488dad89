/*
 * Immutable snapshot of a document at a point in time. It holds the source URI, content hash,
 * size, path, display name and stream session, plus rebind and render generations and save and
 * discard counters. `equals` requires all ten fields to match, so bumping any counter makes a
 * distinct epoch even for unchanged content. `hashCode` and `toString` walk the fields in the same
 * order.
 */
package app.viewer3;

import app.files.FileNames;
import app.format.Strings;
import app.hashing.HashMix;
import app.math.IntMix;
import app.strings.StringConcat;
import app.util.Intrinsics;
import database.ValueHelpers;

public final class ContextualDockDocumentEpoch {

    public final String sourceUri;

    public final String hash;

    public final long sizeBytes;

    public final String path;

    public final String displayName;

    public final String streamSessionId;

    /**
     * Rebind counter, compared as part of equality with the render generation and both ticks.
     */
    public final int rebindGeneration;

    public final long renderGeneration;

    public final int saveTick;

    public final int discardTick;

    public ContextualDockDocumentEpoch(String sourceUri, String hash, long sizeBytes, String path, String displayName, String streamSessionId, int rebindGeneration, long renderGeneration, int saveTick, int discardTick) {
        // `sourceUri`, `hash` and `displayName` must be non-null; `path` and `streamSessionId` may
        // be null.
        Intrinsics.checkNotNullParameter(sourceUri, "sourceUri");
        Intrinsics.checkNotNullParameter(hash, "hash");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        this.sourceUri = sourceUri;
        this.hash = hash;
        this.sizeBytes = sizeBytes;
        this.path = path;
        this.displayName = displayName;
        this.streamSessionId = streamSessionId;
        this.rebindGeneration = rebindGeneration;
        this.renderGeneration = renderGeneration;
        this.saveTick = saveTick;
        this.discardTick = discardTick;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContextualDockDocumentEpoch)) {
            return false;
        }
        ContextualDockDocumentEpoch contextualDockDocumentEpoch = (ContextualDockDocumentEpoch) other;
        // Any single difference returns false. For example, two epochs that differ only in
        // `saveTick`, 3 against 4, are unequal.
        if (!Intrinsics.areEqual(this.sourceUri, contextualDockDocumentEpoch.sourceUri) || !Intrinsics.areEqual(this.hash, contextualDockDocumentEpoch.hash) || this.sizeBytes != contextualDockDocumentEpoch.sizeBytes || !Intrinsics.areEqual(this.path, contextualDockDocumentEpoch.path) || !Intrinsics.areEqual(this.displayName, contextualDockDocumentEpoch.displayName) || !Intrinsics.areEqual(this.streamSessionId, contextualDockDocumentEpoch.streamSessionId) || this.rebindGeneration != contextualDockDocumentEpoch.rebindGeneration || this.renderGeneration != contextualDockDocumentEpoch.renderGeneration || this.saveTick != contextualDockDocumentEpoch.saveTick || this.discardTick != contextualDockDocumentEpoch.discardTick) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds source URI, hash, size, path and display name in order, multiplying by 31 at each
        // step.
        int hash = StringConcat.mixHash(StringConcat.mixHash(HashMix.mixLong(StringConcat.mixHash(this.sourceUri.hashCode() * 31, this.hash, 31), 31, this.sizeBytes), this.path, 31), this.displayName, 31);
        String streamSessionId = this.streamSessionId;
        // A null session adds 0 before the multiply, so it still shifts every later field's
        // contribution.
        int withSession = (hash + (streamSessionId == null ? 0 : streamSessionId.hashCode())) * 31;
        int withRender = HashMix.mixLong(IntMix.mixInt(this.rebindGeneration, withSession, 31), 31, this.renderGeneration);
        int withSave = IntMix.mixInt(this.saveTick, withRender, 31);
        // `discardTick` is added last without a multiply.
        return Integer.hashCode(this.discardTick) + withSave;
    }

    @Override
    public final String toString() {
        // Writes every field by name in declaration order, finishing with `discardTick` and a
        // closing parenthesis.
        StringBuilder builder = StringConcat.startBuilder("ContextualDockDocumentEpoch(sourceUri=", this.sourceUri, ", hash=", this.hash, ", sizeBytes=");
        ValueHelpers.appendLong(this.sizeBytes, ", path=", this.path, builder);
        StringConcat.appendAll(builder, ", displayName=", this.displayName, ", streamSessionId=", this.streamSessionId);
        builder.append(", rebindGeneration=");
        builder.append(this.rebindGeneration);
        builder.append(", renderGeneration=");
        Strings.appendLongAndInt(builder, this.renderGeneration, ", saveTick=", this.saveTick);
        return FileNames.finishWithInt(this.discardTick, ", discardTick=", ")", builder);
    }
}
