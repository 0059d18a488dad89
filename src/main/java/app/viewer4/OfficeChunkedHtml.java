/*
 * Value holding an initial HTML string, a list of further chunks and two related strings.
 * Equality, hashing and the text form cover all four.
 */
package app.viewer4;

import app.util.Intrinsics;

import java.util.ArrayList;

public final class OfficeChunkedHtml {
    public final String initialHtml;

    /**
     * Raw ArrayList. Equality compares its elements through ArrayList.equals, so element order
     * matters.
     */
    public final ArrayList appendChunks;

    public final String appendTargetJs;

    public final String afterAppendJs;

    /**
     * Arguments come in the order initialHtml, appendTargetJs, afterAppendJs, appendChunks, which
     * differs from the field order. Swapping the two strings still compiles but stores them in the
     * wrong fields.
     */
    public OfficeChunkedHtml(String initialHtml, String appendTargetJs, String afterAppendJs, ArrayList appendChunks) {
        // Only initialHtml is checked for null here.
        Intrinsics.checkNotNullParameter(initialHtml, "initialHtml");
        this.initialHtml = initialHtml;
        this.appendChunks = appendChunks;
        this.appendTargetJs = appendTargetJs;
        this.afterAppendJs = afterAppendJs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof OfficeChunkedHtml that) {
                if (Intrinsics.areEqual(this.initialHtml, that.initialHtml)) {
                    if (this.appendChunks.equals(that.appendChunks)) {
                        if (this.appendTargetJs.equals(that.appendTargetJs)) {
                            if (this.afterAppendJs.equals(that.afterAppendJs)) {
                                return true;
                            }
                        }
                    }
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash of initialHtml, multiplied by 31, starts the combined hash, and the hash of
        // afterAppendJs is added last.
        int result = this.initialHtml.hashCode() * 31;
        int combined = q.w_2.c(a0.t_2.h(this.appendChunks, result, 31), this.appendTargetJs, 31);
        return this.afterAppendJs.hashCode() + combined;
    }

    @Override
    public final String toString() {
        return a1.j_2.p2(new StringBuilder("OfficeChunkedHtml(initialHtml=").append(this.initialHtml).append(", appendChunks=")
                .append(this.appendChunks).append(", appendTargetJs="), this.appendTargetJs, ", afterAppendJs=", this.afterAppendJs, ")");
    }
}
