/*
 * Immutable record of two ints and two strings, with equality, hashing and a text form that each
 * cover all four fields.
 */
package model;

import app.coroutine.jobs.HashUtil;
import strings.BuilderAppender;
import text2.HashUtils;

public final class Input {
    public final int offset;
    public final int set;
    public final String semantic;
    public final String source;

    public Input(int offset, int set, String semantic, String source) {
        this.semantic = semantic;
        this.source = source;
        this.offset = offset;
        this.set = set;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Input)) {
            return false;
        }
        Input input = (Input) obj;
        if (le.k_2.c(this.semantic, input.semantic) && le.k_2.c(this.source, input.source) && this.offset == input.offset && this.set == input.set) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Needs a non-null semantic, since its hashCode is called directly; the other fields are
        // handed to the HashUtil and HashUtils helpers with a multiplier of 31.
        return Integer.hashCode(this.set) + HashUtil.addIntHash(this.offset, HashUtils.addStringHash(this.semantic.hashCode() * 31, 31, this.source), 31);
    }

    @Override
    public final String toString() {
        // The text form lists semantic, source, offset, set, which is not the constructor's
        // argument order.
        return BuilderAppender.appendAndBuild2(HashUtils.startBuilder("Input(semantic=", this.semantic, ", source=", this.source, ", offset="), this.offset, ", set=", this.set, ")");
    }
}
