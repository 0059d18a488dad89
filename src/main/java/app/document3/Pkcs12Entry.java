/*
 * Records one alias, whether it has a key and how many certificates it holds, as a value compared,
 * hashed and printed over all three fields.
 */
package app.document3;

import database.ValueHelpers;
import hash.HashMix;
import text.StringConcat;

public final class Pkcs12Entry {
    public final String alias;
    public final boolean hasKey;
    public final int certificateCount;

    public Pkcs12Entry(String alias, boolean hasKey, int certificateCount) {
        this.alias = alias;
        this.hasKey = hasKey;
        this.certificateCount = certificateCount;
    }

    // Structural equality over all fields.
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Pkcs12Entry)) {
            return false;
        } else {
            Pkcs12Entry that = (Pkcs12Entry) other;
            if (!ae.l_2.c(alias, that.alias)) {
                return false;
            } else if (hasKey != that.hasKey) {
                return false;
            } else {
                return certificateCount == that.certificateCount;
            }
        }
    }

    @Override
    public int hashCode() {
        // alias.hashCode() is called directly, so alias must be non-null for hashing; the boolean
        // is then mixed in and the count added last, since Integer.hashCode(n) is n.
        int result = HashMix.mixBoolean(this.alias.hashCode() * 31, 31, this.hasKey);

        return java.lang.Integer.hashCode(this.certificateCount) + result;
    }

    @Override
    public String toString() {
        // newBuilderWithBoolean receives the hasKey flag as its last argument, after both labels,
        // and finishWithInt appends the count and the closing parenthesis.
        StringBuilder sb = ValueHelpers.newBuilderWithBoolean(
                "Pkcs12Entry(alias=", this.alias, ", hasKey=",
                ", certificateCount=", this.hasKey);

        return StringConcat.finishWithInt(sb, this.certificateCount, ")");
    }
}
