/*
 * Immutable triple of skip, htmlRtf and uc, with a copy helper that replaces chosen fields. The
 * constructor takes uc first, unlike the field order.
 */
package app.document2;

import shared.reader.HashCombiner;
import text2.HashUtils;

public final class State {
    public final boolean skip;
    public final boolean htmlRtf;
    public final int uc;

    public State(int uc, boolean skip, boolean htmlRtf) {
        this.skip = skip;
        this.htmlRtf = htmlRtf;
        this.uc = uc;
    }

    /**
     * Each set bit in mask keeps the state's own value instead of the argument: bit 1 for skip,
     * bit 2 for htmlRtf and bit 4 for uc. Example: mask 5 takes skip and uc from state and htmlRtf
     * from the argument. state.getClass() throws NullPointerException on a null state even when
     * mask is 0.
     */
    public static State copy(State state, boolean skip, boolean htmlRtf, int uc, int mask) {
        if ((mask & 1) != 0) {
            skip = state.skip;
        }
        if ((mask & 2) != 0) {
            htmlRtf = state.htmlRtf;
        }
        if ((mask & 4) != 0) {
            uc = state.uc;
        }
        state.getClass();
        return new State(uc, skip, htmlRtf);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof State)) {
            return false;
        }
        State state = (State) obj;
        if (this.skip != state.skip) {
            return false;
        }
        if (this.htmlRtf != state.htmlRtf) {
            return false;
        }
        return this.uc == state.uc;
    }

    @Override
    public final int hashCode() {
        // Combines skip, htmlRtf and uc in that order with multiplier 31, the same fields that
        // equals compares.
        return Integer.hashCode(this.uc) + HashCombiner.addBooleanHash(Boolean.hashCode(this.skip) * 31, 31, this.htmlRtf);
    }

    @Override
    public final String toString() {
        boolean skip = this.skip;
        boolean htmlRtf = this.htmlRtf;
        StringBuilder sb = new StringBuilder("State(skip=");
        sb.append(skip);
        sb.append(", htmlRtf=");
        sb.append(htmlRtf);
        sb.append(", uc=");
        return HashUtils.appendAndBuild(this.uc, ")", sb);
    }
}
