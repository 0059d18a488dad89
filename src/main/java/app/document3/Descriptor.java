/*
 * Immutable description of an opened source: session, URI, display name, MIME type, expected
 * identity and origin hash, plus a list of predecessor hashes and a generation counter. The short
 * constructor starts a descriptor with an empty predecessor list and generation 0. copy derives a
 * successor that keeps sessionId, sourceUri and originHash while replacing the other five fields.
 * equals and hashCode cover all eight fields, so descriptors whose generations differ never
 * compare equal.
 */
package app.document3;

import app.kotlin.collections.EmptyList;
import app.util.Intrinsics;
import database.Identity;
import database.ValueHelpers;
import strings.StringConcat;

import java.util.List;

public final class Descriptor {
    public final String sessionId;
    public final String sourceUri;
    public final String displayName;
    public final String mimeType;
    public final Identity expectedIdentity;
    public final String originHash;
    /**
     * Not null-checked by the constructor; the short constructor supplies the shared empty list.
     */
    public final List provenPredecessorHashes;
    public final int generation;

    public Descriptor(String sessionId, String sourceUri, String displayName, String mimeType, Identity expectedIdentity, String originHash) {
        // Delegates with EmptyList.INSTANCE and generation 0, giving a descriptor with no recorded
        // predecessors.
        this(sessionId, sourceUri, displayName, mimeType, expectedIdentity, originHash, EmptyList.INSTANCE, 0);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Descriptor)) {
            return false;
        }
        Descriptor descriptor = (Descriptor) obj;
        // Any differing field, including generation or the predecessor list, makes two descriptors
        // unequal even when they share sessionId and sourceUri.
        return Intrinsics.areEqual(this.sessionId, descriptor.sessionId) && Intrinsics.areEqual(this.sourceUri, descriptor.sourceUri) && Intrinsics.areEqual(this.displayName, descriptor.displayName) && Intrinsics.areEqual(this.mimeType, descriptor.mimeType) && Intrinsics.areEqual(this.expectedIdentity, descriptor.expectedIdentity) && Intrinsics.areEqual(this.originHash, descriptor.originHash) && Intrinsics.areEqual(this.provenPredecessorHashes, descriptor.provenPredecessorHashes) && this.generation == descriptor.generation;
    }

    public final int hashCode() {
        // Hashes sessionId, sourceUri and displayName with multiplier 31. mimeType is then folded
        // in with 0 standing for null, followed by expectedIdentity, originHash, the predecessor
        // list and finally generation.
        int hash = StringConcat.combineStringHash(StringConcat.combineStringHash(this.sessionId.hashCode() * 31, this.sourceUri, 31), this.displayName, 31);
        String type = this.mimeType;
        return Integer.hashCode(this.generation) + ValueHelpers.combineListHash(StringConcat.combineStringHash((this.expectedIdentity.hashCode() + ((hash + (type == null ? 0 : type.hashCode())) * 31)) * 31, this.originHash, 31), 31, this.provenPredecessorHashes);
    }

    public final String toString() {
        StringBuilder builder = StringConcat.builderOf("Descriptor(sessionId=", this.sessionId, ", sourceUri=", this.sourceUri, ", displayName=");
        StringConcat.appendAll2(builder, this.displayName, ", mimeType=", this.mimeType, ", expectedIdentity=");
        builder.append(this.expectedIdentity);
        builder.append(", originHash=");
        builder.append(this.originHash);
        builder.append(", provenPredecessorHashes=");
        builder.append(this.provenPredecessorHashes);
        builder.append(", generation=");
        builder.append(this.generation);
        builder.append(")");
        return builder.toString();
    }

    public Descriptor(String sessionId, String sourceUri, String displayName, String mimeType, Identity expectedIdentity, String originHash, List provenPredecessorHashes, int generation) {
        // Only these four arguments are rejected when null; sessionId, mimeType and
        // provenPredecessorHashes are not checked here.
        Intrinsics.checkNotNullParameter(sourceUri, "sourceUri");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        Intrinsics.checkNotNullParameter(expectedIdentity, "expectedIdentity");
        Intrinsics.checkNotNullParameter(originHash, "originHash");
        this.sessionId = sessionId;
        this.sourceUri = sourceUri;
        this.displayName = displayName;
        this.mimeType = mimeType;
        this.expectedIdentity = expectedIdentity;
        this.originHash = originHash;
        this.provenPredecessorHashes = provenPredecessorHashes;
        this.generation = generation;
    }

    /**
     * Builds the next descriptor from an existing one. sessionId, sourceUri and originHash are
     * carried over, while the caller supplies the display name, MIME type, expected identity,
     * predecessor list and generation. Example: copy(d, d.displayName, "image/png", id, list,
     * d.generation + 1) yields a descriptor unequal to d.
     */
    public static Descriptor copy(Descriptor descriptor, String displayName, String mimeType, Identity expectedIdentity, List provenPredecessorHashes, int generation) {
        return new Descriptor(descriptor.sessionId, descriptor.sourceUri, displayName, mimeType, expectedIdentity, descriptor.originHash, provenPredecessorHashes, generation);
    }

    public final Identity getExpectedIdentity() {
        return this.expectedIdentity;
    }

    public final int getGeneration() {
        return this.generation;
    }

    public final String getMimeType() {
        return this.mimeType;
    }

    public final List getProvenPredecessorHashes() {
        return this.provenPredecessorHashes;
    }

    public final String getSessionId() {
        return this.sessionId;
    }

    public final String getSourceUri() {
        return this.sourceUri;
    }
}
