/*
 * Value for a tab stop at an integer position with alignment and leader strings. A mask-driven
 * constructor supplies default values.
 */
package app.rtf;

import app.coroutine.jobs.HashUtil;
import document.render.DocxXmlUtils;
import le.k_2;
import text2.HashUtils;

public final class TabStop {
    public final String alignment;
    public final String leader;
    public final int position;

    // Bit 2 of the mask replaces the alignment with "left".
    public TabStop(int position, String alignment, int defaultsMask) {
        // Leader is always "none" in this form. Mask 2 or 3 forces "left", while mask 0 or 1 keeps
        // the given alignment.
        this(position, (defaultsMask & 2) != 0 ? "left" : alignment, "none");
    }

    public TabStop(int position, String alignment, String leader) {
        // alignment goes through k_2.g, but leader is stored as given.
        k_2.g(alignment, "alignment");
        this.position = position;
        this.alignment = alignment;
        this.leader = leader;
    }

    public final boolean equals(Object other) {
        TabStop tabStop;
        if (this != other) {
            tabStop = other instanceof TabStop ? (TabStop) other : null;
            if (tabStop == null || this.position != tabStop.position || !k_2.c(this.alignment, tabStop.alignment) || !k_2.c(this.leader, tabStop.leader)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // The hash is seeded with position*31 and alignment is mixed in with multiplier 31.
        // leader's hash is then added directly, so leader must be non-null here.
        return this.leader.hashCode() + HashUtils.mixString(Integer.hashCode(this.position) * 31, 31, this.alignment);
    }

    public final String toString() {
        StringBuilder buildStringBuilder = DocxXmlUtils.buildStringBuilder(this.position, "Tab(position=", ", alignment=", this.alignment, ", leader=");
        return HashUtil.appendAndFinish(buildStringBuilder, this.leader, ")");
    }
}
