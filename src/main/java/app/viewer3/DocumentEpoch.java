/*
 * Immutable value describing one opened document state: its source, content hash, size, path,
 * display name, optional stream session and four counters. equals, hashCode and toString each
 * cover all ten fields. Two epochs therefore match only when every field agrees, including the
 * rebind and render generations and the save and discard ticks. Bumping any counter yields a
 * distinct value, even for the same file.
 */
package app.viewer3;

import app.input.InputUtilsKt;
import billing2.Helpers;
import app.coroutine.jobs.HashUtil;
import format.BoxFormatter;
import geom.Intrinsics;
import shared.reader.HashCombiner;
import text2.HashUtils;

public final class DocumentEpoch {
    public final String sourceUri;
    public final String hash;
    public final long sizeBytes;
    public final String path;
    public final String displayName;
    public final String streamSessionId;
    public final int rebindGeneration;
    public final long renderGeneration;
    public final int saveTick;
    public final int discardTick;

    public DocumentEpoch(String sourceUri, String hash, long sizeBytes, String path, String displayName,
            String streamSessionId, int rebindGeneration, long renderGeneration, int saveTick, int discardTick) {
        // sourceUri, hash and displayName go through a not-null check, while path and
        // streamSessionId are stored unchecked and may be null.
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

    /**
     * Fields are compared in declaration order and the first mismatch returns false; string fields
     * go through areEqual and numeric fields through ==.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DocumentEpoch)) {
            return false;
        }
        DocumentEpoch epoch = (DocumentEpoch) other;
        if (!Intrinsics.areEqual(sourceUri, epoch.sourceUri)) {
            return false;
        }
        if (!Intrinsics.areEqual(hash, epoch.hash)) {
            return false;
        }
        if (sizeBytes != epoch.sizeBytes) {
            return false;
        }
        if (!Intrinsics.areEqual(path, epoch.path)) {
            return false;
        }
        if (!Intrinsics.areEqual(displayName, epoch.displayName)) {
            return false;
        }
        if (!Intrinsics.areEqual(streamSessionId, epoch.streamSessionId)) {
            return false;
        }
        if (rebindGeneration != epoch.rebindGeneration) {
            return false;
        }
        if (renderGeneration != epoch.renderGeneration) {
            return false;
        }
        if (saveTick != epoch.saveTick) {
            return false;
        }
        return discardTick == epoch.discardTick;
    }

    @Override
    public final int hashCode() {
        // Chains sourceUri, hash, sizeBytes, path and displayName in declaration order, using a
        // factor of 31 at each step through the mix helpers.
        int result = HashUtils.mixString(HashUtils.mixString(HashUtil.mixLong(
                HashUtils.mixString(sourceUri.hashCode() * 31, 31, this.hash), 31, this.sizeBytes), 31, path),
                31, displayName);
        String streamSessionId = this.streamSessionId;
        // A null streamSessionId contributes 0, so for a running value r the result is r*31; a
        // non-null id with hash h gives (r+h)*31.
        int withSession = (result + (streamSessionId == null ? 0 : streamSessionId.hashCode())) * 31;
        // The counters continue the chain in order: rebindGeneration, renderGeneration, then
        // saveTick.
        int withRender = HashUtil.mixLong(HashCombiner.mixInt(rebindGeneration, withSession, 31), 31,
                renderGeneration);
        int withSave = HashCombiner.mixInt(this.saveTick, withRender, 31);
        // discardTick is added last with no further multiply, which ends the chain.
        return Integer.hashCode(discardTick) + withSave;
    }

    @Override
    public final String toString() {
        // The printed label is ContextualDockDocumentEpoch rather than the class name; fields
        // follow in declaration order and the text ends with a closing parenthesis.
        StringBuilder builder = HashUtils.startBuilder("ContextualDockDocumentEpoch(sourceUri=", sourceUri,
                ", hash=", hash, ", sizeBytes=");
        Helpers.appendLongThen(sizeBytes, ", path=", path, builder);
        HashUtils.appendPairs(builder, ", displayName=", displayName, ", streamSessionId=", streamSessionId);
        builder.append(", rebindGeneration=");
        builder.append(rebindGeneration);
        builder.append(", renderGeneration=");
        InputUtilsKt.appendLongThenInt(builder, renderGeneration, ", saveTick=", saveTick);
        return BoxFormatter.finishWithInt(discardTick, ", discardTick=", ")", builder);
    }
}
