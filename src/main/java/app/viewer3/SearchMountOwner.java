/*
 * An immutable snapshot of a mounted file's identity and edit status. It holds the source uri,
 * hash, size, path, display name, kind, stream session, two generation counters, save and discard
 * ticks, edit and saving flags, and traits. equals covers all fourteen fields, so bumping any
 * counter or flipping any flag yields a snapshot unequal to the earlier one. hashCode mixes the
 * same fields in the same order, and toString prints them under the label ActionSearchMountOwner.
 */
package app.viewer3;

import app.coroutine.jobs.HashUtil;
import app.document2.FileKind2;
import app.document2.FileTraits;
import shared.reader.HashCombiner;
import strings.BuilderAppender;
import billing2.Helpers;
import text2.HashUtils;

public final class SearchMountOwner {

    public final String sourceUri;
    public final String hash;
    public final long sizeBytes;
    public final String path;
    public final String displayName;
    public final FileKind2 kind;
    public final String streamSessionId;
    public final int rebindGeneration;
    public final long renderGeneration;
    public final int saveTick;
    public final int discardTick;
    public final boolean editMode;
    public final boolean saving;
    public final FileTraits traits;

    public SearchMountOwner(String sourceUri, String hash, long sizeBytes, String path, String displayName, FileKind2 kind, String streamSessionId, int rebindGeneration, long renderGeneration, int saveTick, int discardTick, boolean editMode, boolean saving, FileTraits traits) {
        // sourceUri, hash, displayName, kind and traits are passed to le.k_2.g. path and
        // streamSessionId are not, and hashCode handles a null streamSessionId explicitly.
        le.k_2.g(sourceUri, "sourceUri");
        le.k_2.g(hash, "hash");
        le.k_2.g(displayName, "displayName");
        le.k_2.g(kind, "kind");
        le.k_2.g(traits, "traits");
        this.sourceUri = sourceUri;
        this.hash = hash;
        this.sizeBytes = sizeBytes;
        this.path = path;
        this.displayName = displayName;
        this.kind = kind;
        this.streamSessionId = streamSessionId;
        this.rebindGeneration = rebindGeneration;
        this.renderGeneration = renderGeneration;
        this.saveTick = saveTick;
        this.discardTick = discardTick;
        this.editMode = editMode;
        this.saving = saving;
        this.traits = traits;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchMountOwner)) {
            return false;
        }
        final SearchMountOwner searchMountOwner = (SearchMountOwner) other;
        if (!le.k_2.c(this.sourceUri, searchMountOwner.sourceUri)) {
            return false;
        }
        if (!le.k_2.c(this.hash, searchMountOwner.hash)) {
            return false;
        }
        // The long fields sizeBytes and renderGeneration are compared with != directly, as are the
        // int ticks and the boolean flags.
        if (this.sizeBytes != searchMountOwner.sizeBytes) {
            return false;
        }
        if (!le.k_2.c(this.path, searchMountOwner.path)) {
            return false;
        }
        if (!le.k_2.c(this.displayName, searchMountOwner.displayName)) {
            return false;
        }
        // kind is compared by reference with !=, not through le.k_2.c as the string fields are.
        if (this.kind != searchMountOwner.kind) {
            return false;
        }
        if (!le.k_2.c(this.streamSessionId, searchMountOwner.streamSessionId)) {
            return false;
        }
        if (this.rebindGeneration != searchMountOwner.rebindGeneration) {
            return false;
        }
        if (this.renderGeneration != searchMountOwner.renderGeneration) {
            return false;
        }
        if (this.saveTick != searchMountOwner.saveTick) {
            return false;
        }
        if (this.discardTick != searchMountOwner.discardTick) {
            return false;
        }
        if (this.editMode != searchMountOwner.editMode) {
            return false;
        }
        if (this.saving != searchMountOwner.saving) {
            return false;
        }
        // traits is the only non-string field compared through le.k_2.c. Every field must match
        // for the method to reach true.
        if (!le.k_2.c(this.traits, searchMountOwner.traits)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is built in field order. It starts from sourceUri.hashCode() times 31, and each
        // helper receives the running value, the multiplier 31 and the next field, so reordering
        // these calls changes every hash.
        int result = HashUtils.mixString(HashUtils.mixString(HashCombiner.mixLong(HashUtils.mixString(this.sourceUri.hashCode() * 31, 31, this.hash), 31, this.sizeBytes), 31, this.path), 31, this.displayName);
        result = (this.kind.hashCode() + result) * 31;
        String streamSessionId = this.streamSessionId;
        // A null streamSessionId contributes 0 before the multiply. For example, a running value
        // of 5 becomes (5 + 0) * 31 = 155.
        result = (result + (streamSessionId == null ? 0 : streamSessionId.hashCode())) * 31;
        result = HashCombiner.mixLong(HashUtil.mixInt(this.rebindGeneration, result, 31), 31, this.renderGeneration);
        result = HashUtil.mixInt(this.saveTick, result, 31);
        result = HashCombiner.mixBoolean(HashCombiner.mixBoolean(HashUtil.mixInt(this.discardTick, result, 31), 31, this.editMode), 31, this.saving);
        // traits' hash is added without a trailing multiply, closing the chain the same way equals
        // closes its checks.
        return this.traits.hashCode() + result;
    }

    @Override
    public final String toString() {
        // The printed label is ActionSearchMountOwner, which differs from the class name. Text
        // from toString will not match a search for SearchMountOwner.
        final StringBuilder builder = HashUtils.newBuilder("ActionSearchMountOwner(sourceUri=", this.sourceUri, ", hash=", this.hash, ", sizeBytes=");
        Helpers.appendLongThenField(this.sizeBytes, ", path=", this.path, builder);
        builder.append(", displayName=");
        builder.append(this.displayName);
        builder.append(", kind=");
        builder.append(this.kind);
        builder.append(", streamSessionId=");
        builder.append(this.streamSessionId);
        builder.append(", rebindGeneration=");
        builder.append(this.rebindGeneration);
        // Each helper is handed the labels around the values it writes. Reordering these calls or
        // their label arguments changes the printed field order.
        HashUtils.appendLabeledLong(this.renderGeneration, ", renderGeneration=", ", saveTick=", builder);
        BuilderAppender.appendIntPair(builder, this.saveTick, ", discardTick=", this.discardTick, ", editMode=");
        Helpers.appendBooleanPair(builder, this.editMode, ", saving=", this.saving, ", traits=");
        builder.append(this.traits);
        builder.append(")");
        return builder.toString();
    }
}
