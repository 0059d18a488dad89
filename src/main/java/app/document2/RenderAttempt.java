/*
 * Immutable record of one render attempt: an id, a generation count and the exact identity of the
 * file. The constructor rejects a null id or identity, so equals, hashCode and toString can
 * dereference both. Two attempts are equal only when all three fields match.
 */
package app.document2;

import app.data.FileIdentity;
import shared.reader.HashCombiner;
import kotlin.jvm.internal.Intrinsics;
import text2.HashUtils;

public final class RenderAttempt {
    public final String id;
    public final long generation;
    public final FileIdentity exactIdentity;

    public RenderAttempt(String str, long j, FileIdentity fileIdentity) {
        // Fails fast with a null-parameter exception naming id or exactIdentity.
        Intrinsics.checkNotNullParameter(str, "id");
        Intrinsics.checkNotNullParameter(fileIdentity, "exactIdentity");
        this.id = str;
        this.generation = j;
        this.exactIdentity = fileIdentity;
    }

    public final FileIdentity getExactIdentity() {
        return this.exactIdentity;
    }

    public final long getGeneration() {
        return this.generation;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RenderAttempt)) {
            return false;
        }
        RenderAttempt renderAttempt = (RenderAttempt) obj;
        if (!Intrinsics.areEqual(this.id, renderAttempt.id)) {
            return false;
        }
        if (this.generation != renderAttempt.generation) {
            return false;
        }
        return Intrinsics.areEqual(this.exactIdentity, renderAttempt.exactIdentity);
    }

    public final int hashCode() {
        // Combines the id hash times 31 with the generation through HashCombiner, then adds the
        // identity hash.
        return this.exactIdentity.hashCode() + HashCombiner.combine(this.id.hashCode() * 31, 31, this.generation);
    }

    public final String toString() {
        // Produces RenderAttempt(id=…, generation=…, exactIdentity=…), with the helper appending
        // the id and the generation.
        return HashUtils.startBuilder2Builder(this.generation, "RenderAttempt(id=", this.id, ", generation=").append(", exactIdentity=").append(this.exactIdentity).append(")").toString();
    }
}
