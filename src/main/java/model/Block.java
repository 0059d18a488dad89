/*
 * Holds one immutable record of a code string plus five numbers: start, size, address, dna and
 * count. The constructor rejects a null code through Intrinsics, so equals and hashCode can use
 * the code without their own null guard. The numeric fields accept any value. equals, hashCode and
 * toString all walk the same six fields in declaration order.
 */
package model;

import app.async.ConcurrentHelpers;
import app.coroutine.jobs.HashUtil;
import geom.Intrinsics;
import shared.reader.HashCombiner;
import strings.BuilderAppender;

public final class Block {
    public final String code;
    public final int start;
    public final int size;
    public final long address;
    public final int dna;
    public final int count;

    public Block(String code, int start, int size, long address, int dna, int count) {
        Intrinsics.checkNotNullParameter(code, "code");
        this.code = code;
        this.start = start;
        this.size = size;
        this.address = address;
        this.dna = dna;
        this.count = count;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Block)) {
            return false;
        }
        // Fields are compared in declaration order and the first mismatch returns false, so count
        // decides the result only when the other five already match.
        Block that = (Block) obj;
        if (!Intrinsics.areEqual(this.code, that.code)) {
            return false;
        }
        if (this.start != that.start) {
            return false;
        }
        if (this.size != that.size) {
            return false;
        }
        if (this.address != that.address) {
            return false;
        }
        if (this.dna != that.dna) {
            return false;
        }
        return this.count == that.count;
    }

    @Override
    public final int hashCode() {
        // The hash is seeded from the code's hash times 31 and covers exactly the six fields that
        // equals checks. Any field added to equals must be folded in here too, or equal blocks
        // could hash differently.
        int result = this.code.hashCode() * 31;
        int result2 = HashUtil.hashIntMix(this.start, result, 31);
        int result3 = HashCombiner.hashLongMix(HashUtil.hashIntMix(this.size, result2, 31), 31, this.address);
        int result4 = HashUtil.hashIntMix(this.dna, result3, 31);
        return Integer.hashCode(this.count) + result4;
    }

    @Override
    public final String toString() {
        StringBuilder sb = ConcurrentHelpers.newBuilderWithStringAndInt(this.start, "Block(code=", this.code, ", start=", ", size=");
        sb.append(this.size);
        sb.append(", address=");
        sb.append(this.address);
        BuilderAppender.appendTwoInts3(sb, ", dna=", this.dna, ", count=", this.count);
        return sb.append(")").toString();
    }
}
