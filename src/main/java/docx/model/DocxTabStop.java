/*
 * Tab stop value made of an optional alignment, an optional leader and an optional position in
 * twips, with field-by-field equality and hashing.
 */
package docx.model;

import shared.reader.HashCombiner;
import text2.HashUtils;

public final class DocxTabStop {
    public final String alignment;
    public final String leader;
    /**
     * Boxed so that a missing position can be null; a twip is 1/20 of a point, so 1440 twips make
     * one inch.
     */
    public final Integer positionTwips;

    /**
     * The position comes first here but last in equals, hashCode and toString, so positional calls
     * must follow this order.
     */
    public DocxTabStop(Integer positionTwips, String alignment, String leader) {
        this.alignment = alignment;
        this.leader = leader;
        this.positionTwips = positionTwips;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DocxTabStop)) {
            return false;
        }
        DocxTabStop docxTabStop = (DocxTabStop) o;
        if (!le.k_2.c(this.alignment, docxTabStop.alignment)) {
            return false;
        }
        if (!le.k_2.c(this.leader, docxTabStop.leader)) {
            return false;
        }
        if (!le.k_2.c(this.positionTwips, docxTabStop.positionTwips)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String alignment = this.alignment;
        // All three fields may be null and count as 0, so a tab stop with nothing set hashes to 0.
        int h = (alignment == null ? 0 : alignment.hashCode()) * 31;
        String leader = this.leader;
        int h1 = (h + (leader == null ? 0 : leader.hashCode())) * 31;
        Integer positionTwips = this.positionTwips;
        return h1 + (positionTwips != null ? positionTwips.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return HashCombiner.closeWith(HashUtils.startBuilder("DocxTabStop(alignment=", this.alignment, ", leader=", this.leader, ", positionTwips="), this.positionTwips, ")");
    }
}
