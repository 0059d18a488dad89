/*
 * Immutable value pairing a body block index with a flat paragraph index and usable as a
 * BodyBoundary. Equality and hashing cover both ints, so two instances with the same pair are
 * interchangeable as map keys.
 */
package docx.model;

import app.coroutine.jobs.HashUtil;

public final class AfterBodyParagraph implements BodyBoundary {
    public final int bodyBlockIndex;
    public final int paragraphFlatIndex;

    public AfterBodyParagraph(int bodyBlockIndex, int paragraphFlatIndex) {
        this.bodyBlockIndex = bodyBlockIndex;
        this.paragraphFlatIndex = paragraphFlatIndex;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity returns true at once; otherwise both indices must match exactly.
        boolean result = true;
        if (this != other) {
            if (!(other instanceof AfterBodyParagraph)) {
                return false;
            }
            AfterBodyParagraph other0 = (AfterBodyParagraph) other;
            if (this.bodyBlockIndex != other0.bodyBlockIndex
                    || this.paragraphFlatIndex != other0.paragraphFlatIndex) {
                result = false;
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination: for (2, 5) the hash is 2*31 + 5 = 67.
        int hash = Integer.hashCode(this.bodyBlockIndex) * 31;
        return Integer.hashCode(this.paragraphFlatIndex) + hash;
    }

    @Override
    public final String toString() {
        return HashUtil.formatIntPair(
                this.bodyBlockIndex,
                this.paragraphFlatIndex,
                "AfterBodyParagraph(bodyBlockIndex=",
                ", paragraphFlatIndex=",
                ")");
    }
}
