/*
 * Holds an immutable record of nine values with value-based equality. equals compares every field.
 * hashCode combines all nine, in declaration order, through helper calls that take 31. toString
 * prints the fields under the labels sourceUri, hash, sizeBytes, artifactPath, streamSessionId,
 * rebindGeneration, renderGeneration, saveTick and discardTick.
 */
package app.viewer4;

public final class SelectionEpoch {
    public final String local;
    public final String revision;
    public final long selection;
    public final String digest;
    public final String tag;
    public final int sequence;
    public final long job;
    public final int authority;
    public final int mutation;

    public SelectionEpoch(String sourceUri, String hash, long selection, String digest, String tag, int sequence, long job, int authority, int mutation) {
        // Only sourceUri and hash are passed to ae.l_2.g, each with its own name. The other
        // strings get no such call.
        ae.l_2.g(sourceUri, "sourceUri");
        ae.l_2.g(hash, "hash");
        this.local = sourceUri;
        this.revision = hash;
        this.selection = selection;
        this.digest = digest;
        this.tag = tag;
        this.sequence = sequence;
        this.job = job;
        this.authority = authority;
        this.mutation = mutation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectionEpoch)) {
            return false;
        }
        SelectionEpoch selectionEpoch = (SelectionEpoch) obj;
        // Any field added later must join equals, hashCode and toString together, or equal epochs
        // could hash differently.
        return ae.l_2.c(this.local, selectionEpoch.local) && ae.l_2.c(this.revision, selectionEpoch.revision) && this.selection == selectionEpoch.selection && ae.l_2.c(this.digest, selectionEpoch.digest) && ae.l_2.c(this.tag, selectionEpoch.tag) && this.sequence == selectionEpoch.sequence && this.job == selectionEpoch.job && this.authority == selectionEpoch.authority && this.mutation == selectionEpoch.mutation;
    }

    @Override
    public final int hashCode() {
        int m = q.w_2.c(lf.b_2.d(q.w_2.c(this.local.hashCode() * 31, this.revision, 31), 31, this.selection), this.digest, 31);
        String str = this.tag;
        // A null tag contributes 0 to the hash. local is dereferenced directly, so it must not be
        // null when hashing.
        return Integer.hashCode(this.mutation) + a1.j_2.b(this.authority, lf.b_2.d(a1.j_2.b(this.sequence, (m + (str == null ? 0 : str.hashCode())) * 31, 31), 31, this.job), 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = q.w_2.o("VirtualTextSelectionAuthorityEpoch(sourceUri=", this.local, ", hash=", this.revision, ", sizeBytes=");
        db.b3_2.u(this.selection, ", artifactPath=", this.digest, builder);
        builder.append(", streamSessionId=");
        builder.append(this.tag);
        builder.append(", rebindGeneration=");
        builder.append(this.sequence);
        q.w_2.q(this.job, ", renderGeneration=", ", saveTick=", builder);
        return ic.d2_2.j(builder, this.authority, ", discardTick=", this.mutation, ")");
    }
}
