/*
 * Immutable value pairing a Marker3 body with left and right strings, compared, hashed and printed
 * by all three fields.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;

public final class Delimited implements Marker3 {
    public final Marker3 body;
    public final String left;
    public final String right;

    public Delimited(String left, Marker3 body, String right) {
        le.k_2.g(left, "left");
        le.k_2.g(body, "body");
        le.k_2.g(right, "right");
        this.left = left;
        this.body = body;
        this.right = right;
    }

    /**
     * Equal only when left, body and right all match, checked in that order and stopping at the
     * first mismatch.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Delimited)) {
            return false;
        }
        Delimited otherDelimited = (Delimited) other;
        if (!le.k_2.c(this.left, otherDelimited.left)) {
            return false;
        }
        if (!le.k_2.c(this.body, otherDelimited.body)) {
            return false;
        }
        if (!le.k_2.c(this.right, otherDelimited.right)) {
            return false;
        }
        return true;
    }

    /**
     * Combines as (left*31 + body)*31 + right; with hashes 1, 2 and 3 that is (31+2)*31+3 = 1026.
     */
    @Override
    public final int hashCode() {
        return this.right.hashCode() + ((this.body.hashCode() + (this.left.hashCode() * 31)) * 31);
    }

    /**
     * Builds "Delimited(left=…, body=…, right=" and hands the builder to HashUtil.o2 with the
     * right value and the closing parenthesis.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Delimited(left=");
        builder.append(this.left);
        builder.append(", body=");
        builder.append(this.body);
        builder.append(", right=");
        return HashUtil.o2(builder, this.right, ")");
    }
}
