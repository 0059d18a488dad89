/*
 * Immutable token holding its raw text, from and to ints and the TextStream it came from, with
 * equality over all four fields.
 */
package app.document2;

import app.async.ConcurrentHelpers;
import app.coroutine.jobs.HashUtil;
import geom.Intrinsics;

public final class Token2 {
    public final String raw;
    public final int from;
    public final int to;
    public final TextStream stream;

    public Token2(String raw, int from, int to, TextStream stream) {
        this.raw = raw;
        this.from = from;
        this.to = to;
        this.stream = stream;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Token2)) {
            return false;
        }
        Token2 token2 = (Token2) obj;
        if (!Intrinsics.areEqual(this.raw, token2.raw)) {
            return false;
        }
        if (this.from != token2.from) {
            return false;
        }
        if (this.to != token2.to) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stream, token2.stream)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains raw, from, to and stream with multiplier 31; raw and stream are dereferenced
        // directly, so both must be non-null to hash.
        int hashCode = this.raw.hashCode() * 31;
        int hashCode2 = HashUtil.combineHash(this.from, hashCode, 31);
        int hashCode3 = HashUtil.combineHash(this.to, hashCode2, 31);
        return this.stream.hashCode() + hashCode3;
    }

    @Override
    public final String toString() {
        // Prints with the label Token( followed by raw, from, to and stream.
        return ConcurrentHelpers.buildString(this.from, "Token(raw=", this.raw, ", from=", ", to=").append(this.to)
                .append(", stream=").append(this.stream).append(")").toString();
    }
}
